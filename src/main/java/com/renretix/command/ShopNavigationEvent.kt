/*
 * Carries a shop to navigate to, plus an optional view that may be null.
 */
package com.renretix.command

import android.view.View
import com.renretix.models.models.shopping.Shop

class ShopNavigationEvent(
    val shop: Shop,
    val view: View?,
)
