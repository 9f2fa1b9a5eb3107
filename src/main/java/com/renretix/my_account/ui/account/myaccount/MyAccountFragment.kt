/*
 * Shows the account screen (name, email, photo and a list of item groups) and turns each state
 * from MyAccountViewModel into a view update, navigation, dialog or activity result. User actions
 * from the toolbar, back press, profile icons, group items and dialog buttons are forwarded to the
 * view model. The view model answers through its state LiveData, which onStateUpdated routes to
 * one handler per state. Photo editing runs in a loop: the bottom sheet picks camera or library,
 * the result goes to viewModel.cropPhoto, a CropPhoto state starts the crop launcher, and the
 * cropped URI goes to viewModel.updatePhoto, which is followed by an UpdatedPhoto state. Logout,
 * logout-everywhere and notification actions are confirmed through dialogs shown in
 * childFragmentManager, whose positive clicks come back through SimpleDialogListener.
 */
package com.renretix.my_account.ui.account.myaccount

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.di.ext.inject
import com.renretix.models.enums.Origin
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.my_account.R
import com.renretix.my_account.common.deeplink.InternalDeepLinkNavigation
import com.renretix.my_account.common.dialog.SimpleDialogListener
import com.renretix.my_account.common.extensions.finish
import com.renretix.my_account.common.extensions.navigateTo
import com.renretix.my_account.common.extensions.setResult
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.presentation.toast.FeedbackBar
import com.renretix.my_account.databinding.FragmentMyAccountBinding
import com.renretix.my_account.services.model.Group
import com.renretix.my_account.services.model.Item
import com.renretix.my_account.services.model.Name
import com.renretix.my_account.services.model.Photo
import com.renretix.my_account.services.model.UserInformation
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.my_account.ui.account.common.customview.GroupView
import com.renretix.my_account.ui.account.myaccount.dialogs.LogoutAllSessionsDialogFragment
import com.renretix.my_account.ui.account.myaccount.dialogs.LogoutDialogFragment
import com.renretix.my_account.ui.account.myaccount.dialogs.NotificationsDialogFragment
import com.renretix.my_account.ui.account.myaccount.model.MyAccountState
import com.renretix.my_account.ui.common.BaseFragment
import com.renretix.my_account.ui.edit.common.EditActivity
import com.renretix.my_account.ui.edit.photo.EditPhotoBottomSheetListener
import com.renretix.my_account.ui.edit.photo.EditPhotoFragment
import com.renretix.my_account.ui.edit.photo.util.camera.CameraLauncher
import com.renretix.my_account.ui.edit.photo.util.camera.UriMaker
import com.renretix.my_account.ui.edit.photo.util.crop.CropPhoto
import com.renretix.my_account.ui.edit.photo.util.library.LibraryLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives the camera or library choice from the edit-photo bottom sheet through
 * EditPhotoBottomSheetListener, and dialog button clicks through SimpleDialogListener.
 */
internal class MyAccountFragment : BaseFragment<FragmentMyAccountBinding>(FragmentMyAccountBinding::inflate), EditPhotoBottomSheetListener, SimpleDialogListener {

    private val viewModel: MyAccountViewModel by viewModel()
    private val internalDeepLinkNavigation: InternalDeepLinkNavigation by inject()
    /**
     * Assigned in onCreate. It is used only from onCropPhoto, which runs after the state observer
     * is attached in onViewCreated, so it is already set by then.
     */
    private lateinit var cropImageLauncher: ActivityResultLauncher<Photo>
    /**
     * KEY_MY_ACCOUNT_ACTION and KEY_LANGUAGE_CHANGED are the extras of the result intent built in
     * onFinishFlow. VALUE_LOGOUT_ACTION is the action value sent after a closed session.
     * DEEPLINK_LOGOUT is the link handed to internal deep-link navigation.
     */
    companion object {
        private const val TAG_EDIT_PHOTO_BOTTOM_SHEET = "TAG_EDIT_PHOTO_BOTTOM_SHEET"
        private const val KEY_MY_ACCOUNT_ACTION = "my_account_action"
        private const val VALUE_LOGOUT_ACTION = "Logout"
        private const val KEY_LANGUAGE_CHANGED = "language_changed"
        private const val DEEPLINK_LOGOUT = "logout"
    }

