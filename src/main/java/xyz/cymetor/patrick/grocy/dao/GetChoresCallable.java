/*
 * Reads every row of chore_table into a list of Chore objects when the Single built by
 * ChoreDao_Impl.getChores runs it. The query object arrives from that method already acquired.
 * call runs it through DBUtil, maps column names to indexes once, then copies each row into a new
 * Chore. The cursor is closed on every exit from call, while the query itself goes back to Room's
 * pool only in finalize.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Chore;

public final class GetChoresCallable implements Callable {
    public final ChoreDao_Impl daoImpl;
    /**
     * Pooled query holding the SELECT; every call on this instance reuses it.
     */
    public final RoomSQLiteQuery statement;

    public GetChoresCallable(ChoreDao_Impl choreDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.daoImpl = choreDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal; the returned cursor stays open until the finally block.
        Cursor cursor = DBUtil.query(daoImpl.__db, statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so each row reads by
            // index. A missing column throws here, before any Chore is built, and the finally
            // block still closes the cursor.
            int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndexOfPeriodType = CursorUtil.getColumnIndexOrThrow(cursor, "period_type");
            int columnIndexOfPeriodDays = CursorUtil.getColumnIndexOrThrow(cursor, "period_days");
            int columnIndexOfPeriodConfig = CursorUtil.getColumnIndexOrThrow(cursor, "period_config");
            int columnIndexOfTrackDateOnly = CursorUtil.getColumnIndexOrThrow(cursor, "track_date_only");
            int columnIndexOfRollover = CursorUtil.getColumnIndexOrThrow(cursor, "rollover");
            int columnIndexOfAssignmentType = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_type");
            int columnIndexOfAssignmentConfig = CursorUtil.getColumnIndexOrThrow(cursor, "assignment_config");
            int columnIndexOfNextExecutionAssignedToUserId = CursorUtil.getColumnIndexOrThrow(cursor, "next_execution_assigned_to_user_id");
            int columnIndexOfConsumeProductOnExecution = CursorUtil.getColumnIndexOrThrow(cursor, "consume_product_on_execution");
            int columnIndexOfProductId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int columnIndexOfProductAmount = CursorUtil.getColumnIndexOrThrow(cursor, "product_amount");
            int columnIndexOfPeriodInterval = CursorUtil.getColumnIndexOrThrow(cursor, "period_interval");
            int columnIndexOfActive = CursorUtil.getColumnIndexOrThrow(cursor, "active");
            int columnIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
            int columnIndexOfRescheduledDate = CursorUtil.getColumnIndexOrThrow(cursor, "rescheduled_date");
            int columnIndexOfRescheduledNextExecutionAssignedToUserId = CursorUtil.getColumnIndexOrThrow(cursor, "rescheduled_next_execution_assigned_to_user_id");
            // getCount presizes the list to the row count, and an empty table yields an empty
            // list, never null.
            List<Chore> choreList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once and stops
            // when it returns false.
            while (cursor.moveToNext()) {
                Chore chore = new Chore();
                // id is read as an int with no null branch, matching the insert side, where it is
                // always bound as a number.
                chore.setId(cursor.getInt(columnIndexOfId));
                // Every other column is text and goes through isNull first, so a SQL NULL comes
                // back as Java null, the same value ChoreInsertionAdapter turned into NULL on
                // insert. A row stored with name "Vacuum" and a NULL description gives a Chore
                // with exactly those two values.
                chore.setName(cursor.isNull(columnIndexOfName) ? null : cursor.getString(columnIndexOfName));
                chore.setDescription(cursor.isNull(columnIndexOfDescription) ? null : cursor.getString(columnIndexOfDescription));
                chore.setPeriodType(cursor.isNull(columnIndexOfPeriodType) ? null : cursor.getString(columnIndexOfPeriodType));
                chore.setPeriodDays(cursor.isNull(columnIndexOfPeriodDays) ? null : cursor.getString(columnIndexOfPeriodDays));
                chore.setPeriodConfig(cursor.isNull(columnIndexOfPeriodConfig) ? null : cursor.getString(columnIndexOfPeriodConfig));
                chore.setTrackDateOnly(cursor.isNull(columnIndexOfTrackDateOnly) ? null : cursor.getString(columnIndexOfTrackDateOnly));
                chore.setRollover(cursor.isNull(columnIndexOfRollover) ? null : cursor.getString(columnIndexOfRollover));
                chore.setAssignmentType(cursor.isNull(columnIndexOfAssignmentType) ? null : cursor.getString(columnIndexOfAssignmentType));
                chore.setAssignmentConfig(cursor.isNull(columnIndexOfAssignmentConfig) ? null : cursor.getString(columnIndexOfAssignmentConfig));
                chore.setNextExecutionAssignedToUserId(cursor.isNull(columnIndexOfNextExecutionAssignedToUserId) ? null : cursor.getString(columnIndexOfNextExecutionAssignedToUserId));
                chore.setConsumeProductOnExecution(cursor.isNull(columnIndexOfConsumeProductOnExecution) ? null : cursor.getString(columnIndexOfConsumeProductOnExecution));
                chore.setProductId(cursor.isNull(columnIndexOfProductId) ? null : cursor.getString(columnIndexOfProductId));
                chore.setProductAmount(cursor.isNull(columnIndexOfProductAmount) ? null : cursor.getString(columnIndexOfProductAmount));
                chore.setPeriodInterval(cursor.isNull(columnIndexOfPeriodInterval) ? null : cursor.getString(columnIndexOfPeriodInterval));
                chore.setActive(cursor.isNull(columnIndexOfActive) ? null : cursor.getString(columnIndexOfActive));
                chore.setStartDate(cursor.isNull(columnIndexOfStartDate) ? null : cursor.getString(columnIndexOfStartDate));
                chore.setRescheduledDate(cursor.isNull(columnIndexOfRescheduledDate) ? null : cursor.getString(columnIndexOfRescheduledDate));
                chore.setRescheduledNextExecutionAssignedToUserId(cursor.isNull(columnIndexOfRescheduledNextExecutionAssignedToUserId) ? null : cursor.getString(columnIndexOfRescheduledNextExecutionAssignedToUserId));
                // Chores are added in cursor order, and the query has no ORDER BY, so that order
                // is whatever SQLite returns.
                choreList.add(chore);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed
            // before the list reaches the subscriber.
            return choreList;
        } finally {
            cursor.close();
        }
    }

    // The query is released once this callable is collected
    @Override
    public void finalize() {
        statement.release();
    }
}
