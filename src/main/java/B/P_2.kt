package B

/** Bridge for LazyListState (final in Compose) under its obfuscated name: [real] is the state. */
class P_2(real: androidx.compose.foundation.lazy.LazyListState) : LazyListState(real)
