package app.features

/** The features-info service under the name FeaturesInfoServiceImpl imports. */
typealias FeaturesInfoService = features.FeaturesInfoService
