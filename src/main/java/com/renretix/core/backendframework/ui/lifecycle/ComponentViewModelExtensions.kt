/*
 * Provides lazy Koin lookups of ViewModels and event-bus getters for components, fragments and
 * activities. Components take their bus from the root lifecycle owner, and fragments take theirs
 * from their activity. The componentViewModel overload with no arguments passes that bus to the
 * ViewModel definition.
 */
package com.renretix.core.backendframework.ui.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.backendframework.bus.EventBusImpl
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> {
    // An anonymous Koin component gives access to the Koin instance. The lookup waits until the
    // Lazy is first read. Because the mode is NONE, first reads from two threads at once could
    // each run the lookup.
    val component = object : PeyaKoinComponent {}
    return lazy(LazyThreadSafetyMode.NONE) {
        component.getKoin().get(VM::class, null, parameters)
    }
}

@ExperimentalCoroutinesApi
@FlowPreview
val ComponentViewModelAccessor.eventBus: EventBus
    get() {
        return EventBusImpl.factory(rootLifecycleOwner)
    }

@ExperimentalCoroutinesApi
@FlowPreview
val Fragment.eventBus: EventBus
    get() {
        // requireActivity throws when the fragment is not attached, so read this only while the
        // fragment is attached.
        return EventBusImpl.factory(requireActivity())
    }

@ExperimentalCoroutinesApi
@FlowPreview
val FragmentActivity.eventBus: EventBus
    get() {
        return EventBusImpl.factory(this)
    }

// The same buses in the function form their callers use (`getEventBus()`); JVM names set apart from
// the properties' getters.
@ExperimentalCoroutinesApi
@FlowPreview
@JvmName("eventBusOfAccessor")
fun ComponentViewModelAccessor.getEventBus(): EventBus = eventBus

@ExperimentalCoroutinesApi
@FlowPreview
@JvmName("eventBusOfFragment")
fun Fragment.getEventBus(): EventBus = eventBus

@ExperimentalCoroutinesApi
@FlowPreview
@JvmName("eventBusOfActivity")
fun FragmentActivity.getEventBus(): EventBus = eventBus

@ExperimentalCoroutinesApi
@FlowPreview
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(): Lazy<VM> {
    val component = object : PeyaKoinComponent {}
    return lazy(LazyThreadSafetyMode.NONE) {
        // The bus is read through the eventBus getter on the first read of the Lazy, so the
        // ViewModel gets the bus for rootLifecycleOwner at that moment.
        component.getKoin().get(clazz = VM::class) {
            parametersOf(eventBus)
        }
    }
}
