package com.renretix.fenix.atoms

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.testing.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixTextTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    private fun List<SemanticsNode>.texts() =
        mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    @Test
    fun showsTheTextInTheTokensCaseAndColour() {
        val layouts = mutableListOf<TextLayoutResult>()
        var expectedColor = Color.Unspecified
        val nodes = render {
            FenixTheme {
                expectedColor = LocalColorTheme.current.textColorPrimary
                FenixText(
                    text = "pedido listo",
                    typography = LocalTypographyTheme.current.fontLabelMidcontrastUppercaseSmall,
                    color = LocalColorTheme.current.textColorPrimary,
                    onTextLayout = { layouts += it },
                )
                FenixText(
                    text = "pedido listo",
                    typography = LocalTypographyTheme.current.textBaseMedium,
                    color = LocalColorTheme.current.textColorPrimary,
                )
            }
        }
        assertEquals(listOf("PEDIDO LISTO", "pedido listo"), nodes.texts())
        assertEquals(expectedColor, layouts.last().layoutInput.style.color)
    }
}
