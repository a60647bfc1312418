/*
 * Declares stock entry access as Singles: inserting a list of entries, reading all entries and
 * deleting them, each deferred until subscription.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface StockEntryDao {

    SingleFromCallable insertStockEntries(ArrayList stockEntries);

    SingleCreate getStockEntries();

    SingleFromCallable deleteStockEntries();
}
