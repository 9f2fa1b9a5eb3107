package com.renretix.age_validation

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.age_validation.model.AgeValidationResult
import com.renretix.age_validation.view.customviews.fenix.ReliableAgeValidationBottomSheetContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The reliable age check's sheet (ID number and date of birth): "Confirm" stays off until an ID number and a real
 * date (ddMMyyyy, eight digits) are typed, and hands on the ID number with the date as the field shows it
 * (dd/MM/yyyy). The main thread runs in steps of 100 ms: the focused field's cursor blinks for ever, so the looper is
 * never idle. Runs in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
class ReliableAgeValidationSheetTest {

    private val results = mutableListOf<AgeValidationResult>()
    private val sheet by lazy {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { ReliableAgeValidationBottomSheetContent(onResult = { results += it }) }
        }
    }

    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = (sheet.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    /** Types [text] in the sheet's field [label] (the ID number's is the first, the birth date's the second). */
    private fun type(label: String, text: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields[if (label == "ID number") 0 else 1]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun confirm() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && "Confirm" in textsUnder(it) }
        .minBy { textsUnder(it).size }

    private fun enabled() = confirm().config.getOrNull(SemanticsProperties.Disabled) == null

    @Test
    fun confirmWaitsForAnIdAndARealDateAndHandsOnTheDateAsShown() {
        assertFalse(enabled())
        type("ID number", "41234567")
        type("Date of birth", "31022000")
        assertFalse("the 31st of February is no date", enabled())
        type("Date of birth", "0102200")
        assertFalse("seven digits are no date", enabled())

        type("Date of birth", "01022000")
        assertTrue(enabled())
        confirm().config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(AgeValidationResult("41234567", "01/02/2000")), results)
    }
}
