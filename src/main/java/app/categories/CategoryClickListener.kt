package app.categories

/** Told of the category row tapped in the categories sheet. */
interface CategoryClickListener {
    fun onCategoryClick(item: CategoryItem)
}
