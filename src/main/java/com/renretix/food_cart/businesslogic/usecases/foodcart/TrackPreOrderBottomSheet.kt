/*
 * Declares the two bottom-sheet actions, shown and closed, as a nested enum.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

interface TrackPreOrderBottomSheet {

    enum class BottomSheetAction {
        SHOWN, CLOSED
    }

}
