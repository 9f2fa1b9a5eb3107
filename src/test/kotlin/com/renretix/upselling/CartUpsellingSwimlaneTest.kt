package com.renretix.upselling

import android.app.Activity
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renretix.R
import com.renretix.activities.CartActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetCartResult
import com.renretix.testing.StandInOnTheApp
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The cart's upselling swimlane (cart.xml's UpsellingSwimlaneView, its adapter injected by Hilt): when the cart
 * presenter hands the view its suggestions, the swimlane shows them with their prices (a product under the shop's
 * discount at the discounted price, the list price struck through) and the title, and a tap opens the product's
 * detail as an upselling item, where it is added to the cart. Runs on the app's own application with the feature
 * modules, against the backend stand-in (stubs/backend) as the cart's own test does.
 */
class CartUpsellingSwimlaneTest : StandInOnTheApp() {

    @Test
    fun theSuggestionsShowWithTheirPricesAndATapOpensTheProductAsAnUpselling() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT; shippingAmount = 0.0; discount = 10 }
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val suggestions = listOf(
            MenuProduct().apply { id = 21; name = "Flan"; price = 200.0; isAppliesDiscount = true; isEnabled = true },
            MenuProduct().apply { id = 22; name = "Coca-Cola"; price = 150.0; isEnabled = true },
        )

        // As CartPresenter hands an organic suggestion: the list, the logo, the branded ids, the title and the origin.
        activity.showUpSellingSuggestion(suggestions, null, emptyList(), "Add a dessert", false, "", "organic")
        shadowOf(Looper.getMainLooper()).idle()

        val swimlane = activity.findViewById<View>(R.id.upsellingSwimlane)
        assertEquals(View.VISIBLE, swimlane.visibility)
        assertEquals("Add a dessert", swimlane.findViewById<TextView>(R.id.textViewTitle).text.toString())
        val list = swimlane.findViewById<RecyclerView>(R.id.recyclerViewUpselling)
        val adapter = list.adapter as UpsellingSwimlaneAdapter
        assertEquals(2, adapter.itemCount)
        assertEquals(View.VISIBLE, swimlane.findViewById<View>(R.id.recyclerViewUpsellingIndicator).visibility)

        val currency = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).currency.orEmpty()
        val flan = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals("Flan", flan.view.findViewById<TextView>(R.id.textViewProductName).text.toString())
        // 10% of the shop's discount off the 200 of the list price, which shows struck through.
        assertEquals("${currency}180", flan.view.findViewById<TextView>(R.id.textViewProductPrice).text.toString())
        val oldPrice = flan.view.findViewById<TextView>(R.id.textViewProductOldPrice)
        assertEquals("${currency}200", oldPrice.text.toString())
        assertTrue(oldPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val coke = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("${currency}150", coke.view.findViewById<TextView>(R.id.textViewProductPrice).text.toString())
        assertEquals(View.GONE, coke.view.findViewById<View>(R.id.textViewProductOldPrice).visibility)

        tap(flan.view, "Flan")
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertTrue(opened.intent.component!!.className.endsWith("ProductDetailActivity"))
        assertEquals(9, opened.requestCode)
        assertTrue(opened.intent.getBooleanExtra("upselling_item", false))
        assertEquals("cart", opened.intent.getStringExtra("viewAllCell"))
    }

    @Test
    fun noSuggestionsHideTheSwimlane() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT; shippingAmount = 0.0 }
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()

        activity.showUpSellingSuggestion(emptyList(), null, emptyList(), "Add a dessert", false, "", "organic")

        assertEquals(View.GONE, activity.findViewById<View>(R.id.upsellingSwimlane).visibility)
    }

    private companion object {
        const val CART = """{"guid":"cart-1","restaurant":101,"pickUp":false,"total":550.0,"subtotal":500.0,
            "foodAmount":500.0,"foodItemsAmount":500.0,"shippingAmount":50.0,"shippingAmountNoDiscount":50.0,"items":[
              {"guid":"l1","product":11,"name":"Muzzarella","description":"","quantity":2,"unitPrice":200.0,
               "subtotal":400.0,"subtotalNoDiscount":400.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"}]}"""
    }
}
