package com.renretix.fintech_checkout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessConfiguration
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessHeader
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessItem
import com.renretix.fintech_checkout.summary.domain.model.send_order.AwarenessSection
import com.renretix.fintech_checkout.summary.domain.model.send_order.OrderAwarenessRender
import com.renretix.fintech_checkout.summary.presentation.send_order.OrderAwarenessData
import com.renretix.fintech_checkout.summary.presentation.send_order.OrderDataAwarenessActivity
import com.renretix.fintech_checkout.summary.presentation.send_order.SendOrderConfiguration
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

/**
 * The order-data awareness screen (app-tests), opened by its intent with the order's awareness data as the summary
 * hands it over, on the app's Hilt graph: it shows the editing header and the order's details with Edit while the
 * time to change the order runs, Edit takes the user back, and once the time is over Edit goes and the purchasing
 * header shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class OrderDataAwarenessTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun title(vararg texts: String) = SummaryTitle(texts.map { SummaryText(it) })

    private fun data(seconds: Int) = OrderAwarenessData(
        SendOrderConfiguration(showCompleteAwareness = true),
        OrderAwarenessRender(
            editingHeader = AwarenessHeader(title("Check your order")),
            purchasingHeader = AwarenessHeader(title("We are placing your order")),
            sections = listOf(
                AwarenessSection(SummaryText("Delivery address"), listOf(AwarenessItem(text = title("Ellauri 350, Apt 4")))),
                AwarenessSection(SummaryText("Payment"), listOf(AwarenessItem(text = title("Cash")))),
            ),
            configuration = AwarenessConfiguration(timeAllowedToModify = seconds),
        ),
    )

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shown(activity: Activity) = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun open(seconds: Int): OrderDataAwarenessActivity {
        // The countdown bar animates without end: frames come only as the test's clock moves on.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(app, OrderDataAwarenessActivity::class.java).putExtra("ORDER_AWARENESS_DATA", data(seconds))
        return Robolectric.buildActivity(OrderDataAwarenessActivity::class.java, intent).setup().get()
    }

    @Test
    fun `the order's details show with Edit, which takes the user back`() {
        val screen = open(seconds = 30)
        settle { "Edit" in shown(screen) }
        assertTrue(shown(screen).toString(), shown(screen).containsAll(listOf(
            "Check your order", "Delivery address", "Ellauri 350, Apt 4", "Payment", "Cash", "Edit",
        )))

        nodes(screen).last { it.config.getOrNull(SemanticsActions.OnClick) != null && "Edit" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `once the time to change the order is over Edit goes and the order is being placed`() {
        val screen = open(seconds = 1)
        settle { "We are placing your order" in shown(screen) && "Edit" !in shown(screen) }
        assertTrue(shown(screen).toString(), "We are placing your order" in shown(screen))
        assertFalse(shown(screen).toString(), "Edit" in shown(screen))
        assertFalse(screen.isFinishing)
    }
}
