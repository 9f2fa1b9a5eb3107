package com.renretix.fintech_checkout

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.GsonBuilder
import com.renretix.activities.RenreTix
import com.renretix.fintech_checkout.summary.data.deserializer.BaseActionDeserializer
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionOpenModalDTO
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionList
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionNavigate
import com.renretix.fintech_checkout.summary.presentation.dialog.ModalActivity
import com.renretix.fintech_checkout.summary.presentation.view.actions.SummaryOpenModal
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions.ActionNavigateDTO
import java.time.Duration
import com.renretix.di.ext.stopKoin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The summary's OPEN_MODAL command (app-tests): an action as the summary's payload carries it, decoded by the summary's
 * action deserializer, starts the modal screen (ModalActivity, on the app's Hilt component) for a result; the modal
 * shows the payload's title, message and buttons, and a button hands its actions back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SummaryOpenModalTest {

    private val gson = GsonBuilder().registerTypeAdapter(ActionDto::class.java, BaseActionDeserializer.newInstance()).create()

    private val openModal = """
        {"type": "OPEN_MODAL", "data": {
          "title": {"texts": [{"value": "Your order"}, {"value": "is on its way"}]},
          "message": {"texts": [{"value": "Do you want to change it?"}]},
          "primary_button": {"title": "Change order", "actions": [{"type": "NAVIGATE", "data": {"native_page": null, "webview": null}}]},
          "secondary_button": {"title": "Keep it", "actions": []}
        }}
    """.trimIndent()

    @After
    fun tearDown() = stopKoin()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun `the open-modal command shows the payload's modal and a button hands its actions back`() {
        val action = gson.fromJson(openModal, ActionDto::class.java) as ActionOpenModalDTO
        val summary = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()

        SummaryOpenModal(action.data).invoke(summary)

        val started = shadowOf(summary).nextStartedActivityForResult
        assertEquals(ModalActivity::class.java.name, started.intent.component!!.className)
        val modal = Robolectric.buildActivity(ModalActivity::class.java, started.intent).setup().get()
        idleUntil { texts(modal).contains("Change order") }
        assertTrue(texts(modal).toString(), texts(modal).containsAll(listOf("Your order is on its way", "Do you want to change it?", "Change order", "Keep it")))

        val button = nodes(modal).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).contains("Change order")
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(modal.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(modal).resultCode)
        val actions = (shadowOf(modal).resultIntent.getSerializableExtra("SUMMARY_ACTIONS") as ActionList).actions!!
        assertEquals(ActionNavigate(null, null), (actions.single() as ActionNavigateDTO).data)
    }

    @Test
    fun `a payload without a secondary button shows the primary button alone`() {
        val action = gson.fromJson(
            """{"type": "OPEN_MODAL", "data": {"title": {"texts": [{"value": "Your order is on its way"}]},
               "primary_button": {"title": "Got it", "actions": []}}}""",
            ActionDto::class.java
        ) as ActionOpenModalDTO
        val summary = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        SummaryOpenModal(action.data).invoke(summary)
        val modal = Robolectric.buildActivity(ModalActivity::class.java, shadowOf(summary).nextStartedActivityForResult.intent).setup().get()
        idleUntil { texts(modal).contains("Got it") }

        val buttons = nodes(modal).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf(listOf("Got it")), buttons.map(::texts))
    }

    @Test
    fun `without a payload the modal closes at once, cancelled`() {
        val summary = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        SummaryOpenModal(null).invoke(summary)
        val modal = Robolectric.buildActivity(ModalActivity::class.java, shadowOf(summary).nextStartedActivityForResult.intent).setup().get()

        assertTrue(modal.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(modal).resultCode)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
