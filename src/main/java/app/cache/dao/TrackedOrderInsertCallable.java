package app.cache.dao;

import androidx.room.RoomDatabase;

import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the orders of TrackedOrderDaoImpl.insert in one transaction. The same code is case 3 of
 * app.analytics2.BackgroundJob, which R8 merged with Firebase code that is not in the build.
 */
public final class TrackedOrderInsertCallable implements Callable<Unit> {
    public final TrackedOrderDaoImpl dao;
    public final TrackedOrderDbModel[] models;

    public TrackedOrderInsertCallable(TrackedOrderDaoImpl dao, TrackedOrderDbModel[] models) {
        this.dao = dao;
        this.models = models;
    }

    @Override
    public final Unit call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.models);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
