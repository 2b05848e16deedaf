package app.orderreview

/** The review's use-case providers under the name its fragment builds them by. */
typealias ChecksumDependencies = DependencyProviders

/** The review view model's factory creator under the name its fragment builds it by. */
typealias ChucknorrisProvider = OrderViewModelCreator
