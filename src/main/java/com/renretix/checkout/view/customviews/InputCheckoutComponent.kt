package com.renretix.checkout.view.customviews

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.checkout.businesslogic.viewmodels.InputNotesViewModel
import com.renretix.checkout.databinding.CheckoutInputRowBinding
import com.renretix.checkout.view.uimodels.InputItemConfiguration
import com.renretix.di.core.PeyaKoinComponent

class InputCheckoutComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseDataBindingComponent<InputItemConfiguration, InputItemConfiguration, CheckoutInputRowBinding>(
    context,
    attrs,
    defStyle
), PeyaKoinComponent {

    /**
     * Passed to setMaxCharCount as the limit on note length.
     */
    private val maxLength = 100
    private val viewModel: InputNotesViewModel = getKoin().get()

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun bind(model: InputItemConfiguration) {
        super.bind(model)
        internalBinding(model)
    }

    private fun internalBinding(model: InputItemConfiguration) {
        binding.input.apply {
            hint =
                context.getString(model.notesResId, model.verticalTextWithGender)
            // Setting the text can fire watchers already attached by a previous bind, which sends
            // model.notes back to the view model.
            text = model.notes
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setMaxCharCount(maxLength)
            setCrossButtonVisible(false)
            hideMaxCountPermanent = false
            // A new watcher is added on every bind and earlier ones are not removed, so after
            // rebinding each keystroke reaches updateCheckoutStateNotes once per bind.
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    notesEnteredByUser: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Sends the full current text on every change, not just the edited part.
                    viewModel.updateCheckoutStateNotes(notesEnteredByUser.toString())
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    override fun inflateLayout(from: LayoutInflater) = CheckoutInputRowBinding.inflate(from, this, true)
}
