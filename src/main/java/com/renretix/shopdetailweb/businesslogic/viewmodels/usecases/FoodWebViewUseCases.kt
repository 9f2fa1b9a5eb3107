package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

/**
 * Groups the web shop use cases so the view model takes a single dependency; every field is
 * required.
 */
data class FoodWebViewUseCases(

    /**
     * Use case for get url
     * */
    val getUrl: GetUrlUseCase,

    /**
     * Use case for init the shop
     * */
    val initShop: InitShopUseCase,

    /**
     * Use case for listen a change in cart
     * */
    val listenCartItemChange: ListenCartItemChange,

    /**
     * Use case to building information to show a my order cart
     * */
    val getMyOrderInformation: GetMyOrderInformationUseCase,

    /**
     * Initialize the cart
     * */
    val initCart: InitCartUseCase,

    /**
     * Verify if the cart have some product
     * */
    val cartHasProducts: CartHasProductsUseCase,

    /**
     * Use case for delete cart
     * */
    val deleteCart: DeleteCartUseCase,

    /**
     * Use case for update the delivery type
     * */
    val updateDeliveryTypeFromCart: UpdateDeliveryTypeFromCartUseCase,

    /**
     * Use case to verify if joker is available or not
     */
    val isJokerAvailable: IsJokerAvailableUseCase,

    /**
     * Use case for clear all data of joker
     */
    val clearDataOfJoker: ClearDataOfJoker
)
