package com.renretix.delivery_expectations.view.extensions

import android.view.View
import androidx.compose.foundation.lazy.layout.s_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the FragmentActivity behind a view's context so it can own the view model store.
 */
class OwnerProducer(private val thisViewModels: View) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return with(thisViewModels) {
            val activity = s_2.i(thisViewModels.context)
            // Throws when the context does not resolve to a FragmentActivity.
            if (activity !is FragmentActivity) throw IllegalArgumentException("This view is not a created with a FragmentActivity derived context")

            activity
        }
    }
}
