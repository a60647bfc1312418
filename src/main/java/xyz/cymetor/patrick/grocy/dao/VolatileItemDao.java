/*
 * Declares insert, delete-all and fetch-all for VolatileItem with typed Single results, unlike the
 * raw Single types used in UserDao.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.VolatileItem;

public interface VolatileItemDao {

    Single<List<Long>> insertVolatileItems(ArrayList<VolatileItem> volatileItems);

    Single<Integer> deleteVolatileItems();

    Single<List<VolatileItem>> getVolatileItems();
}
