@file:JvmName("ErrorMessagesTextKt")

package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.catalog.model.ErrorMessage
import app.theme.TextStyles
import com.pelraro.feat.R

/**
 * The error state's body of the notifications and promotions screens: each error's title and message, centred, in
 * the styles those screens draw their date headers and empty message in. Their compiled error branches drew nothing
 * (a blank screen under the header); they call this.
 */
@Composable
fun ErrorMessagesText(errorMessages: List<ErrorMessage>) {
    for (error in errorMessages) {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        error.title?.let { Text(it, modifier, colorResource(R.color.text_secondary), textAlign = TextAlign.Center, style = TextStyles.TitleStyle) }
        error.message?.let { Text(it, modifier, colorResource(R.color.text_secondary), textAlign = TextAlign.Center, style = TextStyles.HintStyle) }
    }
}
