package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import S1.h_2;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

/**
 * Writes a TrackedOrderDbModel into the single id column of tracked_order.
 */
public final class InsertAdapter extends h_2 {
   public InsertAdapter(RoomDatabase database, int mode) {
      super(database, mode);
   }

   @Override
   public final String b() {
      // OR REPLACE means a uniqueness conflict replaces the existing row instead of failing.
      return "INSERT OR REPLACE INTO `tracked_order` (`id`) VALUES (?)";
   }

   @Override
   public final void d(SupportSQLiteStatement statement, Object entity) {
      String id = ((TrackedOrderDbModel) entity).id;
      // Both branches target placeholder 1, the only ? in the insert statement, so a null id still
      // fills it.
      if (id == null) {
         statement.k0(1);
      } else {
         statement.m(1, id);
      }

   }
}
