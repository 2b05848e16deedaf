package app.cache.dao;

import S1.o_2;
import S1.s_2;

/**
 * Removes every row from tracked_order, with no arguments to bind.
 */
public final class DeleteAll extends s_2 {
   public DeleteAll(o_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // Has no WHERE clause, so the whole table is cleared.
      return "DELETE FROM tracked_order";
   }
}
