/*
 * Turns an order's states into view models for the status detail screen and finds how far along
 * the timeline the order is. getFullViewModelList refills one shared list, so each call replaces
 * the contents a previous caller received. getTimelinePosition finds the first enabled state and
 * maps its name to a step number.
 */
package com.renretix.converters.orderstatus.detail;

import com.renretix.activities.orderstatus.detail.viewmodel.OrderStatusTimeline;
import com.renretix.models.models.orderstatus.OrderStatus;
import com.renretix.models.models.orderstatus.OrderStatusState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderStatusStateConverter {

    /**
     * Returned directly to callers, not copied.
     */
    private List<BaseStateViewModel> baseStateViewModelList = new ArrayList<>();

    @Inject
    public OrderStatusStateConverter() {
    }

    /**
     * Step numbers run from 1 (PENDING) to 4 (ARRIVED). Any other name gives 0, and a null name
     * throws, as any String switch does.
     */
    private int getPosition(final String name) {
        final int position;
        switch (name) {
            case "ARRIVED":
                position = 4;
                break;
            case "DISPATCHED":
                position = 3;
                break;
            case "CONFIRMED":
                position = 2;
                break;
            case "PENDING":
                position = 1;
                break;
            default:
                position = 0;
                break;
        }
        return position;
    }

    public List<BaseStateViewModel> getFullViewModelList(final List<OrderStatusState> orderStatusStateList) {
        baseStateViewModelList.clear();
        for (final OrderStatusState orderStatusState : orderStatusStateList) {
            baseStateViewModelList.add(getState(orderStatusState));
        }
        return baseStateViewModelList;
    }

    private BaseStateViewModel getState(final OrderStatusState orderStatusState) {
        final BaseStateViewModel orderStatusStateViewModel;

        // Checks run in order. A transitional state gives type 3 even if it is enabled, an enabled
        // state gives 1, a disabled state with a time gives 2, and the rest give 0.
        if (orderStatusState.isTransitional()) {
            orderStatusStateViewModel = new OrderStatusStateViewModel(3, orderStatusState);
        } else if (orderStatusState.isEnabled()) {
            orderStatusStateViewModel = new OrderStatusStateViewModel(1, orderStatusState);
        } else if ((null != orderStatusState.getTime())
                && !orderStatusState.isEnabled()) {
            orderStatusStateViewModel = new OrderStatusStateViewModel(2, orderStatusState);
        } else {
            orderStatusStateViewModel = new OrderStatusStateViewModel(0, orderStatusState);
        }
        return orderStatusStateViewModel;
    }

    public OrderStatusTimeline getTimelinePosition(OrderStatus orderStatus) {
        boolean isTransitional = false;
        final boolean isPostpay = !orderStatus.getType().equals("LOGISTIC");
        final List<OrderStatusState> states = orderStatus.getStates();
        // Used when no state is enabled, giving step 1.
        String positionName = "PENDING";
        for (int currentState = 0; currentState < states.size(); currentState++) {
            if (states.get(currentState).isEnabled()) {
                positionName = states.get(currentState).getName();
                if (states.get(currentState).isTransitional()) {
                    // A transitional state reports the step before it. For example, with PENDING
                    // and CONFIRMED disabled and DISPATCHED enabled and transitional, the name
                    // becomes CONFIRMED and the step is 2. The first state must not be both
                    // enabled and transitional, or get(-1) throws.
                    positionName = states.get(currentState - 1).getName();
                    isTransitional = true;
                }
                break;
            }
        }
        return new OrderStatusTimeline(getPosition(positionName),
                isTransitional,
                isPostpay,
                orderStatus.isPickUp(),
                orderStatus.isPreOrder());
    }
}
