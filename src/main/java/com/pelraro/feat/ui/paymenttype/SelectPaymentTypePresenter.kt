/*
 * Turns each supplied payment type into a list item that shares the one label provider, and sends
 * the list to the view when the first view attaches. The built list is stored in items and
 * replaced as a whole on every load.
 */
package com.pelraro.feat.ui.paymenttype

import com.pelraro.feat.ui.base.FeatPresenter
import domain.PaymentType
import domain.PaymentTypeLabelProvider
import paymentitems.PaymentTypeItem
import paymentview.SelectPaymentTypeView

class SelectPaymentTypePresenter(
    val paymentTypes: ArrayList<PaymentType>,
    val labelProvider: PaymentTypeLabelProvider
) : FeatPresenter<SelectPaymentTypeView>() {

    var items: List<PaymentTypeItem> = emptyList()

    override fun onFirstViewAttach() {
        loadPaymentTypes()
    }

    fun loadPaymentTypes() {
        val data = paymentTypes.map { payment ->
            PaymentTypeItem(
                payment, labelProvider
            )
        }
        items = data
        viewState.showPaymentTypes(items)
    }

}
