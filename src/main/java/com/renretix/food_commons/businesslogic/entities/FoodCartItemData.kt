package com.renretix.food_commons.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.OptionGroupsResult

/**
 * Toda la información asociada al ítem que se va a agregar a un carrito
 *
 * @property productId id del producto en el menú
 * @property productName nombre del producto
 * @property productDescription descripción del producto
 * @property productImage imagen del producto
 * @property productOptions las combinaciones de id de opción de variante y id de variante en un producto.
 * Puede recibir más de un valor dentro de un mismo key.
 * @property productAmountNoDiscount precio del producto sin descuento
 * @property productAmount precio del producto con el descuento aplicado
 * @property productQuantity cantidad de ítems
 * @property missingProductOption opción a aplicar cuando falta un producto
 * @property productAppliesDiscount indica si el producto soporta descuento
 * @property prescription cadena que identifica a un producto controlado
 * @property isImageUploaded flag que indica si el media del producto ya fue cargado por el usuario
 * @property productGuid cadena que identifica al producto y sus atributos dentro del carrito
 *
 */
data class FoodCartItemData(
    val productId: Long,
    val productName: String?,
    val productDescription: String?,
    val productImage: String?,
    val productOptions: Map<Int, Array<Int>>?,
    val productAmountNoDiscount: Double,
    val productAmount: Double,
    val productQuantity: Int,
    val missingProductOption: MissingProductOption?,
    val productAppliesDiscount: Boolean,
    val prescription: String,
    val isImageUploaded: Boolean,
    var productGuid: String,
    val menuProduct: MenuProduct?,
    var sessionCartProductIndex: Int,
    var maxQuantity: Int?,
    var stock: Int?,
    var validationMessage: String?,
    val notes: String?,
    val productOptionsGroup: List<OptionGroupsResult>,
    var validationResult: CartItemValidation?
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Every field is written in a fixed order that FoodCartItemDataCreator.createFromParcel reads
     * back one for one, so adding, removing or reordering a write here needs the same change
     * there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(productImage)
        // A leading 1 or 0 marks whether the map is present, so null is restored as null rather
        // than an empty map. For example, {3: [7, 9]} is written as 1, 1, 3, 2, 7, 9.
        productOptions.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                for (entry in it) {
                    parcel.writeInt(entry.key)
                    // Each value array is preceded by its length because arrays for different keys
                    // may differ in size.
                    parcel.writeInt(entry.value.size)
                    for (value in entry.value) {
                        parcel.writeInt(value)
                    }
                }
            } else
                parcel.writeInt(0)
        }

        parcel.writeDouble(productAmountNoDiscount)
        parcel.writeDouble(productAmount)
        parcel.writeInt(productQuantity)
        parcel.writeSerializable(missingProductOption)
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (productAppliesDiscount) 1 else 0)
        // The reader asserts non-null on prescription and productGuid, matching their non-null
        // types.
        parcel.writeString(prescription)
        parcel.writeInt(if (isImageUploaded) 1 else 0)
        parcel.writeString(productGuid)
        parcel.writeSerializable(menuProduct)
        parcel.writeInt(sessionCartProductIndex)

        // Nullable Ints get the same 1/0 presence flag, since writeInt has no null value.
        maxQuantity.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }
        stock.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else
                parcel.writeInt(0)
        }

        parcel.writeString(validationMessage)
        parcel.writeString(notes)
        // The count comes first so the reader knows how many parcelables follow.
        parcel.writeInt(productOptionsGroup.size)
        for (optionGroup in productOptionsGroup) {
            parcel.writeParcelable(optionGroup, flags)
        }
        // The enum is stored by name, so renaming a CartItemValidation constant breaks reading
        // parcels written before the rename.
        validationResult.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } else
                parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodCartItemData> = FoodCartItemDataCreator()
    }
}
