/*
 * Declares adding an orders carousel into a given Android ViewGroup container.
 */
package com.renretix.commons.orders

import android.view.ViewGroup

interface OrdersCarouselWrapperHelper {
    fun addOrdersCarousel(container: ViewGroup)
}
