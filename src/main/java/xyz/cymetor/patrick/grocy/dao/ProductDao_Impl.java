/*
 * Implements ProductDao over a Room database by building Callables and wrapping them as RxJava
 * Singles, so no SQL runs until the Single is subscribed. The constructor creates one insertion
 * adapter and one shared delete statement for the whole DAO. Both fields and __db are public so
 * the callable classes in this package can reach them.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductDao_Impl implements ProductDao {

    public final RoomDatabase __db;

    public final ProductInsertionAdapter __insertionAdapterOfProduct;

    public final DeleteProductsStatement __preparedStmtOfDeleteProducts;

    public ProductDao_Impl(RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfProduct = new ProductInsertionAdapter(db);
        this.__preparedStmtOfDeleteProducts = new DeleteProductsStatement(db);
    }

    @Override
    public final SingleFromCallable deleteProducts() {
        final Callable<Integer> callable = new DeleteProductsCallable(this);
        // SingleFromCallable invokes the callable anew on each subscription, so each subscriber
        // triggers its own delete.
        return new SingleFromCallable((Callable)callable);
    }

    @Override
    public final SingleCreate getProducts() {
        // Zero bind arguments because the SQL has no placeholders; the acquired query is handed to
        // the callable, which releases it.
        final RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire("SELECT * FROM product_table", 0);
        return (SingleCreate) RxRoom.createSingle(new GetProductsCallable(this, stmt));
    }

    @Override
    public final SingleFromCallable insertProducts(final ArrayList products) {
        final Callable<List<Long>> callable = new InsertProductsCallable(this, products);
        return new SingleFromCallable((Callable)callable);
    }
}
