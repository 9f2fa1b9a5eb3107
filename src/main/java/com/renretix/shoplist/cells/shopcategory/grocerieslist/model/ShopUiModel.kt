/*
 * Holds one shop's display data for a groceries list, with fixed constructor values plus flags set
 * after construction.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.utils.BusinessType
import com.renretix.shoplist.view.uimodels.PlusTagDeliveryFeeUiModel

/**
 * As a data class, equals, hashCode, toString and copy use only constructor properties, so the
 * body fields below are ignored in comparisons and reset to defaults by copy.
 */
data class ShopUiModel(
    val id: Long,
    val name: String,
    val image: String = String.empty(),
    val deliveryTime: String = String.empty(),
    val shippingAmount: Double? = 0.0,
    val isGoldVip: Boolean = false,
    val isNew: Boolean = false,
    val isRestaurantShippingAmountIsPerecentage: Boolean? = false,
    val isFavorite: Boolean = false,
    val status: ShopStatusUiModel,
    val businessType: BusinessType,
    val paymentMethodUiModel: List<IconUiModel> = emptyList(),
    val paymentMethods: List<PaymentMethod> = emptyList(),
    val isVariableShippingFee: Boolean,
    val currency: String,
    val plusDeliveryFeeTag: PlusTagDeliveryFeeUiModel? = null,
) {
    var hasShopperType: Boolean = false
    var category: String? = null
    var enablePaymentMethod: Boolean = false
    var shopperMessageEnabled: Boolean = false
    /**
     * Starts at 0 until assigned.
     */
    var index: Int = 0
}
