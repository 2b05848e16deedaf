package app.service2

/**
 * `list set element` adds the element at the end, as OrderStatusTracker writes it for its
 * listeners and subscriptions (R8 had renamed the call; its own import named it layout.set).
 */
internal infix fun <T> MutableList<T>.set(element: T) {
    add(element)
}
