package com.renretix.orderstatus.businesslogic.handlers.orderscarousel

import android.view.ViewGroup
import com.renretix.commons.orders.OrdersCarouselWrapperHelper
import com.renretix.orderstatus.view.customviews.orderscarousel.OrdersCarouselView

/**
 * Puts the carousel of the user's current orders into another screen's container and loads the
 * orders at once.
 */
class OrdersCarouselWrapperHelperImpl : OrdersCarouselWrapperHelper {
    override fun addOrdersCarousel(container: ViewGroup) {
        val carousel = OrdersCarouselView(container.context)
        container.addView(carousel)
        carousel.getCurrentOrders()
    }
}
