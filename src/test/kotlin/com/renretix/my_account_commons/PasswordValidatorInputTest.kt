package com.renretix.my_account_commons

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput
import com.renretix.my_account_commons.view.customviews.password.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The new-password field: each rule is checked against what was typed; all met swaps the rule list for the message. */
@RunWith(RobolectricTestRunner::class)
class PasswordValidatorInputTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light
    )
    private val input = PasswordValidatorInput(context, Robolectric.buildAttributeSet().build())
    private val results = mutableListOf<Boolean>()

    private fun type(text: String) {
        input.findViewById<EditText>(com.renretix.my_account_commons.R.id.password_edit_text).setText(text)
        input.addPasswordValidatorListener { results += it }
    }

    private fun visible(id: Int) = input.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun `a password meeting every rule is valid and shows the message instead of the rules`() {
        input.setRules(listOf(Rule("a digit", "[0-9]"), Rule("eight characters", ".{8,}")))

        type("abc1")
        val rulesShownWhileInvalid = visible(com.renretix.my_account_commons.R.id.password_rules_recycler_view)
        type("abcdefg1")

        assertEquals(listOf(false, true), results)
        assertEquals(true, rulesShownWhileInvalid)
        assertEquals(true, visible(com.renretix.my_account_commons.R.id.message_text_view))
        assertEquals(false, visible(com.renretix.my_account_commons.R.id.password_rules_recycler_view))
    }

    @Test
    fun `without rules nothing is validated`() {
        type("abc")

        assertEquals(emptyList<Boolean>(), results)
    }
}
