/*
 * Writes a batch of locations in one transaction and returns one row id per location, in input
 * order; an empty list gives an empty result.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Location;

class InsertLocationsCallable implements Callable<List<Long>> {
  private final LocationDao_Impl dao;

  private final List<Location> locations;

  public InsertLocationsCallable(final LocationDao_Impl dao, final ArrayList<Location> locations) {
    this.dao = dao;
    this.locations = locations;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // If any insert throws, the transaction is never marked successful and endTransaction
      // discards the whole batch.
      final List<Long> _result = dao.__insertionAdapterOfLocation.insertAndReturnIdsList(locations);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
