/*
 * Shared base for product-configuration bottom sheets that applies the bottom-sheet theme, lets
 * subclasses clear an option's selected details, and forwards item clicks to the host activity.
 * The listener is held only between onAttach and onDetach.
 */
package com.renretix.productdetail

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.R
import com.renretix.models.models.shopping.product.MenuProductOption

abstract class BaseProductConfigBottomSheetDialog : BottomSheetDialogFragment() {

    private var onItemClickBottomSheetListener: OnItemClickBottomSheetListener? = null

    interface OnItemClickBottomSheetListener {
        fun onItemClick()
    }

    abstract fun getArgs()

    fun MenuProductOption.deselectItem() {
        details?.forEach { detail -> detail.isSelected = false }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an activity implementing the listener is kept; otherwise clicks are dropped without
        // error.
        if (context is OnItemClickBottomSheetListener) {
            onItemClickBottomSheetListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onItemClickBottomSheetListener = null
    }

    protected fun onItemClickBottomSheet() {
        onItemClickBottomSheetListener?.onItemClick()
    }
}
