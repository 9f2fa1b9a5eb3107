package com.renretix.models.utils

import com.renretix.models.models.shopping.CurrentState
import javax.inject.Inject

/**
 * A shop with a variable shipping fee shows a "variable" label instead of its cost while the
 * show-label-variable-shipping-fee flag is on; every other shop shows its cost. True asks for the
 * label, as the info cards read it.
 */
class UtilsShopShippingCost @Inject constructor(
    private val currentState: CurrentState
) : ShopShippingCostUtil {

    override fun validateShowShippingCost(variableShippingFee: Boolean?, shopId: Long): Boolean =
        variableShippingFee == true && currentState.fwfShippingfee?.isEnabled == true
}
