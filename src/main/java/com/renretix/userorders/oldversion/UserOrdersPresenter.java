/*
 * Drives the old user orders screen: it loads the user's pending orders page by page, then the
 * confirmed ones, and pushes the combined list to the view. Each GetOrdersTask request reports
 * back through the success, empty or error callbacks below. Those callbacks append to the two
 * order lists, rebuild the rows through OrdersConverter, and re-open paging through the
 * retrieveOrders flag. When init is told it came from a push, a deep-linked order's review is
 * opened first and the list loads only as a fallback. start must set the view before init, and
 * dropView releases it.
 */
package com.renretix.userorders.oldversion;

import com.google.common.base.Strings;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.RepeatableOrder;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask;
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.userorders.oldversion.adapter.OrdersConverter;
import com.renretix.userorders.oldversion.callbacks.GetOrdersTaskCallback;
import com.renretix.userorders.oldversion.callbacks.GetPushReviewTaskCallback;
import com.renretix.userorders.oldversion.tasks.GetOrdersTask;
import com.renretix.userorders.oldversion.tasks.GetPushReviewTask;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class UserOrdersPresenter extends BasePresenter
        implements UserOrdersContract.Presenter<UserOrdersContract.View>, GetOrdersTaskCallback, GetPushReviewTaskCallback, GetRepeatableOrderDetailsTaskCallback {
    private static final String PUSH_CHANNEL = "push";
    private static final String ORGANIC_CHANNEL = "organic";

    private OrdersPagingManager pendingOrdersPagingManager;
    private OrdersPagingManager confirmedOrdersPagingManager;
    private GetPushReviewTask pushReviewTask;
    /**
     * Set by init and passed with every review navigation, so the view knows whether the review
     * was reached from a push.
     */
    private boolean isPush;
    private OrdersConverter ordersConverter;
    private RepeatOrderTrackingWrapper repeatOrderTrackingWrapper;
    private GetRepeatableOrderDetailsTask repeatableOrderDetailsTask;
    private UserOrdersContract.View view;
    /**
     * Paging gate: it is true while a nextPage request is in flight. compareAndSet lets only one
     * caller through until enablePaging clears it after a load or a list-level error.
     */
    private AtomicBoolean retrieveOrders = new AtomicBoolean(false);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private List<OrdersListData> pendingOrders;
    private List<OrdersListData> confirmedOrders;
    private UserOrdersTrackingWrapper userOrdersTrackingWrapper;
    private GetOrdersTask ordersTask = PeyaKoinJavaComponent.get(GetOrdersTask.class);

    public UserOrdersPresenter(Session session, TaskScheduler taskScheduler,
                        OrdersPagingManager pendingOrdersPagingManager,
                        OrdersPagingManager confirmedOrdersPagingManager,
                        OrdersConverter ordersConverter,
                        RepeatOrderTrackingWrapper repeatOrderTrackingWrapper,
                        UserOrdersTrackingWrapper userOrdersTrackingWrapper) {
        super(session, taskScheduler);
        this.pendingOrdersPagingManager = pendingOrdersPagingManager;
        this.confirmedOrdersPagingManager = confirmedOrdersPagingManager;
        pushReviewTask = PeyaKoinJavaComponent.get(GetPushReviewTask.class);
        this.ordersConverter = ordersConverter;
        this.repeatOrderTrackingWrapper = repeatOrderTrackingWrapper;
        repeatableOrderDetailsTask = PeyaKoinJavaComponent.get(GetRepeatableOrderDetailsTask.class);
        this.userOrdersTrackingWrapper = userOrdersTrackingWrapper;
    }

    @Override
    public void dropView() {
        getTaskScheduler().clear();
        view = null;
    }

    @Override
    public void init(boolean isPush) {
        this.isPush = isPush;
        if (isPush) {
            processPush();
        } else {
            resetLoaded();
        }
    }

    @Override
    public void nextPage() {
        if (canRetrieveRestaurants()) {
            if (pendingOrdersPagingManager.hasMorePages()) {
                executePendingOrders();
            } else {
                executeConfirmedOrders();
                view.showPagingCell();
            }
        }
    }

    @Override
    public void onConfirmedOrdersEmpty() {
        if (!hasResults()) {
            view.cancelProgressDialog();
            view.showEmptyView();
        } else {
            loadOrders(hasResults(), false);
        }
    }

    @Override
    public void onConfirmedOrdersSuccess(List<OrdersListData> orders) {
        loadConfirmedOrders(orders);
        view.cancelProgressDialog();
    }

    @Override
    public void onError(ErrorDialogConfiguration configuration, Retriable retriable) {
        if (hasResults() && configuration != ErrorDialogConfiguration.REPEAT_ORDER_ERROR) {
            view.showErrorCell();
            enablePaging();
        } else {
            view.cancelProgressDialog();
            view.onError(configuration, retriable);
        }
    }

    @Override
    public void onPendingOrdersEmpty() {
        executeConfirmedOrders();
    }

    @Override
    public void onPendingOrdersSuccess(List<OrdersListData> orders) {
        loadPendingOrders(orders);
        view.cancelProgressDialog();
    }

    @Override
    public void onPreRetry() {
        if (!hasResults()) {
            view.showProgressDialog();
        }
    }

    @Override
    public void onPushReviewFail() {
        resetLoaded();
    }

    @Override
    public void onPushReviewSuccess(GetPushReviewTask.ResponseValue value) {
        if (value.isAlreadyReviewed()) {
            gotoSeeReview(value.getOrder());
        } else {
            if (value.getOrder().doesNotAcceptReview()) {
                view.onDisabledReviewClick();
            } else {
                gotoSendReview(value.getOrder(), PUSH_CHANNEL);
            }
        }
    }

    @Override
    public void onRepeatOrderClick(OrdersListData order, int position) {
        view.showProgressDialog();
        repeatOrderTrackingWrapper.trackRepeatOrderClick(order, position, locationDataRepository.getSelectedCountry().getCurrencyIsoCode());
        GetRepeatableOrderDetailsTask.RequestValues requestValues = new GetRepeatableOrderDetailsTask.RequestValues(order.getOrderId(), order.getShop().getId());
        repeatableOrderDetailsTask.execute(requestValues, this);
    }

    @Override
    public void onRepeatableOrderDetailsNotFound(Long orderId) {
        view.gotoRepeatOrderDetailsNotFound(orderId);
    }

    @Override
    public void onRepeatableOrderDetailsSuccess(GetRepeatableOrderDetailsTask.ResponseValue value) {
        view.cancelProgressDialog();
        RepeatableOrder repeatableOrder = value.getRepeatableOrder();
        if (repeatableOrder.getShop().isClosed()) {
            view.showClosedDialog(repeatableOrder.getShop());
        } else {
            view.gotoRepeatOrderDetails(repeatableOrder);
        }
    }

    @Override
    public void onSeeReviewClick(OrdersListData order) {
        gotoSeeReview(order);
    }

    @Override
    public void onSendReviewClick(OrdersListData order) {
        gotoSendReview(order, ORGANIC_CHANNEL);
    }

    @Override
    public void onTrackOrderClick(OrdersListData order) {
        view.gotoTrackOrder(order.getOrderId(), order.getShop().getId(), order.getShop().getBusinessType().getValue());
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * Also the fallback when a push cannot be resolved. It rewinds both pagers and empties both
     * lists before the first pending page is requested.
     */
    @Override
    public void resetLoaded() {
        view.showProgressDialog();
        resetService();
        executePendingOrders();
    }

    @Override
    public void start(UserOrdersContract.View view) {
        this.view = view;
    }

    /**
     * Returns true for only one caller until enablePaging runs, so repeated scroll events cannot
     * start overlapping page requests.
     */
    private boolean canRetrieveRestaurants() {
        return retrieveOrders.compareAndSet(false, true);
    }

    private void enablePaging() {
        retrieveOrders.set(false);
    }

    private void executeConfirmedOrders() {
        executeGetOrdersTask(confirmedOrdersPagingManager, "CONFIRMED");
    }

    /**
     * The status string picks which orders are fetched, and the paging manager travels with the
     * request. The country id is read from the selected country on every call. The task is added
     * to the scheduler that dropView clears.
     */
    private void executeGetOrdersTask(final OrdersPagingManager pagingManager, String status) {
        GetOrdersTask.RequestValues requestValues = new GetOrdersTask.RequestValues(locationDataRepository.getSelectedCountry().getId(), pagingManager, status);
        getTaskScheduler().add(ordersTask.execute(requestValues, this));
    }

    private void executePendingOrders() {
        executeGetOrdersTask(pendingOrdersPagingManager, "PENDING");
    }

    private void executePushReviewTask(String orderHash) {
        GetPushReviewTask.RequestValues requestValues = new GetPushReviewTask.RequestValues(orderHash);
        getTaskScheduler().add(pushReviewTask.execute(requestValues, this));
    }

    private void gotoSeeReview(OrdersListData order) {
        view.gotoSeeReview(order, isPush);
    }

    private void gotoSendReview(OrdersListData order, String channel) {
        view.gotoSendReview(order, isPush, channel);
    }

    /**
     * For example, with pending empty and three confirmed orders loaded, this returns true. Both
     * lists are null before resetService, and null counts as no results.
     */
    private boolean hasResults() {
        return (pendingOrders != null && pendingOrders.size() > 0) || (confirmedOrders != null && confirmedOrders.size() > 0);
    }

    private void loadConfirmedOrders(List<OrdersListData> items) {
        userOrdersTrackingWrapper.trackLoaded(items, confirmedOrdersPagingManager.getTotalItems());
        // Read before addAll, so the first batch that fills an empty list goes through loadItems
        // and later batches go through updateItems.
        boolean hasResults = hasResults();
        confirmedOrders.addAll(items);
        // The paging cell stays only while the confirmed pager reports more pages.
        loadOrders(hasResults, confirmedOrdersPagingManager.hasMorePages());
        enablePaging();
    }

    /**
     * Both branches rebuild the full row list from both accumulated lists. hasResults chooses
     * between a first load and an update of the shown items.
     */
    private void loadOrders(boolean hasResults, boolean hasMorePages) {
        if (hasResults) {
            view.updateItems(ordersConverter.convert(pendingOrders, confirmedOrders, hasMorePages));
        } else {
            view.loadItems(ordersConverter.convert(pendingOrders, confirmedOrders, hasMorePages));
        }
    }

    private void loadPendingOrders(List<OrdersListData> items) {
        userOrdersTrackingWrapper.trackLoaded(items, pendingOrdersPagingManager.getTotalItems());
        boolean hasResults = hasResults();
        pendingOrders.addAll(items);
        // After a pending page the paging cell is always kept, so the next scroll reaches
        // nextPage. nextPage then decides between more pending orders and the first confirmed
        // page.
        loadOrders(hasResults, true);
        enablePaging();
    }

    /**
     * The review is fetched only when the deep link carries an order hash and its user hash
     * matches the session's user hash. A mismatch sends the user to the shop list; with no order
     * hash, the normal list loads.
     */
    private void processPush() {
        if (!Strings.isNullOrEmpty(getSession().getDeepLink().getOrderHash())) {
            String orderHash = getSession().getDeepLink().getOrderHash();
            String userHash = getSession().getDeepLink().getUserHash();
            if (getSession().hasUserHash() && getSession().getUserHash().equals(userHash)) {
                executePushReviewTask(orderHash);
            } else {
                view.gotoShopList();
            }
        } else {
            resetLoaded();
        }
    }

    /**
     * The order lists stay null until this runs, and both loaders call addAll on them, so
     * resetLoaded must come before any orders callback.
     */
    private void resetService() {
        pendingOrdersPagingManager.resetPageNumber();
        confirmedOrdersPagingManager.resetPageNumber();
        pendingOrders = new ArrayList<>();
        confirmedOrders = new ArrayList<>();
    }
}
