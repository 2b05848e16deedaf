package app.ui.adapter

/**
 * The summary adapter's name for the row comparison of adapter.DiffCallback: rows of one class
 * with the same item id are the same row, unchanged when equal; subclasses add the change payload.
 */
typealias DiffCallback = adapter.DiffCallback
