package app.cache.callables;

import androidx.room.RoomDatabase;

import app.cache.dao.CustomerPlaceDaoImpl;

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Written by hand in the pattern of the committed Room callables: inserts the places of
 * CustomerPlaceDaoImpl.insert in one transaction. kind is the tag R8 gave this merged callable (1).
 */
public final class InsertPlacesCallable implements Callable<Unit> {
    public final CustomerPlaceDaoImpl dao;
    public final int kind;
    public final CustomerPlaceDbModel[] models;

    public InsertPlacesCallable(CustomerPlaceDaoImpl dao, int kind, CustomerPlaceDbModel[] models) {
        this.dao = dao;
        this.kind = kind;
        this.models = models;
    }

    @Override
    public final Unit call() {
        RoomDatabase db = this.dao.__db;
        db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfCustomerPlaceDbModel.insert(this.models);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
