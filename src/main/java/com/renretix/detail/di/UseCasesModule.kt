/*
 * Registers the detail feature's use cases into a Koin module that the caller passes in, so a
 * module builder can apply it like a plain function. Each registration resolves a single
 * constructor argument with get(). Koin infers that argument's type from the constructor, so a
 * definition for it must be loaded before the use case is requested. Nothing is built here,
 * because each lambda runs only when its use case is injected.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.AddBookmarkItemUseCase
import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import com.renretix.detail.businesslogic.usecases.DeleteBookmarkItemUseCase
import com.renretix.detail.businesslogic.usecases.DeleteItemFromCartCase
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetAllProductOptionsUseCase
import com.renretix.detail.businesslogic.usecases.GetCartEventsFlow
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.GetFwfFlagValue
import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import com.renretix.detail.businesslogic.usecases.GetProductByIdUseCase
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.businesslogic.usecases.RemoveLastSavedCart
import com.renretix.detail.businesslogic.usecases.RestoreSavedCart
import com.renretix.detail.businesslogic.usecases.RestoreSavedCartWithGroceriesCart
import com.renretix.detail.businesslogic.usecases.SaveCart
import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import com.renretix.detail.businesslogic.usecases.TrackAddToCartUseCase
import com.renretix.detail.businesslogic.usecases.TrackRealStockShown
import com.renretix.detail.businesslogic.usecases.TrackRealStockShownSavedCart
import com.renretix.detail.businesslogic.usecases.TrackToastShown
import com.renretix.detail.views.sectiongrid.repository.GetSectionsListPagingUseCase
import org.koin.core.module.Module

// Every use case is registered as a factory, so each injection gets a new instance.
internal object UseCasesModule : (Module) -> Unit {
    /**
     * Adds definitions to the given module instead of creating a new one. The caller decides which
     * module ends up holding these use cases.
     */
    override fun invoke(module: Module) {
        // get() runs against the Scope receiver of the definition lambda, so each dependency comes
        // from the scope that is resolving the use case.
        module.factory { AddProductUseCase(get()) }
        module.factory { DeleteItemFromCartCase(get()) }
        module.factory { GetAllProductOptionsUseCase(get()) }
        module.factory { GetProductByIdUseCase(get()) }
        module.factory { GetCartStateUseCase(get()) }
        module.factory { TrackAddToCartUseCase(get()) }
        module.factory { GetProductQuantity(get()) }
        module.factory { FindShopById(get()) }
        module.factory { SaveCart(get()) }
        module.factory { RestoreSavedCart(get()) }
        module.factory { RestoreSavedCartWithGroceriesCart(get()) }
        module.factory { RemoveLastSavedCart(get()) }
        module.factory { GetFwfFlagValue(get()) }
        module.factory { ShopCanRestoreCart(get()) }
        // This use case is imported from the section-grid repository package, not from the
        // business-logic use cases, but it is registered here the same way.
        module.factory { GetSectionsListPagingUseCase(get()) }
        module.factory { GetLastCartGuidSaved(get()) }
        module.factory { GetCartEventsFlow(get()) }
        module.factory { AddBookmarkItemUseCase(get()) }
        module.factory { DeleteBookmarkItemUseCase(get()) }
        module.factory { TrackRealStockShown(get()) }
        module.factory { TrackRealStockShownSavedCart(get()) }
        // Adding a use case means adding one line here. Its constructor dependency also needs a
        // definition in some loaded module, or resolution fails at injection time.
        module.factory { TrackToastShown(get()) }
    }
}
