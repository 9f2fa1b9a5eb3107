/*
 * Carries one flat cart line item between Android components through a Parcel, while also serving
 * as CommonCartItemData. The secondary constructor reads fields in exactly the order writeToParcel
 * writes them, so any field added, removed or reordered must change both sides together. Nullable
 * ints, the options map and the validation enum are each preceded by a 0/1 presence int, and their
 * value is written only when the flag is 1. The CREATOR companion lets the platform rebuild
 * instances from that layout.
 */
package com.renretix.cart.service.repository.models

import android.os.Parcel
import android.os.Parcelable
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.OptionGroupsResult

/**
 * Wrapper class for the flat cart data
 */
data class CartItemData(
    override val productId: Long,
    override val productName: String?,
    override val productDescription: String?,
    override val productImage: String?,
    override val productOptions: Map<Int, Array<Int>>?,
    override val productAmountNoDiscount: Double,
    override val productAmount: Double,
    override val productQuantity: Int,
    override val missingProductOption: MissingProductOption?,
    override val productAppliesDiscount: Boolean,
    override val prescription: String,
    override val isImageUploaded: Boolean,
    override var productGuid: String,
    override val menuProduct: MenuProduct?,
    override var sessionCartProductIndex: Int,
    override var maxQuantity: Int?,
    override var stock: Int?,
    override var validationMessage: String?,
    val notes: String?,
    val productOptionsGroup: List<OptionGroupsResult>,
    override var validationResult: CartItemValidation?
): Parcelable, CommonCartItemData {

    /**
     * The suppression covers the cast of the option-group list below. The !! reads of prescription
     * and productGuid throw if the parcel holds a null string in those slots.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        productId = parcel.readLong(),
        productName = parcel.readString(),
        productDescription = parcel.readString(),
        productImage = parcel.readString(),
        productOptions = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written.
            LinkedHashMap<Int, Array<Int>>(size).apply {
                repeat(size) {
                    val key = parcel.readInt()
                    this[key] = IntArray(parcel.readInt()) { parcel.readInt() }.toTypedArray()
                }
            }
        } else null,
        productAmountNoDiscount = parcel.readDouble(),
        productAmount = parcel.readDouble(),
        productQuantity = parcel.readInt(),
        missingProductOption = parcel.readSerializable() as MissingProductOption?,
        productAppliesDiscount = parcel.readInt() != 0,
        prescription = parcel.readString()!!,
        isImageUploaded = parcel.readInt() != 0,
        productGuid = parcel.readString()!!,
        menuProduct = parcel.readSerializable() as MenuProduct?,
        sessionCartProductIndex = parcel.readInt(),
        maxQuantity = if (parcel.readInt() == 0) null else parcel.readInt(),
        stock = if (parcel.readInt() == 0) null else parcel.readInt(),
        validationMessage = parcel.readString(),
        notes = parcel.readString(),
        productOptionsGroup = parcel.readInt().let { size ->
            ArrayList<OptionGroupsResult?>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(CartItemData::class.java.classLoader))
                }
            }
        } as List<OptionGroupsResult>,
        validationResult = if (parcel.readInt() == 0) null else CartItemValidation.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(productId)
            writeString(productName)
            writeString(productDescription)
            writeString(productImage)

            if (productOptions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                val size = productOptions.size
                writeInt(size)
                // The map's own iteration order decides the order the constructor rebuilds it in.
                for ((key, value) in productOptions) {
                    writeInt(key)
                    writeInt(value.size)
                    for (optionId in value) {
                        writeInt(optionId)
                    }
                }
            }

            writeDouble(productAmountNoDiscount)
            writeDouble(productAmount)
            writeInt(productQuantity)
            writeSerializable(missingProductOption)
            writeInt(if (productAppliesDiscount) 1 else 0)
            writeString(prescription)
            writeInt(if (isImageUploaded) 1 else 0)
            writeString(productGuid)
            writeSerializable(menuProduct)
            writeInt(sessionCartProductIndex)

            if (maxQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // maxQuantity is a mutable property, so it cannot be smart-cast after the null
                // check. The ?: 0 supplies the non-null Int that writeInt needs.
                writeInt(maxQuantity ?: 0)
            }

            if (stock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The same flag-then-value layout as maxQuantity, with ?: 0 there for the same
                // smart-cast reason.
                writeInt(stock ?: 0)
            }

            writeString(validationMessage)
            writeString(notes)
            // The count comes first so the reader knows how many readParcelable calls to make.
            writeInt(productOptionsGroup.size)
            productOptionsGroup.forEach { writeParcelable(it, flags) }

            if (validationResult == null) writeInt(0) else {
                writeInt(1)
                writeString(validationResult?.name)
            }
        }
    }

    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up to
     * unparcel this class. newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<CartItemData> {
        override fun createFromParcel(parcel: Parcel): CartItemData {
            return CartItemData(parcel)
        }

        override fun newArray(size: Int): Array<CartItemData?> {
            return arrayOfNulls(size)
        }
    }


}
