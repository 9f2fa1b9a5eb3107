/*
 * Registers the food cart's use cases in a Koin module, each as a factory. Every request therefore
 * builds a new instance, and its repositories are resolved by constructor parameter type. Applying
 * this object to a module only adds definitions; nothing is created until something asks for a
 * type. All eight dependencies of UpsellingCartViewModelFactory come from here, as do three of the
 * four used by FoodOneClickToAddViewModelFactory. FoodCartUseCases bundles eight of the cart use
 * cases into one object.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.FoodCartUseCases
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductsUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartSummaryUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrentShopUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetPriceBoxInfoUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetShopProductMaxQuantity
import com.renretix.food_cart.businesslogic.usecases.foodcart.RemoveCartItemUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.UpdateProductUseCase
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.AddItemToCartUseCase
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCartGuid
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentSections
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCartProductsIds
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProducts
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCurrentShopId
import com.renretix.food_cart.businesslogic.usecases.upselling.GetOrganicUpsellingProductsUseCase
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlag
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProductLegacy
import com.renretix.food_cart.services.repositories.GetCartProductsQuantity
import org.koin.core.module.Module

/**
 * It is typed as (Module) -> Unit so a module builder can call it with its Module. The with block
 * makes factory and get act on that module.
 */
internal object UseCaseModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // The parameter names are named arguments, so the order of the get() calls does not
            // matter. Each get() infers its type from the parameter it fills.
            factory {
                GetUpsellingFlag(
                    upsellingRepository = get(),
                    upsellingCrossSellingRepository = get(),
                    upsellingUpsellingFlavor = get()
                )
            }
            factory {
                GetUpsellingProductLegacy(
                    upsellingRepository = get()
                )
            }
            factory {
                GetOrganicUpsellingProductsUseCase(
                    upsellingRepository = get()
                )
            }
            factory {
                GetCartProductsIds(
                    cartRepository = get()
                )
            }
            // GetCurrentShopId, GetCurrentSections and GetCurrentShop read from the tms
            // repository. GetCurrentShopUseCase, further down, reads from the checkout repository,
            // so the two shop lookups have different sources.
            factory {
                GetCurrentShopId(
                    tmsRepository = get()
                )
            }
            factory {
                GetCurrentSections(
                    tmsRepository = get()
                )
            }
            factory {
                GetCartGuid(
                    cartRepository = get()
                )
            }
            // Takes the same two repository types as GetUpsellingFlag. Because lookup is by type,
            // both use cases are resolved from the same definitions.
            factory {
                GetCrossSellingProducts(
                    upsellingRepository = get(),
                    upsellingCrossSellingRepository = get()
                )
            }
            factory {
                AddItemToCartUseCase(
                    addProductRepository = get(),
                    checkoutRepository = get()
                )
            }
            factory {
                GetCurrentShop(
                    tmsRepository = get()
                )
            }
            // This sits in the repositories package but is registered here beside the use cases.
            // FoodOneClickToAddViewModelFactory requests it by this type.
            factory {
                GetCartProductsQuantity(
                    checkoutRepository = get()
                )
            }
            // Depends on GetShopProductMaxQuantity, which is registered further down. This works
            // because get() runs only when a GetCartProductsUseCase is built, after all
            // definitions are in place.
            factory {
                GetCartProductsUseCase(
                    checkoutRepository = get(),
                    getShopProductMaxQuantity = get()
                )
            }
            factory {
                GetCartSummaryUseCase(
                    checkoutRepository = get()
                )
            }
            factory {
                GetPriceBoxInfoUseCase(
                    checkoutRepository = get()
                )
            }
            factory {
                GetCurrencyUseCase(
                    checkoutRepository = get()
                )
            }
            factory {
                UpdateProductUseCase(
                    checkoutRepository = get()
                )
            }
            factory {
                RemoveCartItemUseCase(checkoutRepository = get())
            }
            factory {
                GetCurrentShopUseCase(checkoutRepository = get())
            }
            factory {
                GetCartProductUseCase(checkoutRepository = get())
            }
            factory {
                GetShopProductMaxQuantity(productRepository = get())
            }
            // Groups the eight cart use cases so a consumer needs only one dependency. Since each
            // is a factory, every FoodCartUseCases gets its own fresh set, including a new
            // GetShopProductMaxQuantity inside GetCartProductsUseCase.
            factory {
                FoodCartUseCases(
                    getCartProductsUseCase = get(),
                    getCartProductUseCase = get(),
                    getCurrentShopUseCase = get(),
                    getCurrencyUseCase = get(),
                    getCartSummaryUseCase = get(),
                    getPriceBoxInfoUseCase = get(),
                    updateProductUseCase = get(),
                    removeCartItemUseCase = get(),
                )
            }
        }
    }
}
