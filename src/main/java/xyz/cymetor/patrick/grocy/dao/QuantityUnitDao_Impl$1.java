/*
 * Writes QuantityUnit objects into quantity_unit_table. The insertion base class runs the SQL from
 * createQuery and calls bind once for each object.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.QuantityUnit;

public final class QuantityUnitDao_Impl$1 extends EntityInsertionAdapter<QuantityUnit> {
  public QuantityUnitDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a row that clashes on a key, so the insert does not fail.
    return "INSERT OR REPLACE INTO `quantity_unit_table` (`id`,`name`,`description`,`name_plural`,`plural_forms`) VALUES (?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, QuantityUnit value) {
    stmt.bindLong(1, value.getId());
    // id is always bound. Each of the four text fields is bound as SQL NULL when its getter
    // returns null, with 1-based indexes in column order.
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDescription());
    }
    if (value.getNamePlural() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getNamePlural());
    }
    if (value.getPluralForms() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getPluralForms());
    }
  }
}
