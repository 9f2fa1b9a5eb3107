package com.renretix.fenix.atoms

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixBottomSheetTest {

    private lateinit var root: ViewRootForTest

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        root.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun textTop(text: String): Float = nodes().first {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }.boundsInRoot.top

    @Test
    fun sheetOpensOverTheMainContentAndItsCloseButtonCollapsesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var state: FenixScaffoldState
        activity.setContent {
            FenixTheme {
                state = rememberFenixScaffoldState()
                state.setMainContent { FenixText(text = "Main", style = LocalTypographyTheme.current.textBaseMedium, color = Color.Black) }
                state.bottomSheetTitle.value = "Filters"
                state.setSheetContent { FenixText(text = "Sheet body", style = LocalTypographyTheme.current.textBaseMedium, color = Color.Black) }
                FenixScaffold(state)
            }
        }
        root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewRootForTest
        nodes()
        val height = root.view.height.toFloat()

        // Collapsed sits at height zero: the sheet is placed below the screen.
        assertEquals(SheetValue.Collapsed, state.scaffoldState.bottomSheetState.currentValue)
        assertTrue(textTop("Sheet body") >= height)
        assertTrue(textTop("Main") < height)

        state.expand()
        val expandedTop = textTop("Sheet body")
        assertEquals(SheetValue.Expanded, state.scaffoldState.bottomSheetState.currentValue)
        assertTrue(expandedTop < height)
        assertTrue(textTop("Filters") < expandedTop)

        // The title bar's close button collapses the sheet again.
        val close = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < expandedTop }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        nodes()
        assertEquals(SheetValue.Collapsed, state.scaffoldState.bottomSheetState.currentValue)
        assertTrue(textTop("Sheet body") >= height)
    }
}
