package com.renretix.ret_challenges.bduicomponents

import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.businesslogic.entities.ComponentStatus
import com.renretix.alchemist_one.businesslogic.entities.Status
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_one.view.activities.AlchemistActivityBase
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.ret_challenges.utils.extensions.ComponentsVerticalList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Challenge components as the server sends them: the screen's component manager reads the JSON by
 * the challenges registry (ChallengesAlchemistComponentsType, as the home feed joins it), each
 * controller draws its component, and clicks are published through the screen's broker.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesComponentsTest {

    class Host : AlchemistActivityBase() {
        val sent = mutableListOf<Pair<String, EventTrigger>>()
        private val recorder = object : AlchemistOneBroker {
            override val eventHandler = object : EventHandler {
                override fun sendEvent(id: String, trigger: EventTrigger, bundle: Map<String, Any?>?, source: String?) {
                    sent += id to trigger
                }
            }
        }
        override fun getBroker(): AlchemistOneBroker = recorder
        override val componentDictionary = ComponentComposeDictionary(emptyList())
        override val componentTypes: Collection<ComponentType> = ChallengesAlchemistComponentsType.entries
    }

    private lateinit var host: Host

    private fun show(json: String) {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = host.getComponentManager()
        val component = manager.map(Gson().fromJson(json, ComponentResponse::class.java))
        val controller = manager.getController(component)
        host.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides host) { controller.SetupComposable(component) }
        }
    }

    private fun root() = host.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk((root().getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    private fun click() = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun heightDp() = root().height / host.resources.displayMetrics.density

    @Test
    fun textShowsItsTextAndItsClickIsPublished() {
        show("""{"id":"t1","type":"challenge_text","content":{"text":"Order 3 times","left_icon":"icons.trophy","style":"text-base-medium"}}""")

        assertEquals(listOf("Order 3 times"), texts())
        click()
        assertEquals(listOf("t1" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun buttonShowsItsTextAndItsClickIsPublished() {
        show("""{"id":"b1","type":"challenge_button","content":{"text":"Join","hierarchy":"secondary"}}""")

        assertTrue(texts().contains("Join"))
        click()
        assertEquals(listOf("b1" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun contentDetailsDrawsItsChildrenInOrder() {
        show(
            """{"id":"cd","type":"challenge_content_details","children":[
                 {"id":"a","type":"challenge_text","content":{"text":"How it works"}},
                 {"id":"s","type":"challenge_spacer","content":{"height":4}},
                 {"id":"b","type":"challenge_text","content":{"text":"Terms"}}]}""",
        )

        assertEquals(listOf("How it works", "Terms"), texts())
    }

    @Test
    fun homeUserInfoShowsItsTitleOverItsChildrenAndItsClickIsPublished() {
        show(
            """{"id":"h","type":"challenge_home_user_info","content":{"title":"Your challenge"},"children":[
                 {"id":"p","type":"challenge_progress","content":{"type":"progress_bar","percentage":50,"label":{"content":"2 of 4 orders"}}}]}""",
        )

        assertEquals(listOf("Your challenge", "2 of 4 orders"), texts())
        click()
        assertEquals(listOf("h" to EventTrigger.CLICKED), host.sent)
    }

    @Test
    fun countdownShowsTheTimeLeftInItsLabel() {
        // ten hours and five minutes ahead: hours, then minutes (less the time the screen took to
        // start), then seconds
        val end = System.currentTimeMillis() + (10 * 3600 + 5 * 60) * 1000L
        show("""{"id":"c","type":"challenge_text_countdown","content":{"timer":$end,"content":"Ends in %02d:%02d:%02d"}}""")

        val text = texts().single()
        assertTrue(text, Regex("Ends in 10:0[0-4]:[0-5][0-9]").matches(text))
    }

    @Test
    fun countdownPastItsEndShowsZeros() {
        show("""{"id":"c","type":"challenge_text_countdown","content":{"timer":1000,"content":"%d h %d m %d s"}}""")

        assertEquals(listOf("0 h 0 m 0 s"), texts())
    }

    @Test
    fun spacerAndSeparatorTakeTheirHeight() {
        show("""{"id":"s","type":"challenge_spacer","content":{"height":12}}""")
        ShadowLooper.idleMainLooper()
        assertEquals(12f, heightDp(), 0.5f)

        show("""{"id":"l","type":"challenge_separator","content":{"thickness":3,"color":"#DDDDDD"}}""")
        ShadowLooper.idleMainLooper()
        assertEquals(3f, heightDp(), 0.5f)
    }

    @Test
    fun verticalListDrawsTheGroupsShownComponentsInOrder() {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = host.getComponentManager()
        val components = listOf(
            """{"id":"a","type":"challenge_text","content":{"text":"How it works"}}""",
            """{"id":"r","type":"challenge_text","content":{"text":"Removed"}}""",
            """{"id":"b","type":"challenge_text","content":{"text":"Terms"}}""",
        ).map { manager.map(Gson().fromJson(it, ComponentResponse::class.java)) }
        val group = ComponentGroup(
            components,
            listOf(ComponentStatus("a", Status.ADDED), ComponentStatus("r", Status.REMOVED), ComponentStatus("b", Status.UPDATED)),
            components.associate { it.id to manager.getController(it) },
        )
        host.setContent {
            CompositionLocalProvider(getLocalAlchemistOne() provides host) { ComponentsVerticalList(response = group) }
        }

        assertEquals(listOf("How it works", "Terms"), texts())
    }
}
