package app.cache.dao;

import com.pelraro.cache.database.room.models.customerplace.CustomerPlaceDbModel;

/**
 * Customer places. Only a read of all rows is declared, besides the inherited insert.
 */
public interface CustomerPlaceDao extends BaseDao<CustomerPlaceDbModel> {
    Object getAllZenriRel(kotlin.coroutines.Continuation<? super CustomerPlaceDbModel> continuation);
}
