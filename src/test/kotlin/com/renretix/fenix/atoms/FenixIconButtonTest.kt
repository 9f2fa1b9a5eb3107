package com.renretix.fenix.atoms

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.testing.composeNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixIconButtonTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return composeNodes(activity)
    }

    @Test
    fun labelsTheButtonWithItsIconsNameAndClicks() {
        var clicks = 0
        val nodes = render {
            FenixTheme {
                FenixIconButton(
                    iconId = getFenixIconTheme().icon_add_outline.drawableRes,
                    style = IconButtonStyle.iconButtonSecondaryMedium(),
                    hasBorder = true,
                    onClick = { clicks++ },
                )
            }
        }
        val button = nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(
            listOf("add, button"),
            button.config.getOrNull(SemanticsProperties.ContentDescription),
        )
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
