/*
 * Supplies the view model store of whichever owner the given producer returns, calling that
 * producer anew on each invocation.
 */
package com.renretix.delivery_expectations.view.extensions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
