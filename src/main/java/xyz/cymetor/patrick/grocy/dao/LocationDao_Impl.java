/*
 * Implements LocationDao for location_table by returning lazy RxJava singles, so each method wraps
 * a callable and the SQL runs only on subscription. The constructor creates one insertion adapter
 * and one shared delete statement for the given database. The callables reach these objects
 * through the public fields, so those fields are the state the three operations share.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.Location;

public final class LocationDao_Impl implements LocationDao {
  /**
   * Database on which each callable opens its transactions and cursors.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  public final SharedSQLiteStatement __preparedStmtOfDeleteLocations;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new LocationInsertionAdapter(__db);
    this.__preparedStmtOfDeleteLocations = new LocationDeleteStatement(__db);
  }

  @Override
  public SingleCreate<List<Location>> getLocations() {
    final String _sql = "SELECT * FROM location_table";
    // No bind arguments, hence 0; ownership of the pooled query passes to the callable, which
    // releases it in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return  (SingleCreate<List<Location>>) RxRoom.createSingle(new GetLocationsCallable(this,_statement));
  }

  @Override
  public SingleFromCallable<List<Long>> insertLocations(final ArrayList<Location> locations) {
    return  new SingleFromCallable<>(new InsertLocationsCallable(this,locations));
  }

  @Override
  public SingleFromCallable<Integer> deleteLocations() {
    return  new SingleFromCallable<>(new DeleteLocationsCallable(this));
  }

}
