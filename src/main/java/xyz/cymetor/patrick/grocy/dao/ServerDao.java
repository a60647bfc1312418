package xyz.cymetor.patrick.grocy.dao;

/**
 * Placeholder for server_table. It has no methods and no implementation; the database only names
 * the class in its type-converter map, and it has no accessor for it.
 */
public interface ServerDao {
}
