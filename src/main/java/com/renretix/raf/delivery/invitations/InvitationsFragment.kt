/*
 * Shows a refer-a-friend invitations summary as a bottom sheet dialog, filled from the
 * activity-shared ReferAFriendViewModel. Once the view exists, it observes rafUIModel and passes
 * the advocate's progress to updateProgress. That method sets counts, plural labels and bar
 * weights on the invitations card, or shows the empty layout when progress is null. The buttons
 * route through DeeplinkRouter or ask the view model to share the referral code. Both view
 * bindings live only between onCreateView and onDestroyView.
 */
package com.renretix.raf.delivery.invitations

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.R
import com.renretix.raf.databinding.CardInvitationsBinding
import com.renretix.raf.databinding.FragmentInvitationsBinding
import com.renretix.raf.delivery.referafriend.ReferAFriendViewModel
import com.renretix.raf.domain.entities.RafProgress
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class InvitationsFragment : InvitationsBaseFragment() {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val viewModel: ReferAFriendViewModel by sharedViewModel()

    private val deeplinkRouter: DeeplinkRouter by inject()

    private var _binding: FragmentInvitationsBinding? = null
    private var _cardInvitationsBinding: CardInvitationsBinding? = null

    /**
     * These non-null getters throw if they are read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val cardInvitationsBinding get() = _cardInvitationsBinding!!

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInvitationsBinding.inflate(inflater, container, false)
        // The card binding is the nested binding of the cardInvitations include, kept separately
        // so updateProgress can reach it directly.
        _cardInvitationsBinding = _binding?.cardInvitations
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references lets the destroyed view hierarchy be collected while the
        // fragment instance may remain.
        _binding = null
        _cardInvitationsBinding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.inviteButton.setOnClickListener {
            deeplinkRouter.resolveDeeplink(requireActivity(), getString(R.string.referafriend_deeplink), false)
        }

        binding.shareButton.setOnClickListener { viewModel.shareReferralCode(requireActivity()) }

        with(viewModel) {
            // Observes with the view lifecycle as owner, so the callback stops at
            // onDestroyView, before the bindings are cleared.
            rafUIModel.observe(viewLifecycleOwner) {
                updateProgress(it.advocate.progress)
            }
            // This runs on every view creation, so a recreated view reports the modal as loaded
            // again.
            trackModalLoaded()
        }
    }

    /**
     * Only the info button reaches this, and it is enabled only once at least one friend is
     * acquired; the sheet is dismissed before routing to the acquired friends screen.
     */
    private fun onSeeAcquiredFriends() {
        viewModel.trackSeeAcquiredFriendsTapped()
        dismiss()
        deeplinkRouter.resolveDeeplink(requireActivity(), getString(R.string.acquired_friends_deeplink), false)
    }

    private fun updateProgress(rafProgress: RafProgress?) {
        if (rafProgress != null) {
            with(cardInvitationsBinding) {
                val reservesProgress = rafProgress.getReservesProgress()
                // A ratio of exactly zero hides the bar container instead of drawing a zero-width
                // bar; for example, 3 reserves of a maximum of 10 gives a weight of 0.3.
                if (reservesProgress > EMPTY_PROGRESS) {
                    setOrUpdateProgressBar(
                        layout = layoutTotalReserves,
                        progressAmountId = R.id.progressReserves,
                        progress = reservesProgress,
                    )
                } else {
                    reservesProgressContainer.visibility = View.GONE
                }

                val acquiredFriendsProgress = rafProgress.getAcquiredFriendsProgress()
                if (acquiredFriendsProgress > EMPTY_PROGRESS) {
                    setOrUpdateProgressBar(
                        layout = layoutTotalAcquiredFriends,
                        progressAmountId = R.id.progressAcquiredFriends,
                        progress = acquiredFriendsProgress,
                    )
                } else {
                    acquiredProgressContainer.visibility = View.GONE
                }

                reservesAmountText.text = rafProgress.reservesAmount.toString()
                maxFriendsText.text = getString(R.string.max_friends_format, rafProgress.maxFriendsToAcquire)
                acquiredAmountText.text = rafProgress.acquiredFriends.toString()
                // The plural form is chosen from the same count shown in the amount text, so
                // counts of 1 and 2 can get different wording.
                reservesLabel.text = resources.getQuantityString(R.plurals.invitations_received, rafProgress.reservesAmount)
                acquiredLabel.text = resources.getQuantityString(R.plurals.acquired_friends, rafProgress.acquiredFriends)

                if (rafProgress.acquiredFriends > 0) {
                    with(binding) {
                        infoButton.visibility = View.VISIBLE
                        infoButton.setOnClickListener { onSeeAcquiredFriends() }
                    }
                }
            }

            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    private fun setOrUpdateProgressBar(
        layout: ConstraintLayout,
        @IdRes progressAmountId: Int,
        progress: Float,
    ) = with(ConstraintSet()) {
        // Cloning copies the current constraints of all the layout's children, so applying the set
        // back changes only this view's horizontal weight.
        clone(layout)
        getConstraint(progressAmountId).layout.horizontalWeight = progress
        applyTo(layout)
    }

    // Without a maximum the bar is shown full.
    private fun RafProgress.getReservesProgress(): Float =
        if (maxFriendsToAcquire <= 0) 1f
        else reservesAmount.toFloat() / maxFriendsToAcquire

    /**
     * This follows the same rule as the reserves ratio but uses acquired friends; the value is not
     * clamped, so 10 acquired of a maximum of 5 gives 2.0.
     */
    private fun RafProgress.getAcquiredFriendsProgress(): Float =
        if (maxFriendsToAcquire <= 0) 1f
        else acquiredFriends.toFloat() / maxFriendsToAcquire

    companion object {
        const val EMPTY_PROGRESS = 0f
        const val TAG = "InvitationsFragment"
    }
}
