package com.renretix.home.ui.component.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renretix.home.R

/**
 * Base class for all bottom sheets.
 */
internal abstract class BaseBottomSheetDialogFragment<V : ViewDataBinding, I : BaseBottomSheetDialogFragment.OnBottomSheetInteraction> :
    BottomSheetDialogFragment() {

    /**
     * Set once per dialog in onCreateDialog from inflateLayout(); stays null until then and is
     * never cleared here.
     */
    protected var binding: V? = null

    protected var onBottomSheetInteraction: I? = null

    /**
     * Should return the inflated Layout.
     * Note: this fragment's inflater is provided ([inflater]) and should be used.
     * ```
     * override fun inflateLayout(): ExampleBinding {
     *    return ExampleBinding.inflate(inflater)
     * }
     * ```
     */
    abstract fun inflateLayout(): V

    /**
     * Prefers the host activity's inflater so the activity theme applies; falls back to one built
     * from the fragment context when detached from an activity.
     */
    protected val inflater: LayoutInflater
        get() = activity?.layoutInflater ?: LayoutInflater.from(requireContext())

    /**
     * Tries to set `onBottomSheetInteraction` from the context if it implements OnBottomSheetInteraction.
     */
    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBottomSheetInteraction) {
            onBottomSheetInteraction = context as I
        }
    }

    /**
     * Sets the new BottomSheetDialog's content view using the inflated [binding]'s root.
     */
    @Override
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs before setContentView, so subclasses can fill the binding inside inflateLayout and
        // have it shown in the dialog.
        val binding = inflateLayout()
        this.binding = binding
        dialog.setContentView(binding.root)
        return dialog
    }

    @Override
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Remove the used listener for the current context.
     */
    @Override
    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached sheet never calls back into a host that may be gone.
        onBottomSheetInteraction = null
    }

    /**
     * Defines interaction methods for the current bottom sheet
     */
    interface OnBottomSheetInteraction
}
