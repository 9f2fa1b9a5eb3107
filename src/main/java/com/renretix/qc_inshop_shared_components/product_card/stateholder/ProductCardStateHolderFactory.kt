package com.renretix.qc_inshop_shared_components.product_card.stateholder

import com.renretix.qc_inshop_shared_components.age_validation.domain.CheckIsAdultUser
import com.renretix.qc_inshop_shared_components.age_validation.domain.GetAgeValidationFlowDeeplink
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.AddProductToCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartUseCaseImpl
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.GetCartsUseCase
import com.renretix.qc_inshop_shared_components.cart.domain.usecase.RemoveProductFromCartUseCase
import com.renretix.qc_inshop_shared_components.octa.presentation.producer.OctaStateMapper
import com.renretix.qc_inshop_shared_components.octa.presentation.producer.OctaStateProducer
import com.renretix.qc_inshop_shared_components.octa.presentation.stateholder.InShopOctaStateHolderFactory
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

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

    companion object {
        /**
         * The shop screens' product cards: their steppers on the shop's cart through [facade] (followed through [getCart],
         * the screen's one flow of it), the age check through [router].
         */
        fun onCart(
            facade: CartFacade,
            router: DeeplinkServiceRouter,
            navigationTrigger: NavigationTrigger,
            getCart: GetCartUseCaseImpl = GetCartUseCaseImpl(facade),
        ): ProductCardStateHolderFactory {
            val tracking = TrackingManagerImpl()
            val octaStateHolderFactory = InShopOctaStateHolderFactory(
                OctaStateProducer(getCart, GetCartsUseCase(facade), OctaStateMapper()),
                AddProductToCartUseCaseImpl(facade, tracking),
                RemoveProductFromCartUseCase(facade, tracking),
            )
            return ProductCardStateHolderFactory(CheckIsAdultUser(router), navigationTrigger, GetAgeValidationFlowDeeplink(), octaStateHolderFactory)
        }
    }
}
