/*
 * Converts cart objects into the cart service's request bodies and copies cart data into view
 * entities. When a product is turned into an add or update request, each option group goes through
 * the private mappers, which expand the chosen details into Option entries and drop groups that
 * end up empty. The product note is merged with the substitution note only when that note is
 * non-empty. The other helpers copy common item data into CartItemData, decide when a cart counts
 * as empty, and collect guids into a removal request.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.AddItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.Option
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.OptionGroup
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.RemoveItemsRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.UpdateItemRequestBody
import com.renretix.groceries_and_shops_commons.services.dtos.cart.response.CartResult
import com.renretix.groceries_shops_cart.businesslogic.entities.CartItemData
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.extensions.appendStrings
import com.renretix.models.extensions.commaSpace
import com.renretix.models.extensions.default
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.GetCartResult

const val DEFAULT_SHOP_ID = -1

/**
 * The request's productId is the product id widened to Long.
 */
fun MenuProduct.convertToAddItemRequest(): AddItemRequestBody {
    val addItemRequestBodyOptions = this.options.mapOptionsToAddItemRequestBodyOptions()
    return AddItemRequestBody(
        productId = this.id.toLong(),
        quantity = count,
        optionGroups = addItemRequestBodyOptions,
        notes = String.appendStrings(String.commaSpace(), appendNotes(this.notes, this.substitutionNote))
    )
}

/**
 * Unlike the add request, productId here takes the product id as is, and the cart line is
 * addressed by its session guid.
 */
fun MenuProduct.convertToUpdateItemRequest(guid: String): UpdateItemRequestBody {
    val optionGroup = this.options.mapOptionsToAddItemRequestBodyOptions()
    return UpdateItemRequestBody(
        guid = guid,
        productId = id,
        quantity = count,
        optionGroups = optionGroup,
        notes = String.appendStrings(String.commaSpace(), appendNotes(this.notes, this.substitutionNote))
    )
}

/**
 * Produces one flat Option list for a group, in detail order. isSelected is checked first, so a
 * selected detail adds exactly one entry whatever its quantitySelected. Otherwise quantitySelected
 * above Int.default() repeats the id, so an unselected detail with id 7 and quantitySelected 3
 * yields three Option(id = 7) entries. Any other detail adds nothing.
 */
private fun List<MenuProductOptionDetail>.mapOptions(): List<Option> {
    val options: MutableList<Option> = mutableListOf()
    this.forEach { detail ->
        when {
            detail.isSelected -> {
                options.add(Option(id = detail.id.toInt()))
            }
            detail.quantitySelected > Int.default() -> {
                addOptions(times = detail.quantitySelected) {
                    options.add(Option(id = detail.id.toInt()))
                }
            }
        }
    }
    return options
}

private fun List<MenuProductOption>.mapOptionsToAddItemRequestBodyOptions(): List<OptionGroup> {
    val addItemOptions: MutableList<OptionGroup> = mutableListOf()
    this.forEach { option ->
        // Collect the chosen options of the current product option group; empty groups are skipped.
        val options = option.details.orEmpty().mapOptions()
        if (options.isNotEmpty()) {
            addItemOptions.add(
                OptionGroup(
                    id = option.id.toInt()
                ).apply {
                    // The mapped options are copied into a new ArrayList before they are assigned
                    // to the group.
                    this.options = ArrayList(options)
                }
            )
        }
    }
    return addItemOptions
}

/**
 * repeat runs the block zero times when times is zero or negative, but callers here only pass
 * counts above Int.default().
 */
private fun addOptions(
    times: Int,
    block: () -> Unit
) {
    repeat(times) {
        block()
    }
}

/**
 * The main note always comes first. The substitution note is added as a second element only when
 * it is non-null and non-empty, so null and "" give the same one-element array.
 */
private fun appendNotes(note: String, substitutionNote: String?): Array<String?> {
    return when (substitutionNote != null) {
        true -> {
            if (substitutionNote.isNotEmpty())
                arrayOf(note, substitutionNote)
            else arrayOf(note)
        }
        false -> arrayOf(note)
    }
}

/**
 * Only stock and the validation fields are missing from CommonCartItemData. They default to null,
 * and every other field is copied one to one.
 */
fun CartItemData.Companion.fromCommonCartItemData(
    commonCartItemData: CommonCartItemData,
    stock: Int? = null,
    validationResult: CartItemValidation? = null,
    validationMessage: String? = null
): CartItemData =
    CartItemData(
        isImageUploaded = commonCartItemData.isImageUploaded,
        maxQuantity = commonCartItemData.maxQuantity,
        menuProduct = commonCartItemData.menuProduct,
        missingProductOption = commonCartItemData.missingProductOption,
        prescription = commonCartItemData.prescription,
        productAmount = commonCartItemData.productAmount,
        productAmountNoDiscount = commonCartItemData.productAmountNoDiscount,
        productAppliesDiscount = commonCartItemData.productAppliesDiscount,
        productDescription = commonCartItemData.productDescription,
        productGuid = commonCartItemData.productGuid,
        productId = commonCartItemData.productId,
        productImage = commonCartItemData.productImage,
        productName = commonCartItemData.productName,
        productOptions = commonCartItemData.productOptions,
        productQuantity = commonCartItemData.productQuantity,
        sessionCartProductIndex = commonCartItemData.sessionCartProductIndex,
        stock = stock,
        validationMessage = validationMessage,
        validationResult = validationResult
    )

/**
 * A cart counts as empty when its item list is null or empty, or when every item has a quantity of
 * zero or less. For example, quantities [0, -1] give true and [0, 2] give false.
 */
internal fun GetCartResult.isCartEmpty(): Boolean {
    return items.isNullOrEmpty() || items.orEmpty().all { it.quantity <= 0 }
}

/**
 * Applies the same emptiness rule as the GetCartResult overload to the service response type.
 */
internal fun CartResult.isCartEmpty(): Boolean {
    return items.isNullOrEmpty() || items.orEmpty().all { cartItem -> cartItem.quantity <= 0 }
}

/**
 * Keeps the guids in list order, duplicates included. An empty list yields a request with no
 * guids.
 */
internal fun List<CommonCartItemData>.transformToRemoveFromCartRequest(): RemoveItemsRequestBody {
    return RemoveItemsRequestBody(this.map { it.productGuid })
}
