/*
 * Supplies BaseViewModel subclasses by class through separate shared and plain lookups, along with
 * the LifecycleOwner to observe them with.
 */
package com.renretix.baseui.deprecated.interfaces

import androidx.lifecycle.LifecycleOwner
import com.renretix.baseui.viewmodel.BaseViewModel

interface ViewModelSupport {
    fun <T : BaseViewModel> getSharedViewModel(classViewModel: Class<T>): T
    fun <T : BaseViewModel> getViewModel(classViewModel: Class<T>): T
    fun currentLifecycleOwner(): LifecycleOwner
}
