/*
 * Implements TrackedOrderDao's suspend operations on a Room database. Each method wraps its work
 * in a callable and hands it to CoroutinesRoom.execute along with the caller's Continuation, so
 * the result arrives when the coroutine resumes. insertAll and insert run inside a transaction,
 * while getAll reads outside one and passes a CancellationSignal. The constructor builds the
 * insert adapter and the delete, update and clear statements on the same database.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import app.query.GetAllCallable;
import app.transaction.InsertAllCallable;

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.ArrayList;

public final class TrackedOrderDaoImpl implements TrackedOrderDao {

    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    @Override
    public final Object insertAll(ArrayList list, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, 4, list), continuation);
    }

    @Override
    public final Object getAll(Continuation continuation) {
        // The query has no bind arguments, so the acquired statement goes to GetAllCallable with
        // no further binding.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM tracked_order", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new GetAllCallable(this, statement, 2), continuation);
    }

    @Override
    public final Object insert(TrackedOrderDbModel[] entities, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new TrackedOrderInsertCallable(this, (TrackedOrderDbModel[]) entities), continuation);
    }

    public TrackedOrderDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 1);
        new DeleteAdapter(database);
        new UpdateAdapter(database);
        new DeleteAll(database);
        new DeleteById(database);
    }

}
