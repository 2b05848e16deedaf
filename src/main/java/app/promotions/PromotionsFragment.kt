/*
 * Shows the promotions screen in Jetpack Compose, backed by a PromotionsViewModel whose factory is
 * assembled by hand in onAttach from the application component's providers. The lazily created
 * view model needs that factory on first access, which comes after onAttach. Each time the view is
 * created, the screen collects the view model's state and a fresh load starts.
 */
package app.promotions

import dagger.internal.InstanceFactory
import dagger.internal.DoubleCheck
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.di.ValueHolder
import injection.AppComponentImpl
import app.inject.PromotionsViewModelCreator
import app.module.AppModule
import di.BackgroundModifier
import app.providers.ModuleFactory
import app.ui.base.BaseMvpFragment
import app.promotions.PromotionsViewModelFactory.PromotionsViewModelFactoryFactory
import com.pelraro.feat.R

internal class PromotionsFragment : BaseMvpFragment(R.layout.promotions_screen) {

    override val fragmentTag = "PromotionsFragment"

    private lateinit var factory: PromotionsViewModelFactoryFactory

    /**
     * Reading this before onAttach has set factory throws UninitializedPropertyAccessException.
     */
    private val viewModel: PromotionsViewModel by viewModels { factory.create() }

    override fun onAttach(context: Context) {
        // Builds the view model factory from the providers of the application component
        val applicationComponent = BackgroundModifier.applicationComponent
        val module = AppModule()
        val component = (applicationComponent as AppComponentImpl).appComponentImpl
        // DoubleCheck.provider caches the first instance it creates, so each provider here hands
        // out one shared object.
        val repositoryProvider = DoubleCheck.provider(ModuleFactory(module, component.apiServiceProvider, 13))
        val useCaseProvider = DoubleCheck.provider(ValueHolder(module, repositoryProvider, component.cityStorageProvider, 7))
        // The factory is assigned before super.onAttach runs, so it exists for every later
        // lifecycle step.
        factory = InstanceFactory.create(PromotionsViewModelFactoryProvider(PromotionsViewModelCreator(useCaseProvider))).get()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContent {
            // Loading is shown until the first value is collected from the flow.
            val promotionState by viewModel.promotions.collectAsState(initial = PromotionsState.Loading.INSTANCE)
            // Promotion clicks go to the fragment's onPromotionClick with a String, and back
            // clicks go to handleBack.
            PromotionsScreen(
                state = promotionState,
                onPromotionClick = ShowPromotionDetailsFunction(1, this@PromotionsFragment, PromotionsFragment::class.java, "onPromotionClick", "onPromotionClick(Ljava/lang/String;)V", 0),
                onBackClick = RefreshPromotionsFunction(0, this@PromotionsFragment, PromotionsFragment::class.java, "handleBack", "handleBack()V", 0),
            )
        }
        // Runs on every view creation, so a recreated view triggers a new load while the view
        // model itself is kept.
        viewModel.loadPromotions()
    }
}
