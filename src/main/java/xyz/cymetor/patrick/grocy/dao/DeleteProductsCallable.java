/*
 * Deletes every row of product_table in one transaction and returns how many rows went. It borrows
 * the DAO's shared delete statement for the call and hands it back afterwards.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteProductsCallable implements Callable<Integer> {
    private final ProductDao_Impl impl;

    public DeleteProductsCallable(final ProductDao_Impl impl) {
        this.impl = impl;
    }

    @Override public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = impl.__preparedStmtOfDeleteProducts.acquire();
        impl.__db.beginTransaction();
        try {
            final Integer _result = _stmt.executeUpdateDelete();
            // Without this mark, endTransaction below rolls the delete back instead of committing
            // it.
            impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            impl.__db.endTransaction();
            impl.__preparedStmtOfDeleteProducts.release(_stmt);
        }
    }
}
