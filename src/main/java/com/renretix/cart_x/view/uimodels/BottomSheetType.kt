package com.renretix.cart_x.view.uimodels

/**
 * The bottom sheet the cart asks the screen to open.
 */
sealed class BottomSheetType {
    object ReliableAgeValidation : BottomSheetType()
    data class ItemReplacement(val content: ItemReplacementContent) : BottomSheetType()
    data class PreOrder(val content: PreOrderContent) : BottomSheetType()
}
