/*
 * Keeps the sheet's header background and the optional view model in step with the bottom sheet.
 * Expanding sets the expanded header background and tracks expansion. Collapsing only tracks the
 * collapse and leaves the background as it was. Every other state, such as dragging or settling,
 * restores the collapsed background. Each slide offset is forwarded to the view model.
 */
package com.renretix.orderstatus.businesslogic.handlers.bottomsheet

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.orderstatus.R
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModel

class OrderStatusBottomSheetCallbackImpl : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Assigned by the owner after construction; while null, backgrounds still change but nothing
     * is tracked.
     */
    var viewModel: OrderStatusViewModel? = null

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheet.findViewById<ConstraintLayout>(R.id.cl_header_drag).background =
                        bottomSheet.context?.getDrawable(R.drawable.bg_header_expanded_sheet)
                viewModel?.trackExpandedState()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                viewModel?.trackCollapsedState()
            }
            else -> {
                bottomSheet.findViewById<ConstraintLayout>(R.id.cl_header_drag).background =
                        bottomSheet.context?.getDrawable(R.drawable.bg_header_collapsed_sheet)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        viewModel?.onSheetSlide(slideOffset)
    }
}
