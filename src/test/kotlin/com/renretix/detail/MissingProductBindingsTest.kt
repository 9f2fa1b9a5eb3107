package com.renretix.detail

import android.view.LayoutInflater
import android.view.View
import com.renretix.detail.databinding.LayoutAddProductComponentBinding
import com.renretix.detail.databinding.MissingProductCellBinding
import com.renretix.detail.databinding.MissingProductOptionBinding
import com.renretix.detail.databinding.NutritionsFactsProductDetailBinding
import com.renretix.detail.views.component.missingproduct.MissingProductOptionUiModel
import com.renretix.models.models.shopping.product.MissingProductOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The product page's missing-product choice, nutrition cell and add-to-cart row inflate through
 * detail's mapper (their bindings used to have no Impl, so inflating them threw at run time).
 */
@RunWith(RobolectricTestRunner::class)
class MissingProductBindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun aMissingProductOptionRowShowsTheOptionsNameAndTakesItsClick() {
        val row = MissingProductOptionBinding.inflate(inflater, null, false)
        var clicked = 0
        row.option = MissingProductOptionUiModel("2", "Replace it with a similar product", MissingProductOption(id = 2))
        row.setOnClick { clicked++ }
        row.executePendingBindings()

        assertEquals("Replace it with a similar product", row.choiceName.text.toString())
        row.root.performClick()
        assertEquals(1, clicked)
    }

    @Test
    fun aClearedOptionClearsTheRowsText() {
        val row = MissingProductOptionBinding.inflate(inflater, null, false)
        row.option = MissingProductOptionUiModel("1", "Refund it", MissingProductOption(id = 1))
        row.executePendingBindings()
        row.option = null
        row.executePendingBindings()

        assertEquals("", row.choiceName.text.toString())
    }

    @Test
    fun theNutritionCellPassesItsClickAndTheOtherRowsHoldTheirViews() {
        val cell = NutritionsFactsProductDetailBinding.inflate(inflater, null, false)
        var clicked = false
        cell.onClick = View.OnClickListener { clicked = true }
        cell.executePendingBindings()
        cell.layoutContainer.performClick()
        assertTrue(clicked)

        val add = LayoutAddProductComponentBinding.inflate(inflater, null, false)
        assertNotNull(add.addProductNumberPicker)
        assertNotNull(add.buttonAddToCart)

        val missing = MissingProductCellBinding.inflate(inflater, null, false)
        assertNotNull(missing.title)
        assertNotNull(missing.button)
    }
}
