package recycler

/**
 * The row adapter the pickers and the delivery conditions extend without a row type: the app's
 * [app.ui.recycler.SimpleDiffAdapter] over rows of any kind (each a DiffableItem whose layout is
 * the view type).
 */
abstract class SimpleDiffAdapter : app.ui.recycler.SimpleDiffAdapter<Any>()
