/*
 * Inserts TrackedOrderDbModel entities into tracked_order, writing only the id column; a row with
 * an existing id is replaced instead of raising a conflict.
 */
package app.cache.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;

public final class InsertAdapter extends EntityInsertionAdapter {
   public InsertAdapter(RoomDatabase database, int mode) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `tracked_order` (`id`) VALUES (?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      String id = ((TrackedOrderDbModel) entity).id;
      // A null id is bound as SQL NULL instead of a string.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, id);
      }

   }
}
