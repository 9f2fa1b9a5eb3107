package com.renretix.presenters.orderstatus.confirmation;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.models.Session;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import kotlin.Lazy;

/**
 * Clears checkout state and moves the view to order status after a fixed delay.
 */
public class OrderStatusConfirmationPresenter extends BasePresenter implements OrderStatusConfirmationInterface.Presenter<OrderStatusConfirmationInterface.View> {

    private final Lazy<ReportHandlerInterface> reportHandler = PeyaKoinJavaComponent.inject(ReportHandlerInterface.class);
    private final OrderStatusConfirmationTask orderStatusConfirmationTaskCallback;
    private final OrderStatusSavePollTask orderStatusSavePollTask;
    private final OrderStatusConfirmationWrapper orderStatusConfirmationWrapper;
    private final TipCheckoutHelper tipCheckoutHelper;
    private OrderStatusConfirmationInterface.View view;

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
     * Blocks the calling thread for two seconds; if interrupted, the interruption is logged and
     * the transition still happens.
     */
    private void automaticTransitionToOS() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            reportHandler.getValue().logThrowableHandler(e);
        }
        // Throws if dropView already cleared the view during the wait.
        view.gotoOrderStatus();
    }

    @Override
    public void clearData() {
        orderStatusConfirmationWrapper.clearData();
    }

    /**
     * Clears the view before the data and pending work, so late callbacks see no view.
     */
    @Override
    public void dropView() {
        view = null;
        clearData();
        getTaskScheduler().clear();
        orderStatusSavePollTask.disposableDestroy();
        orderStatusConfirmationTaskCallback.disposableDestroy();
    }

    @Override
    public void goToOrderStatus() {
        // Tip state is cleared before the delay, so it is gone even if the screen is dropped
        // during the wait.
        tipCheckoutHelper.clear();
        automaticTransitionToOS();
    }

    @Override
    public void initPresenter(final OrderStatusConfirmationInterface.View view, final long countryId) {
        start(view);
    }

    @Override
    public void start(final OrderStatusConfirmationInterface.View view) {
        this.view = view;
    }
}
