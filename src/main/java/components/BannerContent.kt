package components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pelraro.feat.R

/** The notice shown over the banners when a banner is tapped with no network; [onDismiss] closes it. */
@Composable
fun BannerContent(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.banners_no_network)) },
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.banners_no_network_ok)) }
        },
    )
}
