package com.renretix.productdetail

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renretix.R
import com.renretix.baseui.views.PeyaButton
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The option group row of a product outside restaurants (ProductDetailActivity.createMenuOption inflates
 * product_button_item for a groceries product): it holds the title, subtitle, button and container the screen fills.
 */
@RunWith(RobolectricTestRunner::class)
class ProductOptionRowLayoutTest {

    @Test
    fun theRowHoldsTheViewsTheProductScreenFills() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val row = LayoutInflater.from(context).inflate(R.layout.product_button_item, null, false)

        assertTrue(row is RelativeLayout)
        assertNotNull(row.findViewById<TextView>(R.id.product_cell_title))
        assertNotNull(row.findViewById<TextView>(R.id.product_cell_subtitle))
        assertNotNull(row.findViewById<PeyaButton>(R.id.option))
        assertNotNull(row.findViewById<ConstraintLayout>(R.id.root_product_option_container))
    }
}
