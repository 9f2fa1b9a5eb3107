/*
 * Registers a Koin module that ties order-status component type keys to the code that builds each
 * UI component, plus the view models those components use. The two home order status cards get
 * their parent view and dashed flag from parameters supplied when they are resolved. The lite
 * components are built with no arguments through the alchemist registration helper, keyed by
 * OrderStatusLiteComponentTypes rather than OrderStatusComponentTypes. Each view model takes an
 * EventBus as a parameter at lookup time, so a single definition can serve different screens.
 */
package com.renretix.orderstatus.component

import android.view.ViewGroup
import com.renretix.alchemist.bus.EventBus
import com.renretix.orderstatus.bdui.component.addresscomponent.AddressViewModel
import com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.DismissableMessageViewModel
import com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.HorizontalImageTitleButtonViewModel
import com.renretix.orderstatus.bdui.component.imagebadgebutton.ImageBadgeButtonViewModel
import com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.ImageBorderButtonViewModel
import com.renretix.orderstatus.bdui.component.imagedetailscomponent.ImageDetailsViewModel
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.OrderDetailsViewModel
import com.renretix.orderstatus.bdui.component.titleactioncomponent.TitleActionViewModel
import com.renretix.alchemist.core.koin.component as alchemistComponent
import com.renretix.core.extensions.component
import com.renretix.orderstatus.bdui.component.OrderStatusLiteComponentTypes
import com.renretix.orderstatus.bdui.component.addresscomponent.AddressComponent
import com.renretix.orderstatus.bdui.component.centeredlabeltagcomponent.CenteredLabelTagComponent
import com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.DismissableMessageComponent
import com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.HorizontalImageTitleButtonComponent
import com.renretix.orderstatus.bdui.component.imagebadgebutton.ImageBadgeButtonComponent
import com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.ImageBorderButtonComponent
import com.renretix.orderstatus.bdui.component.imagedetailscomponent.ImageDetailsComponent
import com.renretix.orderstatus.bdui.component.lottiecomponent.LottieComponent
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.FullDetailAmountComponent
import com.renretix.orderstatus.bdui.component.orderdetailscomponent.SimpleDetailAmountComponent
import com.renretix.orderstatus.bdui.component.titleactioncomponent.TitleActionComponent
import com.renretix.orderstatus.bdui.component.verticalstackcomponent.VerticalStackComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These opt-in markers sit on the module value, so any code that references orderStatusComponents
 * must itself opt in to the experimental coroutine and Flow preview APIs, or it will not compile.
 */
@ExperimentalCoroutinesApi
@FlowPreview
val orderStatusComponents = module {
    component(OrderStatusComponentTypes.HOME_ORDER_STATUS_CARD) {
        // The parameters must come in this order: the ViewGroup the card is attached to first,
        // then the Boolean dashed flag. Destructuring reads them by position, not by type.
        val (parentView: ViewGroup, isDashed: Boolean) = it
        OrderStatusCardComponent(parentView, isDashed)
    }

    // The V2 card takes the same parent view and flag pair as the first card, so a caller can
    // switch between the two keys without changing what it passes.
    component(OrderStatusComponentTypes.HOME_ORDER_STATUS_CARD_V2) {
        val (parentView: ViewGroup, isDashed: Boolean) = it
        OrderStatusCardComponentV2(parentView, isDashed)
    }

    // Each lite key maps to a no-argument constructor, so these components get no parent view or
    // bus here. Whatever they need must reach them after they are built.
    alchemistComponent(OrderStatusLiteComponentTypes.FULL_DETAIL_AMOUNT) { FullDetailAmountComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.SIMPLE_DETAIL_AMOUNT) { SimpleDetailAmountComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.ADDRESS_ACTION) { AddressComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.IMAGE_DETAILS) { ImageDetailsComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.TITLE_ACTION) { TitleActionComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.HORIZONTAL_IMAGE_TITLE_BUTTON) { HorizontalImageTitleButtonComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.IMAGE_BORDER_BUTTON) { ImageBorderButtonComponent() }
    // The vertical stack is registered the same way as the leaf components, under its own key.
    alchemistComponent(OrderStatusLiteComponentTypes.VERTICAL_STACK) { VerticalStackComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.IMAGE_BADGE_BUTTON) { ImageBadgeButtonComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.DISMISSABLE_MESSAGE) { DismissableMessageComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.CENTERED_LABEL_TAG) { CenteredLabelTagComponent() }
    alchemistComponent(OrderStatusLiteComponentTypes.LOTTIE) { LottieComponent() }

    // The components' view models, each built with the event bus its component passes, so clicks
    // and loads report to the screen the component is drawn in.
    viewModel { (bus: EventBus) -> AddressViewModel(bus) }
    // OrderDetailsViewModel shares a package with both the full and simple detail amount
    // components above. It is a single definition, while those components have separate keys.
    viewModel { (bus: EventBus) -> OrderDetailsViewModel(bus) }
    viewModel { (bus: EventBus) -> ImageDetailsViewModel(bus) }
    viewModel { (bus: EventBus) -> TitleActionViewModel(bus) }
    viewModel { (bus: EventBus) -> HorizontalImageTitleButtonViewModel(bus) }
    viewModel { (bus: EventBus) -> ImageBorderButtonViewModel(bus) }
    viewModel { (bus: EventBus) -> ImageBadgeButtonViewModel(bus) }
    // Koin keys viewModel definitions by class, so a second definition of any class listed here
    // would collide with this one.
    viewModel { (bus: EventBus) -> DismissableMessageViewModel(bus) }
}
