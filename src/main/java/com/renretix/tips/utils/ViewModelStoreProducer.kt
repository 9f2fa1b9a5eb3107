/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, calling it anew on every
 * invocation rather than once.
 */
package com.renretix.tips.utils

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
