/*
 * Inserts a list of Products through ProductDao_Impl's insertion adapter inside one transaction
 * and returns the row id of each, in list order.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InsertProductsCallable implements Callable<List<Long>> {
    private final ProductDao_Impl impl;
    private final List products;

    public InsertProductsCallable(final ProductDao_Impl impl, final ArrayList products) {
        this.impl = impl;
        this.products = products;
    }

    @Override public List<Long> call() throws Exception {
        impl.__db.beginTransaction();
        try {
            List<Long> _result = impl.__insertionAdapterOfProduct.insertAndReturnIdsList(products);
            // Marking success before the finally is what lets endTransaction commit; a failure on
            // any entity rolls back every insert.
            impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            impl.__db.endTransaction();
        }
    }
}
