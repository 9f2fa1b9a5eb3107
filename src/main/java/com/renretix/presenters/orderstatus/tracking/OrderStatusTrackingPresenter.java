/*
 * Drives the order tracking map. The constructor prepares the tracking service, and start
 * registers a broadcast receiver that asks the view to reload on each tracking broadcast.
 * getTracking sends requests through OrderStatusTrackingTask, and each response updates
 * lastPosition, which becomes the origin of the next request. viewMap and hideMap start and stop
 * the tracking service and add up the seconds the map was open. dropView reports that total in a
 * closed-map event, then unregisters the receiver and cancels pending work.
 */
package com.renretix.presenters.orderstatus.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.handlers.gtmtracking.orderstatus.OrderStatusTrackingWrapper;
import com.renretix.models.models.Session;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.orderstatus.detail.OrderStatusContextWrapper;
import com.renretix.presenters.orderstatus.tracking.callback.OrderStatusTrackingTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

public class OrderStatusTrackingPresenter extends BasePresenter implements OrderStatusTrackingInterface.Presenter<OrderStatusTrackingInterface.View>, OrderStatusTrackingTaskCallback {

    private final OrderStatusTrackingTask orderStatusTrackingTask;
    private OrderStatusTrackingInterface.View view;
    /**
     * timeInMap is a running total in seconds across every open/close pair; startTimeOpenMap is
     * the epoch millisecond of the latest viewMap.
     */
    private long orderId, shopId, startTimeOpenMap = 0, timeInMap = 0;
    private String businessType;
    /**
     * Origin for the next tracking request; it comes from the view's location or from the driver
     * location of the previous response.
     */
    private OrderStatusTracking.TrackingLocation lastPosition;
    private final OrderStatusContextWrapper contextWrapper;
    private final OrderStatusTrackingWrapper trackingWrapper;

    public OrderStatusTrackingPresenter(Session session, TaskScheduler taskScheduler, OrderStatusTrackingTask orderStatusTrackingTask, OrderStatusContextWrapper contextWrapper, OrderStatusTrackingWrapper orderStatusTrackingUtil) {
        super(session, taskScheduler);
        this.orderStatusTrackingTask = orderStatusTrackingTask;
        this.contextWrapper = contextWrapper;
        this.trackingWrapper = orderStatusTrackingUtil;
        // Runs before start so the broadcast filter exists when start registers the receiver.
        contextWrapper.initTrackingService();
    }

    @Override
    public void dropView() {
        this.view = null;
        // Sent before the service is dropped, using the total accumulated by hideMap calls up to
        // now.
        trackingWrapper.sendEventViewMapClosed(orderId, shopId, timeInMap, businessType);
        dropService();
        // Clears the scheduled disposables so responses arriving later do not reach the now-null
        // view.
        getTaskScheduler().clear();
    }

    private void dropService() {
        // Errors are caught and only printed so teardown continues, e.g. unregisterReceiver throws
        // IllegalArgumentException when start was never called.
        try {
            contextWrapper.unregisterTrackingService(receiver);
            orderStatusTrackingTask.disposableDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The flag becomes the request's expanded value; the presenter's identity hash code is sent as
     * the instance value.
     */
    private void executeGetTracking(boolean b) {
        OrderStatusTrackingTask.RequestValue requestValue;
        if (lastPosition != null) {
            requestValue = new OrderStatusTrackingTask.RequestValue(orderId, b, contextWrapper.trackingLocationToString(lastPosition), System.identityHashCode(this));
        } else {
            // With no known position, the origin is null.
            requestValue = new OrderStatusTrackingTask.RequestValue(orderId, b, null, System.identityHashCode(this));
        }
        // The Disposable goes to the task scheduler so dropView can cancel it.
        getTaskScheduler().add(orderStatusTrackingTask.execute(requestValue, this));
    }

    @Override
    public void getTracking(LatLng location) {
        if (location != null) {
            // A supplied location replaces any stored position and becomes this request's origin.
            lastPosition = new OrderStatusTracking.TrackingLocation(location.latitude, location.longitude);
        }
        // Expanded is true only when no location was passed, even if an older position is still
        // stored.
        executeGetTracking(location == null);
    }

    @Override
    public void hideMap() {
        // Adds whole seconds since the last viewMap, e.g. opened at 10000 ms and hidden at 75400
        // ms adds 65; viewMap must have run first so startTimeOpenMap holds the open time.
        timeInMap += contextWrapper.getDifferenceSecond(startTimeOpenMap);
        contextWrapper.stopTrackingService();
    }

    @Override
    public void initPresenter(OrderStatusTrackingInterface.View view, long detailOrder, long orderShopId, String orderType) {
        this.orderId = detailOrder;
        this.shopId = orderShopId;
        this.businessType = orderType;
        start(view);
    }

    @Override
    public void onError(ErrorDialogConfiguration config, Retriable interfaceToRetry) {
        view.onError(config, interfaceToRetry);
    }

    @Override
    public void onGetTracking(OrderStatusTracking value) {
        // The full tracking is shown only while no position is known, normally the first response;
        // later responses only move the rider.
        if (lastPosition == null) {
            view.showTracking(value);
        }
        // A null or empty point list skips the animation.
        if (value.getPoints() != null && value.getPoints().size() > 0) {
            view.animateRider(value.getPoints());
        }
        // Stored after the checks above so the next request starts from the driver's latest
        // location; if the response has no driver location this becomes null and the next response
        // is shown in full again.
        lastPosition = value.getDriverLocation();
    }

    @Override
    public void onPreRetry() {

    }

    @Override
    public void processUnavailableError() {

    }

    @Override
    public void viewMap() {
        startTimeOpenMap = System.currentTimeMillis();
        contextWrapper.startTrackingService();
    }

    /**
     * Created by a field initializer, so it already exists when the constructor body and start
     * run, and start and dropService register and unregister this same instance.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Compared against the same action string the context wrapper's filter uses.
            if (intent.getAction().equals("broadcast_tracking")) {
                view.reloadTracking();
            }
        }

    };

    @Override
    public void start(OrderStatusTrackingInterface.View v) {
        this.view = v;
        // Each start registers the receiver again; dropView is the only place that unregisters it.
        contextWrapper.registerTrackingService(receiver);
    }
}
