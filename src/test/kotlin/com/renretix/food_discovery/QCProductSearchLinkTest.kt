package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.QCProductSearchActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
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

        idleUntil("the shop's pre-search", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Drinks" in it && "Bakery" in it } }
        // The link names no store: the search bar's placeholder shows no "null" in its place.
        assertFalse(texts(screen).toString(), texts(screen).any { it.startsWith("Search in") && "null" in it })

        type(screen, "water")
        search(screen)
        idleUntil("the products of water", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Mineral water 2 l" in it } }
        assertFalse("a product without water", "Bread loaf" in texts(screen))
    }

    /** Types [text] into the search bar. */
    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil("the search bar showing \"$text\"", frame = 100, seconds = 15, seen = { texts(activity) }) {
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
