/*
 * Shows the customer profile screen and lets the presenter drive it through the ProfileView
 * callbacks: name, avatar, bonus card, menu, progress and errors. Navigation callbacks from the
 * presenter are passed on to the host through listener. To change the avatar, pickImage opens a
 * chooser with a gallery intent and a camera intent. The camera writes to a temp file whose uri is
 * kept on pickupImageProvider, and the launcher registered in onViewCreated sends the chosen uri
 * to presenter.saveProfileAvatar, so onViewCreated must run before any click reaches pickImage.
 * The window background is switched in onResume, onStop and onShowProgress, and the bottom-sheet
 * layout listener is added in onViewCreated and removed in onDestroyView.
 */
package profile

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model.Appointment
import app.catalog.model.ErrorMessage
import app.catalog.model.Image
import app.common.CommonUtils
import app.common.ExcludedPackageIntents
import app.common.logEvent
import app.common.WindowHelper.configure as setupWindow
import di.BackgroundModifier.applicationComponent
import app.ui.base.BaseMvpFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.pelraro.feat.R
import com.pelraro.feat.databinding.FragmentProfileBinding
import com.pelraro.feat.ui.banners.BannersFragment
import com.pelraro.feat.ui.profile.ProfilePresenter
import com.pelraro.feat.utils.view.bottomsheet.SmartBottomSheetBehavior
import events.AppEvent
import java.io.File
import kotlin.math.roundToInt
import kotlin.reflect.KProperty
import moxy.ktx.moxyPresenter
import profile.menu.ProfileMenuAdapter
import qrdialog.QrDetailsDialogFragment

internal class ProfileFragment : BaseMvpFragment(R.layout.fragment_profile), ProfileView, View.OnClickListener, FragmentOnAttachListener {

    /**
     * Callbacks the host supplies through listener. Each navigation callback below passes on to
     * one of these and does nothing while listener is null.
     */
    interface ProfileActions {
        fun onSettingsOpened()
        fun onAvatarChanged()
        fun onEditRequested()
        fun onPaymentsOpened()
        fun onLoyaltyOpened()
        fun onOrdersOpened()
        fun onLoggedOutConfirmed()
    }

    override val fragmentTag: String = "ProfileFragment"

    companion object {
        /** The delegated-property table the sheet's layout listener reads (Kotlin keeps its own private). */
        @JvmField
        val delegates: Array<KProperty<Any>> = emptyArray()
    }

    /**
     * Moxy creates the presenter and keeps it alive across view recreation. loadData and
     * saveProfileAvatar are called on it.
     */
    private val presenter by moxyPresenter { ProfilePresenter() }

    val binding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Assigned in onViewCreated from the bottom sheet's CoordinatorLayout params. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: SmartBottomSheetBehavior<View>
    private lateinit var pickupImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the camera output uri from pickImage until the result callback, which falls back to it
     * when the result carries no data uri.
     */
    private lateinit var pickupImageProvider: ExcludedPackageIntents
    /**
     * elapsedRealtime of the last QR dialog shown. Starting at 0 lets the first tap through once
     * more than a second has passed since boot.
     */
    private var lastClickTime = 0L

    var listener: ProfileActions? = null

    /**
     * Kept in a field so onDestroyView can remove the same instance, which holds a reference to
     * this fragment.
     */
    private var layoutListener: BottomSheetLayoutListener? = null

    override fun onBonusCountUpdate(points: Int) = with(binding) {
        // Shows the count as a plain decimal, e.g. 150 becomes "150".
        loyalty.tvBonusPoints.setText("$points")
    }

    override fun setupMenuRVList(menuList: ArrayList<Any>) {
        // Each call sets a new layout manager and adapter, replacing the previous list rather than
        // updating it.
        binding.rvProfileMenu.layoutManager = LinearLayoutManager(context)
        val itemAdapter = ProfileMenuAdapter()
        binding.rvProfileMenu.adapter = itemAdapter
        itemAdapter.setItems(menuList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(AppEvent.OpenScreenEvent(getString(R.string.event_open_screen_profile)))
        // When another screen posts a result under this key on the parent fragment manager, the
        // presenter reloads. The listener is tied to this fragment's lifecycle.
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_PROFILE_WAS_CHANGED", this) { _, _ ->
            with(presenter) {
                loadData()
            }
        }

    }

