/*
 * Presenter for the order confirmation screen. Once asked to go to order status, it waits two
 * seconds on the main thread and then tells the view to open that screen. start and initPresenter
 * store the view. dropView cancels any pending transition, clears the view and checkout data,
 * empties the task scheduler and disposes both network tasks.
 */
package com.renretix.presenters.orderstatus.confirmation;

import android.os.Handler;
import android.os.Looper;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.models.models.Session;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

public class OrderStatusConfirmationPresenter extends BasePresenter implements OrderStatusConfirmationInterface.Presenter<OrderStatusConfirmationInterface.View> {

    private final OrderStatusConfirmationTask orderStatusConfirmationTaskCallback;
    private final OrderStatusSavePollTask orderStatusSavePollTask;
    private final OrderStatusConfirmationWrapper orderStatusConfirmationWrapper;
    private final TipCheckoutHelper tipCheckoutHelper;
    private OrderStatusConfirmationInterface.View view;
    private final Handler transitionHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads the view field when it runs, not when it is posted.
     */
    private final Runnable transitionToOS = () -> view.gotoOrderStatus();

    public OrderStatusConfirmationPresenter(final Session session,
                                            final TaskScheduler taskScheduler,
                                            final OrderStatusConfirmationTask orderStatusConfirmationTaskCallback,
                                            final OrderStatusSavePollTask orderStatusSavePollTask,
                                            final OrderStatusConfirmationWrapper orderStatusConfirmationWrapper,
                                            final TipCheckoutHelper tipCheckoutHelper) {
        super(session, taskScheduler);
        this.orderStatusConfirmationTaskCallback = orderStatusConfirmationTaskCallback;
        this.orderStatusSavePollTask = orderStatusSavePollTask;
        this.orderStatusConfirmationWrapper = orderStatusConfirmationWrapper;
        this.tipCheckoutHelper = tipCheckoutHelper;
    }

    /**
     * Schedules the transition on the main thread after two seconds without blocking the caller.
     */
    private void automaticTransitionToOS() {
        // dropView cancels the pending transition, so the view is still set when it runs.
        transitionHandler.postDelayed(transitionToOS, 2000);
    }

    @Override
    public void clearData() {
        orderStatusConfirmationWrapper.clearData();
    }

    @Override
    public void dropView() {
        // This must happen before view is set to null; otherwise a queued transition would call
        // gotoOrderStatus on null.
        transitionHandler.removeCallbacks(transitionToOS);
        view = null;
        // Session, cart and checkout state are reset whenever the view is dropped, even if order
        // status was never reached.
        clearData();
        getTaskScheduler().clear();
        orderStatusSavePollTask.disposableDestroy();
        orderStatusConfirmationTaskCallback.disposableDestroy();
    }

    @Override
    public void goToOrderStatus() {
        // Tip data is cleared at once, while the screen change waits for the delayed post. Calling
        // this twice queues two transitions.
        tipCheckoutHelper.clear();
        automaticTransitionToOS();
    }

    @Override
    public void initPresenter(final OrderStatusConfirmationInterface.View view, final long countryId) {
        // countryId is ignored; only the view is stored.
        start(view);
    }

    @Override
    public void start(final OrderStatusConfirmationInterface.View view) {
        this.view = view;
    }
}
