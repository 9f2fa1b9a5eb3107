package com.renretix.shoplist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.view.component.banner.DiscountBannerComponent
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import fwfd.com.fwfsdk.FunWithFlags
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The restaurants' list where pick up is offered (a data set of the test's own: the country's pick-up channel, and
 * Pizzeria Rambla offering pick up): the search answers the PICK_UP delivery type and the channel, so the list adds the
 * discount banner row, which stays hidden while its flag gives no banner (the flags stand-in answers the app's
 * fallback). Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
class ShopListDiscountBannerAppTest : AtThePointOnTheApp() {

    @get:Rule
    val folder = TemporaryFolder()

    /** The shipped data set with the country's pick-up channel and pick up at Pizzeria Rambla (101). */
    override fun data(): File {
        val data = folder.newFolder("data")
        BackendServer.dataFolder().copyRecursively(data, overwrite = true)
        fun edit(name: String, change: (JsonObject) -> Unit) = File(data, "$name.json").run {
            writeText(JsonParser.parseString(readText()).asJsonObject.also(change).toString())
        }
        edit("country") { country ->
            country.getAsJsonObject("initialData").add("channels", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("id", 7); addProperty("keyName", "pickup"); addProperty("name", "Pick up")
                    addProperty("shortName", "Pick up"); addProperty("businessType", "RESTAURANT")
                    addProperty("filterVisible", true); addProperty("index", 1)
                })
            })
        }
        edit("shops") { shops ->
            shops.getAsJsonArray("shops").map { it.asJsonObject }.first { it.get("id").asLong == 101L }.addProperty("pickUp", true)
        }
        return data
    }

    @After
    fun eraseTheFlags() = FunWithFlags.getInstance().eraseData()

    private fun layOut(root: View): View {
        val list = descendants(root).filterIsInstance<RecyclerView>().first()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun whereAShopOffersPickUpTheListAddsTheDiscountBannerRowHiddenWhileItsFlagGivesNoBanner() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = VerticalDetailActivity.getIntent(from, Vertical(name = "Restaurants", businessType = "RESTAURANT"), OpenOrigin.LAUNCHER)
        val list = Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup().get()
        val card = { list.currentFragment()?.view?.let { descendants(layOut(it)).filterIsInstance<DiscountBannerComponent>().singleOrNull()?.getChildAt(0) } }
        val until = System.currentTimeMillis() + 20_000
        while (card()?.visibility != View.GONE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val names = descendants(list.currentFragment()!!.requireView()).mapNotNull { (it as? TextView)?.text?.toString() }.toList()
        assertTrue(names.toString(), "Pizzeria Rambla" in names)
        assertEquals(View.GONE, card()?.visibility)
    }
}
