package tasks;

import androidx.room.RoomDatabase;

import app.cache.dao.CountryDaoImpl;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Written by hand in the pattern of the committed Room callables: inserts the countries of
 * CountryDaoImpl.insert in one transaction.
 */
public final class CountryInsertCallable implements Callable<Unit> {
    public final CountryDaoImpl dao;
    public final CountryDbModel[] models;

    public CountryInsertCallable(CountryDaoImpl dao, CountryDbModel[] models) {
        this.dao = dao;
        this.models = models;
    }

    @Override
    public final Unit call() {
        RoomDatabase db = this.dao.db;
        db.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.models);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
