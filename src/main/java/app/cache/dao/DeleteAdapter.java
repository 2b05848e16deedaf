/*
 * Deletes the tracked_order row whose id matches an entity's id, binding that id to the single
 * placeholder.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;
import com.pelraro.cache.database.room.models.order.TrackedOrderDbModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
public final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
   public DeleteAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `tracked_order` WHERE `id` = ?";
   }

   // Written by hand in the pattern Room generates; R8 dropped it because nothing calls handle().
   @Override
   public final void bind(SupportSQLiteStatement statement, Object obj) {
      String id = ((TrackedOrderDbModel) obj).id;
      // A null id is bound as SQL NULL, and since `id` = NULL is never true, such an entity
      // deletes nothing.
      if (id == null) {
          statement.bindNull(1);
      } else {
          statement.bindString(1, id);
      }
   }
}
