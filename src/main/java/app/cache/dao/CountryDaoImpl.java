/*
 * Implements the country DAO on top of Room. insert and deleteAll are passed to
 * CoroutinesRoom.execute with the transaction flag set. getAllCountries and getCountryById run as
 * reads with a fresh CancellationSignal, through callables that turn cursor rows into
 * CountryDbModel objects. Each method returns the suspend result object for the given
 * Continuation. The constructor builds the insertion adapter and the shared delete-all statement
 * from the same RoomDatabase kept in db, and the callables receive this object.
 */
package app.cache.dao;

import androidx.room.CoroutinesRoom;
import tasks.CountryInsertCallable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.os.CancellationSignal;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.concurrent.Callable;

public final class CountryDaoImpl implements CountryDao {
    public final CountryDeleteAllStatement __deleteAllStatement;
    public final RoomDatabase db;
    public final CountryInsertionAdapter insertionAdapter;

    public CountryDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new CountryInsertionAdapter(database, 1);
        new CountryDeleteAdapter(database);
        new CountryUpdateAdapter(database);
        this.__deleteAllStatement = new CountryDeleteAllStatement(database);
    }

    @Override
    public final Object insert(CountryDbModel[] countryDbModelArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true flag routes the insert to Room's transaction executor. CountryInsertCallable
        // receives this DAO and the array to store.
        return CoroutinesRoom.execute(this.db, true, new CountryInsertCallable(this, countryDbModelArr), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The shared delete statement is taken before the transaction and handed back in
                // the outer finally, so it returns to the pool on success and on failure alike.
                SupportSQLiteStatement acquire = CountryDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    CountryDaoImpl.this.db.beginTransaction();
                    try {
                        // An exception here skips setTransactionSuccessful, and endTransaction
                        // then rolls back, leaving the table as it was.
                        acquire.executeUpdateDelete();
                        CountryDaoImpl.this.db.setTransactionSuccessful();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        CountryDaoImpl.this.db.endTransaction();
                    }
                } finally {
                    CountryDaoImpl.this.__deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAllCountries(kotlin.coroutines.Continuation<? super java.util.List<CountryDbModel>> getCountriesContinuation) {
        // With no placeholders the query is acquired with 0 arguments. CountryQueryCallable reads
        // every row and releases the query when done.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new CountryQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM countries", 0)), getCountriesContinuation);
    }

    @Override
    public final Object getCountryById(String str, kotlin.coroutines.Continuation<? super CountryDbModel> continuation) {
        // One bind argument for the single ?, which bindString fills with the id to look up.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM countries WHERE id=?", 1);
        query.bindString(1, str);
        // false with a new CancellationSignal makes this a cancellable read, and
        // CountryByIdCallable receives the bound query.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new CountryByIdCallable(this, query), continuation);
    }
}
