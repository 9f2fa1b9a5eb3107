/*
 * Shows content in a bottom sheet that opens fully expanded over a heavily dimmed window.
 * setupDialog sets the scroll container to 80% of screen height, hides the loader and turns off
 * the collapsed state. onActivityCreated then dims the window and expands the sheet once it is
 * shown.
 */
package com.renretix.home_bdui.view.customviews.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renretix.baseui.extensions.setGone
import com.renretix.core.backendframework.ui.component.UIView

class MoreVerticalsBottomSheet: BDUIGenericBottomSheet() {

    companion object {
        /**
         * The URL goes into the arguments bundle under "url", which the fragment keeps across
         * recreation. The inflater lambda is only a property on this instance.
         */
        fun newInstance(url: String, inflatableView: (containerView: LinearLayout) -> UIView<*>) = MoreVerticalsBottomSheet().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
            viewToInflate = inflatableView
        }
    }

    /**
     * Returns null while no activity is attached. Otherwise the result is truncated: for example,
     * a height of 2000 px × 0.80 gives 1600.
     */
    private fun calculateScreenHeightPercentage(percentage: Double): Int? {
        val displayMetrics: DisplayMetrics? = activity?.resources?.displayMetrics
        displayMetrics?.let {
            return (it.heightPixels * percentage).toInt()
        }
        return null
    }

    private fun changeScrollHeight() {
        val nestedScrollView = viewBinding.scrollContainerGeneric
        val layoutParams = nestedScrollView.layoutParams
        val height = calculateScreenHeightPercentage(0.80)
        // When no height is available, the scroll container keeps its current layout height.
        height?.let {
            layoutParams.height = it
            nestedScrollView.layoutParams = layoutParams
            nestedScrollView.requestLayout()
        }
    }

    private fun dimBackground() {
        dialog?.window?.let { window ->
            window.attributes.apply {
                dimAmount = 0.85f
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window.attributes = this
            }
        }
    }

    private fun hideProgress() {
        viewBinding.bottomsheetLoader.setGone()
    }

    private fun setDialogAsExpandedWhenOpening() {
        val dialog = dialog as? BottomSheetDialog
        // This replaces any show listener set earlier on the dialog, and the dialog is read again
        // when the listener fires.
        dialog?.setOnShowListener {
            val sheetDialog = getDialog() as? BottomSheetDialog
            sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun skipCollapseState(dialog: Dialog) {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.skipCollapsed = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dimBackground()
        setDialogAsExpandedWhenOpening()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        changeScrollHeight()
        hideProgress()
        skipCollapseState(dialog)
    }

    /**
     * Replaces the inherited onViewCreated with a no-op, so no superclass work runs here.
     */
    @SuppressLint("WrongViewCast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = Unit
}
