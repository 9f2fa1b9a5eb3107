/*
 * Shows a form for editing the user's first name, last name and nickname, backed by an
 * EditNameViewModel resolved from Koin. onViewCreated first registers observers for button
 * enablement, loaded names and the save result, then attaches listeners and the toolbar, and only
 * then calls onViewReady. Typing in the first- or last-name field sends both values to the view
 * model, which decides whether the button is enabled. A click sends all three values, and the
 * result observer shows a success or error feedback bar.
 */
package com.renretix.my_account.info.name.presentation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.renretix.baseui.views.PeyaButton
import com.renretix.di.ext.getKoin
import com.renretix.my_account.R
import com.renretix.my_account.core.presentation.toast.FeedbackBar
import com.renretix.my_account.extensions.onChange
import com.renretix.my_account.extensions.setSingleClickListener
import com.renretix.my_account.extensions.toEditable
import com.renretix.my_account.info.name.presentation.viewmodel.EditNameViewModel
import kotlin.LazyThreadSafetyMode

@Instrumented
class EditNamesFragment : Fragment(R.layout.my_account_edit_names), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Resolved without synchronization on first access; every access shown happens in lifecycle or
     * view callbacks.
     */
    private val viewModel: EditNameViewModel by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<EditNameViewModel>() }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeButtonState()
        observeNames()
        observeResult()
        setupListeners()
        setupToolbar()

        // Called last, so observers and text watchers already exist when the view model responds,
        // and names it writes into the fields also fire the watchers and re-run onNamesChanged.
        viewModel.onViewReady()
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.editNameToolbar).setNavigationOnClickListener {
            // Once the fragment is detached, activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    private fun observeNames() {
        onChange(viewModel.getNames()) {
            requireView().findViewById<TextInputEditText>(R.id.editNameInput).setText(it.firstName.toEditable())
            requireView().findViewById<TextInputEditText>(R.id.editLastNameInput).setText(it.lastName.toEditable())
            // The nickname may be null; setText with null leaves the field empty.
            requireView().findViewById<TextInputEditText>(R.id.editNickNameInput).setText(it.nickName?.toEditable())
        }
    }

    private fun observeButtonState() = onChange(viewModel.isEditNamesButtonEnabled()) {
        requireView().findViewById<PeyaButton>(R.id.editNamesButton).isEnabled = it
    }

    private fun setupListeners() {
        requireView().findViewById<PeyaButton>(R.id.editNamesButton).setSingleClickListener { onEditNamesClicked() }

        requireView().findViewById<TextInputEditText>(R.id.editNameInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onNamesChanged()
            }
        })

        // Only the first- and last-name fields are watched, so editing the nickname alone never
        // changes the button's enabled state.
        requireView().findViewById<TextInputEditText>(R.id.editLastNameInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                onNamesChanged()
            }
        })
    }

    private fun onNamesChanged() {
        val firstName = getNameValue()
        val lastName = getLastNameValue()

        // The nickname is left out of NamesModel, so it plays no part in enabling the button.
        viewModel.onNamesChanged(EditNameViewModel.NamesModel(firstName, lastName))
    }

    private fun getNameValue(): String {
        return requireView().findViewById<TextInputEditText>(R.id.editNameInput).text.toString()
    }

    private fun getLastNameValue(): String {
        return requireView().findViewById<TextInputEditText>(R.id.editLastNameInput).text.toString()
    }

    private fun getNickNameValue(): String {
        // An empty nickname field yields an empty string here, not null.
        return requireView().findViewById<TextInputEditText>(R.id.editNickNameInput).text.toString()
    }

    private fun onEditNamesClicked() {
        viewModel.onEditNamesClicked(
            firstName = getNameValue(),
            lastName = getLastNameValue(),
            nickName = getNickNameValue()
        )
    }

    private fun observeResult() {
        onChange(viewModel.getEditNamesResult()) {
            // Any result other than SUCCEEDED or FAILED, such as an idle state, shows nothing.
            when (it) {
                EditNameViewModel.EditNamesResult.SUCCEEDED -> onEditNamesSucceeded()
                EditNameViewModel.EditNamesResult.FAILED -> showErrorMessage()
                else -> {}
            }
        }
    }

    private fun onEditNamesSucceeded() {
        showSuccessMessage()
    }

    private fun showSuccessMessage() {
        // The feedback bar is anchored to the screen's root container, not to the button or a
        // field.
        FeedbackBar.showSuccess(requireView().findViewById<ConstraintLayout>(R.id.editNamesContainer), getString(R.string.my_account_update_info_succeeded))
    }

    private fun showErrorMessage() {
        FeedbackBar.showError(requireView().findViewById<ConstraintLayout>(R.id.editNamesContainer), getString(R.string.my_account_generic_error))
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its data only from the view model.
         */
        fun newInstance() = EditNamesFragment()
    }
}
