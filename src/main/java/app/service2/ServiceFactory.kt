package app.service2

/**
 * ProductCart's container, under the name ProductCart gives it (the first commit's
 * api.client.ServiceFactory merges this two-list holder with unrelated library classes): the
 * cart's product lines (primary) and its saved orders (secondary). It reads as the list of its
 * product lines, which is how the cart's callers read CartService.getCart().
 */
class ServiceFactory(
    @JvmField val primary: ArrayList<Any?>,
    @JvmField val kind: Int,
    @JvmField val secondary: ArrayList<Any?>,
) : List<Any?> by primary
