/*
 * Koin module definitions for the home screen: its view models, a shared home orchestrator, and
 * factories that build server-driven UI components from a type key. Each component factory
 * receives a ViewGroup and an isRoot flag when it is resolved, so the caller supplies both values
 * each time it asks for a component. All the modules are then gathered into the homeModule list.
 */
package com.renretix.home_bdui.di

import android.view.ViewGroup
import com.renretix.core.backendframework.ui.component.carousel.FreeCarouselComponentV2
import com.renretix.core.backendframework.ui.component.carousel.FreeCarouselWithoutSpacesComponent
import com.renretix.core.extensions.component
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import com.renretix.home_bdui.view.customviews.grid.GridComponent
import com.renretix.home_bdui.view.customviews.image.QuiltedCardComponent
import com.renretix.home_bdui.view.customviews.root.RootComponent
import com.renretix.home_bdui.view.customviews.swimlane.SwimlaneCardComponentV2
import com.renretix.home_bdui.view.customviews.swimlane.swimlane_text.SwimlaneCardTextComponentV2
import com.renretix.home_bdui.view.customviews.verticals.VerticalItemComponentV2
import com.renretix.home_bdui.view.customviews.verticals.VerticalsComponentV2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val repositoryModule = module {
}

val homeViewModels = module {
    // Koin's viewModel definition gives each ViewModel owner its own instance, which is kept
    // across configuration changes. Each get() is resolved by type from the other loaded modules,
    // and creation fails if any of those dependencies is not registered.
    viewModel {
        HomeFragmentViewModel(
            homeOrchestrator = get(),
            topBarRepository = get(),
            pricingStrikethroughStrategy = get(),
            singleEventTracking = get()
        )
    }

    viewModel {
        UserMarketsV2ViewModel(
            marketsService = get(),
            homeTopBar = get(),
            authenticationService = get(),
            discoveryService = get()
        )
    }

    // This view model takes no constructor dependencies, so its factory needs nothing from the
    // other modules.
    viewModel() {
        ShadowDemoBottomFragmentVM()
    }
}

val homeServicesModule = module {
    // single creates one HomeOrchestratorImp that every consumer shares, including the
    // homeOrchestrator passed to HomeFragmentViewModel. It is bound as the HomeOrchestrator
    // interface, so it is found by that type.
    single<HomeOrchestrator> {
        HomeOrchestratorImp(
            tracking = get(),
            ff = get(),
            experiment = get(),
            remoteConfig = get(),
            nonBlockingErrorHandler = get(),
            tripsTracker = get()
        )
    }
}

@ExperimentalCoroutinesApi
@FlowPreview
val homeComponents = module {
    // The lambda destructures its parameters by position, so the ViewGroup must be passed first
    // and the Boolean second.
    component(HomeComponentsType.ROOT) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        RootComponent(viewGroup, isRoot)
    }

    component(HomeComponentsType.GRID) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        GridComponent(viewGroup, isRoot)
    }

    // IMAGE_LIST_STANDARD and IMAGE_LIST_QUILTED map to GridComponent, the same class as GRID, so
    // all three keys build the same component type.
    component(HomeComponentsType.IMAGE_LIST_STANDARD) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        GridComponent(viewGroup, isRoot)
    }

    component(HomeComponentsType.IMAGE_LIST_QUILTED) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        GridComponent(viewGroup, isRoot)
    }
}

val homeFenixComponentsModuleV2 = module {
    // These keys come from ComponentType rather than HomeComponentsType. The factories follow the
    // same (ViewGroup, isRoot) parameter order.
    component(ComponentType.VERTICALS) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        VerticalsComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.VERTICAL_ITEM) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        VerticalItemComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.FREE_CAROUSEL_WITHOUT_SPACES) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        FreeCarouselWithoutSpacesComponent(viewGroup, isRoot)
    }

    component(ComponentType.SWIMLANE_CARD) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        SwimlaneCardComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.FREE_CAROUSEL) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        FreeCarouselComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.SWIMLANE_CARD_TEXT) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        SwimlaneCardTextComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.IMAGE_CARD) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        ImageListCardComponentV2(viewGroup, isRoot)
    }

    component(ComponentType.QUILTED_CARD) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        QuiltedCardComponent(viewGroup, isRoot)
    }
}

val homeNewComponents = module {

    // The key is read from the component's own COMPONENT_TYPE constant, so the registration key
    // and the class it builds stay paired.
    component(HomeContextualBubbleComponent.COMPONENT_TYPE) { (viewGroup: ViewGroup, isRoot: Boolean) ->
        HomeContextualBubbleComponent(viewGroup, isRoot)
    }

}

val deeplinkModules = module {

}

// Declared last so that every listed module is already initialized
val homeModule = listOf(
    repositoryModule,
    homeComponents,
    homeServicesModule,
    homeViewModels,
    deeplinkModules,
    homeFenixComponentsModuleV2,
    homeNewComponents
)
