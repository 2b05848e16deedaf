package app.errors

/** The chosen delivery zone or restaurant is not open now (thrown by the splash's data load). */
class PlaceClosedException : Exception()
