package com.renretix.listadapters.homerestaurantlistadapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.renretix.R
import com.renretix.commons.flows.reviews.ReviewFlows
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.BaseOrderInProgressViewHolder
import com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus.OrderInProgressPageViewHolder
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.services.core.RxBus
import com.renretix.testing.enableButterKnifeClicks
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home's order-in-progress card, one holder recycled across the swimlane's orders: a card that
 * showed a finished groceries order's review, bound next to a finished restaurant order, shows the
 * rider review alone, and its thumbs up asks the rider review for a positive score.
 */
@RunWith(RobolectricTestRunner::class)
class OrderInProgressCardTest {

    private fun finished(id: Long, type: String) = OrderInProgress().apply {
        this.id = id
        this.type = type
        state = "DELIVERED"
        restaurantName = "Shop $id"
        isRecentlyFinished = true
    }

    @Before
    fun enableClicks() {
        enableButterKnifeClicks()
    }

    @Test
    fun aRecycledCardAsksTheRiderReviewOfTheRestaurantOrder() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        val itemView = LayoutInflater.from(app).inflate(R.layout.order_in_porgress_card_parent, parent, false)
        val holder = OrderInProgressPageViewHolder(itemView, app.resources.displayMetrics, 2, true, true, false)
        holder.bindView(finished(1, "GROCERIES"), 0, null)
        holder.bindView(finished(2, "RESTAURANT"), 1, null)

        assertEquals(View.GONE, itemView.findViewById<View>(R.id.orderInProgressNewVerticalsReview).visibility)
        assertEquals(View.VISIBLE, itemView.findViewById<View>(R.id.orderInProgressRiderReview).visibility)
        val sent = mutableListOf<BaseOrderInProgressViewHolder.ClickOrderInProgressEvent>()
        val subscription = RxBus.getInstance().toObserverable()
            .ofType(BaseOrderInProgressViewHolder.ClickOrderInProgressEvent::class.java).subscribe { sent += it }
        try {
            itemView.findViewById<View>(R.id.orderInProgressRiderReview)
                .findViewById<View>(R.id.imageViewPositiveReview).performClick()
        } finally {
            subscription.dispose()
        }
        assertEquals(2L, sent.single().orderInProgress.id)
        assertEquals(ReviewFlows.PolarRating.POSITIVE.value, sent.single().state)
    }
}
