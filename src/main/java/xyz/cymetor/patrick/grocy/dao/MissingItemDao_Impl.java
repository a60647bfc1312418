/*
 * Implements MissingItemDao over a Room database: each method wraps one of the task classes in a
 * deferred Rx Single, so no SQL runs until subscription. The insert and delete tasks read this
 * object's database, insertion adapter and shared delete statement through their dao reference.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class MissingItemDao_Impl implements MissingItemDao {
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and shared by every insert call.
     */
    public final MissingItemDao_Impl$1 __insertionAdapterOfMissingItem;

    public final MissingItemDao_Impl$2 __preparedStmtOfDeleteMissingItems;

    public MissingItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMissingItem = new MissingItemDao_Impl$1(__db);
        this.__preparedStmtOfDeleteMissingItems = new MissingItemDao_Impl$2(__db);
    }

    @Override
    public final SingleFromCallable insertMissingItems(final ArrayList missingItems) {
        MissingItemDao_Impl$3 callable = new MissingItemDao_Impl$3(this, missingItems);
        return new SingleFromCallable<>(callable);
    }

    @Override
    public final SingleFromCallable deleteMissingItems() {
        MissingItemDao_Impl$4 callable = new MissingItemDao_Impl$4(this);
        return new SingleFromCallable<>(callable);
    }

    @Override
    public final SingleCreate getMissingItems() {
        // The query takes zero bind arguments; the pooled query is released by the task's
        // finalize, not here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM missing_item_table", 0);
        return (SingleCreate) RxRoom.createSingle(new MissingItemDao_Impl$5(this, _statement));
    }
}
