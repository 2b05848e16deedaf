package app.language

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The language view model's state under the names its Kotlin reads (the compiled code's LanguageSelectState2). */
typealias LanguageSelectData = LanguageSelectState2

/** LanguageSelectState2's copy in the named form the screen and view model call it (error messages are kept). */
fun LanguageSelectState2.copy(
    isLoading: Boolean = this.isLoading,
    languageOptions: List<LanguageOption>? = this.languageOptions,
): LanguageSelectState2 = LanguageSelectState2(errorMessages, isLoading, languageOptions)

/**
 * The language screen in the form LanguageSelectFragment calls it (named arguments): hands on to
 * the compiled one in LanguageSelectScreensKt, which takes the compiled action classes.
 */
@Composable
fun LanguageSelectScreen(
    state: LanguageSelectState,
    onItemSelected: SetLocaleHandler,
    onBackPressed: RetryAction,
) {
    LanguageSelectScreensKt.LanguageSelectScreen(state, onItemSelected, onBackPressed, J.k_2.wrap(currentComposer), 0)
}
