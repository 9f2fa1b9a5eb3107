/*
 * Shows a one-button dialog whose title, description and button text come from a
 * GenericDialogUiModel through data binding. The model is set by newInstance or setModel. After
 * recreation, it is rebuilt in onCreate from the three strings stored in onSaveInstanceState. A
 * click dismisses the dialog and then notifies the listener. That listener is either set through
 * setInteractionListener or taken from the host context on attach, and it is dropped on detach.
 * With harmonization on, text appearances, all caps and an 8 dp card radius are applied over the
 * inflated layout.
 */
package com.renretix.baseui.dialogs

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.R
import com.renretix.baseui.databinding.DialogGenericWithTitleAndDescriptionBinding
import com.renretix.baseui.dialogs.uimodel.DialogUiModel
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.models.extensions.notNull

open class GenericDialog @JvmOverloads constructor(
    val harmonization: Boolean = false
) : BaseDialogFragment() {

    /**
     * Only set through newInstance or setModel, not from arguments; its texts go into the saved
     * state, from which a recreated dialog builds it again.
     */
    private var model: GenericDialogUiModel? = null

    private lateinit var binding: DialogGenericWithTitleAndDescriptionBinding
    private var onInteractionListener: GenericDialogInteraction? = null

    companion object {
        private const val MODEL_TEXTS = "model_texts"

        /**
         * JvmOverloads gives Java callers a one-argument form with harmonization off.
         */
        @JvmOverloads
        fun newInstance(model: GenericDialogUiModel, harmonization: Boolean = false): GenericDialog {
            val dialog = GenericDialog(harmonization = harmonization)
            dialog.model = model
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A listener set before attach is kept; the host is used only when none was set and it
        // implements the interface.
        if (onInteractionListener == null && context is GenericDialogInteraction) {
            onInteractionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getStringArray(MODEL_TEXTS)?.let {
            // Indices follow the save order: title, description, button text. A restored model is
            // always a DialogUiModel.
            model = DialogUiModel(it[0], it[1], it[2])
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        model?.let {
            outState.putStringArray(MODEL_TEXTS, arrayOf(it.title(), it.description(), it.textButton()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogGenericWithTitleAndDescriptionBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        // The model stays null here if it was not set and no saved texts existed, and it is bound
        // as it is.
        binding.setModel(model)

        // Dismissal runs before the callback, so the listener is notified with the dialog already
        // dismissing.
        binding.setOnClick {
            dismiss()
            onInteractionListener?.onDialogAction()
        }

        if (harmonization) {
            binding.textTitle.setTextAppearance(requireContext(), R.style.GroceriesSegmaCenter20PxMedium)
            binding.textDescription.setTextAppearance(requireContext(), R.style.GroceriesSegmaCenter14PxRegular)
            binding.button.setTextAppearance(
                requireContext(),
                R.style.GroceriesPeyaButtonSmallSegmaCenter14PxSemiBoldWhite
            )
            binding.button.isAllCaps = true
            // 8 dp is converted to pixels with the current display density, for example 16 px at
            // density 2.0.
            binding.peyaCard.radius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8F,
                context?.resources?.displayMetrics
            )
        }

        // Applies pending bindings now, so the returned view already shows the model.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the typed binding to subclasses once the view exists.
        onViewCreated(binding)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached host is neither held nor called.
        onInteractionListener = null
    }

    override fun onStart() {
        super.onStart()

        if (dialog.notNull()) {
            dialog?.window?.apply {
                // Sizes the window to wrap its content on each start.
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    open fun onViewCreated(viewDataBinding: DialogGenericWithTitleAndDescriptionBinding) {
    }

    open fun setInteractionListener(onInteractionListener: GenericDialogInteraction) {
        this.onInteractionListener = onInteractionListener
    }

    open fun setModel(model: GenericDialogUiModel) {
        this.model = model
    }
}
