package com.renretix.generic_landing

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.generic_landing.view.customviews.GenericLandingErrorPage
import com.renretix.promotions_section.businesslogic.customviews.PromotionErrorPage
import com.renretix.vouchers_section.businesslogic.customviews.VouchersErrorPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The landing, promotions and vouchers error pages: their one button hands control back. */
@RunWith(RobolectricTestRunner::class)
class ErrorPagesTest {

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { content() }
        return host
    }

    private fun nodes(host: ComponentActivity): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val root = (host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun tapTheButton(host: ComponentActivity) {
        nodes(host).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun landingAndPromotionPagesCallBackAndTheVouchersPageClosesItsScreen() {
        var back = 0
        val landing = show { GenericLandingErrorPage { back++ } }
        val texts = nodes(landing).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
        assertTrue(texts.containsAll(listOf("Algo salió mal", "Volver al inicio")))
        tapTheButton(landing)
        tapTheButton(show { PromotionErrorPage { back++ } })
        assertEquals(2, back)

        val vouchers = show { VouchersErrorPage() }
        tapTheButton(vouchers)
        assertTrue(vouchers.isFinishing)
    }
}
