package com.renretix.basket_value_deals.businesslogic.handlers

import androidx.compose.runtime.Composable

import com.renretix.basket_value_deals.view.customviews.bottomsheet.BottomSheet

/** Lambda rendering the basket value deals bottom sheet content. */
val bottomSheetLambda: @Composable () -> Unit = {
    BottomSheet()
}
