package app.cache.dao;

import callables.DispatchCallable;
import execution.DaoExecutor;
import queries.QueryCallable;
import app.service2.CitiesContinuation;
import app.analytics2.BackgroundJob;

import database.Database;
import database.SqlQuery;

import sqlite.SqlStatement;

import android.os.CancellationSignal;

import com.pelraro.cache.database.room.models.city.CityDbModel;

import java.util.concurrent.Callable;

/**
 * Room-style DAO for the cities table. Writes and reads are run through DaoExecutor on this
 * database.
 */
public final class CityDaoImpl implements CityDao {
    public final CityDeleteAllStatement __deleteAllStatement;
    public final Database db;
    public final CityInsertionAdapter insertionAdapter;

    public CityDaoImpl(Database database) {
        this.db = database;
        this.insertionAdapter = new CityInsertionAdapter(database, 1);
        new CityDeleteAdapter(database);
        new CityUpdateAdapter(database);
        this.__deleteAllStatement = new CityDeleteAllStatement(database);
    }

    @Override
    public final Object insert(CityDbModel[] cityDbModelArr, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return DaoExecutor.execute(this.db, new DispatchCallable(this, 3, cityDbModelArr), continuation);
    }

    @Override
    public final Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return DaoExecutor.execute(this.db, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The shared statement is always released in the outer finally, even when the
                // delete or the transaction fails.
                SqlStatement acquire = CityDaoImpl.this.__deleteAllStatement.acquire();
                try {
                    CityDaoImpl.this.db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back. If
                        // executeUpdateDelete throws, the mark is never set and nothing is
                        // removed.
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
    public final Object getCityById(String str, CityByIdContinuation continuation) {
        // One bind argument: the id goes at index 1.
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM cities WHERE id=?");
        query.bindString(1, str);
        return DaoExecutor.executeQuery(this.db, new CancellationSignal(), new QueryCallable(this, query, 1), continuation);
    }

    @Override
    public final Object getAllCities(CitiesContinuation citiesContinuation) {
        // No arguments to bind, so the query is acquired with zero slots.
        return DaoExecutor.executeQuery(this.db, new CancellationSignal(), new BackgroundJob(this, 2, SqlQuery.acquire(0, "SELECT * FROM cities")), citiesContinuation);
    }
}
