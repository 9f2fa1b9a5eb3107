/*
 * Registers Koin factories for six view models, each built around an EventBus supplied by the
 * caller at injection time rather than resolved from the container.
 */
@file:JvmName("ViewModelModuleKt")

package com.renretix.shoplist.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.shoplist.alchemist.core.viewmodel.GlobalActionViewModel
import com.renretix.shoplist.alchemist.ui.component.button.ImageButtonViewModel
import com.renretix.shoplist.alchemist.ui.component.card.landscape.LandScapeCardViewModel
import com.renretix.shoplist.alchemist.ui.component.card.portrait.PortraitCardViewModel
import com.renretix.alchemist.ui.component.carousel.CarouselViewModel
import com.renretix.shoplist.alchemist.ui.component.messagebox.MessageBoxViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions take effect only once this module is loaded into Koin.
 */
val viewModelDefinitionModule = module {
    // The destructured bus means callers must pass parametersOf(bus). Without it, resolution
    // fails. Instances are kept per ViewModelStoreOwner, so a later request from the same owner
    // returns the existing view model and ignores the new bus.
    viewModel { (bus: EventBus) -> CarouselViewModel(bus) }
    viewModel { (bus: EventBus) -> GlobalActionViewModel(bus) }
    viewModel { (bus: EventBus) -> LandScapeCardViewModel(bus) }
    viewModel { (bus: EventBus) -> PortraitCardViewModel(bus) }
    viewModel { (bus: EventBus) -> MessageBoxViewModel(bus) }
    viewModel { (bus: EventBus) -> ImageButtonViewModel(bus) }
}
