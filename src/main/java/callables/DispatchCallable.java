package callables;

import androidx.room.RoomDatabase;

import app.cache.dao.CityDaoImpl;

import com.pelraro.cache.database.room.models.city.CityDbModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Written by hand in the pattern of the committed Room callables: inserts the cities of
 * CityDaoImpl.insert in one transaction. kind is the tag R8 gave this merged callable (3).
 */
public final class DispatchCallable implements Callable<Unit> {
    public final CityDaoImpl dao;
    public final int kind;
    public final CityDbModel[] models;

    public DispatchCallable(CityDaoImpl dao, int kind, CityDbModel[] models) {
        this.dao = dao;
        this.kind = kind;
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
