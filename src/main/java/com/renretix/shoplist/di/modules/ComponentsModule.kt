package com.renretix.shoplist.di.modules

import com.renretix.alchemist.core.koin.component
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes
import com.renretix.shoplist.view.component.empty.EmptyComponent
import com.renretix.shoplist.view.component.pickup.PickUpComponent
import org.koin.dsl.module

/**
 * Each shop list type registered in init is mapped here to the component that renders it.
 */
internal val shopListComponentsModule = module {
    component(ShopListTypes.PICKUP) {
        PickUpComponent()
    }

    component(ShopListTypes.EMPTY) {
        EmptyComponent()
    }
}
