/*
 * Resolves a ViewModel for a data-binding component from the Koin container, scoped to the hosting
 * FragmentActivity rather than the component. As a result, every component in the same activity
 * that asks for the same class and qualifier gets the same instance. sharedViewModel wraps the
 * lookup in a lazy delegate, and getSharedViewModel performs it when the value is first read. The
 * component's context must therefore already lead to a FragmentActivity at that point.
 */
package com.renretix.baseui.extensions

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.components.views.BaseDataBindingComponent
import com.renretix.di.java.PeyaKoinJavaComponent
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

inline fun <reified R, reified I, reified S : ViewDataBinding, reified VM : ViewModel> BaseDataBindingComponent<R, I, S>.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<VM> {
    // LazyThreadSafetyMode.NONE skips synchronization, so the first read must happen on a single
    // thread, normally the main thread.
    return lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(VM::class, qualifier, parameters) }
}

fun <R, I, S : ViewDataBinding, VM : ViewModel> BaseDataBindingComponent<R, I, S>.getSharedViewModel(
    clazz: KClass<VM>,
    qualifier: Qualifier? = null,
    parameters: (() -> DefinitionParameters)? = null
): VM {
    val activity = context.getActivity()
    // Fails with IllegalArgumentException, because the activity has to be a ViewModelStoreOwner to
    // hold the shared store.
    require(activity is FragmentActivity) { "This view is not a created with a FragmentActivity derived context" }
    return PeyaKoinJavaComponent.getKoin().getViewModel(
        qualifier = qualifier,
        owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) },
        clazz = clazz,
        parameters = parameters
    )
}
