/*
 * Hosts a Compose screen for deleting the customer's profile. onAttach builds a small dependency
 * graph and stores the resulting view model factory before calling super.onAttach. The viewModel
 * delegate later uses that factory on first access. onCreateView returns a full-size ComposeView
 * that renders the view model's uiState and wires the back, reason-edit and delete callbacks to
 * the fragment and the view model.
 */
package profile.delete

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import di.BackgroundModifier
import app.ui.base.BaseMvpFragment as BaseFragment
import dagger.internal.DoubleCheck
import injection.AppComponentImpl as AppComponent
import factories.InteractorFactory as CacheProviderFactory
import api.client.ApiClientProvider as ViewModelFactoryProvider
import bindings.BindingFactory as InteractorProviderFactory
import mappings.MappingFactory as MapperProviderFactory
import app.common.RecomposeScopeKt
import providers.RepositoryFactory as ServiceProviderFactory
import storage.DatabaseFactory as RepositoryProviderFactory
import usecases.UseCaseFactory as CoroutineServiceFactory
import sources.SourceFactory as StoreProviderFactory
import profile.delete.DeleteProfileViewModelFactoryProvider as DeleteProfileViewModelFactoryImpl

class ProfileDeleteFragment : BaseFragment(2131558504) {

    lateinit var factory: DeleteProfileViewModelFactory.Factory
    lateinit var navigator: ProfileDeleteNavigator

    private val screenTag = "ProfileDeleteFragment"

    /**
     * The viewModels delegate is lazy, so factory.create() runs only on first access. Reading
     * viewModel before onAttach has set factory throws UninitializedPropertyAccessException.
     */
    val viewModel: ProfileDeleteViewModel by viewModels { factory.create() }

    /**
     * Each DoubleCheck.provider caches the first instance its factory yields. Factories sharing
     * serviceProvider or repositoryProvider therefore all receive the same single instance.
     */
    override fun onAttach(context: Context) {
        // Builds the screen's dependency graph on top of the application component.
        val appComponent = (BackgroundModifier.applicationComponent as AppComponent).componentImpl
        val module = RecomposeScopeKt()
        val serviceProvider = DoubleCheck.provider(ServiceProviderFactory(module, 9, appComponent.clientProvider))
        DoubleCheck.provider(InteractorProviderFactory(15, module, serviceProvider, false))
        DoubleCheck.provider(MapperProviderFactory(module, serviceProvider, 6))
        val repositoryProvider = DoubleCheck.provider(
            RepositoryProviderFactory(
                module,
                appComponent.clientProvider,
                appComponent.featDatabaseProvider,
                appComponent.storageProvider,
                4
            )
        )
        DoubleCheck.provider(StoreProviderFactory(module, 12, repositoryProvider))
        DoubleCheck.provider(CacheProviderFactory(module, 11, repositoryProvider))
        // The use case provider sits on the shared serviceProvider and is the only input to the
        // view model factory provider below.
        val useCaseProvider = DoubleCheck.provider(CoroutineServiceFactory(module, 10, serviceProvider))
        val viewModelFactoryProvider = ViewModelFactoryProvider(useCaseProvider)
        // The cast fails with ClassCastException if instance is not a
        // DeleteProfileViewModelFactory.Factory.
        factory = ViewModelFactoryProvider.create(DeleteProfileViewModelFactoryImpl(viewModelFactoryProvider))
            .instance as DeleteProfileViewModelFactory.Factory
        // Because factory is assigned before delegating to super.onAttach, it is already set for
        // any later lifecycle step that reads viewModel.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContent {
            // The initial value is passed explicitly, so the first frame shows
            // ProfileDeleteLoaded(null) until collection delivers the view model's current state.
            val uiState by viewModel.uiState.collectAsState(initial = ProfileDeleteUiState.ProfileDeleteLoaded(null))
            // Reason edits go straight to viewModel.updateReason. Back is bound by name to the
            // fragment's handleBack, and the delete click is handled by an object holding this
            // fragment.
            DeleteProfileContent(
                uiState = uiState,
                onBackPressed = RetryAction(0, this@ProfileDeleteFragment, ProfileDeleteFragment::class.java, "handleBack", "handleBack()V", 0),
                onReasonChanged = ReasonChangeHandler(1, viewModel, ProfileDeleteViewModel::class.java, "updateReason", "updateReason(Ljava/lang/String;)V", 0),
                onDeleteClicked = ConfirmDeleteAction(this@ProfileDeleteFragment),
            )
        }
    }

    /**
     * Returns the fixed screenTag string, so every instance reports the same tag.
     */
    override val fragmentTag: String get() = screenTag

    interface ProfileDeleteNavigator {
        fun navigateBack()
    }
}
