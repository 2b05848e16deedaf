package app.cache.dao;

import com.pelraro.cache.database.room.models.city.CityDbModel;

/**
 * City cache access. Every operation completes through its continuation argument.
 */
public interface CityDao extends BaseDao<CityDbModel> {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getAllCities(kotlin.coroutines.Continuation<? super java.util.List<CityDbModel>> continuation);

    Object getCityById(String str, kotlin.coroutines.Continuation<? super CityDbModel> continuation);
}
