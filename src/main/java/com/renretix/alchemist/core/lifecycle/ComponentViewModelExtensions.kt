package com.renretix.alchemist.core.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(noinline parameters: (() -> DefinitionParameters)? = null): Lazy<VM> {
    // A throwaway Koin component gives access to the container without this accessor itself
    // implementing it.
    val component = object : PeyaKoinComponent {}
    // NONE skips synchronization, so the delegate must be read from a single thread, typically the
    // main thread.
    return lazy(mode = LazyThreadSafetyMode.NONE) {
        component.getKoin().get<VM>(
            parameters = parameters
        )
    }
}

/**
 * The bus is keyed on the root owner, so all children of the same root share events; each read
 * calls the factory again.
 */
@ExperimentalCoroutinesApi
@FlowPreview
val ComponentViewModelAccessor.eventBus: EventBus
    get() = EventBusImpl.factory(rootLifecycleOwner)

/**
 * Lazily resolves a view model whose definition receives this accessor's [eventBus],
 * bound to the lifecycle owner of the parent, as its parameter.
 *
 * Add this line to the property declaration of the view model:
 *
 * private val viewModel by componentViewModel<MyViewModel>()
 *
 * and receive the bus in the view model:
 *
 * class MyViewModel(private val eventBus: EventBus) : ViewModel()
 */
@ExperimentalCoroutinesApi
@FlowPreview
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(): Lazy<VM> =
    componentViewModel<VM> { parametersOf(eventBus) }

/**
 * Fragments go through their activity, so a fragment and its host activity resolve the bus for the
 * same owner; requireActivity throws if the fragment is detached.
 */
@ExperimentalCoroutinesApi
@FlowPreview
val Fragment.eventBus: EventBus
    get() = EventBusImpl.factory(requireActivity())

@ExperimentalCoroutinesApi
@FlowPreview
val FragmentActivity.eventBus: EventBus
    get() = EventBusImpl.factory(this)
