/*
 * Rebuilds a FoodCartItemData from a Parcel by reading every field in the exact order that
 * FoodCartItemData.writeToParcel writes them, so a change to either side must be mirrored on the
 * other or every later read shifts. Nullable values are preceded by an int presence flag, the
 * option group list by its count, and the validation result travels as its enum name.
 * FoodCartItemData.CREATOR holds an instance of this class.
 */
package com.renretix.food_commons.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.OptionGroupsResult

/**
 * Lee un [FoodCartItemData] en el mismo orden en que lo escribe [FoodCartItemData.writeToParcel].
 */
class FoodCartItemDataCreator : Parcelable.Creator<FoodCartItemData> {
    override fun createFromParcel(parcel: Parcel): FoodCartItemData {
        val productId = parcel.readLong()
        val productName = parcel.readString()
        val productDescription = parcel.readString()
        val productImage = parcel.readString()
        // A flag of 0 means a null map; otherwise come the entry count, then for each entry its
        // key, its array length and its values, e.g. {3: [7, 9]} arrives as 1, 1, 3, 2, 7, 9.
        val productOptions = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val newProductOptions = mutableMapOf<Int, Array<Int>>()
            for (i in 0 until size) {
                val key = parcel.readInt()
                val array = arrayOfNulls<Int>(parcel.readInt())
                for (j in array.indices) {
                    array[j] = parcel.readInt()
                }
                // The loop has filled every slot, so requireNoNulls only narrows Array<Int?> to
                // Array<Int>.
                newProductOptions[key] = array.requireNoNulls()
            }
            newProductOptions
        } else
            null

        val productAmountNoDiscount = parcel.readDouble()
        val productAmount = parcel.readDouble()
        val productQuantity = parcel.readInt()
        val missingProductOption = parcel.readSerializable() as MissingProductOption?
        val productAppliesDiscount = parcel.readInt() != 0
        // The writer takes this from a non-null property, so the !! holds for parcels it produced.
        val prescription = parcel.readString()!!
        val isImageUploaded = parcel.readInt() != 0
        val productGuid = parcel.readString()!!
        val menuProduct = parcel.readSerializable() as MenuProduct?
        val sessionCartProductIndex = parcel.readInt()
        // An absent value was written as a lone 0, so the value is read only after a nonzero flag.
        val maxQuantity: Int? = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null

        val stock: Int? = if (parcel.readInt() != 0) {
            parcel.readInt()
        } else null

        val validationMessage = parcel.readString()
        val notes = parcel.readString()
        val productOptionsGroup = mutableListOf<OptionGroupsResult>()
        val sizeProductOptionsGroup = parcel.readInt()
        for (size in 0 until sizeProductOptionsGroup)
            productOptionsGroup.add(parcel.readParcelable(FoodCartItemData::class.java.classLoader)!!)

        val validationResult = if (parcel.readInt() != 0) {
            // valueOf throws if the stored name matches no CartItemValidation constant.
            CartItemValidation.valueOf(parcel.readString()!!)
        } else null

        return FoodCartItemData(productId, productName, productDescription, productImage, productOptions,
            productAmountNoDiscount, productAmount, productQuantity, missingProductOption, productAppliesDiscount,
            prescription, isImageUploaded, productGuid, menuProduct, sessionCartProductIndex, maxQuantity,
            stock, validationMessage, notes, productOptionsGroup, validationResult)
    }

    override fun newArray(size: Int): Array<FoodCartItemData?> = arrayOfNulls(size)
}
