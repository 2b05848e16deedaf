package com.pelraro.feat.ui.bonustransactions

import androidx.appcompat.widget.l_2
import di.BackgroundModifier.applicationComponent
import app.calendarOf
import app.isSameDay
import bonushistory.BonusHistoryView
import bonushistory.BonusTransactionComparator
import bonushistory.DateHeaderItem
import bonushistory.ListItem
import bonushistory.SectionHeaderItem
import bonushistory.TransactionItem
import com.pelraro.feat.ui.base.FeatPresenter
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as ApplicationComponentImpl
import errors.ErrorMapper
import factory.UseCaseFactory
import history.HistoryFactory
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import logging.AppLog
import model.BonusTransactionModel
import model.ErrorModel
import module.BonusModule
import moxy.presenterScope
import params.BonusHistoryParams
import usecase.GetBonusHistoryUseCase

class BonusHistoryPresenter : FeatPresenter<BonusHistoryView>() {
    var isLastPage = false
    var isLoading = false
    val pageSize = 40

    lateinit var getBonusHistoryUseCase: GetBonusHistoryUseCase
    val mapper = BonusTransactionModel.Mapper()
    val transactions = ArrayList<BonusTransactionModel>()

    init {
        // Зависимости собираются вручную из компонента приложения
        val component = applicationComponent
        val bonusModule = BonusModule(7)
        val componentImpl = (component as ApplicationComponentImpl).applicationComponentImpl
        // DoubleCheck keeps the first instance each factory produces, so the use case is built
        // once per presenter.
        val dataSourceProvider = DoubleCheck.provider(
            UseCaseFactory(bonusModule, componentImpl.clientProvider, componentImpl.storageProvider, 1)
        )
        val repositoryProvider = DoubleCheck.provider(
            HistoryFactory(5, bonusModule, componentImpl.clientProvider, dataSourceProvider)
        )
        getBonusHistoryUseCase = DoubleCheck.provider(l_2(bonusModule, 7, repositoryProvider)).get() as GetBonusHistoryUseCase
    }

    fun loadNextTransactions() {
        // Returns while a request is in flight or after the last page, so repeated calls cannot
        // fetch the same offset twice.
        if (isLoading || isLastPage) return

        isLoading = true
        presenterScope.launch {
            try {
                viewState.showLoading()
                // The offset is the count already loaded: after two full pages of 40, the next
                // request starts at 80.
                val params = BonusHistoryParams(limit = pageSize, offset = transactions.size)
                val transactionDtos = getBonusHistoryUseCase.execute(params)
                // A page shorter than pageSize ends paging. A page of exactly 40 leads to one more
                // request, which may come back empty.
                if (transactionDtos.size < pageSize) isLastPage = true
                val newTransactions = transactionDtos.map { mapper.map(it) }
                transactions.addAll(newTransactions)
                render()
            } catch (e: Exception) {
                val errorModel = ErrorMapper.map(e)
                // The retry calls loadNextTransactions again with the same offset, because a
                // failed page adds nothing to transactions.
                viewState.showError(ErrorModel(
                    title = errorModel.title,
                    message = errorModel.message,
                )) { loadNextTransactions() }
                e.message
                AppLog.logger?.log("BonusTransactionsPresenter", e)
            } finally {
                viewState.hideLoading()
                // Reset in finally so that a failed request does not block later loads or the
                // retry.
                isLoading = false
            }
        }
    }

    override fun onFirstViewAttach() {
        loadNextTransactions()
    }

    /**
     * Rebuilds the list from every loaded transaction on each page, so sorting and headers cover
     * all pages, not just the new one.
     */
    private fun render() {
        val listItems = ArrayList<ListItem>()
        // Сортировка транзакций
        val sortedTransactions = transactions
            .sortedWith(BonusTransactionComparator())
            .toMutableList()

        // Последняя дата, для которой был вставлен заголовок
        var headerDate: Date? = null

        // Пока не пройдем все транзакции
        while (sortedTransactions.isNotEmpty()) {
            // Получаем следующую транзакцию
            val t = sortedTransactions.first()

            // Если следующая транзакция была в другой день,
            // то вставляем новый заголовок с ее днем
            if (headerDate == null || !isSameDay(headerDate, t.date)) {
                headerDate = t.date
                listItems.add(DateHeaderItem(headerDate))
            }

            // Если следующая транзакция входит в группу
            if (t.groupId != null) {
                // Вставляем заголовок этой группы
                listItems.add(SectionHeaderItem(
                    groupId = t.groupId,
                    title = t.groupTitle!!
                ))

                // Получаем номер дня в году, в который создана транзакция
                val tDayOfYear = calendarOf(t.date).get(Calendar.DAY_OF_YEAR)

                // Создаем пустой список транзакций этой группы
                val groupTransactions = ArrayList<BonusTransactionModel>()

                // Последовательно проверяем все оставшиеся транзакции
                for (tItem in sortedTransactions) {
                    // Если та транзакция совпадает с нашей по идентификатору группы,
                    // то помещаем ее в список транзакций для группы
                    if (tItem.groupId == t.groupId) {
                        // Group members are taken from all remaining transactions, whatever their
                        // day, so a whole group appears under the date header of its earliest
                        // transaction.
                        groupTransactions.add(tItem)
                    }
                }

                // Последовательно помещаем выбранные транзакции группы в список транзакций,
                // используя порядковый номер в группе в качестве идентификатора транзакции
                groupTransactions.mapIndexed { i, item ->
                    listItems.add(TransactionItem(i, item))
                }

                // Удаляем эти транзакции из списка оставшихся
                sortedTransactions.removeAll(groupTransactions)
            } else {
                // Помещаем транзакцию в список транзакций,
                // используя число оставшихся транзакций в качестве идентификатора транзакции
                listItems.add(TransactionItem(sortedTransactions.size, t))

                // Удаляем эту транзакцию из списка оставшихся
                sortedTransactions.removeFirst()
            }
        }

        viewState.showTransactions(listItems)
    }
}
