package H

import androidx.compose.material.TextFieldColors

/** Bridge for material's TextFieldColors under its obfuscated name: holds the real colours. */
class a0_2(@JvmField val real: TextFieldColors)
