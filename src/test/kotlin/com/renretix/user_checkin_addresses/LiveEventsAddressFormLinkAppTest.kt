package com.renretix.user_checkin_addresses

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAdditionalAddressActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The live-events address form from its link (renretix://location_flows/live_events_additional_form, with the venue
 * the user searched), through the app's router and GoToLiveEventsAdditionalFormDeeplinkHandler (app-tests): the form
 * shows the venue and the fields of the country's event form from the backend stand-in; filled by its hints and saved,
 * the address stands in the stand-in's saved addresses as the venue's. The edit link (live_events_edit_address_form,
 * GoToLiveEventsEditAddressFormDeeplinkHandler) shows a saved venue address in the same form and saves its change.
 */
class LiveEventsAddressFormLinkAppTest : AppLinksOnTheApp() {

    private val venue = """{"street":{"name":"Avenida Ricaldoni","number":"1"},"latitude":-34.8945,"longitude":-56.1530,"arenaName":"Estadio Centenario"}"""
    private val link = "renretix://location_flows/live_events_additional_form?address_form_origin=my_addresses&search_location_param=" +
        URLEncoder.encode(venue, "UTF-8")

    private fun owner(activity: Activity): ViewRootForTest? {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return null
        return root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val owner = owner(activity)?.apply { measureAndLayoutForTest() } ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) + node.children.flatMap(::texts)

    private fun texts(activity: Activity) = nodes(activity).flatMap { texts(it) }.distinct()

    /** Taps the control a user sees [word] on. */
    private fun tap(activity: Activity, word: String) {
        val node = nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the field that shows [hint]. */
    private fun type(activity: Activity, hint: String, text: String) {
        val all = nodes(activity)
        val shown = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } }.boundsInRoot
        // The field the hint shows in or stands over: the one nearest it.
        val node = all.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - shown.center.y) } ?: throw AssertionError("no field at $hint: ${texts(activity)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun <T : Any> waitFor(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    private fun savedAddresses(): List<JsonObject> =
        (URL(System.getProperty("backend.url")!!.trimEnd('/') + "/mobile/v5/users/myAddresses").openConnection() as HttpURLConnection)
            .inputStream.reader().readText().let { JsonParser.parseString(it).asJsonObject }
            .getAsJsonObject("addresses").getAsJsonArray("addresses").map { it.asJsonObject }

    /** Opens the venue's form from its link, fills it by its hints and saves it; the saved address as the stand-in keeps it. */
    private fun saveTheVenue(): JsonObject {
        val intent = open(link)
        assertEquals(LiveEventsAdditionalAddressActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(LiveEventsAdditionalAddressActivity::class.java, intent).setup().get()

        waitFor("the event form") { texts(form).takeIf { "Gate, stand, row" in it } }
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Complete your event address", "Event venue", "Estadio Centenario")))

        type(form, "Gate, stand, row", "North stand, gate 4")
        type(form, "Name this address", "Final")
        tap(form, "Save address")

        val saved = waitFor("the saved address") { savedAddresses().firstOrNull { it.get("arenaName")?.asString == "Estadio Centenario" } }
        waitFor("the form closing") { form.isFinishing.takeIf { it } }
        return saved
    }

    @Test
    fun `the link's form, filled by its hints, saves the venue's address`() {
        val saved = saveTheVenue()
        assertEquals("North stand, gate 4", saved.get("notes").asString)
        assertEquals("Final", saved.get("alias").asString)
        assertEquals("ARENA", saved.get("type").asString)
    }

    @Test
    fun `the edit link's form shows the saved venue address and saves its change`() {
        val id = saveTheVenue().get("id").asLong
        val intent = open("renretix://location_flows/live_events_edit_address_form?address_id=$id&address_form_origin=my_addresses")
        assertEquals("com.renretix.user_checkin_addresses.delivery.view.activities.LiveEventsAddressFormActivity", intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val form = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

        waitFor("the saved address's form") { texts(form).takeIf { "North stand, gate 4" in it && "Estadio Centenario" in it } }
        assertTrue(texts(form).toString(), "Edit your address" in texts(form))

        type(form, "Where to meet you", "South stand, gate 1")
        tap(form, "Save address")

        waitFor("the changed address") { savedAddresses().firstOrNull { it.get("id").asLong == id && it.get("notes")?.asString == "South stand, gate 1" } }
    }
}
