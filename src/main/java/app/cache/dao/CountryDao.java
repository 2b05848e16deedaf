package app.cache.dao;

import app.service2.GetCountriesContinuation;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

/**
 * Country cache access. Every operation completes through its continuation argument, the same as
 * the city DAO.
 */
public interface CountryDao extends BaseDao<CountryDbModel> {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getAllCountries(GetCountriesContinuation getCountriesContinuation);

    Object getCountryById(String str, CountryByIdContinuation continuation);
}
