package com.renretix.activities.orderstatus

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptActivity
import com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.testing.FeatureModulesOnMockServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The order receipt that the orders list opens through the navigation's gotoOrderStatusReceipt (order id, state,
 * shop name, business type and date): it asks the backend for the order's detail and shows its lines, its price lines
 * (subtotal, a shipping line only when shipping costs something, the total last) and the order's notes; a failing
 * answer shows the retriable error.
 * The user is signed in, as the orders list that opens the receipt requires.
 * Runs on the app's own application (Hilt injects the fragment's adapters) with the feature modules; the app's
 * Retrofit client reaches a local server through the "backend.url" setting.
 */
class OrderStatusReceiptActivityTest : FeatureModulesOnMockServer() {

    private var answer = MockResponse().setResponseCode(500)
    private val details = mutableListOf<String>()

    override fun answer(request: RecordedRequest): MockResponse? =
        if (request.path.orEmpty().contains("orders/inProcess/detail/")) {
            synchronized(details) { details += request.path.orEmpty() }
            answer
        } else {
            MockResponse().setResponseCode(404)
        }

    override val country: Country? = null

    @Before
    fun setUp() {
        // The signed-in user whose order it is (the receipt addresses the delivery to them).
        PeyaKoinJavaComponent.get(Session::class.java).apply { userName = "ana"; userLastName = "silva" }
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(): OrderStatusReceiptActivity =
        Robolectric.buildActivity(
            OrderStatusReceiptActivity::class.java,
            OrderStatusReceiptActivity.getIntent(caller, 7L, "DELIVERED", "Pizza Nostra", "RESTAURANT", "2026-12-15")
        ).setup().get()

    private fun fragment(activity: OrderStatusReceiptActivity): OrderStatusReceiptFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<OrderStatusReceiptFragment>().single()

    /** Runs the main looper until [done] holds (the answer has come back and been shown) or 10 seconds pass. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheOrdersLinesPricesAndNotes() {
        answer = MockResponse().setBody(
            """{"id":7,"notes":"Ring twice","pickup":false,"addressDescription":"Calle 1 234",
               "details":[{"productName":"Muzzarella","quantity":2,"subtotal":400.0,"total":400.0,
                           "optionGroups":[{"category":"Borde","options":[{"name":"Relleno","quantity":1}]}]},
                          {"productName":"Fainá","quantity":1,"subtotal":100.0,"total":100.0,
                           "optionGroups":[{"category":"Salsa","options":[{"name":"Pesto","quantity":1}]}]}],
               "totalDetails":{"amountNoDiscount":500.0,"shippingAmountNoDiscount":50.0,"total":550.0,
                               "paymentAmount":550.0,"discounts":[]},
               "paymentMethod":{"id":1,"name":"Efectivo","descriptionES":"Efectivo","online":false}}"""
        )
        val activity = open()
        val root = fragment(activity).requireView()
        val items = root.findViewById<RecyclerView>(R.id.recyclerViewReceiptItems)
        idleUntil { items.adapter != null }

        assertTrue(synchronized(details) { details.single() }.contains("orders/inProcess/detail/7"))
        assertEquals(2, items.adapter!!.itemCount)
        // Subtotal, shipping and total.
        assertEquals(3, root.findViewById<RecyclerView>(R.id.recyclerViewTicket).adapter!!.itemCount)
        assertEquals("Ring twice", root.findViewById<TextView>(R.id.txtReceiptNotes).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layoutReceiptNotes).visibility)

        // Scrolling the receipt binds a row that showed the first line again for the second one: it shows only the
        // second line's options.
        val adapter = items.adapter as ReceiptItemsAdapter
        val row = adapter.createViewHolder(items, 0).also { adapter.bindViewHolder(it, 0) }
        adapter.bindViewHolder(row, 1)
        val options = row.itemView.findViewById<LinearLayout>(R.id.layoutItemDetail)
        assertEquals(1, options.childCount)
        assertEquals("Salsa", options.getChildAt(0).findViewById<TextView>(R.id.txtOptionGroupCategory).text.toString())

        // A row that showed a discounted line's struck-through subtotal, bound again for a line at its full price,
        // shows no struck-through price.
        adapter.setData(listOf(
            ItemReceipt(productName = "Calzone", quantity = 1, subtotal = 300.0, total = 250.0),
            ItemReceipt(productName = "Fainá", quantity = 1, subtotal = 100.0, total = 100.0)))
        val discounted = adapter.createViewHolder(items, 0).also { adapter.bindViewHolder(it, 0) }
        val struck = discounted.itemView.findViewById<TextView>(R.id.textViewDiscountAmount)
        assertEquals(View.VISIBLE, struck.visibility)
        adapter.bindViewHolder(discounted, 1)
        assertEquals(View.GONE, struck.visibility)
    }

    @Test
    fun totalsWithoutDiscountsStillShowThePriceLines() {
        answer = MockResponse().setBody(
            """{"id":7,"notes":"","pickup":false,"addressDescription":"Calle 1 234",
               "details":[{"productName":"Muzzarella","quantity":1,"subtotal":400.0,"total":400.0}],
               "totalDetails":{"amountNoDiscount":400.0,"shippingAmountNoDiscount":50.0,"total":450.0,
                               "paymentAmount":450.0},
               "paymentMethod":{"id":1,"name":"Efectivo","descriptionES":"Efectivo","online":false}}"""
        )
        val root = fragment(open()).requireView()
        val tickets = root.findViewById<RecyclerView>(R.id.recyclerViewTicket)
        idleUntil { tickets.adapter != null }

        // Subtotal, shipping and total.
        assertEquals(3, tickets.adapter!!.itemCount)
    }

    @Test
    fun aUserWithNoLastNameGetsTheReceiptAddressedToTheirName() {
        PeyaKoinJavaComponent.get(Session::class.java).userLastName = null
        answer = MockResponse().setBody(
            """{"id":7,"notes":"","pickup":false,"addressDescription":"Calle 1 234","details":[],
               "totalDetails":{"amountNoDiscount":0.0,"total":0.0,"paymentAmount":0.0,"discounts":[]},
               "paymentMethod":{"id":1,"name":"Efectivo","descriptionES":"Efectivo","online":false}}"""
        )
        val root = fragment(open()).requireView()
        val name = root.findViewById<TextView>(R.id.txtDeliveryName)
        idleUntil { name.text.isNotEmpty() }

        assertEquals("Ana", name.text.toString().trim())
    }

    @Test
    fun aFailingAnswerShowsTheRetriableError() {
        val activity = open()
        val fragment = fragment(activity)
        idleUntil { fragment.childFragmentManager.findFragmentByTag("59") != null }

        assertTrue(fragment.childFragmentManager.findFragmentByTag("59") is RetriableErrorDialog)
        assertTrue(synchronized(details) { details.isNotEmpty() })
    }
}
