package com.renretix.baseui.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.renretix.baseui.utils.subsidized.SubsidizedProductStyleHelperImpl
import com.renretix.baseui.utils.subsidized.SubsidizedProductUiModel
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.models.models.orderstatus.ItemReceipt
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.shopping.SubsidizedProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SubsidizedProductStyleHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val state = CurrentState()
    private val helper = SubsidizedProductStyleHelperImpl(state, FontsUtil(context))
    private val price = TextView(context)
    private val original = TextView(context).apply { visibility = View.GONE }

    @Test
    fun aSubsidizedPriceShowsNextToTheStruckOriginalOnlyWhileTheFlagIsOn() {
        val product = SubsidizedProductUiModel().apply {
            isSubsidized = true; discountedPrice = 80.5; originalPrice = 100.0; currency = "$"
        }
        assertFalse(helper.setSubsidizedStyle(product, price, original))
        assertEquals(View.GONE, original.visibility)

        state.setFwfPriceSubsizedProduct(true)
        assertTrue(helper.setSubsidizedStyle(product, price, original))
        assertEquals("$80.5", price.text.toString().replace(',', '.'))
        assertEquals("$100", original.text.toString())
        assertEquals(View.VISIBLE, original.visibility)
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun aReceiptLineShowsItsTotalAgainstThePriceBeforeTheSubsidy() {
        state.setFwfPriceSubsizedProduct(true)
        helper.setSubsidizedProductReceiptView(
            ItemReceipt(total = 60.0, subsidizedProduct = SubsidizedProduct(id = 7, originalPrice = 75.0)),
            price, original, "$"
        )
        assertEquals("$60", price.text.toString())
        assertEquals("$75", original.text.toString())

        price.text = ""
        helper.setSubsidizedProductReceiptView(ItemReceipt(total = 60.0), price, original, "$")
        assertEquals("", price.text.toString())
    }
}
