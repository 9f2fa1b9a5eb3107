/*
 * Sixteen constant tag strings for finding each part of a product cart item in Compose UI tests.
 * Every value starts with the same prefix and no two values are the same.
 */
package com.renretix.fenix.organisms

object TestTagFenixProductItemCart {
    const val CONTENT = "FenixProductItemCartContent"
    const val IMAGE = "FenixProductItemCartImage"
    const val TITLE = "FenixProductItemCartTitle"
    const val DESCRIPTION = "FenixProductItemCartDescription"
    const val NOTES = "FenixProductItemCartNotes"
    const val TOP_MESSAGE_QUIET = "FenixProductItemCartTopMessageQuiet"
    const val TOP_MESSAGE_DISCOUNT ="FenixProductItemCartTopMessageDiscount"
    const val PRICE_BLOCK = "FenixProductItemCartPriceBlock"
    const val PRICE = "FenixProductItemCartPrice"
    const val ORIGINAL_PRICE = "FenixProductItemCartOriginalPrice"
    const val DISCOUNT_TAG = "FenixProductItemCartDiscountTag"
    const val PLUS_TAG = "FenixProductItemCartPlusTag"
    const val DELETE_BLOCK = "FenixProductItemCartDeleteBlock"
    const val STEPPER = "FenixProductItemCartStepper"
    /**
     * This value ends in MoreButton rather than ReadMore, so any lookup by raw string must use the
     * value, not the constant's name.
     */
    const val READ_MORE_BUTTON = "FenixProductItemCartMoreButton"
    const val EDIT_BUTTON = "FenixProductItemCartEditButton"
}