    override fun onOpenChat() {
        listener?.onEditRequested()
    }

    override fun onLogOut() {
        listener?.onLoggedOutConfirmed()
    }

    override fun onDestroyView() {
        // Removed before super, so the listener and the fragment it holds are not kept after the
        // view is gone.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
        super.onDestroyView()
    }

    override fun onCustomerLoad(customerViewModel: Appointment) {
        loadAvatar(customerViewModel.contactName)
        val name = customerViewModel.profile?.firstName ?: ""
        // Falls back to the phone number when profile is null or firstName is empty, e.g.
        // firstName "" shows phoneNumber.
        binding.tvProfileName.text = name.ifEmpty { customerViewModel.phoneNumber }
    }

    override fun onResume() {
        // Light background before super.onResume; onStop undoes it after super.onStop.
        setStatusBarLight(true)
        super.onResume()
    }

    override fun onOpenOrderHistory() {
        listener?.onOrdersOpened()
    }

    override fun onOpenNotification() {
        listener?.onLoyaltyOpened()
    }

    override fun onAvatarUpdate(image: Image) {
        loadAvatar(image)
    }

    override fun onOpenPaymentCards() {
        listener?.onPaymentsOpened()
    }

    override fun onStop() {
        super.onStop()
        setStatusBarLight(false)
    }

    override fun onShowProgress(show: Boolean) {
        // While loading, only the progress bar shows and the background is set to its non-light
        // variant. show = false reverses both.
        val light = show.not()
        setStatusBarLight(light)
        binding.pbProfileProgressBar.isVisible = show
        binding.clProfileContent.isVisible = light
        binding.flProfileToolBar.isVisible = light
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) = when(fragment) {
        is BannersFragment -> {
        }

        else -> {}
    }

    override fun openEditProfile() {
        listener?.onAvatarChanged()
    }

    override fun onOpenLoyaltyProgram() {
        listener?.onSettingsOpened()
    }

    override fun openQRDetails() {
        // Ignore repeated taps within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        QrDetailsDialogFragment().showDialog(childFragmentManager)

        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * setupWindow runs on each call. Then true sets the gradient drawable and false sets the
     * white_FB color; a null window skips both steps.
     */
    private fun setStatusBarLight(light: Boolean) {
        requireActivity().window?.let { window ->
            setupWindow(window)
        }


        requireActivity().window?.let { window ->
            if (light) {
                window.setBackgroundDrawableResource(R.drawable.gradient_expiration_date)
            } else {
                window.setBackgroundDrawableResource(R.color.white_FB)
            }
        }
    }

    /**
     * The camera target is a new temp JPEG in the app-specific pictures directory, exposed through
     * FileProvider with the authority "<applicationId>.provider".
     */
    private fun pickImage() {
        val context = this.requireContext()
        val intentsToExclude = ArrayList<Intent>()

        val lVideoIntent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")

        val photoStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val outDirectory = File(photoStorageDir.toString())
        // The directory must exist first, because createTempFile throws IOException when the
        // directory is missing.
        outDirectory.mkdirs()
        val outFile = File.createTempFile(
            "Image_${System.currentTimeMillis()}", ".jpg", outDirectory
        )

        val uri = FileProvider.getUriForFile(
            context, "${pickupImageProvider.applicationId}.provider", outFile
        )

        // Stored before launching so the result callback can read it after the camera returns.
        pickupImageProvider.uri = uri
        val folderIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
            MediaStore.EXTRA_OUTPUT, pickupImageProvider.uri
        )

        // Each call may append its intent to intentsToExclude, so the list holds zero to two or
        // more targets.
        pickupImageProvider.addNonExcludedIntents(context, intentsToExclude, lVideoIntent)
        pickupImageProvider.addNonExcludedIntents(context, intentsToExclude, folderIntent)

        // The last collected intent becomes the chooser's main target and the rest go in
        // EXTRA_INITIAL_INTENTS. For example, with three intents the third is the main one and the
        // first two are listed alongside it.
        val chooserIntent = if (intentsToExclude.size > 0) {
            val chooserIntent = Intent.createChooser(
                intentsToExclude.removeAt(intentsToExclude.size - 1), context.getString(
                    R.string.chooser_title_take_photo
                )
            )
            chooserIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, intentsToExclude.toTypedArray<Parcelable>()
            )
            chooserIntent
        } else {
            null
        }

