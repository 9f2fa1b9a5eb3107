/*
 * Shows a list of verticals in a bottom sheet. The VerticalsUiModel travels in the fragment
 * arguments, is read in onCreate and onCreateDialog, and is drawn into the layout when the base
 * class calls inflateLayout. A click on a vertical closes the sheet and reports the choice to the
 * host, which gets it through onAttach if it implements VerticalsBottomSheetInteraction.
 */
package com.renretix.home.ui.component.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.renretix.home.databinding.LayoutVerticalsBottomSheetBinding
import com.renretix.home.ui.component.verticals.OldVerticalsView
import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.VerticalsUiModel

/**
 * Renders a bottom sheet that renders close to the bottom.
 */
internal class OldVerticalBottomSheet : BaseBottomSheetDialogFragment<LayoutVerticalsBottomSheetBinding, OldVerticalBottomSheet.VerticalsBottomSheetInteraction>() {

    companion object {
        private const val ARG_MODEL = "arg_model"
        fun newInstance(verticals: VerticalsUiModel): OldVerticalBottomSheet {
            val bs = OldVerticalBottomSheet()

            val args = Bundle()
            // The model is put in the arguments as a Parcelable, so it is stored with the fragment
            // state.
            args.putParcelable(ARG_MODEL, verticals)
            bs.arguments = args
            return bs
        }
    }

    private var model: VerticalsUiModel? = null

    private fun getViewBinding(layoutInflater: LayoutInflater): LayoutVerticalsBottomSheetBinding {
        return LayoutVerticalsBottomSheetBinding.inflate(layoutInflater, null, false)
    }

    /**
     * If no model was passed, the sheet is dismissed, model stays null, and inflateLayout adds
     * nothing to the container.
     */
    private fun setAttrFromArgument() {
        val data = arguments ?: Bundle()
        if (data.containsKey(ARG_MODEL)) {
            model = data.getParcelable(ARG_MODEL)
        } else {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAttrFromArgument()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setAttrFromArgument()
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Builds the verticals view only when a model exists, and adds it to the container before the
     * base class sets the root as the dialog content.
     */
    override fun inflateLayout(): LayoutVerticalsBottomSheetBinding {
        val binding = getViewBinding(inflater)
        model?.let {
            val verticalsView = OldVerticalsView.Builder(requireContext())
                .addOnClick { verticalUiModel ->
                    dismiss()
                    onBottomSheetInteraction?.onVerticalClicked(verticalUiModel, it)
                }
                .build()

            verticalsView.bind(it, false)
            binding.containerGeneric.addView(verticalsView)
        }
        return binding
    }

    /**
     * A host context must implement this interface for onAttach to set onBottomSheetInteraction.
     * Otherwise clicks only dismiss the sheet.
     */
    interface VerticalsBottomSheetInteraction : BaseBottomSheetDialogFragment.OnBottomSheetInteraction {
        fun onVerticalClicked(model: VerticalUiModel, otherVerticals: VerticalsUiModel)
    }
}
