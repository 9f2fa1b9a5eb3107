/*
 * Resolves a view's context to its FragmentActivity and returns that activity as the store owner,
 * so view models obtained through it live in the activity's scope.
 */
package com.renretix.delivery_expectations.view.extensions

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.renretix.baseui.extensions.getActivity

class OwnerProducer(private val thisViewModels: View) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return with(thisViewModels) {
            val activity = thisViewModels.context.getActivity()
            // Any result that is not a FragmentActivity is rejected with IllegalArgumentException.
            if (activity !is FragmentActivity) throw IllegalArgumentException("This view is not a created with a FragmentActivity derived context")

            activity
        }
    }
}