        pickupImageLauncher.launch(chooserIntent!!)
    }

    private fun loadAvatar(comment: Image?) {
        // Shows customer_icon while loading, when the url is null, and when the load fails.
        binding.ivProfileAvatar.load(comment?.url) {
            placeholder(R.drawable.customer_icon)
            error(R.drawable.customer_icon)
            fallback(R.drawable.customer_icon)
        }
    }

    /**
     * Avatar and name both open the picker. The edit icon goes through openEditProfile to
     * listener.onAvatarChanged.
     */
    override fun onClick(v: View) {
        with(binding) {
            when (v.id) {
                binding.ivProfileEdit.id -> {
                    openEditProfile()
                }
                binding.ivProfileAvatar.id -> {
                    pickImage()
                }
                binding.tvProfileName.id -> {
                    pickImage()
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivProfileEdit.setOnClickListener(this@ProfileFragment)
            ivProfileAvatar.setOnClickListener(this@ProfileFragment)
            tvProfileName.setOnClickListener(this@ProfileFragment)
            applicationComponent.initialize()


            // registerForActivityResult must be called before the fragment reaches STARTED, and
            // onViewCreated meets that.
            pickupImageProvider = ExcludedPackageIntents("com.example.orders")
            pickupImageLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    // A gallery pick returns its uri; the camera wrote to the uri kept on the provider.
                    val uri = result.data?.data ?: pickupImageProvider.uri
                    // Cancelling the picker or getting no uri leaves the avatar unchanged.
                    if (result.resultCode == Activity.RESULT_OK && uri != null) {
                        presenter.saveProfileAvatar(requireContext(), uri)
                    }
                }

            // 0.4 * 255 rounds to 102, giving white_FB at 40% opacity.
            loyalty.root.backgroundTintList =
                ColorStateList.valueOf(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(CommonUtils.application, R.color.white_FB),
                        (0.4 * 255).roundToInt()
                    )
                )

            (fragmentContainer.getFragment() as BannersFragment).apply {

            }


            // These casts throw ClassCastException if the sheet's params or behavior are other
            // types.
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as SmartBottomSheetBehavior<View>

            bottomSheetBehavior = behavior

            layoutListener = BottomSheetLayoutListener(this@ProfileFragment)
            loyalty.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)


        }
    }

    override fun onErrorWithUpdate(error: ErrorMessage, updateFunction: () -> Unit) {
        showErrorWithUpdate(error, updateFunction)
    }

    /**
     * The click listener is replaced on each update, so only the latest onClickAction runs.
     */
    override fun onQRCardStateUpdate(state: LoyaltyState, onClickAction: () -> Unit) {
        with(binding.loyalty) {
            root.setOnClickListener {
                onClickAction()
            }
            // Only CUSTOMER_IN_LOYALTY_PROGRAM shows groupLoyaltyProgram. The two other states
            // hide it and differ in title and description.
            when (state) {
                LoyaltyState.NO_LOYALTY_PROGRAM -> {

                    groupLoyaltyProgram.isVisible = false
                    tvBonusProgramTitle.setText(CommonUtils.getString(R.string.zero_bonuses))
                    tvBonusProgramDescription.setText(
                        CommonUtils.getString(R.string.profile_bonus_program_description_no_loyalty_program)
                    )
                }

                LoyaltyState.CUSTOMER_IS_NOT_IN_LOYALTY_PROGRAM -> {

                    groupLoyaltyProgram.isVisible = false
                    tvBonusProgramTitle.setText(CommonUtils.getString(R.string.bonuses_connect_ready))
                    tvBonusProgramDescription.setText(
                        CommonUtils.getString(R.string.profile_bonus_program_description_not_loyalty_user)
                    )
                }

                LoyaltyState.CUSTOMER_IN_LOYALTY_PROGRAM -> {

                    groupLoyaltyProgram.isVisible = true
                    tvBonusProgramTitle.setText(CommonUtils.getString(R.string.zero_bonuses))
                    tvBonusProgramDescription.setText(
                        CommonUtils.getString(R.string.profile_bonus_program_description_creating)
                    )
                }
            }
            // Requests a redraw after the visibility and text changes.
            root.invalidate()
        }
    }
}
