/*
 * Runs a prepared Room query on the DAO's database and turns each cursor row into a
 * TrackedOrderDbModel built from its id column alone. The statement comes from the caller and is
 * released when the call ends, whether it returns or throws.
 */
package app.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache.dao.TrackedOrderDaoImpl;

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Written by hand in the pattern of the committed Room callables: reads every tracked_order row of
 * TrackedOrderDaoImpl.getAll. kind is the tag R8 gave this merged callable (2).
 */
public final class GetAllCallable implements Callable<List<TrackedOrderDbModel>> {
    public final TrackedOrderDaoImpl dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public GetAllCallable(TrackedOrderDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final List<TrackedOrderDbModel> call() {
        RoomDatabase database = this.dao.database;
        // Opens the cursor with no in-memory copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, this.statement, false, null);
        try {
            // Throws before any row is read if the result lacks an id column; the finally block
            // still closes the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count, so three rows give capacity three and adding never grows the
            // list.
            ArrayList<TrackedOrderDbModel> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id yields a model with a null id rather than an error.
                list.add(new TrackedOrderDbModel(cursor.isNull(idIndex) ? null : cursor.getString(idIndex)));
            }
            return list;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the statement
            // released either way.
            cursor.close();
            this.statement.release();
        }
    }
}
