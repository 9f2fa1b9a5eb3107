package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.QCProductSearchActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The quick-commerce product search of a shop, from the link the search navigator gives for the market (data's shop
 * 201): the screen opens on the shop's pre-search (its menu's sections), and a text typed and searched shows the
 * shop's products that hold it, not its others.
 */
class QCProductSearchLinkTest : AppLinksOnTheApp() {

    @Test
    fun theMarketsProductSearchFindsItsProducts() {
        val link = runBlocking {
            koin().get<DeeplinkServiceRouter>()(
                "renretix://food_discovery/product-qc-pre-search?businessType=GROCERIES&origin=shop&vendorId=201", String::class.java,
            )
        }!!
        val intent = open(link)
        assertEquals(QCProductSearchActivity::class.java.name, intent.component!!.className)
        assertEquals("201", intent.getStringExtra("vendorId"))
        val screen = Robolectric.buildActivity(QCProductSearchActivity::class.java, intent).setup().get()

        waitFor(screen, "the shop's pre-search") { texts(screen).takeIf { "Drinks" in it && "Bakery" in it } }

        type(screen, "water")
        search(screen)
        waitFor(screen, "the products of water") { texts(screen).takeIf { "Mineral water 2 l" in it } }
        assertFalse("a product without water", "Bread loaf" in texts(screen))
    }

    private fun <T : Any> waitFor(screen: Activity, what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing; the screen shows ${texts(screen)}")
    }

    /** The Compose screen's semantics nodes, after the frame's measure and layout (no frame is drawn under Robolectric). */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Types [text] into the search bar. */
    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitFor(activity, "the search bar showing \"$text\"") {
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        }
    }

    /** Presses the keyboard's search key on the search bar. */
    private fun search(activity: Activity) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
