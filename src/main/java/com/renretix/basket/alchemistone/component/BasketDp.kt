package com.renretix.basket.alchemistone.component

import androidx.compose.ui.unit.dp

/** The size of the basket hub's empty and error pages inside its sheet. */
object BasketDp {
    val BASKET_SCREEN_WIDTH = 600.dp
    val BASKET_SCREEN_HEIGHT = 360.dp
}
