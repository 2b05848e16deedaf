/*
 * Hosts the app's screens in R.id.frame, shows error dialogs, styles the system bars and turns
 * launch and notification intents into navigation. Moxy supplies an AppPresenter whose first view
 * attach calls launchSplash. The SplashFragment gets this activity as its listener when it
 * attaches, and its onSplashFinished sends the launch intent through handleIntent; later intents
 * arrive through onNewIntent. handleIntent either marks a notification read or opens an order
 * screen, then passes link extras to handleDeepLink, which builds a DeepLinkRouter. Fragment
 * attachment also switches the window background between the splash drawables and the system
 * background color.
 */
package com.pelraro.feat.ui.app

import app.host.ActivityHost
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import app.catalog.model.BannerNotice as DeepLinkModel
import app.catalog.model.ErrorMessage
import app.common.WindowHelper
import deeplink.OrderDeeplink as OrderDeepLink
import di.BackgroundModifier
import app.dialogs.AlertDialogs
import app.dialogs.alertDialogs
import app.navigation.redirect.DeepLinkRouter
import app.notifications.SplashView
import app.zaltaza.ZaltaZaFragment
import app.splash.SplashFragment
import app.extensions.addFragment
import app.extensions.replaceFragment
import app.ui.base.AppBaseFragment
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.galvenor.mobile_sdk.Galvenor
import com.pelraro.feat.R
import com.pelraro.feat.databinding.ActivityAppBinding
import java.util.Locale
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ui.main.MainFragment

