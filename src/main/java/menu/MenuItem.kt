package menu

/** A row of the profile menu (the view state keeps the list of them). */
interface MenuItem
