package com.renretix.baseui.components.views

import android.view.ContextThemeWrapper
import android.view.View
import com.renretix.baseui.components.views.edittext.LabeledEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LabeledEditTextTest {

    private val field = LabeledEditText(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    )

    @Test
    fun clearButtonAppearsWithTextAndEmptiesTheFieldAndTellsTheListener() {
        var cleared = 0
        field.setLabeledEditTextListener { cleared++ }
        assertEquals(View.GONE, field.btnClearText.visibility)

        field.setText("ABC123")
        assertEquals(View.VISIBLE, field.btnClearText.visibility)

        field.btnClearText.performClick()
        assertEquals("", field.text)
        assertEquals(1, cleared)
        assertEquals(View.GONE, field.btnClearText.visibility)
    }

    @Test
    fun maxCharCountLimitsTheTextAndShowsTheCounterUnlessHidden() {
        field.setMaxCharCount(5)
        field.setText("abcdefgh")
        assertEquals("abcde", field.text)
        assertEquals("5/5", field.tvCharacterCount.text.toString())
        assertEquals(View.VISIBLE, field.tvCharacterCount.visibility)

        field.setHideMaxCountPermanent(true)
        assertEquals(View.GONE, field.tvCharacterCount.visibility)
    }

    @Test
    fun errorMessageShowsUntilClearedAndRequiredHintGetsAStar() {
        field.setRequiredField(true)
        field.setHint("Name")
        assertEquals("Name *", field.tilInputWrapper.hint.toString())

        field.setErrorMessage("Wrong")
        assertEquals(View.VISIBLE, field.tvUserMessage.visibility)
        assertEquals("Wrong", field.tvUserMessage.text.toString())

        field.clearErrorAndSetNormal()
        assertTrue(field.tvUserMessage.visibility == View.GONE)
    }
}
