/*
 * Base for bottom sheet dialogs whose content comes from a data binding supplied by subclasses.
 * onCreateDialog creates a themed BottomSheetDialog and sets the root of inflateLayout's binding
 * as its content, so the binding exists only after the dialog is built. A host implementing
 * OnBottomSheetInteraction is kept as the listener from attach until detach.
 */
package com.renretix.home_bdui.view.customviews.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.home_bdui.R

abstract class BaseBottomSheetDialogFragment<V : ViewDataBinding, I : BaseBottomSheetDialogFragment.OnBottomSheetInteraction> : BottomSheetDialogFragment() {

    protected var binding: V? = null
    protected var onBottomSheetInteraction: I? = null

    protected val inflater: LayoutInflater
        get() = activity?.layoutInflater ?: LayoutInflater.from(requireContext())

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBottomSheetInteraction) {
            onBottomSheetInteraction = context as? I
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            binding = inflateLayout()
            // inflateLayout has just assigned binding, so the non-null assertion holds here.
            setContentView(binding!!.root)
        }
    }

    abstract fun inflateLayout(): V

    override fun onDetach() {
        super.onDetach()
        onBottomSheetInteraction = null
    }

    interface OnBottomSheetInteraction
}
