package com.renretix.alchemist.core.lifecycle

import androidx.lifecycle.LifecycleOwner

/**
 * A component that knows the lifecycle of the screen hosting its view and that of the view itself
 * (started while the view is attached to a window).
 */
interface LifecycleAware {
    val lifecycleOwner: LifecycleOwner
    val viewLifeCycleOwnerAccessor: ViewLifeCycleOwnerAccessor
}
