/*
 * Updates the tracked_order row identified by an entity's id, aborting the statement if it hits a
 * constraint conflict.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
   public UpdateAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE OR ABORT `tracked_order` SET `id` = ? WHERE `id` = ?";
   }

   // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
   @Override
   public final void bind(SupportSQLiteStatement statement, Object obj) {
      String id = ((TrackedOrderDbModel) obj).id;
      if (id == null) {
          statement.bindNull(1);
      } else {
          statement.bindString(1, id);
      }
      // The same id fills both the SET value and the WHERE key, so a matched row keeps the id it
      // already has, and a null id matches no row.
      if (id == null) {
          statement.bindNull(2);
      } else {
          statement.bindString(2, id);
      }
   }
}
