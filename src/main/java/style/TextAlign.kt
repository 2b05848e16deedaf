package style

/** Bridge for the TextAlign value class under a made-up name: the H0.h_2 bridge (`new TextAlign(3)` = Center). */
class TextAlign(value: Int) : H0.h_2(value)
