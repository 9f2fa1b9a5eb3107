/*
 * Shows a password field with a checklist of regex rules, and replaces the checklist with a
 * message once every rule is met. setRules wraps each Rule in a RuleSelectable and hands the list
 * to the adapter. Validation checks the current text against each rule, updates the flags,
 * resubmits the list and switches the footer. The RuleSelectable list is shared state that
 * validation mutates and isValidPassword reads, so setRules must run first.
 */
package com.renretix.my_account_commons.view.customviews.password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account_commons.databinding.ViewPasswordValidatorInputBinding

class PasswordValidatorInput(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding: ViewPasswordValidatorInputBinding =
        ViewPasswordValidatorInputBinding.inflate(LayoutInflater.from(context), this, true)

    private val passwordRulesAdapter by lazy {
        PasswordRulesAdapter()
    }

    private lateinit var rules: List<RuleSelectable>

    fun setImeOptions(imeOptions: Int) {
        binding.passwordInput.setImeOptions(imeOptions)
    }

    /**
     * Every wrapper starts with isAccomplished false, so calling this again drops earlier results
     * until the next validation.
     */
    fun setRules(rules: List<Rule>) {
        this.rules = rules.map {
            RuleSelectable(it)
        }

        with(binding.passwordRulesRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = passwordRulesAdapter
            // With no animator, rows updated by each resubmission are redrawn without change
            // animations.
            itemAnimator = null
            // The adapter gets the same instances that validation later mutates in place.
            passwordRulesAdapter.submitList(this@PasswordValidatorInput.rules)
        }
    }

    fun setInputHint(stringId: Int) {
        binding.passwordInput.setInputHint(stringId)
    }

    fun setOnEditorActionListener(onEditorActionListener: TextView.OnEditorActionListener) {
        binding.passwordInput.setOnEditorActionListener(onEditorActionListener)
    }

    fun fieldRequestFocus() {
        binding.passwordInput.fieldRequestFocus()
    }

    fun fieldClearFocus() {
        binding.passwordInput.fieldClearFocus()
    }

    fun clearErrorsInput() {
        binding.passwordInput.clearErrorsInput()
    }

    fun showError(message: String) {
        binding.passwordInput.showError(message)
    }

    fun setMessage(stringId: Int) {
        binding.messageTextView.setText(stringId)
    }

    fun getInputValue(): String =
        binding.passwordInput.inputValue

    fun addPasswordChangedListener(onChanged: (String) -> Unit) {
        binding.passwordInput.addPasswordChangedListener(onChanged)
    }

    fun addPasswordValidatorListener(isValid: (isValid: Boolean) -> Unit) {
        // Validates the text typed so far once and reports it, so callers call this on each
        // change. Nothing happens, and the callback is never invoked, until setRules has been
        // called; calling isValidPassword before that throws because rules is still uninitialized.
        if (::rules.isInitialized) {
            validatePasswordRules()
            val isValidPassword = isValidPassword()
            validateFooter(isValidPassword)

            isValid(isValidPassword)
        }
    }

    /**
     * Reads only the stored flags and does not re-run the regexes, so it reflects the last
     * validation; an empty rule list gives true.
     */
    fun isValidPassword(): Boolean =
        rules.all { it.isAccomplished }

    private fun validatePasswordRules() {
        getInputValue().let { password ->
            rules.forEach { rule ->
                rule.isAccomplished = false
                // find() passes when any substring matches, not the whole password: a rule "[0-9]"
                // accepts "abc1".
                rule.isAccomplished = rule.rule.regex.toPattern().matcher(password).find()
            }
        }

        // Copies are submitted so the adapter sees the items as changed
        passwordRulesAdapter.submitList(rules.map {
            it.copy()
        })
    }

    /**
     * When all rules pass, the checklist is hidden and the message set by setMessage is shown;
     * otherwise the reverse.
     */
    private fun validateFooter(isValidPassword: Boolean) {
        with(binding) {
            if (isValidPassword) {
                passwordRulesRecyclerView.setGone()
                messageTextView.setVisible()
            } else {
                passwordRulesRecyclerView.setVisible()
                messageTextView.setGone()
            }
        }
    }
}
