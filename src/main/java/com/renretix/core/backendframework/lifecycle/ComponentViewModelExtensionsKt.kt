package com.renretix.core.backendframework.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.core.backendframework.bus.EventBus
import com.renretix.core.backendframework.bus.EventBusImpl
import com.renretix.di.core.PeyaKoinComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.renretix.di.core.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Creates a ViewModel scoped to the component.
 * This [ViewModel] will not be shared between instances of the same component.
 * */
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> = object : PeyaKoinComponent {}.inject(parameters = parameters)

/**
 * Creates a EventBus scoped to the [FragmentActivity].
 * Two or more components that have the same activity as parent will have the same [EventBus] instance.
 * */
fun FragmentActivity.eventBus(
    capacity: Int = 10,
    resolutionStrategy: BufferOverflow = BufferOverflow.DROP_OLDEST,
    replay: Int = 0
): EventBus = EventBusImpl.factory(this, capacity, resolutionStrategy, replay)

/**
 * Creates a EventBus scoped to the [Fragment].
 * Two or more components that have the same fragment as parent will have the same [EventBus] instance.
 * */
fun Fragment.eventBus(
    capacity: Int = 10,
    resolutionStrategy: BufferOverflow = BufferOverflow.DROP_OLDEST,
    replay: Int = 0
): EventBus = EventBusImpl.factory(this, capacity, resolutionStrategy, replay)


/**
 * Creates a EventBus scoped to the [Fragment] root activity.
 * Two or more components that have the same fragment as parent will have the same [EventBus] instance.
 * */
@ExperimentalCoroutinesApi
@FlowPreview
val Fragment.eventBus: EventBus
    get() = EventBusImpl.factory(requireActivity())

/**
 * Creates a EventBus scoped to the [FragmentActivity].
 * */
@ExperimentalCoroutinesApi
@FlowPreview
val FragmentActivity.eventBus: EventBus
    get() = EventBusImpl.factory(this)

/**
 * Creates a EventBus scoped to the rootLifecycleOwner.
 * Two or more components that have the same activity as parent will have the same [EventBus] instance.
 * */
@ExperimentalCoroutinesApi
@FlowPreview
val ComponentViewModelAccessor.eventBus: EventBus
    get() = EventBusImpl.factory(rootLifecycleOwner)

/**
 * Enables lazy dependency injection using Koin to easily access an shared ViewModel with activity
 */
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.sharedComponentViewModel(
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> {
    // Fails fast at declaration time rather than on first access, since only a ViewModelStoreOwner
    // can hold a shared ViewModel.
    require(rootLifecycleOwner is ViewModelStoreOwner) { "This LifeCycleOwner is not a ViewModelStoreOwner" }
    val owner = rootLifecycleOwner as ViewModelStoreOwner
    // NONE skips synchronization, so the Lazy must only be read on one thread, normally main.
    return lazy(mode = LazyThreadSafetyMode.NONE) {
        // Resolved from the root owner's store, so every component under the same root gets the
        // same instance.
        owner.getViewModel<VM>(parameters = parameters)
    }
}

/**
 * Same as [componentViewModel], passing the component's [eventBus] as parameter.
 */
@ExperimentalCoroutinesApi
@FlowPreview
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(): Lazy<VM> =
    componentViewModel { parametersOf(eventBus) }

/**
 * Same as [sharedComponentViewModel], passing the component's [eventBus] as parameter.
 */
@ExperimentalCoroutinesApi
@FlowPreview
inline fun <reified VM : ViewModel> ComponentViewModelAccessor.sharedComponentViewModel(): Lazy<VM> =
    sharedComponentViewModel { parametersOf(eventBus) }
