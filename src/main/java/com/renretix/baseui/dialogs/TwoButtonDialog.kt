package com.renretix.baseui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.databinding.DialogTwoButtonsBinding
import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModel
import com.renretix.baseui.dialogs.uimodel.TwoButtonDialogUiModelImpl

/**
 * A dialog with a title, a description and a positive and a negative button (dialog_two_buttons).
 * Each button dismisses it and then tells the host screen, when it implements
 * [TwoButtonDialogInteraction].
 */
open class TwoButtonDialog : BaseDialogFragment() {

    private var model: TwoButtonDialogUiModel? = null

    private lateinit var binding: DialogTwoButtonsBinding
    private var onInteractionListener: TwoButtonDialogInteraction? = null

    companion object {
        private const val MODEL_TEXTS = "model_texts"

        fun newInstance(model: TwoButtonDialogUiModel): TwoButtonDialog {
            val dialog = TwoButtonDialog()
            dialog.model = model
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (onInteractionListener == null && context is TwoButtonDialogInteraction) {
            onInteractionListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getStringArray(MODEL_TEXTS)?.let {
            model = TwoButtonDialogUiModelImpl(it[0], it[1], it[2], it[3])
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        model?.let {
            outState.putStringArray(MODEL_TEXTS, arrayOf(it.title(), it.description(), it.positiveText(), it.negativeText()))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTwoButtonsBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.setModel(model)
        binding.setOnPositiveClick {
            dismiss()
            onInteractionListener?.onPositiveClick()
        }
        binding.setOnNegativeClick {
            dismiss()
            onInteractionListener?.onNegativeClick()
        }
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        onInteractionListener = null
    }
}
