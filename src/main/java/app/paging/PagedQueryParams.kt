package app.paging

/** One page of a list query: take items after skipping skip. */
data class PagedQueryParams(val take: Int, val skip: Int)
