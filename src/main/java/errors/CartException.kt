package errors

/**
 * A product that cannot go into the cart as it is (the catalog then opens its details instead).
 */
open class CartException : Exception()
