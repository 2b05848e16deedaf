package app.transaction;

import androidx.room.RoomDatabase;

import app.cache.dao.TrackedOrderDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Written by hand in the pattern of the committed Room callables: inserts the list of
 * TrackedOrderDaoImpl.insertAll in one transaction. kind is the tag R8 gave this merged callable (4).
 */
public final class InsertAllCallable implements Callable<Unit> {
    public final TrackedOrderDaoImpl dao;
    public final int kind;
    public final ArrayList list;

    public InsertAllCallable(TrackedOrderDaoImpl dao, int kind, ArrayList list) {
        this.dao = dao;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Unit call() {
        RoomDatabase db = this.dao.database;
        db.beginTransaction();
        try {
            this.dao.insertAdapter.insert((Iterable) this.list);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
