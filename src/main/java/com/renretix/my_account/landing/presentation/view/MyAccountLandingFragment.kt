/*
 * Shows the account landing screen. It asks LandingViewModel to load data once the view exists,
 * then fills the header (name, email, round photo) and a container of group views from values it
 * watches on the view model. Clicks on items, the photo and the edit-name icon go to the view
 * model. The view model answers with navigation values, which this fragment turns into an activity
 * launch, a bottom sheet or a LinkNavigation call. Every view lookup goes through requireView, so
 * observer callbacks may only run while the fragment's view exists.
 */
package com.renretix.my_account.landing.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.di.ext.inject
import com.renretix.my_account.R
import com.renretix.my_account.extensions.onChange
import com.renretix.my_account.extensions.setSingleClickListener
import com.renretix.my_account.info.name.presentation.view.EditNamesActivity
import com.renretix.my_account.info.photo.presentation.view.PhotoSourceBottomSheetFragment
import com.renretix.my_account.landing.domain.model.Configuration
import com.renretix.my_account.landing.domain.model.Group
import com.renretix.my_account.landing.domain.model.Item
import com.renretix.my_account.landing.domain.model.Name
import com.renretix.my_account.landing.domain.model.Photo
import com.renretix.my_account.landing.presentation.LogoutGroupProvider
import com.renretix.my_account.landing.presentation.service.LinkNavigation
import com.renretix.my_account.landing.presentation.viewmodel.LandingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Instrumented
class MyAccountLandingFragment : Fragment(R.layout.my_account_landing_fragment), TraceFieldInterface {

    companion object {

        fun newInstance() = MyAccountLandingFragment()
    }

    // Trace holder set by the New Relic agent
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Koin resolves this lazily on first access, in onViewCreated, and scopes it to this fragment.
     */
    private val landingViewModel: LandingViewModel by viewModel()

    private val logoutGroupProvider: LogoutGroupProvider by inject()

    private val linkNavigation by inject<LinkNavigation>()

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    /**
     * Each click inside the group is passed to onItemClicked as is, including a null item.
     */
    private fun createGroup(group: Group): MyAccountGroupItem =
        MyAccountGroupItem(requireContext()).apply {
            setGroup(group) { onItemClicked(it) }
        }

    /**
     * A new RequestOptions is built for each load; circleCrop makes the loaded image round.
     */
    private fun createPhotoTransformations() = RequestOptions()
        .circleCrop()

    private fun goToEditNames() {
        val nextScreenIntent = EditNamesActivity.getIntent(requireActivity())
        startActivity(nextScreenIntent)
    }

    /**
     * The sheet is shown on the parent fragment manager under the tag "photo_source_fragment".
     */
    private fun goToSelectPhotoSource() {
        PhotoSourceBottomSheetFragment.newInstance()
            .show(
                parentFragmentManager,
                "photo_source_fragment"
            )
    }

    private fun observeConfiguration() = with(landingViewModel) {
        // Each emission appends that configuration's groups first and then one logout group, so
        // the logout group sits below them.
        onChange(configuration) { configuration ->
            populateConfiguration(configuration)
            populateLogout()
        }
    }

    private fun observeEditedNames() = with(landingViewModel) {
        onChange(editedName) { name ->
            setName(name)
        }
    }

    private fun observeInternalNavigation() = with(landingViewModel) {
        onChange(internalNavigation) {
            // Only these two values cause any action; every other value is ignored.
            when (it) {
                LandingViewModel.Navigation.GO_TO_EDIT_NAMES -> goToEditNames()
                LandingViewModel.Navigation.GO_TO_CHANGE_PROFILE_PHOTO -> goToSelectPhotoSource()
                else -> {}
            }
        }
    }

    private fun observeNavigation() = with(landingViewModel) {
        onChange(externalNavigation) {
            // Each external navigation value goes unchanged to LinkNavigation, together with the
            // host activity.
            linkNavigation.navigate(requireActivity(), it)
        }
    }

    private fun observeUserInfo() = with(landingViewModel) {
        // One emission fills all three header fields. The editedName observer later changes only
        // the name.
        onChange(userData) { userData ->
            setName(userData.name)
            setEmail(userData.email)
            setProfilePhoto(userData.photo)
        }
    }

    private fun onItemClicked(item: Item?) {
        landingViewModel.onItemCLicked(item)
    }

    private fun populateConfiguration(configuration: Configuration) =
        with(configuration) {
            // A configuration with 3 groups adds 3 views here, and populateLogout then adds a 4th.
            groups.forEach { group ->
                val groupView = createGroup(group)
                requireView()
                    .findViewById<LinearLayoutCompat>(R.id.myAccountGroupsContainer)
                    .addView(groupView)
            }
        }

    private fun populateLogout() =
        requireView()
            .findViewById<LinearLayoutCompat>(R.id.myAccountGroupsContainer)
            .addView(logoutGroupProvider.createLogoutGroup(requireContext()))

    private fun setEmail(email: String?) {
        requireView().findViewById<TextView>(R.id.myAccountUserEmail).text = email
    }

    @SuppressLint("SetTextI18n")
    private fun setName(name: Name) {
        // The two parts are joined with one space, so a first name Ana and a last name Ruiz show
        // as "Ana Ruiz".
        requireView().findViewById<TextView>(R.id.myAccountUserName).text =
            "${name.firstName} ${name.lastName}"
    }

    /**
     * A null photo loads nothing, so the image is left empty.
     */
    private fun setProfilePhoto(photo: Photo?) {
        Glide.with(requireContext())
            .load(photo?.url)
            .apply(createPhotoTransformations())
            .into(requireView().findViewById<ImageView>(R.id.myAccountProfilePhoto))
    }

    private fun setupProfilePhotoListener() {
        requireView().findViewById<ImageView>(R.id.myAccountProfilePhoto).setSingleClickListener {
            landingViewModel.onPhotoClicked()
        }
    }

    private fun setupToolbar() {
        // The title is cleared while the toolbar is collapsed and set again from my_account_title
        // when it expands.
        requireView()
            .findViewById<CustomPrimaryToolbar>(R.id.landingToolbar)
            .addOnCollapsed(
                onCollapsed = { toolbar -> toolbar.title = null },
                onExpanded = { toolbar ->
                    toolbar.title = getString(R.string.my_account_title)
                }
            )
        requireView()
            .findViewById<CustomPrimaryToolbar>(R.id.landingToolbar)
            .setNavigationClickListener(object :
                CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
                override fun onNavigationIconClick() {
                    // The safe call does nothing if the fragment is no longer attached to an
                    // activity.
                    activity?.onBackPressed()
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading is requested first, and the listeners and observers are attached later in this
        // same call. All of this runs again each time the view is recreated.
        landingViewModel.onViewStarted()

        requireView().findViewById<ImageView>(R.id.editNameIcon).setSingleClickListener {
            landingViewModel.onEditNameClicked()
        }

        setupToolbar()
        setupProfilePhotoListener()
        observeUserInfo()
        observeConfiguration()
        observeNavigation()
        observeInternalNavigation()
        observeEditedNames()
    }

    /**
     * Both lifecycle overrides only call the superclass and add no behavior of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
