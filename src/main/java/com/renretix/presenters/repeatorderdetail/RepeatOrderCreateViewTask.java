/*
 * Works out how the repeat-order screen should look for a given order and reports each decision to
 * the callback. execute subscribes to an Observable that runs processOrderData and then
 * shouldShowNote synchronously. processOrderData counts the repeatable details and the details
 * with invalid options in one pass. It then reports the notification state, picks the menu or
 * confirm button, reports the discounted total, and ends with createViewSuccess carrying the
 * invalid count and the total. Notes are reported last, and only when they are not null or empty.
 */
package com.renretix.presenters.repeatorderdetail;

import com.google.common.base.Strings;
import com.renretix.models.models.shopping.RepeatOrderDetail;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.presenters.base.Task;
import com.renretix.presenters.repeatorderdetail.callbacks.RepeatOrderCreateViewTaskCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RepeatOrderCreateViewTask extends Task<RepeatOrderCreateViewTask.RequestValues, RepeatOrderCreateViewTaskCallback> {

    private void processOrderData(RepeatableOrder repeatableOrder, boolean accept, RepeatOrderCreateViewTaskCallback callback) {
        // Zero repeatable details means nothing in the order can be repeated.
        int repeatableCount = 0;
        // Counts every detail with an invalid option, including details that are not repeatable.
        int needsConfigured = 0;
        double totalOrder;
        for (RepeatOrderDetail repeatOrderDetail : repeatableOrder.getDetails()) {
            if (repeatOrderDetail.isRepeatable()) {
                repeatableCount++;
            }
            if(repeatOrderDetail.hasInvalidOption()) {
                needsConfigured++;
            }
        }
        // Called before the buttons are shown, so the callback sees the notification state first.
        showNotification(repeatableCount, accept, repeatableOrder.getShop().acceptsNewOrders(), callback);
        // For example, with three details of which two are repeatable and one has an invalid
        // option, the notification flag is false, showConfirmButton receives 1 and the total sums
        // only the two repeatable details.
        totalOrder = showButton(repeatableOrder, repeatableCount, needsConfigured, callback);
        callback.createViewSuccess(new RepeatOrderCreateViewTask.ResponseValue(needsConfigured, totalOrder));
    }

    private void shouldShowNote(RepeatableOrder repeatableOrder, RepeatOrderCreateViewTaskCallback callback)  {
        if(!Strings.isNullOrEmpty(repeatableOrder.getNotes())) {
            callback.shouldShowNote(repeatableOrder.getNotes());
        }
    }

    /**
     * Without repeatable details, the order falls back to the menu button and a total of 0.0, and
     * showTotal is never called.
     */
    private double showButton(RepeatableOrder repeatableOrder, int repeatableCount, int needsConfigured, RepeatOrderCreateViewTaskCallback callback) {
        if (repeatableCount == 0) {
            callback.showMenuButton();
            return 0.0;
        } else {
            callback.showConfirmButton(needsConfigured);
            return showTotal(repeatableOrder, callback);
        }
    }

    private void showNotification(int repeatable, boolean accept, boolean isOpen, RepeatOrderCreateViewTaskCallback callback) {
        // The first flag is true only when no detail is repeatable; the other two pass through
        // unchanged.
        callback.shouldShowNotification(repeatable == 0, accept, isOpen);
    }

    private double showTotal(RepeatableOrder repeatableOrder, RepeatOrderCreateViewTaskCallback callback) {
        double total = 0;
        for (RepeatOrderDetail repeatOrderDetail : repeatableOrder.getDetails()) {
            if (repeatOrderDetail.isRepeatable()) {
                // The shop's discount is applied to each repeatable detail separately, and the
                // results are summed.
                total += repeatOrderDetail.calculateMenuProductTotalWithDiscount(repeatableOrder.getShop().getDiscount());
            }
        }
        callback.showTotal(total);
        return total;
    }

    @Override
    public Disposable execute(final RequestValues values, final RepeatOrderCreateViewTaskCallback callback) {
        requestValues = values;
        this.callback = callback;
        return new Observable() {
            @Override
            protected void subscribeActual(Observer observer) {
                processOrderData(values.getOrder(), values.getDelivers(), callback);
                // Runs after processOrderData, so any note arrives after createViewSuccess.
                shouldShowNote(values.getOrder(), callback);
            }
        }.subscribe();
    }

    public static class RequestValues extends Task.RequestValues {
        private RepeatableOrder order;
        /**
         * Passed to processOrderData as the accept flag for the notification.
         */
        private boolean delivers;

        public RequestValues(RepeatableOrder order, boolean delivers) {
            this.order = order;
            this.delivers = delivers;
        }

        public boolean getDelivers() {
            return delivers;
        }

        public RepeatableOrder getOrder() {
            return order;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        private int needsConfigured = 0;
        private double total = 0;

        public ResponseValue(int needsConfigured, double total) {
            this.needsConfigured = needsConfigured;
            this.total = total;
        }

        public int getNeedsConfigured() {
            return needsConfigured;
        }

        public double getTotal() {
            return total;
        }
    }
}
