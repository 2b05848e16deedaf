package com.pelraro.feat.ui.deliveryaddressselection

/** The screen's name for [ConditionClickListener] (a tap on a condition row). */
typealias OnConditionClickListener = ConditionClickListener
