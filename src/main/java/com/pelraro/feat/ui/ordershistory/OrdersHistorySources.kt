package com.pelraro.feat.ui.ordershistory

import app.model4.IntPair
import app.network.headers.MobileApiService
import app.preferences.PreferencesService
import app.report.Reporter
import app.repository.OrderRepository
import app.service2.CountryServiceImpl
import com.pelraro.cache.database.room.FeatDatabase
import dagger.internal.Factory
import javax.inject.Provider
import logging.LoggerHolder
import order.Receipt

/** The order history's page: the order repository's history page (OrderApiImpl.saveOrder). */
suspend fun OrderRepository.getOrders(pair: IntPair): List<Receipt> = saveOrder(pair)

/** The error reporter the history screen logs to (the one LoggerHolder holds). */
object HistoryDiagnostics {
    @JvmStatic
    val reporter: Reporter? get() = LoggerHolder.logger
}

fun Reporter.report(tag: String, e: Exception) = logError(tag, e)

/**
 * The history screen's data-source factory (Dagger style: the module is only null-checked, the
 * kind picks what is built); its providers give the API, the database and the preferences.
 */
class HistoryDataSourceFactory(
    private val module: Any,
    private val apiProvider: Provider<*>,
    private val databaseProvider: Provider<*>,
    private val preferencesProvider: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any {
        module.javaClass
        return when (kind) {
            // the country service (the selected country's currency): order history (4), review (2)
            2, 4 -> CountryServiceImpl(
                apiProvider.get() as MobileApiService,
                (databaseProvider.get() as FeatDatabase).countryDao(),
                preferencesProvider.get() as PreferencesService,
            )
            else -> throw AssertionError(kind)
        }
    }
}
