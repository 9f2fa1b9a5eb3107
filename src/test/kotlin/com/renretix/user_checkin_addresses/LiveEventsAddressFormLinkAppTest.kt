package com.renretix.user_checkin_addresses

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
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

    /** Types [text] into the field that shows [hint]. */
    private fun type(activity: Activity, hint: String, text: String) {
        val all = nodes(activity)
        val shown = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } }.boundsInRoot
        // The field the hint shows in or stands over: the one nearest it.
        val node = all.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - shown.center.y) } ?: throw AssertionError("no field at $hint: ${texts(activity, fields = true)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun savedAddresses(): List<JsonObject> =
        (URL(System.getProperty("backend.url")!!.trimEnd('/') + "/mobile/v5/users/myAddresses").openConnection() as HttpURLConnection)
            .inputStream.reader().readText().let { JsonParser.parseString(it).asJsonObject }
            .getAsJsonObject("addresses").getAsJsonArray("addresses").map { it.asJsonObject }

    /** Opens the venue's form from its link, fills it by its hints and saves it; the saved address as the stand-in keeps it. */
    private fun saveTheVenue(): JsonObject {
        val intent = open(link)
        assertEquals(LiveEventsAdditionalAddressActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(LiveEventsAdditionalAddressActivity::class.java, intent)
            .setup(restoredState(LiveEventsAdditionalAddressActivity::class.java, intent) { "Gate, stand, row" in it }).get()

        idleUntil("the event form", frame = 50) { texts(form, fields = true).takeIf { "Gate, stand, row" in it } }
        assertTrue(texts(form, fields = true).toString(), texts(form, fields = true).containsAll(listOf("Complete your event address", "Event venue", "Estadio Centenario")))

        type(form, "Gate, stand, row", "North stand, gate 4")
        type(form, "Name this address", "Final")
        tap(form, "Save address")

        val saved = idleUntil("the saved address", frame = 50) { savedAddresses().firstOrNull { it.get("arenaName")?.asString == "Estadio Centenario" } }
        idleUntil("the form closing", frame = 50) { form.isFinishing.takeIf { it } }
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
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val form = Robolectric.buildActivity(screen, intent).setup(restoredState(screen, intent) { "North stand, gate 4" in it }).get()

        idleUntil("the saved address's form", frame = 50) { texts(form, fields = true).takeIf { "North stand, gate 4" in it && "Estadio Centenario" in it } }
        assertTrue(texts(form, fields = true).toString(), "Edit your address" in texts(form, fields = true))

        type(form, "Where to meet you", "South stand, gate 1")
        tap(form, "Save address")

        idleUntil("the changed address", frame = 50) { savedAddresses().firstOrNull { it.get("id").asLong == id && it.get("notes")?.asString == "South stand, gate 1" } }
    }
}
