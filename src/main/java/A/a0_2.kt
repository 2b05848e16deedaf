package A

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Bridge for PaddingValues(start, top, end, bottom) as the code constructs it (the Dps as floats). */
class a0_2(start: Float, top: Float, end: Float, bottom: Float) :
    Z_2, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
