package com.renretix.checkout.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.view.activities.DeliveryTimeActivity
import com.renretix.detail.businesslogic.datasource.DemandCapacityDataSource
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.startTheApp
import com.renretix.testing.tap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Picking a delivery time: the checkout's delivery time step (DeliveryTimeActivity, request 48) for a shop that
 * checks its capacity, with the capacity control flag on (the flag server's answer): the vendor's order times list
 * the slots with room as choosable and a full one as not; picking a slot and selecting it sends the time to the
 * cart and returns the slot to the checkout; order times that fail leave the step with no slots.
 * Runs on the app's own application with the feature modules; the app's Retrofit clients reach a local server
 * through the "backend.url" setting, which answers the order times and the cart's update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class DeliveryTimeSlotPickTest {

    private val server = MockWebServer()
    private val cartUpdates = mutableListOf<String>()
    private var timesAsked = 0
    private var cartRefuses = false
    private var timesFail = false
    private val serverTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getDefault() }
    private val firstSlot = Date(System.currentTimeMillis() + 2 * HOUR)

    private fun slot(start: Date, availability: Int) =
        """{"from":"${serverTime.format(start)}","to":"${serverTime.format(Date(start.time + HOUR / 2))}",
            "availability":$availability,"message":"${if (availability > 0) "$availability left" else "Full"}"}"""

    @Before
    fun setUp() {
        val times = """{"rules":{"asap":false,"preorder":true},"preorderLimitEnabled":true,"preordertimes":[
            ${slot(firstSlot, 0)},${slot(Date(firstSlot.time + HOUR / 2), 3)}]}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty().substringBefore('?')
                return when {
                    path.endsWith("/order-times") -> {
                        synchronized(cartUpdates) { timesAsked++ }
                        if (timesFail) MockResponse().setResponseCode(500) else MockResponse().setBody(times)
                    }
                    request.method == "PUT" && path.endsWith("/v1/carts/$GUID") -> {
                        synchronized(cartUpdates) { cartUpdates += request.body.readUtf8() }
                        if (cartRefuses) {
                            MockResponse().setResponseCode(400).setBody("""{"code":"PREORDER_TIME_FULL","messages":["The slot is full"]}""")
                        } else MockResponse().setBody(CART)
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        startTheApp(server.url("/").toString())
        // The app has started (its screens otherwise send the user back to the start).
        BaseInitializedActivity.setInitializationFlag(true)
        // The flag server turns the capacity control on.
        loadKoinModules(module(override = true) {
            single<DemandCapacityDataSource> {
                object : DemandCapacityDataSource() {
                    override fun getCapacityFlag(onSuccess: (capacityFlag: Boolean) -> Unit) = onSuccess(true)
                }
            }
        })
        val shop = Shop().apply {
            id = 102; name = "Sushi Pocitos"; businessType = BusinessType.RESTAURANT
            setAcceptsPreOrder(true); setCapacityCheck(true)
        }
        runBlocking { PeyaKoinJavaComponent.get(ShopDataRepository::class.java).setCurrent(shop) }
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = shop
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(root: View, test: (View) -> Boolean): View? {
        if (test(root)) return root
        if (root is ViewGroup) (0 until root.childCount).forEach { i -> find(root.getChildAt(i), test)?.let { return it } }
        return null
    }

    /** The step as the checkout opens it, once its slots are listed. */
    private fun open(): Pair<DeliveryTimeActivity, RecyclerView> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(DeliveryTimeActivity::class.java, DeliveryTimeActivity.getStartIntent(caller, DeliveryDate()))
            .setup().get()
        val rows = find(screen.window.decorView) { it is RecyclerView } as RecyclerView
        idleUntil { rows.childCount >= 2 }
        assertFalse(screen.isFinishing)
        return screen to rows
    }

    @Test
    fun aSlotWithRoomIsPickedAndReturnedToTheCheckout() {
        val (screen, rows) = open()

        // The full slot first, then the one with room; only the latter can be chosen, and it is chosen at once.
        assertEquals(2, rows.adapter!!.itemCount)
        val select = find(screen.window.decorView) { it is PeyaButton } as PeyaButton
        assertTrue(select.isEnabled)
        assertFalse(find(rows.getChildAt(0)) { it.hasOnClickListeners() } != null)
        tap(rows, "3 left")
        tap(screen.window.decorView, "Select")
        idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getParcelableExtra<DeliveryDate>("ext_selected_delivery_time")!!
        assertTrue(picked.isPreOrder())
        assertEquals(3, picked.getOrderAvailable())
        val sent = synchronized(cartUpdates) { cartUpdates.single() }
        assertTrue(sent, sent.contains(picked.getCompleteDate()))
    }

    @Test
    fun aRefusedUpdateKeepsTheStepOpenAndListsTheSlotsAgain() {
        cartRefuses = true
        val (screen, _) = open()

        tap(screen.window.decorView, "Select")
        idleUntil { synchronized(cartUpdates) { timesAsked >= 2 } }

        assertEquals(1, synchronized(cartUpdates) { cartUpdates.size })
        assertEquals(2, synchronized(cartUpdates) { timesAsked })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun orderTimesThatFailEndTheLoadingWithTheNoTimesMessage() {
        timesFail = true
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(DeliveryTimeActivity::class.java, DeliveryTimeActivity.getStartIntent(caller, DeliveryDate()))
            .setup().get()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("tag_error_pre_order_time_slot") != null }

        // The failed answer counts as no slots: the step says no delivery time is available instead of loading on.
        assertEquals(1, synchronized(cartUpdates) { timesAsked })
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("tag_error_pre_order_time_slot"))
    }

    private companion object {
        const val HOUR = 3_600_000L
        const val GUID = "cart-7"
        const val CART = """{"guid":"$GUID","address":0,"restaurant":102,"deliveryZone":1,"needsToAdd":0.0,"items":[],
            "discounts":[],"lat":0.0,"lng":0.0,"minDeliveryAmount":0.0,"menu":0.0,"ttl":3600.0,"discount":0.0,
            "pickUp":false,"paymentMethod":{},"notes":"","tags":{},"foodAmountNoDiscount":500.0,"foodItemsAmount":500.0,
            "foodTaxAmount":0.0,"foodAmount":500.0,"shippingAmountNoDiscount":0.0,"shippingTaxAmount":0.0,
            "shippingAmount":0.0,"serviceFeeAmountNoDiscount":0.0,"subtotal":500.0,"total":500.0,"taxes":0.0,"voucher":"",
            "deliveryTime":{"description":"30 - 45 min","minMinutes":30,"maxMinutes":45},"addressPhone":"",
            "useWalletBalance":false,"walletBalanceToUse":0.0,"walletBalanceRemaining":0.0,"registeredDate":"2026-12-15",
            "businessType":"RESTAURANT","rewards":[]}"""
    }
}
