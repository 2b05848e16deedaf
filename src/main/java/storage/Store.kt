package storage

/** What log out clears besides the auth client's session (ServiceBundle.store). */
interface Store {
    fun clear()
}
