package J

import androidx.compose.runtime.ProvidedValue

/** Bridge for ProvidedValue (final in Compose): the value a local provides, as the code passes it on. */
class p0_2(@JvmField val real: ProvidedValue<*>)
