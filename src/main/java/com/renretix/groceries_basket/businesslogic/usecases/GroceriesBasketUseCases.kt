package com.renretix.groceries_basket.businesslogic.usecases

/** The use cases and services GroceriesBasketViewModel works with. */
class GroceriesBasketUseCases(
    val currentLocationUseCase: GetCurrentLocationUseCase,
    val basketRefreshUseCase: BasketRefreshUseCase,
    val removeItemFromBasketUseCase: RemoveItemFromBasketUseCase,
    val updateItemQuantityFromBasketUseCase: UpdateItemQuantityFromBasketUseCase,
    val groceriesCartBasketUpdateItemUseCase: GroceriesCartBasketUpdateItemUseCase,
    val groceriesCartBasketDeleteItemUseCase: GroceriesCartBasketDeleteItemUseCase,
    val itemReplacementUseCase: ItemReplacementUseCase,
    val tyCUseCase: TyCUseCase,
    val reliableValidationApi: ReliableValidationApi,
    val progressControllerApi: ProgressControllerApi,
    val trackingApi: TrackingApi,
    val groceriesBasketTracker: GroceriesBasketTracker,
    val xSellCartTracker: XSellCartTracker,
    private val cartTracker: CartTracker,
    val groceriesBasketErrorLogger: GroceriesBasketErrorLogger,
    val allowAccessUseCase: AllowAccessUseCase,
    val featureFlagsApi: FeatureFlagsApi,
    val cartGuidValidator: CartGuidValidator,
) {
    fun cartTracker(): CartTracker = cartTracker
}
