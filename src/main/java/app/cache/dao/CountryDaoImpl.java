package app.cache.dao;

import execution.DaoExecutor;
import app.service2.GetCountriesContinuation;
import tasks.CountryInsertCallable;
import app.analytics2.ResultCallable;

import database.Database;
import database.SqlQuery;

import sqlite.SqlStatement;

import android.os.CancellationSignal;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.concurrent.Callable;

/**
 * Room-style DAO for the countries table. Writes and reads are run through DaoExecutor on this
 * database.
 */
public final class CountryDaoImpl implements CountryDao {
    public final CountryDeleteAllStatement __deleteAllStatement;
    public final Database db;
    public final CountryInsertionAdapter insertionAdapter;

    public CountryDaoImpl(Database database) {
        this.db = database;
        this.insertionAdapter = new CountryInsertionAdapter(database, 1);
        new CountryDeleteAdapter(database);
        new CountryUpdateAdapter(database);
        this.__deleteAllStatement = new CountryDeleteAllStatement(database);
    }

    @Override
    public final Object insert(CountryDbModel[] countryDbModelArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return DaoExecutor.execute(this.db, new CountryInsertCallable(this, countryDbModelArr), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return DaoExecutor.execute(this.db, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The shared statement is always released in the outer finally, even when the
                // delete or the transaction fails.
                SqlStatement acquire = CountryDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    CountryDaoImpl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back. A throw from
                        // executeUpdateDelete leaves the table unchanged.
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
    public final Object getAllCountries(GetCountriesContinuation getCountriesContinuation) {
        // The callable closes the cursor and releases this query after its single run.
        return DaoExecutor.executeQuery(this.db, new CancellationSignal(), new CountryQueryCallable(this, SqlQuery.acquire(0, "SELECT * FROM countries")), getCountriesContinuation);
    }

    @Override
    public final Object getCountryById(String str, CountryByIdContinuation continuation) {
        // One bind argument: the id goes at index 1.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM countries WHERE id=?");
        query.bindString(1, str);
        return DaoExecutor.executeQuery(this.db, new CancellationSignal(), new ResultCallable(this, 1, query), continuation);
    }
}
