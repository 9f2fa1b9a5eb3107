package com.renretix.shoplist.alchemist.core.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.alchemist.bus.EventBus
import com.renretix.alchemist.bus.EventBusImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Inyecta un ViewModel desde el scope raiz de Koin
 */
public inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(noinline parameters: (() -> DefinitionParameters)? = null): Lazy<VM> {
    val component = object : PeyaKoinComponent {}
    // Se resuelve perezosamente desde el Koin del componente
    return lazy(LazyThreadSafetyMode.NONE) {
        // Without a qualifier, Koin resolves the single definition of VM, passing the parameters
        // lambda through; a null lambda means no definition parameters.
        component.koin.get<VM>(qualifier = null, parameters)
    }
}
/** EventBus del dueño de ciclo de vida raiz */
@FlowPreview
@ExperimentalCoroutinesApi
@PublishedApi
internal val ComponentViewModelAccessor.eventBus: EventBus
    get() {
        // Keyed on rootLifecycleOwner, so all components under the same root get a bus from the
        // same owner.
        return EventBusImpl.factory(this.rootLifecycleOwner)
    }
/** EventBus de la actividad del Fragment */
@FlowPreview
@ExperimentalCoroutinesApi
public inline val Fragment.eventBus: EventBus
    get() {
        // requireActivity() throws if the Fragment is not attached, so read this only between
        // attach and detach.
        return EventBusImpl.factory(requireActivity())
    }
/** EventBus de la Activity */
@FlowPreview
@ExperimentalCoroutinesApi
public inline val FragmentActivity.eventBus: EventBus
    get() {
        return EventBusImpl.factory(this)
    }
/**
 * Inyecta un ViewModel pasandole el EventBus como parametro
 */
@FlowPreview
@ExperimentalCoroutinesApi
public inline fun <reified VM : ViewModel> ComponentViewModelAccessor.componentViewModel(): Lazy<VM> {
    // The lambda runs only when the Lazy is first read, so the bus comes from the root lifecycle
    // owner at that moment; no parameter-less overload competes because this call passes a lambda.
    return componentViewModel { parametersOf(this.eventBus) }
}
