/*
 * Lets a component hand over a NestedScrollView scroll-change listener.
 */
package com.renretix.shopdetail.reviews

import androidx.core.widget.NestedScrollView

interface ScrollListenerProvider {
    fun setScrollListener(listener: NestedScrollView.OnScrollChangeListener)
}
