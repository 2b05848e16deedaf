package base

/** Dagger module type of the promotion details presenter: its factories only null-check it. */
class PromotionModule