    /**
     * Built as a property initializer so it exists before the fragment is created. Every camera
     * URI is sent to cropping as its string form, with no null check here, unlike the library
     * callback below.
     */
    private val cameraLauncher = CameraLauncher(this, UriMaker(), lifecycle, onCameraResult = { uri ->
        viewModel.cropPhoto(Photo(uri.toString()))
    })

    /**
     * A null library result is dropped, so no crop starts and the photo stays unchanged.
     */
    private val libraryLauncher = LibraryLauncher(this, lifecycle) { result ->
        if (result != null) {
            viewModel.cropPhoto(Photo(result.toString()))
        }
    }

    override fun onCameraClick(bottomSheet: BottomSheetDialogFragment?) {
        cameraLauncher.launch(requireContext())
    }

    override fun onLibraryClick(bottomSheet: BottomSheetDialogFragment?) {
        libraryLauncher.launch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the hosting activity rather than on the fragment. A null crop result
        // becomes an empty url through orEmpty, so updatePhoto always receives a Photo and never
        // null.
        cropImageLauncher = requireActivity().registerForActivityResult(CropPhoto()) { cropImageUri ->
            viewModel.updatePhoto(Photo(url = cropImageUri?.toString().orEmpty()))
        }

        // Bound to this fragment's lifecycle, so back presses are intercepted only while it is
        // active. Instead of popping, back asks the view model to finish, and the exit then
        // happens through the FinishFlow state.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.finishFlow()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Without arguments, neither the observer nor start runs, so the screen stays unpopulated.
        // The observer is attached before start so that the states start produces reach
        // onStateUpdated.
        arguments?.let { arguments ->
            val myAccountFragmentArgs = MyAccountFragmentArgs.fromBundle(arguments)
            viewModel
                .state
                .observe(viewLifecycleOwner) { state -> onStateUpdated(state) }
            viewModel
                .start(myAccountFragmentArgs.isPushed, myAccountFragmentArgs.origin)
        }
    }

