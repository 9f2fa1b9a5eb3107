package com.renretix.qc_inshop_shared_components.product_card.stateholder

import com.renretix.qc_inshop_shared_components.age_validation.domain.CheckIsAdultUser
import com.renretix.qc_inshop_shared_components.age_validation.domain.GetAgeValidationFlowDeeplink
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.InShopOctaStateHolderFactory
import com.renretix.qc_navigation_utils.handler.NavigationTrigger

/** Makes the product cards' state holder of a screen's shop, for the screen's module. */
class ProductCardStateHolderFactory(
    private val checkIsAdultUser: CheckIsAdultUser,
    private val navigationTrigger: NavigationTrigger,
    private val getAgeValidationFlowDeeplink: GetAgeValidationFlowDeeplink,
    private val octaStateHolderFactory: InShopOctaStateHolderFactory,
) {
    fun create(shopId: Long, moduleName: String): InShopProductCardStateHolder = InShopProductCardStateHolder(
        checkIsAdultUser, navigationTrigger, getAgeValidationFlowDeeplink, octaStateHolderFactory, shopId, moduleName,
    )
}
