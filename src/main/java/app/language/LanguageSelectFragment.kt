/*
 * Shows the language picker as a Compose screen and fills its view model from the fragment. The
 * view model comes from an injected factory, so injection in onAttach has to run before
 * onCreateView first reads it. onCreateView writes the options and loading flags into the view
 * model's state, and the screen observes them through uiState.
 */
package app.language

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import di.BackgroundModifier
import app.ui.base.BaseMvpFragment
import com.pelraro.feat.R
import javax.inject.Inject
import kotlinx.coroutines.flow.update

internal class LanguageSelectFragment : BaseMvpFragment(R.layout.fragment_language_select) {
  @Inject
  lateinit var factory: LanguageSelectViewModelFactory.Factory
  /**
   * The view model is created on first access in onCreateView, when the factory has already been
   * injected.
   */
  private val viewModel: LanguageSelectViewModel by viewModels {
    factory.create()
  }
 private val tag = "LanguageSelectFragment"

  override val fragmentTag: String get() {
    return tag
  }

  override fun onAttach(context: Context) {
    BackgroundModifier.applicationComponent.languageSelectComponent().inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val composeView = ComposeView(requireContext()).apply {
      layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      setContent {
        val state = viewModel.uiState.collectAsState(LanguageSelectState.Loading.INSTANCE).value
        LanguageSelectScreen(
          state = state,
          onItemSelected = SetLocaleHandler(1, viewModel, LanguageSelectViewModel::class.java, "selectLanguageOption", "selectLanguageOption(Lv4/IsoCode;)V", 0),
          onBackPressed = RetryAction(0, this@LanguageSelectFragment, LanguageSelectFragment::class.java, "handleBack", "handleBack()V", 0),
        )
      }
    }
    // Loading is set first and cleared last, so the screen maps to Loading while the list is
    // filled.
    viewModel.state.update {
      it.copy(isLoading = true)
    }
    // These options sit in the shared companion list, so their selected flags are rewritten on
    // each view creation. Only options whose code equals the current locale are marked; for
    // example, a current locale of EN_ISO marks only the English entry.
    LanguageSelectViewModel.LANGUAGES.forEach { languageOption ->
      languageOption.selected.value =
        languageOption.countryIso == viewModel.getCurrentLocaleUseCase()
    }
    viewModel.state.update {
      it.copy(languageOptions = LanguageSelectViewModel.LANGUAGES)
    }

    viewModel.state.update {
      it.copy(isLoading = false)
    }
    return composeView
  }
}
