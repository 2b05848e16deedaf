package app.errors

/** Something the call needs is not there (no selected city, no category, no config). */
class EmptyResultException : Exception()
