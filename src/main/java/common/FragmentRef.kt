package common

/** A reference to the fragment a dialog reports back to (the date picker's listener). */
class FragmentRef<T>(@JvmField val b: T)
