/*
 * Declares reading all stored locations, inserting a batch that returns row ids, and deleting all
 * rows to return a count, each as a single.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.Location;

public interface LocationDao {
  SingleCreate<List<Location>> getLocations();

  SingleFromCallable<List<Long>> insertLocations(ArrayList<Location> locations);

  SingleFromCallable<Integer> deleteLocations();
}
