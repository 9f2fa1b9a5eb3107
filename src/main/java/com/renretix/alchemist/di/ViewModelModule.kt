/*
 * Registers Koin view-model factories for the UI components and the component data store, and
 * exposes them through a getter that keeps the module itself private. Most factories resolve a
 * shared EventBus from the container, but CoreViewModel takes its bus from the caller.
 */
package com.renretix.alchemist.di

import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.viewmodel.CoreViewModel
import com.renretix.alchemist.ui.component.button.ButtonViewModel
import com.renretix.alchemist.ui.component.button.appbar.BarButtonViewModel
import com.renretix.alchemist.ui.component.card.landscape.LandScapeCardViewModel
import com.renretix.alchemist.ui.component.card.portrait.PortraitCardViewModel
import com.renretix.alchemist.ui.component.carousel.CarouselViewModel
import com.renretix.alchemist.ui.component.group.GroupViewModel
import com.renretix.alchemist.ui.component.messagebox.MessageBoxViewModel
import com.renretix.alchemist.ui.component.radiogroup.RadioGroupViewModel
import com.renretix.alchemist.store.ComponentDataStore
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

private val viewModelDefinitionModule = module {
    viewModel { CarouselViewModel(get<EventBus>()) }
    // The destructured parameter means callers must pass an EventBus with parametersOf when
    // requesting CoreViewModel; no container lookup happens for it.
    viewModel { (bus: EventBus) -> CoreViewModel(bus) }
    viewModel { LandScapeCardViewModel(get<EventBus>()) }
    viewModel { PortraitCardViewModel(get<EventBus>()) }
    viewModel { MessageBoxViewModel(get<EventBus>()) }
    viewModel { ButtonViewModel(get<EventBus>()) }
    viewModel { BarButtonViewModel(get<EventBus>()) }
    viewModel { RadioGroupViewModel(get<EventBus>()) }
    viewModel { GroupViewModel(get<EventBus>()) }
    // Koin keys definitions by class, so the ComponentData type argument takes no part in the
    // lookup.
    viewModel { ComponentDataStore<ComponentData>() }
}

/**
 * Each call returns the same module instance.
 */
fun getViewModelDefinitionModule(): Module = viewModelDefinitionModule
