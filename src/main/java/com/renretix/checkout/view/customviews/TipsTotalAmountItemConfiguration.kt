/*
 * Configuration type for the tip total-amount row, with no members of its own.
 */
package com.renretix.checkout.view.customviews

import com.renretix.orderui.view.uimodels.ItemConfiguration

class TipsTotalAmountItemConfiguration : ItemConfiguration()
