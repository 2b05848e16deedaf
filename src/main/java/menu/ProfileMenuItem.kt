package menu

/** The profile menu's rows: an action, an action with a count badge, or a divider. */
sealed class ProfileMenuItem : MenuItem

/** A menu row that runs [lambda] when tapped. */
class MenuAction(val text: String, val lambda: () -> Unit) : ProfileMenuItem()

/** A menu row with a number badge (the bonus balance) that runs [lambda] when tapped. */
class MenuBadge(val text: String, val badgeValue: Int, val lambda: () -> Unit) : ProfileMenuItem()

/** A divider between menu rows. */
class MenuDivider : ProfileMenuItem()
