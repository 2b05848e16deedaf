/*
 * Implements the city DAO on top of Room. Inserts and the delete-all are handed to
 * CoroutinesRoom.execute with the transaction flag set. Lookups by id and full listings go through
 * the read form, which takes a fresh CancellationSignal. Every method returns the suspend result
 * object for its Continuation. The constructor builds the insertion adapter and the shared
 * delete-all statement from the one RoomDatabase stored in db. The insert and query callables
 * receive this object.
 */
package app.cache.dao;

import callables.DispatchCallable;
import androidx.room.CoroutinesRoom;
import queries.QueryCallable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.CancellationSignal;

import com.pelraro.cache.database.room.models.city.CityDbModel;

import java.util.concurrent.Callable;

public final class CityDaoImpl implements CityDao {
    public final CityDeleteAllStatement __deleteAllStatement;
    public final RoomDatabase db;
    public final CityInsertionAdapter insertionAdapter;

    public CityDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new CityInsertionAdapter(database, 1);
        new CityDeleteAdapter(database);
        new CityUpdateAdapter(database);
        this.__deleteAllStatement = new CityDeleteAllStatement(database);
    }

    @Override
    public final Object insert(CityDbModel[] cityDbModelArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true flag sends the work to Room's transaction executor rather than its query
        // executor, as a write needs.
        return CoroutinesRoom.execute(this.db, true, new DispatchCallable(this, 3, cityDbModelArr), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The pooled delete statement is acquired before the transaction and released in
                // the outer finally, so it goes back to CityDeleteAllStatement even when the
                // delete or the transaction fails.
                SupportSQLiteStatement acquire = CityDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    CityDaoImpl.this.db.beginTransaction();
                    try {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls the delete back, so either every row goes or none
                        // does.
                        acquire.executeUpdateDelete();
                        CityDaoImpl.this.db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        CityDaoImpl.this.db.endTransaction();
                    }
                } finally {
                    CityDaoImpl.this.__deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCityById(String str, kotlin.coroutines.Continuation<? super CityDbModel> continuation) {
        // The 1 is the count of bind arguments, matching the single ? that bindString fills with
        // the requested id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cities WHERE id=?", 1);
        query.bindString(1, str);
        // false with a new CancellationSignal runs this as a read, and cancelling the coroutine
        // can abort the query through that signal.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new QueryCallable(this, query, 1), continuation);
    }

    @Override
    public final Object getAllCities(kotlin.coroutines.Continuation<? super java.util.List<CityDbModel>> citiesContinuation) {
        // The query has no placeholders, so it is acquired with an argument count of 0.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new CityListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM cities", 0)), citiesContinuation);
    }
}
