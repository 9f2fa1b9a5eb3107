/*
 * Holds the delivery time choices and the selected index. An index of -1 means nothing is
 * selected, so the default index 0 counts as selected.
 */
package com.renretix.checkout.businesslogic.viewmodels

import com.renretix.checkout.view.adapter.DeliveryTimeUiModel
import com.renretix.models.models.shopping.DeliveryDate

data class DeliveryTimeDataVo(
    val selectedPosition: Int = 0,
    val preOrderTimes: List<DeliveryTimeUiModel<DeliveryDate>> = emptyList()
) {
    fun isSelectedPosition(): Boolean {
        return selectedPosition != -1
    }
}
