package app.constructor

/** The summary's group header row under the adapter's name for it. */
typealias ConstructorSummaryGroupRVItem = ConstructorSummaryGroupItem
