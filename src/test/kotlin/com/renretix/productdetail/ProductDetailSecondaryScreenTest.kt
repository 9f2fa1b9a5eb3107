package com.renretix.productdetail

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.detail.views.component.picker.CustomNumberPicker
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product page's quantity screen (ProductDetailSecondaryActivity, opened for an option group whose choices take a
 * quantity each, with the intent ProductDetailActivity builds): the user's taps on the choices' pickers become the
 * quantities of the option it returns, and accepting fewer units than the group's minimum returns nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSecondaryScreenTest {

    @Before
    fun initialized() = BaseInitializedActivity.setInitializationFlag(true)

    @After
    fun reset() = BaseInitializedActivity.setInitializationFlag(false)

    private fun choice(id: Long, name: String) = MenuProductOptionDetail().apply { this.id = id; this.name = name; maxQuantity = 3 }

    /** "Choose 2 or 3 empanadas", as ProductDetailActivity.goToSecondaryActivity sends it. */
    private fun open(): Activity {
        val option = MenuProductOption().apply {
            id = 9; name = "Choose your empanadas"; minQuantity = 2; maxQuantity = 3
            details = arrayListOf(choice(1, "Beef"), choice(2, "Chicken"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ProductDetailSecondaryActivity::class.java)
            .putExtra("extra_menu_product_option", option)
            .putExtra("is_pizza_pizza", false)
            .putExtra("is_especialidad_por_mitad", false)
            .putExtra("is_personal_pizza", false)
        return Robolectric.buildActivity(ProductDetailSecondaryActivity::class.java, intent).setup().get()
    }

    /** The picker of the choice's row, as the screen's list binds it. */
    @Suppress("UNCHECKED_CAST")
    private fun picker(activity: Activity, name: String): CustomNumberPicker {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_product_options)
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }.first { it.findViewById<TextView>(R.id.product_title).text.toString() == name }
        return row.findViewById(R.id.numberPickerCustom)
    }

    @Test
    fun theChosenQuantitiesComeBackInTheOption() {
        val activity = open()
        assertEquals("Choose your empanadas", activity.findViewById<TextView>(R.id.product_detail_header_hint).text.toString())

        val beef = picker(activity, "Beef")
        beef.plus.performClick()
        beef.plus.performClick()
        picker(activity, "Chicken").plus.performClick()
        tap(activity.window.decorView, "Accept")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("extra_menu_product_option") as MenuProductOption
        assertEquals(mapOf("Beef" to 2, "Chicken" to 1), returned.selectedDetails.associate { it.name to it.quantitySelected })
    }

    @Test
    fun fewerUnitsThanTheMinimumAreNotAccepted() {
        val activity = open()

        picker(activity, "Beef").plus.performClick()
        tap(activity.window.decorView, "Accept")

        assertFalse(activity.isFinishing)
    }
}
