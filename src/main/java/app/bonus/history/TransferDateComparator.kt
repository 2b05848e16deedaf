/*
 * Compares b's createdAt against a's, so later transfers sort ahead of earlier ones.
 */
package app.bonus.history

import app.catalog.model.Transfer

/** Newest transaction first. */
class TransferDateComparator : Comparator<Transfer> {
    override fun compare(a: Transfer, b: Transfer): Int = b.createdAt.compareTo(a.createdAt)
}
