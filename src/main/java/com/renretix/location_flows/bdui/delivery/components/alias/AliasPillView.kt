/*
 * Renders a form field that pairs a horizontal row of selectable alias pills with a free-text
 * input, keeping the alias state in AliasPillsViewModel. render wires everything: it hands the
 * form model to the view model, sets up the counter, placeholder and recycler, subscribes to the
 * view model's LiveData and attaches a text watcher. Pill taps and typed text flow into the view
 * model. The alias string it emits flows back out through the OnChangeInputText listener, while
 * its edit text, customizable flag and focus flag drive the input box. The value property reads
 * and writes through the view model, not the widgets.
 */
package com.renretix.location_flows.bdui.delivery.components.alias

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillModel
import com.renretix.location_flows.bdui.delivery.viewmodels.AliasPillsViewModel
import com.renretix.location_flows.bdui.delivery.views.FieldValidationState
import com.renretix.location_flows.bdui.delivery.views.InputTextUiView
import com.renretix.location_flows.bdui.delivery.views.events.OnChangeInputText
import com.renretix.location_flows.bdui.domain.entities.FormContent
import com.renretix.location_flows.core.delivery.extensions.hideKeyboard
import com.renretix.location_flows.core.delivery.extensions.showKeyboard
import com.renretix.location_flows.databinding.LocationFlowAliasPillsBinding

@SuppressLint("ViewConstructor")
class AliasPillView<C : FormContent>(
    context: Context,
    private val aliasPillViewModel: AliasPillsViewModel,
    private val listener: OnChangeInputText
) : InputTextUiView<C>(context) {

    /**
     * Inflated without attaching to this view; the root property exposes it to the base class.
     */
    private val binding: LocationFlowAliasPillsBinding by lazy {
        LocationFlowAliasPillsBinding.inflate(LayoutInflater.from(context), this, false)
    }

    private val pillAdapter: AliasPillAdapter by lazy {
        // Each pill tap is routed through selectedPill into the view model.
        AliasPillAdapter(this::selectedPill)
    }

    override val root: View by lazy { binding.root }

    /**
     * Every observer is bound to lifecycleOwner. This runs on each render call, so every call adds
     * another set of observers.
     */
    private fun observerViewModel() {
        with(aliasPillViewModel) {
            getAliasPills().observe(lifecycleOwner) {
                pillAdapter.submitList(it)
            }
            getAliasString().observe(lifecycleOwner) {
                listener.onChange(it)
            }
            getAliasEditString().observe(lifecycleOwner){
                // Clearing and then appending replaces the text and leaves the cursor at the end.
                // It also fires the text watcher, so the new text goes back to doAfterTextChanged.
                binding.locationFlowInputField.text?.clear()
                binding.locationFlowInputField.append(it)
            }
            // When the alias is not customizable, the whole free-text input is removed from
            // layout.
            isCustomizable().observe(lifecycleOwner) {
                if (it) {
                    binding.input.setVisible()
                } else {
                    binding.input.setGone()
                }
            }
            getCanSeeFocusAndKeyboard().observe(lifecycleOwner){
                if(it) {
                    binding.locationFlowInputField.requestFocus()
                    binding.locationFlowInputField.showKeyboard()
                } else
                {
                    binding.locationFlowInputField.hideKeyboard()
                }
            }
        }
    }
    internal fun selectedPill(
        pillModel: PillModel
    ) {
        aliasPillViewModel.selectedPill(pillModel)
    }

    /**
     * The getter returns the view model's current alias string. The setter passes the value's
     * toString form to loadPills.
     */
    override var value: Any?
        get() = aliasPillViewModel.getStringAlias()
        set(newValue) {
            aliasPillViewModel.loadPills(newValue.toString())
        }

    override fun render(model: C) {
        // Stored first so the view model holds the model before the observers and text watcher
        // start feeding it.
        aliasPillViewModel.formContent = model
        setup(model)
        setupMaxLength(model)
        setupPlaceHolder(model)
        setupRecycler()
        observerViewModel()
        binding.lifecycleOwner = lifecycleOwner
        binding.aliasTitle.text = model.getDefaultLabel()
        // After each edit, the counter is refreshed from the field's length (0 when the text is
        // null) and the full text is forwarded to the view model.
        binding.locationFlowInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.locationFlowTextInputCounter.text =
                    getTextCounter(currentTextLength = binding.locationFlowInputField.text?.length ?: 0)
                aliasPillViewModel.doAfterTextChanged(s.toString())
            }
        })
        inflate()
    }

    override fun error(fieldValidationState: FieldValidationState) {
        binding.locationFlowInputFieldLayout.error =
            getErrorText(fieldValidationState = fieldValidationState)
        // The error slot is enabled only for states other than Valid, so a Valid state clears any
        // previous error.
        binding.locationFlowInputFieldLayout.isErrorEnabled =
            fieldValidationState != FieldValidationState.Valid
    }

    override fun setup(model: C) {
        super.setup(model)
        // Counter and placeholder start hidden. setupMaxLength and setupPlaceHolder show them
        // again only when the model asks for them.
        binding.locationFlowTextInputCounter.setGone()
        binding.inputFieldPlaceholder.setGone()
    }

    private fun setupMaxLength(model: C) {
        if (model.hasMaxLength()) {
            binding.locationFlowTextInputCounter.setVisible()
            binding.locationFlowTextInputCounter.text =
                getTextCounter(currentTextLength = binding.locationFlowInputField.text?.length ?: 0)
            // With a max length, the field switches to multi-line text entry.
            binding.locationFlowInputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE
            binding.locationFlowInputField.isSingleLine = false
        }
        // The filters are applied whether or not the model has a max length.
        binding.locationFlowInputField.filters = maxLengthFilter
    }

    private fun setupPlaceHolder(value: FormContent) {
        if (value.showPlaceholder()) {
            binding.inputFieldPlaceholder.setVisible()
            binding.inputFieldPlaceholder.text = value.getDefaultPlaceholder()
        }
    }

    private fun setupRecycler() {
        LinearLayoutManager(context).let { linearLayoutManager ->
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            binding.aliasPills.layoutManager = linearLayoutManager
        }
        binding.aliasPills.adapter = pillAdapter
        (binding.aliasPills.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }
}
