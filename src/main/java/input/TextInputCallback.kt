package input

import androidx.compose.runtime.MutableState

/** The review's comment field: the text is kept and handed to the view model. */
class TextInputCallback(private val onTextChanged: (String) -> Any?, private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        textState.value = text
        onTextChanged(text)
    }
}
