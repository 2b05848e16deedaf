package app.cache.dao;

import com.pelraro.cache.database.room.models.country.CountryDbModel;

/**
 * Country cache access. Every operation completes through its continuation argument, the same as
 * the city DAO.
 */
public interface CountryDao extends BaseDao<CountryDbModel> {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getAllCountries(kotlin.coroutines.Continuation<? super java.util.List<CountryDbModel>> continuation);

    Object getCountryById(String str, kotlin.coroutines.Continuation<? super CountryDbModel> continuation);
}
