package adapter

/**
 * The diffing row adapter under the name ConstructorSelectAdapter imports: app.ui.recycler's, over
 * rows of any type, with the list read as currentList and a full bind of one holder as onBind.
 */
abstract class SimpleDiffAdapter(diffCallback: DiffCallback) : app.ui.recycler.SimpleDiffAdapter<Any>(diffCallback) {
    val currentList: List<Any>
        get() = items

    open fun onBind(holder: BaseViewHolder, position: Int) = holder.bind()
}
