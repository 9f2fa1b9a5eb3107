/*
 * Routes click events from the app-wide RxBus stream to one ShopListRxEventsCallback.
 * subscribe(callback) attaches the `subscribe` Consumer to the bus and stores the callback. Each
 * event is matched by type and its fields are unpacked into the matching callback method. Every
 * callback call uses a safe call, so events that arrive while no callback is set are dropped.
 * unSubscribe disposes the bus subscription.
 */
package com.renretix.shoplist.ui.presenter.managers

import com.renretix.listadapters.homerestaurantlistadapter.viewholders.cuisines.CuisineItemViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct.ClickAnyProductEvent
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct.ClickFPEvent
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.BaseOrderInProgressViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.LastPartnersViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.partners.PartnersViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.repeatorder.RepeatOrderPageViewHolder
import com.renretix.services.core.RxBus
import com.renretix.shoplist.ui.presenter.callbacks.ShopListRxEventsCallback
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShopListRxEventsManager {

    /**
     * Set by subscribe(callback); unSubscribe disposes it but leaves the reference in place.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by subscribe(callback) and never cleared, so it still points at the last callback
     * after unSubscribe.
     */
    private var callback: ShopListRxEventsCallback? = null

    /**
     * Reacts only to the two cuisine click types; any other event passes through untouched.
     */
    private fun controlCuisinesEvents(event: Any?) {
        if (event is CuisineItemViewHolder.CuisineViewAllClick) {
            callback?.onCuisineViewAllClicked(event.openOrigin)
        } else if (event is CuisineItemViewHolder.CuisineItemClick) {
            callback?.onCuisineItemClicked(event.category, event.position, event.swimlane)
        }
    }

    /**
     * Item clicks from PartnersViewHolder and LastPartnersViewHolder both reach the same
     * onPartnerItemClicked, with the shop id widened to Long.
     */
    private fun controlPartnersEvents(event: Any?) {
        if (event is PartnersViewHolder.PartnerViewAllClick) {
            callback?.onPartnerViewAllClicked(event.code, event.trackingSwimlane)
        } else if (event is PartnersViewHolder.PartnerItemClick) {
            callback?.onPartnerItemClicked(event.shop.id.toLong(), event.position, event.swimlane)
        } else if (event is LastPartnersViewHolder.PartnerItemClick) {
            callback?.onPartnerItemClicked(event.shop.id.toLong(), event.position, event.swimlane)
        }
    }

    /**
     * The getter builds a new Consumer on every read, and subscribe(callback) reads it once per
     * call. An event matching none of the four types in the when still goes on to the cuisine and
     * partner checks.
     */
    private val subscribe: Consumer<Any>
        get() = Consumer { event ->
            when (event) {
                is ClickFPEvent -> {
                    notifyClickedFeatureProduct(event)
                }
                is ClickAnyProductEvent -> {
                    notifyClickedAnyProduct(event)
                }
                is RepeatOrderPageViewHolder.ClickRepeatOrderEvent -> {
                    notifyClickedRepeatOrder(event)
                }
                is BaseOrderInProgressViewHolder.ClickOrderInProgressEvent -> {
                    notifyClickedOrderInProgress(event)
                }
            }

            // Runs for every event after the when, whichever branch matched. The type checks
            // inside make this a no-op for product and order events.
            controlCuisinesEvents(event)
            controlPartnersEvents(event)
        }

    private fun notifyClickedAnyProduct(clickAnyProductEvent: ClickAnyProductEvent) {
        // Passes the event's fields through unchanged, in the same order as the featured-product
        // path below.
        callback?.onAnyProductClicked(clickAnyProductEvent.featuredProduct, clickAnyProductEvent.touchedZone, clickAnyProductEvent.count, clickAnyProductEvent.position, clickAnyProductEvent.trackingSwimlane)
    }

    private fun notifyClickedFeatureProduct(clickEvent: ClickFPEvent) {
        callback?.onFeaturedProductClicked(clickEvent.featuredProduct, clickEvent.touchedZone, clickEvent.count, clickEvent.position, clickEvent.trackingSwimlane)
    }

    private fun notifyClickedOrderInProgress(clickEvent: BaseOrderInProgressViewHolder.ClickOrderInProgressEvent) {
        callback?.onOrderInProgressClicked(clickEvent.orderInProgress, clickEvent.state)
    }

    private fun notifyClickedRepeatOrder(clickEvent: RepeatOrderPageViewHolder.ClickRepeatOrderEvent) {
        callback?.onRepeatOrderClicked(clickEvent.orderClicked, clickEvent.position)
    }

    /**
     * Each call opens a fresh bus subscription and overwrites the stored Disposable. A later
     * unSubscribe therefore disposes only the most recent one, so pair each call with unSubscribe.
     */
    fun subscribe(callback: ShopListRxEventsCallback) {
        disposable = RxBus.getInstance().toObserverable().subscribe(this.subscribe)
        this.callback = callback
    }

    /**
     * Stops delivery to this manager. Calling it before subscribe does nothing, because the
     * Disposable is still null.
     */
    fun unSubscribe() {
        disposable?.dispose()
    }
}
