package com.renretix.user_checkin_addresses

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.core.content.IntentCompat
import com.renretix.location_flows.correction_map.delivery.views.activities.GCCoordinatesCorrectionActivity
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.models.models.location.Street
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAdditionalAddressActivity
import com.renretix.user_checkin_addresses.delivery.view.activities.GatedCommunityAddressFormActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The gated-community address forms by their intents (nothing in the tree starts them; app-tests): the additional form
 * for a searched place in a gated community shows the community and the fields of the country's gated-community form
 * from the backend stand-in; filled by its hints and saved, the address stands in the stand-in's saved addresses with
 * the community, lot, recipient and the guard's choice (its "fix the location" opens the correction map at its point,
 * where a drag moves the point the form saves); the edit form shows that saved address and saves its change.
 */
@Config(shadows = [ShadowMapView::class], instrumentedPackages = ["com.google.android.gms.maps"])
class GatedCommunityAddressFormAppTest : AppLinksOnTheApp() {

    /** Replaces the text [current] the user sees in a field with [text]. */
    private fun retype(activity: Activity, current: String, text: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Taps the control on the row of [label] (a checkbox beside its text). */
    private fun tapBeside(activity: Activity, label: String) {
        val all = nodes(activity)
        val shown = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot
        val node = all.first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top <= shown.center.y && it.boundsInRoot.bottom >= shown.center.y }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the field that shows [hint]. */
    private fun type(activity: Activity, hint: String, text: String) {
        val all = nodes(activity)
        val shown = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == hint } }.boundsInRoot
        // The field the hint shows in or stands over: the one nearest it.
        val node = all.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .minByOrNull { kotlin.math.abs(it.boundsInRoot.center.y - shown.center.y) } ?: throw AssertionError("no field at $hint: ${texts(activity, fields = true)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** The map view's stand-in under [view], once there. */
    private fun mapIn(view: View): ShadowMapView? = when (view) {
        is MapView -> Shadow.extract(view)
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapIn(view.getChildAt(it)) }
        else -> null
    }

    private fun savedAddresses(): List<JsonObject> =
        (URL(System.getProperty("backend.url")!!.trimEnd('/') + "/mobile/v5/users/myAddresses").openConnection() as HttpURLConnection)
            .inputStream.reader().readText().let { JsonParser.parseString(it).asJsonObject }
            .getAsJsonObject("addresses").getAsJsonArray("addresses").map { it.asJsonObject }

    private fun saveTheCommunityAddress(): JsonObject {
        val place = SearchLocation(
            street = Street(name = "Camino Carrasco", number = "5000"), latitude = -34.8850, longitude = -56.0700,
            gatedCommunity = GatedCommunity(name = "Los Pinos"),
        )
        val intent = Intent(app, GatedCommunityAdditionalAddressActivity::class.java)
            .putExtra("LOCATION_TO_SAVE", place).putExtra("ADDRESS_FORM_ORIGIN", "my_addresses")
        val formScreen = Robolectric.buildActivity(GatedCommunityAdditionalAddressActivity::class.java, intent).setup()
        val form = formScreen.get()

        idleUntil("the gated-community form", frame = 50) { texts(form, fields = true).takeIf { "Lot 12, block B" in it } }
        assertTrue(texts(form, fields = true).toString(), texts(form, fields = true).containsAll(listOf("Complete your gated community address", "Gated community", "Los Pinos")))
        // The map's "fix the location" opens the correction map at the form's point.
        tap(form, "Fix the location")
        val correction = idleUntil("the correction map", frame = 50) { shadowOf(form).nextStartedActivity }
        assertEquals(GCCoordinatesCorrectionActivity::class.java.name, correction.component?.className)
        val point = IntentCompat.getParcelableExtra(correction, "SEARCH_LOCATION", SearchLocation::class.java)!!
        assertEquals(-34.8850 to -56.0700, point.latitude to point.longitude)
        // The map stands at that point; dragged, its Continue hands the new point back to the form.
        formScreen.pause().stop()
        val mapScreen = Robolectric.buildActivity(GCCoordinatesCorrectionActivity::class.java, correction).setup()
        val map = idleUntil("the correction map's camera", frame = 50) {
            mapIn(mapScreen.get().window.decorView)?.takeIf { it.camera.target.latitude != 0.0 }
        }
        assertEquals(-34.8850 to -56.0700, map.camera.target.latitude to map.camera.target.longitude)
        map.dragTo(-34.8861, -56.0712)
        tap(mapScreen.get(), "Continue")
        idleUntil("the correction map closing", frame = 50) { mapScreen.get().isFinishing.takeIf { it } }
        mapScreen.pause()
        formScreen.restart().resume()
        mapScreen.stop().destroy()

        type(form, "Lot 12, block B", "Lot 7")
        type(form, "Name of the recipient", "Ana")
        tapBeside(form, "Leave the order with the guard")
        tap(form, "Save address")

        val saved = idleUntil("the saved address", frame = 50) { savedAddresses().firstOrNull { it.get("communityName")?.asString == "Los Pinos" } }
        idleUntil("the form closing", frame = 50) { form.isFinishing.takeIf { it } }
        return saved
    }

    @Test
    fun `the additional form, filled by its hints, saves the community's address and the edit form changes it`() {
        val saved = saveTheCommunityAddress()
        assertEquals("GATED_COMMUNITY", saved.get("type").asString)
        assertEquals("Lot 7", saved.get("lotOrBlock").asString)
        assertEquals("Ana", saved.get("recipient").asString)
        assertEquals(true, saved.get("deliverToGuard").asBoolean)
        assertEquals(-34.8861 to -56.0712, saved.get("latitude").asDouble to saved.get("longitude").asDouble)

        val id = saved.get("id").asLong
        val intent = Intent(app, GatedCommunityAddressFormActivity::class.java).putExtra("ADDRESS_ID", id).putExtra("ADDRESS_FORM_ORIGIN", "my_addresses")
        val form = Robolectric.buildActivity(GatedCommunityAddressFormActivity::class.java, intent)
            .setup(restoredState(GatedCommunityAddressFormActivity::class.java, intent) { "Lot 7" in it }).get()
        idleUntil("the saved address's form", frame = 50) { texts(form, fields = true).takeIf { "Lot 7" in it && "Edit your address" in it } }

        retype(form, "Lot 7", "Lot 9")
        tap(form, "Save address")

        idleUntil("the changed address", frame = 50) { savedAddresses().firstOrNull { it.get("id").asLong == id && it.get("lotOrBlock")?.asString == "Lot 9" } }
    }
}
