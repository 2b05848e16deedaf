package app.group.model

/** A modifier of a group of the product being built (an add-on or a selector modifier entity). */
interface GroupModel
