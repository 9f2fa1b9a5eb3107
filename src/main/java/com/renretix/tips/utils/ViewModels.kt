package com.renretix.tips.utils

import android.view.View
import androidx.lifecycle.ViewModel
import com.renretix.di.java.PeyaKoinJavaComponent
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel

/**
 * The view model of a tips custom view, made by the app's Koin and kept in the view model store of
 * the FragmentActivity behind the view's context (see [ViewModelOwnerProducer]). Resolved on first
 * access, so the view must have been created with such a context by then.
 */
internal inline fun <reified VM : ViewModel> View.viewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val ownerProducer = ViewModelOwnerProducer(this)
    PeyaKoinJavaComponent.getKoin().getViewModel(
        owner = { ViewModelOwner.from(ownerProducer()) },
        clazz = VM::class
    )
}
