package modules

/** The order history screen's Dagger module: its factories only null-check it. */
class OrdersModule
