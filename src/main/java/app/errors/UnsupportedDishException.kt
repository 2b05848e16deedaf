package app.errors

import errors.CartException

/**
 * Thrown by DishProductFactory for a product that cannot be ordered as a plain dish (more than
 * one base, or a base with options, modifier groups or ingredients).
 */
class UnsupportedDishException : CartException()
