/*
 * Writes QuantityUnitConversion objects into quantity_unit_conversion_table: createQuery supplies
 * the insert SQL, and the EntityInsertionAdapter base calls bind once for each object it inserts.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

public final class QuantityUnitConversionDao_Impl$1 extends EntityInsertionAdapter<QuantityUnitConversion> {
  public QuantityUnitConversionDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a row that clashes on a key, so the insert does not fail.
    return "INSERT OR REPLACE INTO `quantity_unit_conversion_table` (`id`,`from_qu_id`,`to_qu_id`,`factor`,`product_id`,`row_created_timestamp`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, QuantityUnitConversion value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getFromQuId());
    stmt.bindLong(3, value.getToQuId());
    stmt.bindDouble(4, value.getFactor());
    // Placeholder indexes are 1-based and follow the column order above. Each of the two text
    // columns is bound as SQL NULL when its getter returns null.
    if (value.getProductId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getProductId());
    }
    if (value.getRowCreatedTimestamp() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getRowCreatedTimestamp());
    }
  }
}
