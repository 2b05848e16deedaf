package a0

/** Bridge for Offset under its obfuscated name: the packed value (x and y as two floats) in a. */
class c_2(@JvmField val a: Long)
