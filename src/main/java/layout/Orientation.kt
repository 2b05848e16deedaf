package layout

/** Bridge for foundation-layout's Direction of a fill modifier under a made-up name. */
enum class Orientation { Vertical, Horizontal, Both }
