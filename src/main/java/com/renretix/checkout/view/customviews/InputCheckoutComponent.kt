/*
 * A checkout row holding a notes text field whose user edits are pushed to InputNotesViewModel.
 * Each bind sets the hint from the model's format resource and writes model.notes into the field.
 * It then configures a 100-character multi-line input. The first bind also attaches one watcher
 * that forwards typing to updateCheckoutStateNotes. Two flags coordinate this: notesWatcherAdded
 * keeps that watcher single, and applyingModelNotes silences it while the model's own notes are
 * written.
 */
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
     * Character limit handed to setMaxCharCount on every bind.
     */
    private val maxLength = 100
    private val viewModel: InputNotesViewModel = getKoin().get()
    private var notesWatcherAdded = false
    private var applyingModelNotes = false

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        defaultConfiguration()
    }

    override fun bind(model: InputItemConfiguration) {
        super.bind(model)
        // Runs after the base bind so the field's own settings are applied last.
        internalBinding(model)
    }

    private fun internalBinding(model: InputItemConfiguration) {
        binding.input.apply {
            // notesResId is formatted with verticalTextWithGender as its single argument.
            hint =
                context.getString(model.notesResId, model.verticalTextWithGender)
            // Setting the text can fire the watcher attached by a previous bind; it ignores
            // changes made while model.notes is being applied.
            applyingModelNotes = true
            text = model.notes
            applyingModelNotes = false
            // Text class combined with the multi-line flag, so notes can wrap over several lines.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setMaxCharCount(maxLength)
            setCrossButtonVisible(false)
            hideMaxCountPermanent = false
            // The watcher is added on the first bind only, so each keystroke reaches
            // updateCheckoutStateNotes once.
            if (!notesWatcherAdded) {
                notesWatcherAdded = true
                addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(
                        notesEnteredByUser: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Example: a later bind writing notes "abc" fires this with the flag set,
                        // so nothing is sent; if the user then types "d", "abcd" is sent.
                        if (applyingModelNotes) return
                        viewModel.updateCheckoutStateNotes(notesEnteredByUser.toString())
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                })
            }
        }
    }

    override fun inflateLayout(from: LayoutInflater) = CheckoutInputRowBinding.inflate(from, this, true)
}
