/*
 * Names the bottom sheet button that was pressed: close, primary or secondary.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class BottomSheetButtonClicked {
    CLOSE, PRIMARY, SECONDARY
}
