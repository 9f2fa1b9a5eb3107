package com.renretix.fenix.organisms

import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.renretix.testing.renderFenix
import com.renretix.testing.semanticsTexts
import com.renretix.testing.subtreeTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenixCarouselRenderTest {

    @Test
    fun carouselShowsHeaderItemsAndBottomCallToAction() {
        var seeAll = 0
        val nodes = renderFenix {
            FenixCarouselLazy(
                title = "Offers",
                subtitle = "Near you",
                cta = FenixCarouselCta("See all", FenixCarouselCtaType.Bottom) { seeAll++ },
            ) {
                items(2) { index -> BasicText("card $index") }
            }
        }
        assertTrue(semanticsTexts(nodes).containsAll(listOf("Offers", "Near you", "card 0", "card 1", "See all")))
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "See all" in subtreeTexts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, seeAll)
    }
}
