/*
 * Hosts the disambiguation composable inside a Material bottom sheet dialog fragment. onCreateView
 * inflates a binding layout and puts the screen into its ComposeView. onCreateDialog builds a
 * sheet that stays fully expanded, cannot be dragged, and ignores touches outside it. A back press
 * is reported to the activity-scoped view model before the dialog closes.
 */
package com.renretix.user_checkin_flows.matching_disambiguation.delivery.views.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.user_checkin_flows.matching_disambiguation.delivery.viewmodels.MatchingDisambiguationComposeViewModel
import com.renretix.user_checkin_flows.matching_disambiguation.delivery.views.compose.components.DisambiguationBottomSheetScreen

import com.renretix.user_checkin_flows.databinding.UserCheckinFlowsComposeBinding

public class MatchingDisambiguationComposeBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: UserCheckinFlowsComposeBinding
    /**
     * Scoped to the activity, so this sheet shares one view model instance with the activity and
     * with any other fragment that asks for it the same way.
     */
    private val matchingViewModel by activityViewModels<MatchingDisambiguationComposeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = UserCheckinFlowsComposeBinding.inflate(
            inflater,
            container,
            false
        )

        binding.composeView.setContent {
            DisambiguationBottomSheetScreen(
                viewModel = matchingViewModel
            )
        }

        // Ties binding observations to the view's lifecycle, not the fragment's, so they stop when
        // the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : BottomSheetDialog(
        requireContext(), theme
    ) {
        override fun onBackPressed() {
            // The view model is told first, because super.onBackPressed cancels the dialog.
            matchingViewModel.onBackPressed()
            super.onBackPressed()
        }
    }.apply {
        setCanceledOnTouchOutside(false)
        // The sheet is forced open and made non-draggable, so swiping cannot close it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false
    }

    companion object {
        private const val TAG = "MatchingDisambiguationBottomSheetDialog"
    }
}
