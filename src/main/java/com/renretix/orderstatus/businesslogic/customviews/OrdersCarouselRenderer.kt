/*
 * Renders the orders carousel as an adapter item. Create builds an OrdersCarouselView. Bind keeps
 * that view, hands it the stored update callback, enables refresh and asks it to load the current
 * orders. Because the callback is read at bind time, setRequestUpdate must be called before bind
 * for the view to receive it.
 */
package com.renretix.orderstatus.businesslogic.customviews

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.orderstatus.view.customviews.orderscarousel.OrdersCarouselView
import com.renretix.orderstatus.view.uimodels.OrderCarouselUiModel

class OrdersCarouselRenderer : ViewRenderer<OrderCarouselUiModel, OrdersCarouselView>(OrderCarouselUiModel::class) {

    /**
     * Only the most recently bound view is kept, so getCurrentOrders reaches that one view alone.
     */
    private var ordersCarouselView: OrdersCarouselView? = null
    private var onRequestUpdate: () -> Unit = { /* empty listener */ }

    /**
     * Starts false, so getCurrentOrders calls made before the first bind do nothing; bind turns it
     * on and it stays on.
     */
    private var isRefreshEnabled = false

    fun getCurrentOrders() {
        if (isRefreshEnabled) {
            ordersCarouselView?.getCurrentOrders()
        }
    }

    fun setRefreshEnabled(isEnabled: Boolean) {
        this.isRefreshEnabled = isEnabled
    }

    fun setRequestUpdate(requestUpdate: () -> Unit) {
        onRequestUpdate = requestUpdate
    }

    override fun bind(view: OrdersCarouselView, model: OrderCarouselUiModel, position: Int) {
        ordersCarouselView = view
        view?.setRequestUpdateAction(onRequestUpdate)
        setRefreshEnabled(true)
        getCurrentOrders()
    }

    override fun create(parent: ViewGroup): OrdersCarouselView {
        return OrdersCarouselView(parent.context)
    }
}
