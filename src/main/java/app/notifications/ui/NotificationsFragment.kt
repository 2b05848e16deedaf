/*
 * Hosts the notifications screen as a Compose view inside a fragment. On attach it assembles the
 * view model factory from the core component's notifications API provider, so onAttach must run
 * before the lazily created viewModel is first read. onCreateView renders NotificationsScreen from
 * the view model's state flow, passes paging and back handling down to it, and starts the first
 * page request.
 */
package app.notifications.ui

import dagger.internal.DoubleCheck
import Aa.b0_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import di.BackgroundModifier.applicationComponent
import app.di.delegate.DelegatingProvider
import app.di.module.ModuleProvider
import app.language.ServiceProvider
import injection.AppComponentImpl
import logging.LoggerHolder
import app.ui.base.BaseMvpFragment
import com.pelraro.feat.R

class NotificationsFragment : BaseMvpFragment(R.layout.fragment_notifications) {

    private val screenName = "NotificationsFragment"

    lateinit var factory: NotificationsViewModelFactory.FactoryProvider

    /**
     * Created on first access through factory, which is set only in onAttach; the viewModels
     * delegate keeps the same instance across configuration changes.
     */
    private val viewModel: NotificationsViewModel by viewModels { factory.create() }

    override val fragmentTag: String get() {
        return screenName
    }

    override fun onAttach(context: Context) {
        // Builds the view model factory from the application component's providers
        val notificationsApiProvider = (applicationComponent as AppComponentImpl).coreComponent.notificationsApiProvider
        val loggerHolder = LoggerHolder
        // DoubleCheck.provider memoizes, so the repository and the use case are each built at most
        // once per factory created in this attach.
        val repositoryProvider = DoubleCheck.provider(ModuleProvider(loggerHolder, 12, notificationsApiProvider))
        val useCaseProvider = DoubleCheck.provider(ServiceProvider(16, loggerHolder, repositoryProvider, false))
        val viewModelProvider = DelegatingProvider(4, useCaseProvider)
        // Set before super.onAttach runs, so the factory is already available to anything reached
        // from there that reads viewModel.
        factory = b0_2.k(FactoryProviderImpl(viewModelProvider)).a as NotificationsViewModelFactory.FactoryProvider
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id given to the base class is not inflated here; a ComposeView filling its
        // parent is returned instead.
        val composeView = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Shows Loading until collection delivers the flow's current value, then
                // recomposes on every new state.
                val state by viewModel.state.collectAsState(initial = NotificationsState.Loading.INSTANCE)
                // Paging and back navigation are passed as references, so the screen calls
                // straight into the view model and the fragment.
                NotificationsScreen(
                    state = state,
                    errorReportHandler = ErrorReportHandler(this@NotificationsFragment),
                    onLoadNextNotification = viewModel::loadNextNotification,
                    onBackClicked = this@NotificationsFragment::handleBack
                )
            }
        }

        // Asks for the first page only while none is loaded, so a recreated view keeps the pages
        // already loaded; the view model ignores it while a page is loading or at the end.
        if (viewModel.notifications.isEmpty()) viewModel.loadNextNotification()

        return composeView
    }
}
