/*
 * Turns a Chore into one row of chore_table for Room's batch insert. createQuery supplies the SQL
 * with nineteen placeholders, and Room calls bind once per chore to fill them before executing the
 * statement. The placeholder order and the bind indexes must stay in step, since a column added to
 * one but not the other shifts every later value.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Chore;

public final class ChoreInsertionAdapter extends EntityInsertionAdapter<Chore> {

    public ChoreInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary key
        // and insert the new one, so reinserting a chore that is already stored overwrites it
        // rather than failing.
        return "INSERT OR REPLACE INTO `chore_table` (`id`," +
                "`name`," +
                "`description`," +
                "`period_type`," +
                "`period_days`," +
                "`period_config`," +
                "`track_date_only`," +
                "`rollover`," +
                "`assignment_type`," +
                "`assignment_config`," +
                "`next_execution_assigned_to_user_id`," +
                "`consume_product_on_execution`," +
                "`product_id`," +
                "`product_amount`," +
                "`period_interval`," +
                "`active`," +
                "`start_date`," +
                "`rescheduled_date`," +
                "`rescheduled_next_execution_assigned_to_user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Bind indexes start at 1 and follow the column list in createQuery: 1 is id, and 19 is
     * rescheduled_next_execution_assigned_to_user_id.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, Chore value) {
        // The id is bound as a number with no null check, so it is always written; every other
        // column is bound as text or NULL.
        stmt.bindLong(1, value.getId());
        // Each text field takes the same branch: a null getter result becomes SQL NULL, and
        // anything else is bound as a string. For example, a chore named "Vacuum" with no
        // description binds "Vacuum" at 2 and NULL at 3.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getDescription());
        }
        if (value.getPeriodType() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getPeriodType());
        }
        // Fields such as period_days and active are also bound as strings, so whatever text the
        // model holds is written unchanged.
        if (value.getPeriodDays() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getPeriodDays());
        }
        if (value.getPeriodConfig() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPeriodConfig());
        }
        if (value.getTrackDateOnly() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getTrackDateOnly());
        }
        if (value.getRollover() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getRollover());
        }
        if (value.getAssignmentType() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getAssignmentType());
        }
        if (value.getAssignmentConfig() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getAssignmentConfig());
        }
        if (value.getNextExecutionAssignedToUserId() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getNextExecutionAssignedToUserId());
        }
        if (value.getConsumeProductOnExecution() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getConsumeProductOnExecution());
        }
        if (value.getProductId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getProductId());
        }
        if (value.getProductAmount() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getProductAmount());
        }
        if (value.getPeriodInterval() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getPeriodInterval());
        }
        if (value.getActive() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, value.getActive());
        }
        if (value.getStartDate() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, value.getStartDate());
        }
        if (value.getRescheduledDate() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, value.getRescheduledDate());
        }
        if (value.getRescheduledNextExecutionAssignedToUserId() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, value.getRescheduledNextExecutionAssignedToUserId());
        }
    }
}
