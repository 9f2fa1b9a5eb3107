package com.renretix.fenix.organisms

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FenixCarouselRenderTest {

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FenixTheme(content = content) }
        ShadowLooper.idleMainLooper()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val owner = (root as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun subtreeTexts(node: SemanticsNode): List<String> =
        texts(listOf(node)) + node.children.flatMap(::subtreeTexts)

    @Test
    fun carouselShowsHeaderItemsAndBottomCallToAction() {
        var seeAll = 0
        val nodes = render {
            FenixCarouselLazy(
                title = "Offers",
                subtitle = "Near you",
                cta = FenixCarouselCta("See all", FenixCarouselCtaType.Bottom) { seeAll++ },
            ) {
                items(2) { index -> BasicText("card $index") }
            }
        }
        assertTrue(texts(nodes).containsAll(listOf("Offers", "Near you", "card 0", "card 1", "See all")))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "See all" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, seeAll)
    }
}
