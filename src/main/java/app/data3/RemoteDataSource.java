package app.data3;

import app.address.AddressEntity;
import app.entity.ItemEntity;
import app.entity.LocationEntity;
import shop.config.Branch;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RemoteDataSource {
    /**
     * Suspending calls: each returns its value through the continuation. fetchItem resolves a
     * location to an AddressEntity.
     */
    Object fetchItem(LocationEntity location, Continuation<? super AddressEntity> continuation);

    Object fetchItems(String query, Branch branch, Continuation<? super List<ItemEntity>> continuation);
}
