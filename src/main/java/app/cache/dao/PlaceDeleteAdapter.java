package app.cache.dao;

import androidx.room.RoomDatabase;
import S1.h_2;
public final class PlaceDeleteAdapter extends h_2 {
    public PlaceDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String b() {
        // Removes only the row whose `id` matches the bound value. No match deletes nothing.
        return "DELETE FROM `places` WHERE `id` = ?";
    }
}
