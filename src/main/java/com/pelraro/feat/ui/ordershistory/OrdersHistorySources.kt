package com.pelraro.feat.ui.ordershistory

import app.model4.IntPair
import app.report.Reporter
import app.repository.OrderRepository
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
