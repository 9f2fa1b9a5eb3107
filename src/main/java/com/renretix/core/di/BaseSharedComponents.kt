/*
 * Registers Koin factories that turn shared layout type keys into UI component objects, plus a
 * shared view model for component events. Each factory receives the parent ViewGroup and an attach
 * flag as injection parameters, so callers must supply both, in that order, when resolving a
 * component.
 */
package com.renretix.core.di

import android.view.ViewGroup
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.backendframework.entities.domain.ComponentType
import com.renretix.core.backendframework.ui.component.carousel.CarouselComponent
import com.renretix.core.backendframework.ui.component.carousel.CarouselComponentV2
import com.renretix.core.backendframework.ui.component.divider.DividerComponent
import com.renretix.core.backendframework.ui.component.image_item.ImageCardComponent
import com.renretix.core.backendframework.ui.component.image_item.ImageQuiltedComponent
import com.renretix.core.backendframework.ui.component.image_item.ImageStandardComponent
import com.renretix.core.backendframework.ui.component.section.SectionComponent
import com.renretix.core.backendframework.ui.component.text.TextComponent
import com.renretix.core.backendframework.ui.component.unknown.UnknownComponent
import com.renretix.core.backendframework.ui.manager.SharedType
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.core.extensions.component
import org.koin.dsl.module

val baseSharedComponentModules = module {
    // Parameters are destructured by position: the first must be the ViewGroup container, the
    // second the Boolean attach flag.
    component(SharedType.TAG) { (container: ViewGroup, attach: Boolean) ->
        TextComponent(container, attach)
    }
    component(SharedType.DIVIDER) { (container: ViewGroup, attach: Boolean) ->
        DividerComponent(container, attach)
    }
    component(SharedType.SECTION_TITLE) { (container: ViewGroup, attach: Boolean) ->
        SectionComponent(container, attach)
    }
    component(SharedType.CAROUSEL) { (container: ViewGroup, attach: Boolean) ->
        CarouselComponent(container, attach)
    }
    component(SharedType.IMAGE_CARD) { (container: ViewGroup, attach: Boolean) ->
        ImageCardComponent(container, attach)
    }
    // This key comes from ComponentType rather than SharedType.
    component(ComponentType.UNKNOWN) { (container: ViewGroup, attach: Boolean) ->
        UnknownComponent(container, attach)
    }
    component(SharedType.CAROUSEL_V2) { (container: ViewGroup, attach: Boolean) ->
        CarouselComponentV2(container, attach)
    }
    // IMAGE_CARD_V2 builds the same ImageCardComponent class as IMAGE_CARD.
    component(SharedType.IMAGE_CARD_V2) { (container: ViewGroup, attach: Boolean) ->
        ImageCardComponent(container, attach)
    }
    component(SharedType.IMAGE_STANDARD) { (container: ViewGroup, attach: Boolean) ->
        ImageStandardComponent(container, attach)
    }
    component(SharedType.IMAGE_QUILTED) { (container: ViewGroup, attach: Boolean) ->
        ImageQuiltedComponent(container, attach)
    }
}

val sharedViewModels = module {
    // As a Koin single, the view model is created once. Only the EventBus passed on the first
    // resolution is used, and later lookups return that same instance. The second constructor
    // argument is resolved from the Koin graph.
    single { (eventBus: EventBus) ->
        ComponentEventViewModel(eventBus, get())
    }
}
