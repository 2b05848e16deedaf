/*
 * Holds the language screen's data in a state flow that the fragment writes to directly, and
 * derives from it the state the screen renders. Picking a language only passes its code to
 * setAppLocaleUseCase.
 */
package app.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.getLocalizedString as localizedString
import com.pelraro.feat.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import v4.IsoCode
import app.locale.GetCurrentLocaleUseCase
import app.locale.SetAppLocaleUseCase
import app.language.options.LanguageOption

internal class LanguageSelectViewModel (
  val setAppLocaleUseCase: SetAppLocaleUseCase,
  val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : ViewModel() {
  @JvmField
  val state = MutableStateFlow(LanguageSelectData())

  // Maps the stored data to the state the screen renders
  val uiState = state.map { value ->
    value.run {
      // The order of these branches matters: isLoading wins even when options are present. For
      // example, isLoading false with languageOptions null gives Error(errorMessages).
      when {
        isLoading -> LanguageSelectState.Loading.INSTANCE
        languageOptions == null -> LanguageSelectState.Error(errorMessages)
        else -> LanguageSelectState.Loaded(languageOptions, errorMessages)
      }
    }
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = state.value.run {
      // This is the same mapping applied to the current value, so uiState matches state before the
      // mapped flow first emits.
      when {
        isLoading -> LanguageSelectState.Loading.INSTANCE
        languageOptions == null -> LanguageSelectState.Error(errorMessages)
        else -> LanguageSelectState.Loaded(languageOptions, errorMessages)
      }
    }
  )

  fun selectLanguageOption(isoCode: IsoCode) {
    setAppLocaleUseCase(isoCode)
  }

  companion object {
    /**
     * The names are looked up once, when the companion is first used, and are then kept.
     */
    @JvmField
    val LANGUAGES = listOf(
      LanguageOption(name = localizedString(R.string.COUNTRY_RUSSIAN_LNG_MSGID), countryIso = IsoCode.RU_ISO),
      LanguageOption(name = localizedString(R.string.COUNTRY_ENGLISH_LNG_MSGID), countryIso = IsoCode.EN_ISO),
      LanguageOption(name = localizedString(R.string.COUNTRY_KAZAKH_LNG_MSGID), countryIso = IsoCode.KZ_ISO),
      LanguageOption(name = localizedString(R.string.COUNTRY_ARMENIAN_LNG_MSGID), countryIso = IsoCode.AM_ISO),
    )
  }
}
