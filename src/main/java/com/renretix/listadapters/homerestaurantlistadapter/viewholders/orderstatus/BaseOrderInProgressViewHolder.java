/*
 * Base for holders that bind OrderInProgress items into swimlanes, and it defines the event their
 * clicks post. ClickOrderInProgressEvent is an inner, non-static class, so each instance holds a
 * reference to the holder that created it.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.orderstatus;

import android.view.View;

import com.renretix.listadapters.homerestaurantlistadapter.swimlanes.SwimlaneViewHolder;
import com.renretix.models.models.orderstatus.OrderInProgress;

public abstract class BaseOrderInProgressViewHolder extends SwimlaneViewHolder<OrderInProgress> {

    public BaseOrderInProgressViewHolder(View itemView) {
        super(itemView);
    }

    public class ClickOrderInProgressEvent {
        public int state;
        public OrderInProgress orderInProgress;

        public ClickOrderInProgressEvent(OrderInProgress orderInProgress, int state) {
            this.orderInProgress = orderInProgress;
            this.state = state;
        }
    }

}
