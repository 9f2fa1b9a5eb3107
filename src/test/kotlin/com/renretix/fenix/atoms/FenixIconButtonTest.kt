package com.renretix.fenix.atoms

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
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
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val owner = (root as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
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