    private fun setupListeners() {
        // The title is shown only in expanded mode; compact mode clears it to null.
        binding.toolbar.apply {
            addOnCollapsed(
                withCompactMode = {
                    it.title = null
                },
                withExpandedMode = {
                    it.title = getString(R.string.my_account_title)
                }
            )
            setNavigationClickListener(object : CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    viewModel.finishFlow()
                }
            })
        }

        binding.viewProfileContainer.apply {
            // Taps only notify the view model. The screens themselves are opened by the
            // NavigateToEditPhoto and NavigateToEditName handlers below.
            editPhotoImageView.setSingleClickListener {
                viewModel.editPhoto()
            }
            editNameImageView.setSingleClickListener {
                viewModel.editName()
            }
        }
    }

    private fun onStateUpdated(state: MyAccountState) {
        // Each state maps to exactly one handler. The Initialized, ClosedSession,
        // ClosedAllSessions and ShowError handlers hide the loading view that ShowProgress
        // displayed.
        when (state) {
            is MyAccountState.Initialized -> {
                onInitialized(state.userInformation, state.listGroup)
            }
            is MyAccountState.ClosedSession -> {
                onClosedSession(state.isPushed)
            }
            is MyAccountState.CropPhoto -> {
                onCropPhoto(state.photo)
            }
            is MyAccountState.LogoutLocally -> {
                onLogoutLocally()
            }
            is MyAccountState.NavigateToDeeplink -> {
                onNavigateToDeeplink(state.link)
            }
            is MyAccountState.NavigateToEditName -> {
                onNavigateToEditName()
            }
            is MyAccountState.NavigateToEditPhoto -> {
                onNavigateToEditPhoto()
            }
            is MyAccountState.NavigateToNotifications -> {
                onNavigateToNotifications()
            }
            is MyAccountState.NavigateToSubscriptions -> {
                onNavigateToSubscriptions(state.listProgramSubscription)
            }
            is MyAccountState.NavigateToLogout -> {
                onNavigateToLogout()
            }
            is MyAccountState.NavigateToLogoutAllDevices -> {
                onNavigateToLogoutAllDevices()
            }
            is MyAccountState.UpdatedName -> {
                onUpdatedName(state.name)
            }
            is MyAccountState.UpdatedPhoto -> {
                onUpdatedPhoto(state.url)
            }
            is MyAccountState.ShowError -> {
                onShowError(state.message)
            }
            is MyAccountState.FinishFlow -> {
                onFinishFlow(state.isPushed)
            }
            is MyAccountState.NavigateToPersonalInfo -> {
                onNavigateToPersonalInfo(state.userInformation, state.hasPassword)
            }
            is MyAccountState.ShowProgress -> {
                onShowProgress()
            }
            is MyAccountState.ClosedAllSessions -> {
                onClosedAllSessions()
            }
        }
    }

    private fun onNavigateToDeeplink(link: String) {
        internalDeepLinkNavigation.navigate(requireActivity(), link)
    }

    /**
     * Opens the logout deep link first, then asks the view model to launch its token deferred.
     */
    private fun onLogoutLocally() {
        internalDeepLinkNavigation.navigate(requireActivity(), DEEPLINK_LOGOUT)
        viewModel.launchTokenDeferred()
    }

    private fun onUpdatedName(name: Name) {
        updateName(name)
        FeedbackBar.showSuccess(requireView(), getString(R.string.edit_name_text_success))
    }

    private fun onUpdatedPhoto(url: String) {
        setProfilePhoto(Photo(url))
        FeedbackBar.showSuccess(requireView(), getString(R.string.edit_photo_text_success))
    }

    /**
     * Passes VALUE_LOGOUT_ACTION as the action, but that value reaches the result intent only when
     * isPushed is false.
     */
    private fun onClosedSession(isPushed: Boolean) {
        hideProgress()
        onFinishFlow(isPushed, VALUE_LOGOUT_ACTION)
    }

    private fun onClosedAllSessions() {
        hideProgress()
        FeedbackBar.showSuccess(requireView(), getString(R.string.my_account_text_logout_all_sessions_success))
    }

    private fun onShowError(message: String) {
        hideProgress()
        FeedbackBar.showError(requireView(), message)
    }

    private fun onShowProgress() {
        (activity as? AccountActivity)?.showLoadingView()
    }

    private fun hideProgress() {
        (activity as? AccountActivity)?.hideLoadingView()
    }

    /**
     * When pushed, it opens the shop list and sets no result. Otherwise it sets RESULT_CANCELED
     * with the extras. Examples: onClosedSession(false) gives my_account_action="Logout" and
     * language_changed=false, while FinishFlow with isPushed false gives my_account_action="".
     * Both paths end with finish().
     */
    private fun onFinishFlow(isPushed: Boolean, characteristics: String = "") {
        if (isPushed) {
            getNavigationUtils().gotoShopList(requireActivity(), "", false)
        } else {
            val intent = Intent().apply {
                putExtra(KEY_MY_ACCOUNT_ACTION, characteristics)
                putExtra(KEY_LANGUAGE_CHANGED, false)
            }
            setResult(Activity.RESULT_CANCELED, intent)
        }
        finish()
    }

    private fun onCropPhoto(photo: Photo) {
        cropImageLauncher.launch(photo)
    }

    /**
     * Shown in childFragmentManager; onDialogPositiveClick matches the dialog by its type,
     * LogoutDialogFragment here.
     */
    private fun onNavigateToLogout() {
        LogoutDialogFragment.newInstance().also {
            it.show(childFragmentManager, LogoutDialogFragment.TAG)
        }
    }

    private fun onNavigateToLogoutAllDevices() {
        LogoutAllSessionsDialogFragment.newInstance().also {
            it.show(childFragmentManager, LogoutAllSessionsDialogFragment.TAG)
        }
    }

    private fun onNavigateToNotifications() {
        NotificationsDialogFragment.newInstance().also {
            it.show(childFragmentManager, NotificationsDialogFragment.TAG)
        }
    }

    /**
     * Hands the subscription list from the state to the subscriptions activity, tagged with
     * Origin.MY_ACCOUNT.
     */
    private fun onNavigateToSubscriptions(listProgramSubscription: List<ProgramSubscriptionResult>) {
        getNavigationUtils().gotoSubscriptionsActivity(requireActivity(), listProgramSubscription, Origin.MY_ACCOUNT)
    }

    /**
     * Moves the current user information and password flag to the personal information destination
     * as navigation arguments.
     */
    private fun onNavigateToPersonalInfo(userInformation: UserInformation, hasPassword: Boolean) {
        val action =
            MyAccountFragmentDirections.myAccountToPersonalInformationAction(
                userInformation,
                hasPassword
            )
        navigateTo(action)
    }

    private fun onNavigateToEditName() {
        navigateTo(EditActivity.newIntentEditNameFlow(requireContext()))
    }

    private fun onNavigateToEditPhoto() {
        EditPhotoFragment.newInstance().show(childFragmentManager, TAG_EDIT_PHOTO_BOTTOM_SHEET)
    }

    /**
     * Hides progress, fills the profile views and groups, and only then calls setPublishers on the
     * view model.
     */
    private fun onInitialized(userInformation: UserInformation, listGroup: List<Group>) {
        hideProgress()
        updateName(userInformation.name)
        binding.viewProfileContainer.userEmailTextView.text = userInformation.email
        setProfilePhoto(userInformation.photo)
        populateGroups(listGroup)
        viewModel.setPublishers()
    }

    private fun updateName(name: Name) {
        binding.viewProfileContainer.usernameTextView.text = name.getUsername()
    }

    /**
     * Appends one GroupView per group, in list order, to the views already in groupsContainer; an
     * empty list adds nothing.
     */
    private fun populateGroups(listGroup: List<Group>) {
        for (group in listGroup) {
            binding.groupsContainer.addView(createGroup(group))
        }
    }

    private fun createGroup(group: Group): GroupView {
        return GroupView(requireContext(), null).apply {
            // Every item click in any group goes to the view model's onItemCLicked, which receives
            // the item possibly as null.
            setGroup(group) { itemItem ->
                onItemClicked(itemItem)
            }
        }
    }

    /**
     * A null photo or a null url leaves the current image unchanged; otherwise Glide loads the url
     * into the edit-photo image view.
     */
    private fun setProfilePhoto(photo: Photo?) {
        if (photo?.url != null) {
            Glide
                .with(requireContext())
                .load(photo.url)
                .into(binding.viewProfileContainer.editPhotoImageView)
        }
    }

    private fun onItemClicked(item: Item?) {
        viewModel.onItemCLicked(item)
    }

    /**
     * Both branches set ACTION_APP_NOTIFICATION_SETTINGS and differ only in their extras. API 26
     * and later use EXTRA_APP_PACKAGE; older versions pass the package and uid under the literal
     * keys "app_package" and "app_uid".
     */
    private fun navigateToAppNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
            }
        } else {
            intent.apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", requireActivity().packageName)
                putExtra("app_uid", requireActivity().applicationInfo.uid)
            }
        }
        navigateTo(intent)
    }

    /**
     * Routes by dialog type to opening notification settings, logging out of all sessions, or
     * logging out; any other type or a null dialog does nothing.
     */
    override fun onDialogPositiveClick(dialog: DialogFragment?) {
        when (dialog) {
            is NotificationsDialogFragment -> {
                navigateToAppNotificationSettings()
            }
            is LogoutAllSessionsDialogFragment -> {
                viewModel.logoutAllSessions()
            }
            is LogoutDialogFragment -> {
                viewModel.logout()
            }
        }
    }

    override fun onDialogNegativeClick(dialog: DialogFragment?) {
        // no - op
    }
}
