package com.renretix.food_commons

import android.os.Parcel
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.OptionGroupsResult
import com.renretix.models.results.OptionsResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoodCartItemDataTest {

    private fun item(options: Map<Int, Array<Int>>?, maxQuantity: Int?, validation: CartItemValidation?) =
        FoodCartItemData(
            productId = 42L, productName = "Pizza", productDescription = null, productImage = null,
            productOptions = options, productAmountNoDiscount = 12.5, productAmount = 10.0, productQuantity = 2,
            missingProductOption = null, productAppliesDiscount = true, prescription = "", isImageUploaded = false,
            productGuid = "guid-1", menuProduct = null, sessionCartProductIndex = 3, maxQuantity = maxQuantity,
            stock = 5, validationMessage = null, notes = "no onion",
            productOptionsGroup = listOf(OptionGroupsResult(id = 7L, name = "Size", options = listOf(OptionsResult(9L, "Large")))),
            validationResult = validation
        )

    private fun roundTrip(data: FoodCartItemData): FoodCartItemData {
        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return FoodCartItemData.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun cartItemCrossesScreensWithItsOptionsGroupsAndValidation() {
        val read = roundTrip(item(mapOf(3 to arrayOf(7, 9), 4 to arrayOf(1)), maxQuantity = 8, validation = CartItemValidation.FAILED))

        assertArrayEquals(arrayOf(7, 9), read.productOptions!![3])
        assertArrayEquals(arrayOf(1), read.productOptions!![4])
        assertEquals(8, read.maxQuantity)
        assertEquals(5, read.stock)
        assertEquals("no onion", read.notes)
        assertEquals("Large", read.productOptionsGroup.single().options.single().name)
        assertEquals(CartItemValidation.FAILED, read.validationResult)
        assertEquals(10.0, read.productAmount, 0.0)
    }

    @Test
    fun absentOptionsQuantityAndValidationStayAbsent() {
        val read = roundTrip(item(options = null, maxQuantity = null, validation = null))

        assertNull(read.productOptions)
        assertNull(read.maxQuantity)
        assertNull(read.validationResult)
        assertEquals(5, read.stock)
        assertEquals("guid-1", read.productGuid)
    }
}
