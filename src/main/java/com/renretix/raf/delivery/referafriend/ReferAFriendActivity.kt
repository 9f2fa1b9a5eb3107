package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import androidx.activity.viewModels
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.raf.delivery.invitations.InvitationsFragment
import databinding.ActivityReferafriendBinding
import deeplink.DeepLinkBuilder
import deeplink.DeepLinkRouter
import fragments.replaceFragment
import javax.inject.Inject

class ReferAFriendActivity : ReferAFriendBaseActivity(), CustomPrimaryToolbar.OnNavigationClickListener, CustomPrimaryToolbar.OnActionButtonClickListener {
    private lateinit var binding: ActivityReferafriendBinding

    @Inject
    lateinit var deeplinkRouter: DeepLinkRouter

    /**
     * Shared with ReferAFriendFragment through activityViewModels, so both observe and drive one
     * instance.
     */
    private val viewModel: ReferAFriendViewModel by viewModels()

    override fun navigateToHome() {
        val deeplinkBuilder = DeepLinkBuilder()
        deeplinkBuilder.setHost("home")
        // The false and true flags are passed as the router and builder expect; the destination is
        // the "home" host.
        deeplinkRouter.navigate(this, deeplinkBuilder.build(false), true)
    }

    override fun initViewModel() {
        // The toolbar action stays hidden or shown only as this LiveData says; the observer is
        // tied to this activity's lifecycle.
        viewModel.myInvitationsVisibility.observe(this) { updateInvitationsButton(isVisible = it) }
        viewModel.loadRafData()
    }

    fun updateInvitationsButton(isVisible: Boolean) {
        val invitationsText = getString(R.string.view_invitations)
        binding.toolbar.setActionButton(invitationsText, isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set before anything touches binding.toolbar, including
        // updateInvitationsButton.
        binding = ActivityReferafriendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        replaceFragment(R.id.fragment_container, ReferAFriendFragment(), supportFragmentManager)

        binding.toolbar.setNavigationClickListener(this)
        binding.toolbar.setActionButtonClickListener(this)
    }

    /**
     * Tracking runs before the dialog is shown, so each tap is recorded even if showing fails.
     */
    override fun openInvitations() {
        viewModel.trackInvitationsClicked()
        InvitationsFragment().show(supportFragmentManager, "InvitationsFragment")
    }
}
