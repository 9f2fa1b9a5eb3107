/*
 * Shows a dialog with a title, a description, and primary and secondary buttons, filled from a
 * GenericDialogSecondaryActionUiModel through data binding. Its model survives recreation as four
 * saved strings, which onCreate rebuilds. Each button dismisses the dialog and then calls the
 * matching method of the nested DialogInteraction. That listener comes from setInteractionListener
 * or the host context and is cleared on detach.
 */
package com.renretix.baseui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.databinding.DialogGenericWithTitleDescriptionAndSecondaryActionBinding
import com.renretix.baseui.dialogs.uimodel.DialogSecondaryActionUiModel
import com.renretix.baseui.dialogs.uimodel.GenericDialogSecondaryActionUiModel
import com.renretix.models.extensions.notNull

open class GenericSecondaryActionDialog : BaseDialogFragment() {

    /**
     * Kept in a field; its texts go into the saved state, from which a recreated dialog builds it
     * again.
     */
    private var model: GenericDialogSecondaryActionUiModel? = null

    private lateinit var binding: DialogGenericWithTitleDescriptionAndSecondaryActionBinding
    private var onInteractionListener: DialogInteraction? = null

    companion object {
        private const val MODEL_TEXTS = "model_texts"

        fun newInstance(model: GenericDialogSecondaryActionUiModel): GenericSecondaryActionDialog {
            val dialog = GenericSecondaryActionDialog()
            dialog.model = model
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is only a fallback; a listener set explicitly beforehand is kept.
        if (onInteractionListener == null && context is DialogInteraction) {
            onInteractionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getStringArray(MODEL_TEXTS)?.let {
            // Indices follow the save order: title, description, primary action, secondary action.
            model = DialogSecondaryActionUiModel(it[0], it[1], it[2], it[3])
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        model?.let {
            // Nothing is stored when no model is set, so after recreation the model stays null.
            outState.putStringArray(MODEL_TEXTS, arrayOf(it.title(), it.description(), it.primaryAction(), it.secondaryAction()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DialogGenericWithTitleDescriptionAndSecondaryActionBinding.inflate(
                inflater,
                container,
                false
            )
        binding.setLifecycleOwner(this)
        binding.setModel(model)

        // Both clicks dismiss first and then notify; with no listener, only the dismissal happens.
        binding.setOnPrimaryClick {
            dismiss()
            onInteractionListener?.onDialogPrimaryAction()
        }

        binding.setOnSecondaryClick {
            dismiss()
            onInteractionListener?.onDialogSecondaryAction()
        }

        // Flushes bindings so the returned view already shows the model.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets subclasses work with the typed binding once the view exists.
        onViewCreated(binding)
    }

    override fun onDetach() {
        super.onDetach()
        onInteractionListener = null
    }

    override fun onStart() {
        super.onStart()

        if (dialog.notNull()) {
            dialog?.window?.apply {
                // Window sized to wrap its content on each start.
                setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    open fun onViewCreated(viewDataBinding: DialogGenericWithTitleDescriptionAndSecondaryActionBinding) {
    }

    open fun setInteractionListener(onInteractionListener: DialogInteraction) {
        this.onInteractionListener = onInteractionListener
    }

    open fun setModel(model: GenericDialogSecondaryActionUiModel) {
        this.model = model
    }

    /**
     * Implemented by the host or set directly, with one method per button.
     */
    interface DialogInteraction {
        fun onDialogPrimaryAction()
        fun onDialogSecondaryAction()
    }
}
