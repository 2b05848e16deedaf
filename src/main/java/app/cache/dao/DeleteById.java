/*
 * Holds a shared Room statement that deletes the tracked_order row whose id equals the single
 * bound argument.
 */
package app.cache.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
public final class DeleteById extends SharedSQLiteStatement {
   public DeleteById(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM tracked_order WHERE id =?";
   }
}
