package com.renretix.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renretix.R
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.plus.PlusDiscount
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetCartResult
import com.renretix.testing.StandInOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The legacy food cart (cart.xml) as the navigation's gotoCartActivity opens it: once the selected shop's details
 * come back from the backend, it lists the lines of the checkout's cart, and its footer heads the food amount as the subtotal.
 * Runs on the app's own application (Hilt injects the list adapter) with the feature modules, whose Koin graph gives
 * the cart presenter and the checkout state; its calls go to the backend stand-in (stubs/backend) through the
 * "backend.url" setting.
 */
class CartActivityTest : StandInOnTheApp() {

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun listsTheLinesOfTheCheckoutsCart() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT; shippingAmount = 0.0 }
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }

        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCarProducts)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvCarProducts).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cartListContainer).visibility)
        // The shop's card names the shop the cart is from.
        assertEquals("Pizza Nostra", activity.findViewById<TextView>(R.id.text_view_name).text.toString())
    }

    /** Opens the cart on [cart] (and the shop's [plus] benefits) and waits for its price box to show the amounts. */
    private fun priceBoxOf(cart: String, plus: PlusShop?): View {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT; shippingAmount = 0.0 }
            cartResult = Gson().fromJson(cart, GetCartResult::class.java)
            plusShop = plus
        }
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()
        val box = activity.findViewById<View>(R.id.food_price_box)
        val deadline = System.currentTimeMillis() + 10_000
        while (box.findViewById<TextView>(R.id.cartSubTotalAmount).text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return box
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun thePriceBoxShowsTheProductsTheDeliveryFeeLessThePlusDiscountAndTheTotal() {
        val currency = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).currency.orEmpty()
        // Half of the 100 delivery fee off for Plus.
        val box = priceBoxOf(CART_WITH_FEE, PlusShop(listOf(PlusDiscount("SHIPPING", "PERCENTAGE", 50.0))))

        assertEquals("${currency}500,00", box.text(R.id.productsAmount))
        assertEquals("${currency}100,00", box.text(R.id.originalShippingAmount))
        assertEquals("${currency}50,00", box.text(R.id.finalShippingAmount))
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.peya_plus_tag).visibility)
        assertEquals(View.GONE, box.findViewById<View>(R.id.free_shipping_tag).visibility)
        assertEquals("${currency}550,00", box.text(R.id.cartSubTotalAmount))
    }

    @Test
    fun aCartWithNoDeliveryFeeShowsFreeDeliveryWithoutThePlusTag() {
        val currency = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).currency.orEmpty()
        val box = priceBoxOf(CART_WITH_FEE.replace("\"shippingAmountNoDiscount\":100.0", "\"shippingAmountNoDiscount\":0.0")
            .replace("\"subtotal\":550.0", "\"subtotal\":500.0"), null)

        assertEquals("${currency}500,00", box.text(R.id.productsAmount))
        assertEquals("${currency}0,00", box.text(R.id.finalShippingAmount))
        assertEquals(View.VISIBLE, box.findViewById<View>(R.id.free_shipping_tag).visibility)
        assertEquals(View.GONE, box.findViewById<View>(R.id.peya_plus_tag).visibility)
        assertEquals("${currency}500,00", box.text(R.id.cartSubTotalAmount))
    }

    @Test
    fun footerHeadsTheFoodAmountItShowsAsTheSubtotal() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT; shippingAmount = 0.0 }
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }

        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()
        val amount = activity.findViewById<TextView>(R.id.textViewCartFooterTotal)
        val deadline = System.currentTimeMillis() + 10_000
        while (amount.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The food of the cart (500) without its delivery fee (50), headed as what it is.
        assertEquals("500", amount.text.toString().filter { it.isDigit() })
        assertEquals(activity.getString(R.string.subtotal), activity.findViewById<TextView>(R.id.textViewCartFooterTotalHeader).text)
    }

    private companion object {
        /**
         * The same two lines with a delivery fee of 100: 500 of products, 600 before the 50 of discounts, 550 due. A
         * cart's "subtotal" is its food with the shipping (the price box's last line, the checkout's subtotal
         * including shipping).
         */
        const val CART_WITH_FEE = """{"guid":"cart-2","restaurant":101,"pickUp":false,"total":550.0,"subtotal":550.0,
            "foodItemsAmount":500.0,"foodAmount":500.0,"shippingAmountNoDiscount":100.0,"shippingAmount":50.0,"items":[
              {"guid":"l1","product":11,"name":"Muzzarella","description":"","quantity":2,"unitPrice":200.0,
               "subtotal":400.0,"subtotalNoDiscount":400.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"},
              {"guid":"l2","product":12,"name":"Fainá","description":"","quantity":1,"unitPrice":100.0,
               "subtotal":100.0,"subtotalNoDiscount":100.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"}]}"""

        const val CART = """{"guid":"cart-1","restaurant":101,"pickUp":false,"total":550.0,"subtotal":550.0,
            "foodAmount":500.0,"foodItemsAmount":500.0,"shippingAmount":50.0,"shippingAmountNoDiscount":50.0,"items":[
              {"guid":"l1","product":11,"name":"Muzzarella","description":"","quantity":2,"unitPrice":200.0,
               "subtotal":400.0,"subtotalNoDiscount":400.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"},
              {"guid":"l2","product":12,"name":"Fainá","description":"","quantity":1,"unitPrice":100.0,
               "subtotal":100.0,"subtotalNoDiscount":100.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"}]}"""
    }
}
