/*
 * Registers each of the imported renderers with Koin so other code can obtain them by type. Every
 * definition is a factory, so each request builds a new instance instead of reusing one. The
 * module only takes effect once it is loaded into Koin, and any renderer requested before then
 * cannot be resolved.
 */
package com.renretix.home

import com.renretix.home.ui.component.affordable.AffordableProductCarouselRenderer
import com.renretix.home.ui.component.affordable.item.AffordableProductItemRenderer
import com.renretix.home.ui.component.cuisines.CuisinesRenderer
import com.renretix.home.ui.component.empty.EmptySearchRenderer
import com.renretix.home.ui.component.featureproduct.FeatureProductCarouselRenderer
import com.renretix.home.ui.component.featureproduct.item.big.BigFeatureProductItemRenderer
import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductRenderer
import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemRenderer
import com.renretix.home.ui.component.messagecard.ShopperMessageRender
import com.renretix.home.ui.component.renderer.ButtonGotoRestaurantRenderer
import com.renretix.home.ui.component.renderer.DelayMessageRender
import com.renretix.home.ui.component.renderer.DividerRenderer
import com.renretix.home.ui.component.renderer.EmptyResultRenderer
import com.renretix.home.ui.component.shop.renderer.ShopsSwimLaneRenderer
import com.renretix.home.ui.component.shopcategory.shopcard.ShopCardRenderer
import com.renretix.home.ui.component.verticals.VerticalsRenderer
import com.renretix.home.ui.component.verticaltitle.VerticalTitleRenderer
import org.koin.dsl.module

/**
 * Being internal, this module can only be referenced inside its own Kotlin compilation module, so
 * loading it into Koin has to happen from within that module.
 */
internal val rendererModule = module {
    // Because this is a factory rather than a single, two screens or lists that each inject a
    // renderer get separate objects and share no renderer state.
    factory {
        BigFeatureProductItemRenderer()
    }

    factory {
        SimpleFeatureProductItemRenderer()
    }

    factory {
        ExtendedFeatureProductRenderer()
    }

    factory {
        VerticalTitleRenderer()
    }

    factory {
        EmptyResultRenderer()
    }

    factory {
        ShopCardRenderer()
    }

    factory {
        DelayMessageRender()
    }

    factory {
        FeatureProductCarouselRenderer()
    }

    factory {
        DividerRenderer()
    }

    factory {
        ShopperMessageRender()
    }

    factory {
        CuisinesRenderer()
    }
    
    // Same factory scope as the other definitions, just written on one line.
    factory { ButtonGotoRestaurantRenderer() }

    factory {
        // Needs one dependency resolved by type; the other renderers here take none.
        VerticalsRenderer(get())
    }
    // Each renderer class is registered once here, so resolving any of them by type picks a single
    // definition.
    factory {
        AffordableProductCarouselRenderer()
    }
    factory {
        AffordableProductItemRenderer()
    }
    factory {
        ShopsSwimLaneRenderer()
    }
    factory {
        EmptySearchRenderer()
    }
}
