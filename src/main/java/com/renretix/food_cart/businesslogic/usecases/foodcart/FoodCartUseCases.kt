/*
 * Groups the food cart use cases into one value so a caller can receive them together. Being a
 * data class, its equality and copy are built from these nine fields.
 */
package com.renretix.food_cart.businesslogic.usecases.foodcart

data class FoodCartUseCases(
    val getCurrency: GetCurrencyUseCase,
    val getCartProducts: GetCartProductsUseCase,
    val getCartSummary: GetCartSummaryUseCase,
    val updateProduct: UpdateProductUseCase,
    val removeCartItem: RemoveCartItemUseCase,
    val getCurrentShop: GetCurrentShopUseCase,
    val getCartProduct: GetCartProductUseCase,
    val getShopProductMaxQuantity: GetShopProductMaxQuantity,
    val getPriceBoxInfo: GetPriceBoxInfoUseCase,
)