class AppActivity : MvpAppCompatActivity(R.layout.activity_app), ActivityHost, SplashView, FragmentOnAttachListener,
    SplashFragment.SplashListener {

    private val binding by viewBinding(ActivityAppBinding::bind)
    /**
     * Shared dialog builder, used by both error dialogs and passed on to DeepLinkRouter.
     */
    private val dialogFactory: AlertDialogs = alertDialogs

    // Инстанцируем презентер
    private val presenter by moxyPresenter {
        AppPresenter()
    }

    /**
     * Called through the presenter's view state on its first view attach. It places the splash in
     * R.id.frame without asking for a back-stack entry.
     */
    override fun launchSplash() {
        addFragment(SplashFragment(), false)
    }

    /**
     * Invoked by SplashFragment through the listener set in onAttachFragment. getIntent is still
     * the launch intent here, because onNewIntent never calls setIntent.
     */
    override fun onSplashFinished() {
        handleIntent(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Привязываем разметку до настройки окна
        binding.root
        setTheme(R.style.AppTheme)
        // Registered here so that later attaches pass through onAttachFragment, which wires the
        // splash listener and sets the window background.
        supportFragmentManager.addFragmentOnAttachListener(this)
        // Edge-to-edge layout: content draws behind the system bars. The listener returns the
        // insets untouched, so the root adds no padding and its children still receive them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
        window.setBackgroundDrawableResource(R.color.systemBackground)
        WindowHelper.configure(window)
        with(window) {
            // Светлая навигационная панель
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only the light-navigation-bar bit is in the mask, so all other appearance bits
                // keep their values.
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            } else {
                // Older releases use the legacy flag, and OR keeps any flags set earlier.
                val flags = decorView.systemUiVisibility
                decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            navigationBarColor = ContextCompat.getColor(context, android.R.color.white)
        }

        // Значение не используется
        BackgroundModifier.applicationComponent.localeStorage().locale

        // Reads the current locale with one presenter use case and applies it with the other, on
        // every creation including recreation.
        presenter.setAppLocaleUseCase(presenter.getCurrentLocaleUseCase())
        // The launch intent's link is routed once the splash has finished (onSplashFinished).
        intent?.let { intent ->
            //PUSH GALVENOR
            Galvenor.onPushClicked(this, intent)
        }
    }

    /**
     * Used by onSplashFinished and onNewIntent. An intent with "sentNotificationId" is marked read;
     * otherwise the parser may turn it into an order screen. Link extras and the Galvenor push click
     * are then processed once in both cases.
     */
    fun handleIntent(intent: Intent) {
        // If the key is present but its string value is null, nothing is marked read, yet the
        // intent still skips the deep-link parser.
        if (intent.hasExtra("sentNotificationId")) {
            intent.getStringExtra("sentNotificationId")?.let { presenter.readNotification(it) } // Помечаем уведомление прочитанным
        } else {
            // Only an OrderDeepLink result leads anywhere; the when ignores any other result,
            // including null.
            val deepLink = BackgroundModifier.applicationComponent.deepLinkParser().parse(intent)
            when (deepLink) {
                is OrderDeepLink -> {
                    val orderId = deepLink.orderId
                    // The checkout sheet is a dialog of this fragment manager, outside R.id.frame, so
                    // the screens below do not replace it: it is closed first.
                    (supportFragmentManager.findFragmentByTag("OrderingBottomSheetDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
                    showFragment(MainFragment.newInstance("CATALOG", false))  // Открываем главный экран с каталогом
                    // Added on top of the catalog without a back-stack entry, carrying the order
                    // id as "extra_order_id". replaceFragment first runs pending transactions, so
                    // the catalog from showFragment is in place before the order screen.
                    replaceFragment(
                        ZaltaZaFragment().apply {
                            arguments = Bundle().apply {
                                putString("extra_order_id", orderId)
                            }
                        }, false
                    )
                }
            }
        }

        // Runs for both branches, so a notification intent that carries a "push_url" or "link"
        // extra is still routed.
        handleDeepLink(intent)  // Обрабатываем ссылки

        // Galvenor: обработка нажатия на пуш-уведомление
        Galvenor.onPushClicked(this, intent)
    }

    fun popToMainFragment() {
        supportFragmentManager.run {
            val transaction = beginTransaction()
            // fragments lists every fragment added to this manager, dialogs included, so dialogs
            // are removed too. A MainFragment instance is kept whatever its tag.
            for (fragment in fragments) {
                if (fragment !is MainFragment) {
                    transaction.remove(fragment)  // Убираем все, кроме MainFragment
                }
            }
            // The removals are committed asynchronously, but MainFragment is never removed, so the
            // lookup below can find it. If no fragment is tagged "MainFragment", the cart is not
            // opened.
            transaction.commit()
            (supportFragmentManager.findFragmentByTag("MainFragment") as? MainFragment)?.openScreen(
                "CartFragment"
            )  // Переключаем MainFragment на корзину
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handled at once, without waiting for a splash.
        handleIntent(intent)
    }

    override fun openFragment(f: AppBaseFragment) {
        // Flushing pending commits first keeps transactions in call order, so a screen added right
        // after another lands above it.
        supportFragmentManager.executePendingTransactions()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.frame, f, f.fragmentTag)
        // The fragment tag doubles as the back-stack name, and back removes the fragment again.
        fragmentTransaction.addToBackStack(f.fragmentTag)
        fragmentTransaction.commit()
    }

    override fun replaceFragment(fragment: BaseMvpFragment, addToBackStack: Boolean) {
        supportFragmentManager.executePendingTransactions()
        supportFragmentManager.run {
            val fragmentTransaction = beginTransaction()
            // Adds rather than replaces: earlier fragments in R.id.frame stay under the new one.
            fragmentTransaction.add(R.id.frame, fragment, fragment.fragmentTag)
            if (addToBackStack) fragmentTransaction.addToBackStack(fragment.fragmentTag)
            fragmentTransaction.commit()
        }
    }

    override fun addFragment(fragment: BaseMvpFragment, addToBackStack: Boolean) {
        // Goes through the FragmentManager replaceFragment extension on R.id.frame, whereas this
        // class's own replaceFragment adds on top.
        supportFragmentManager.replaceFragment(
            R.id.frame,
            fragment,
            fragment.fragmentTag,
            addToBackStack
        )
    }

    override fun showFragment(fragment: BaseMvpFragment) {
        // Goes through the FragmentManager addFragment extension, which has no back-stack option
        // here.
        supportFragmentManager.addFragment(
            R.id.frame,
            fragment,
            fragment.fragmentTag
        )
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Fragments that are not a BaseMvpFragment, such as plain dialogs, leave the window
        // background as it is.
        if (fragment is BaseMvpFragment) {
            if (fragment is SplashFragment) {
                fragment.listener = this
                // Example: if the device language equals R.string.language_code, the splash gets
                // splash_background_localized; any other language gets splash_background.
                if (Locale.getDefault().language == this.resources.getString(R.string.language_code)) {
                    window.setBackgroundDrawableResource(R.drawable.splash_background_localized)
                } else {
                    window.setBackgroundDrawableResource(R.drawable.splash_background)
                }
            } else {
                // Any other screen restores the plain background, replacing the splash drawable.
                window.setBackgroundDrawableResource(R.color.systemBackground)
            }
        }
    }

    fun setStatusBarColor(color: Int) {
        // color is a color resource id, resolved by ContextCompat.getColor. The flag lets the
        // window paint statusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    // Установка светлой или темной статусной строки
    fun setLightStatusBar(isLight: Boolean) {
        // Проверяем версию Android
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Для Android 11 (API 30) и выше
            val appearance =
                if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0
            // The mask limits the change to the light-status-bar bit: appearance 0 clears it and
            // leaves the light navigation bar set in onCreate.
            window.decorView.windowInsetsController?.let {
                it.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
            }
        } else {
            // Для версий ниже Android 11 (API 30)
            val flags = window.decorView.systemUiVisibility
            window.decorView.systemUiVisibility = if (isLight) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit and keeps all other flags.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /** The splash's name for [applyNavigationBarColor]. */
    fun setNavigationBarColor(color: Int) = applyNavigationBarColor(color)

    fun applyNavigationBarColor(color: Int) {
        // As in setStatusBarColor, color is a resource id. This replaces the white set in
        // onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }

    override fun showError(error: ErrorMessage) {
        // While a fragment tagged "AlertDialogFragment" exists, a new error is dropped, not
        // queued.
        if (supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null) return
        dialogFactory.builder(this@AppActivity).apply {
            title = error.title
            description = error.message
            imageRes = error.imageRes
            primaryButtonText = getString(R.string.dialog_ok_button_title)
            // The only button just dismisses. State-loss dismissal avoids a crash if the state has
            // already been saved.
            primaryAction = { dialog -> dialog.dismissAllowingStateLoss() }
        }.build().let { dialog ->
            dialog.show(supportFragmentManager, dialog.getLogTag())
        }
    }

    override fun showErrorWithUpdate(error: ErrorMessage, action: () -> Unit) {
        if (supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null) return
        dialogFactory.builder(this@AppActivity).apply {
            title = error.title
            description = error.message
            imageRes = error.imageRes
            primaryButtonText = getString(R.string.alert_force_update_title)
            // The caller's action runs before the dialog is dismissed.
            primaryAction = { dialog ->
                action.invoke()
                dialog.dismissAllowingStateLoss()
            }
            secondaryButtonText = getString(R.string.dialog_error_button_title)
            // The secondary button dismisses without running action.
            secondaryAction = { dialog -> dialog.dismissAllowingStateLoss() }
        }.build().let { dialog ->
            dialog.show(supportFragmentManager, dialog.getLogTag())
        }
    }

    // Обработчик deep link
    fun handleDeepLink(intent: Intent) {
        val url = intent.getStringExtra("push_url")
        // push_url wins: when it is present, "link" is not read and the type is HTTP.
        val data = when {
            url != null -> DeepLinkModel(DeepLinkModel.LinkType.HTTP, url)
            else -> {
                val customUrl = intent.getStringExtra("link")

                // Формат ссылки: "ТИП|адрес"
                customUrl?.let {
                    // Example: "HTTP|/catalog" gives parts ["HTTP", "/catalog"], type HTTP and
                    // address /catalog. A third part, as in "HTTP|a|b", is ignored.
                    val parts = it.split("|")
                    val rawValue = parts[0]
                    // Without a "|" there is no address, so the lambda yields null and nothing is
                    // routed.
                    val urlPart = parts.getOrNull(1) ?: return@let null
                    val linkType = try {
                        // valueOf is case-sensitive. An unknown or lower-case type name yields a
                        // null type, but a model is still built and routed.
                        DeepLinkModel.LinkType.valueOf(rawValue)
                    } catch (e: Exception) {
                        null
                    }

                    DeepLinkModel(linkType, urlPart)
                }
            }
        }
        data?.let {
            // A new router is created for each link, given this activity twice along with the
            // dialog builder and the fragment manager.
            DeepLinkRouter(
                this,
                dialogFactory,
                this,
                supportFragmentManager
            ).handleLink(it)
        }

    }
}
