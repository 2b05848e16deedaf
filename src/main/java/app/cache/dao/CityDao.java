package app.cache.dao;

import app.service2.CitiesContinuation;

import com.pelraro.cache.database.room.models.city.CityDbModel;

/**
 * City cache access. Every operation completes through its continuation argument.
 */
public interface CityDao extends BaseDao<CityDbModel> {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getAllCities(CitiesContinuation citiesContinuation);

    Object getCityById(String str, CityByIdContinuation continuation);
}
