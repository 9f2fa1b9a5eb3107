package com.renretix.user_checkin_addresses

import android.app.Activity
import android.content.Intent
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
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.models.models.location.Street
import com.renretix.routing.AppLinksOnTheApp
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

/**
 * The gated-community address forms by their intents (nothing in the tree starts them; app-tests): the additional form
 * for a searched place in a gated community shows the community and the fields of the country's gated-community form
 * from the backend stand-in; filled by its hints and saved, the address stands in the stand-in's saved addresses with
 * the community, lot, recipient and the guard's choice; the edit form shows that saved address and saves its change.
 */
class GatedCommunityAddressFormAppTest : AppLinksOnTheApp() {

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

    private fun saveTheCommunityAddress(): JsonObject {
        val place = SearchLocation(
            street = Street(name = "Camino Carrasco", number = "5000"), latitude = -34.8850, longitude = -56.0700,
            gatedCommunity = GatedCommunity(name = "Los Pinos"),
        )
        val intent = Intent(app, GatedCommunityAdditionalAddressActivity::class.java)
            .putExtra("LOCATION_TO_SAVE", place).putExtra("ADDRESS_FORM_ORIGIN", "my_addresses")
        val form = Robolectric.buildActivity(GatedCommunityAdditionalAddressActivity::class.java, intent).setup().get()

        waitFor("the gated-community form") { texts(form).takeIf { "Lot 12, block B" in it } }
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Complete your gated community address", "Gated community", "Los Pinos")))

        type(form, "Lot 12, block B", "Lot 7")
        type(form, "Name of the recipient", "Ana")
        tapBeside(form, "Leave the order with the guard")
        tap(form, "Save address")

        val saved = waitFor("the saved address") { savedAddresses().firstOrNull { it.get("communityName")?.asString == "Los Pinos" } }
        waitFor("the form closing") { form.isFinishing.takeIf { it } }
        return saved
    }

    @Test
    fun `the additional form, filled by its hints, saves the community's address and the edit form changes it`() {
        val saved = saveTheCommunityAddress()
        assertEquals("GATED_COMMUNITY", saved.get("type").asString)
        assertEquals("Lot 7", saved.get("lotOrBlock").asString)
        assertEquals("Ana", saved.get("recipient").asString)
        assertEquals(true, saved.get("deliverToGuard").asBoolean)

        val id = saved.get("id").asLong
        val intent = Intent(app, GatedCommunityAddressFormActivity::class.java).putExtra("ADDRESS_ID", id).putExtra("ADDRESS_FORM_ORIGIN", "my_addresses")
        val form = Robolectric.buildActivity(GatedCommunityAddressFormActivity::class.java, intent).setup().get()
        waitFor("the saved address's form") { texts(form).takeIf { "Lot 7" in it && "Edit your address" in it } }

        retype(form, "Lot 7", "Lot 9")
        tap(form, "Save address")

        waitFor("the changed address") { savedAddresses().firstOrNull { it.get("id").asLong == id && it.get("lotOrBlock")?.asString == "Lot 9" } }
    }
}
