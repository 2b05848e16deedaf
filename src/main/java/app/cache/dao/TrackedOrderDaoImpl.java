package app.cache.dao;

import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import A8.l_2;

import android.os.CancellationSignal;

import app.analytics2.BackgroundJob;
import app.query.GetAllCallable;
import app.service2.LocalTrackedOrdersContinuation;
import app.transaction.InsertAllCallable;

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.ArrayList;

/**
 * Room-style DAO for tracked_order. All work runs against the single database passed to the
 * constructor.
 */
public final class TrackedOrderDaoImpl implements TrackedOrderDao {

    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    @Override
    public final Object insertAll(ArrayList list, InsertAllContinuation continuation) {
        // The numeric argument selects which operation InsertAllCallable performs for this DAO.
        return l_2.A(this.database, new InsertAllCallable(this, 4, list), continuation);
    }

    @Override
    public final Object getAll(LocalTrackedOrdersContinuation continuation) {
        // The query has no placeholders, so no arguments are bound before it runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.h(0, "SELECT * FROM tracked_order");
        // Each call creates a new CancellationSignal, so cancelling one read does not affect
        // another.
        return l_2.z(this.database, new CancellationSignal(), new GetAllCallable(this, statement, 2), continuation);
    }

    @Override
    public final Object insert(Object[] entities, Continuation continuation) {
        // The array is cast to TrackedOrderDbModel[]. An array of any other element type fails
        // here with ClassCastException.
        return l_2.A(this.database, new BackgroundJob(this, 3, (TrackedOrderDbModel[]) entities), continuation);
    }

    public TrackedOrderDaoImpl(RoomDatabase database) {
        this.database = database;
        // Only the insert adapter is kept in a field. The other adapters are constructed here but
        // not stored.
        this.insertAdapter = new InsertAdapter(database, 1);
        new DeleteAdapter(database);
        new UpdateAdapter(database);
        new DeleteAll(database);
        new DeleteById(database);
    }

}
