/*
 * Holds the API's product-kind strings as plain constants, with no mapper attached.
 */
package com.pelraro.remote.model.common

interface ProductApiType {
    companion object {
        const val DISH = "DISH"
        const val COMPLECTATION = "COMPLECTATION"
        const val COMBO = "COMBO"
        const val CONSTRUCTOR = "CONSTRUCTOR"
    }
}
