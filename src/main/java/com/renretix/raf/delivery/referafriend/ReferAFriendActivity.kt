/*
 * Hosts the refer-a-friend screen: onCreate inflates the layout, puts ReferAFriendFragment in the
 * container and registers this activity for the toolbar's navigation and action clicks.
 * initViewModel shows or hides the toolbar's invitations button from the view model, then starts
 * the data load. navigateToHome routes through the "home" deeplink, and openInvitations tracks the
 * tap before showing the invitations dialog.
 */
package com.renretix.raf.delivery.referafriend

import android.os.Bundle
import com.renretix.R
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.extensions.replaceFragment
import com.renretix.raf.delivery.invitations.InvitationsFragment
import com.renretix.raf.databinding.ActivityReferafriendBinding
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferAFriendActivity : ReferAFriendBaseActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick, CustomPrimaryToolbar.CustomPrimaryToolbarActionButtonClick {
    private lateinit var binding: ActivityReferafriendBinding

    private val deeplinkRouter: DeeplinkRouter by inject()

    private val viewModel: ReferAFriendViewModel by viewModel()

    override fun navigateToHome() {
        val deeplinkBuilder = DeeplinkBuilder()
        deeplinkBuilder.host("home")
        deeplinkRouter.resolveDeeplink(this, deeplinkBuilder.build(false), true)
    }

    override fun initViewModel() {
        viewModel.myInvitationsVisibility.observe(this) { updateInvitationsButton(isVisible = it) }
        // The fragment gets this same view model through sharedViewModel, so the data loaded here
        // also fills its view.
        viewModel.loadRafData()
    }

    fun updateInvitationsButton(isVisible: Boolean) {
        val invitationsText = getString(R.string.view_invitations)
        // The label comes from a string resource, and isVisible alone decides whether the button
        // is shown.
        binding.toolbar.setActionButton(invitationsText, isVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferafriendBinding.inflate(layoutInflater)
        setContentView(binding.root)

        replaceFragment(ReferAFriendFragment(), R.id.fragment_container)

        binding.toolbar.setNavigationClickListener(this)
        binding.toolbar.setActionButtonClickListener(this)
    }

    override fun openInvitations() {
        viewModel.trackInvitationsClicked()
        // The tag names this dialog within the activity's fragment manager.
        InvitationsFragment().show(supportFragmentManager, "InvitationsFragment")
    }
}
