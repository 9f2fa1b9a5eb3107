/*
 * Loads one order's review data from PushReviewConnectionManager and turns it into an
 * OrdersListData plus a reviewed flag. execute picks the lookup: by hash when orderHas is
 * non-empty, otherwise by migration id. The success handler passes the result through getOrder,
 * whose filled fields depend on whether the order already has a review, and wraps it in a
 * ResponseValue. Any failure only calls onPushReviewFail.
 */
package com.renretix.userorders.oldversion.tasks;

import com.google.common.base.Strings;
import com.renretix.models.models.shopping.OrdersListData;
import com.renretix.models.models.shopping.Review;
import com.renretix.models.results.PushReviewsResult;
import com.renretix.presenters.base.Task;
import com.renretix.services.core.connection.ConnectionCallback;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.reviewsmanager.PushReviewConnectionManager;
import com.renretix.userorders.oldversion.callbacks.GetPushReviewTaskCallback;

import io.reactivex.disposables.Disposable;

public class GetPushReviewTask extends Task<GetPushReviewTask.RequestValues, GetPushReviewTaskCallback> {

    private PushReviewConnectionManager connectionManager;

    public GetPushReviewTask(ConnectionManagerProvider connectionManagerProvider) {
        connectionManager = connectionManagerProvider.getPushReviewConnectionManager();
    }

    /**
     * Builds a fresh order from the result. The common fields are always copied, then either the
     * review fields or the expected delivery window, never both, so the other group keeps the
     * values a new OrdersListData starts with.
     */
    private OrdersListData getOrder(PushReviewsResult pushReviewsResult) {
        OrdersListData order = new OrdersListData();
        order.setOrderId(pushReviewsResult.getOrderId());
        order.setRestaurantName(pushReviewsResult.getRestaurantName());
        order.setRegisteredDate(pushReviewsResult.getRegisteredDate());
        order.setShop(pushReviewsResult.getShop());
        order.setDetailsMinimized(pushReviewsResult.getDetailsMinimized());
        order.setFavorite(pushReviewsResult.isFavorite());
        if (pushReviewsResult.isHasReview()) {
            // The same description feeds both the order's review message and the Review object.
            order.setReviewMessage(pushReviewsResult.getDescription());
            order.setReviewRating(pushReviewsResult.getRating());
            Review review = new Review();
            // Only the general score and the description are set on Review; the rating goes on the
            // order instead.
            review.setGeneralScore(pushReviewsResult.getGeneralScore());
            review.setDescription(pushReviewsResult.getDescription());
            order.setReview(review);
        } else {
            order.setDeliveryExpectedFrom(pushReviewsResult.getDeliveryExpectedFrom());
            order.setDeliveryExpectedTo(pushReviewsResult.getDeliveryExpectedTo());
        }

        return order;
    }

    private ConnectionCallback<PushReviewsResult> getPushCallback(final GetPushReviewTaskCallback callback) {
        return new ConnectionCallbackWrapper<PushReviewsResult>(callback) {
            @Override
            public void serviceDidFail(ConnectionError connectionError) {
                // The ConnectionError is dropped; the callback learns only that the lookup failed.
                callback.onPushReviewFail();
            }

            @Override
            public void serviceDidSuccess(PushReviewsResult pushReviewsResult) {
                OrdersListData order = getOrder(pushReviewsResult);
                // alreadyReviewed mirrors isHasReview, the same flag that chose which fields
                // getOrder filled.
                callback.onPushReviewSuccess(new ResponseValue(order, pushReviewsResult.isHasReview()));
            }
        };
    }

    @Override
    public Disposable execute(RequestValues requestValues, GetPushReviewTaskCallback callback) {
        this.requestValues = requestValues;
        this.callback = callback;
        // Strings.isNullOrEmpty sends both a null and an empty hash to the migration lookup.
        // RequestValues(long) leaves orderHas null, so it always takes that path, while
        // RequestValues("") takes it with migrationId 0.
        if (!Strings.isNullOrEmpty(requestValues.getOrderHas())) {
            return connectionManager.getReviewByHash(requestValues.getOrderHas(), getPushCallback(callback));
        } else {
            return connectionManager.getReviewByMigration(requestValues.getMigrationId(), getPushCallback(callback));
        }
    }

    /**
     * Each constructor sets one key; the other keeps its Java default, null for orderHas and 0 for
     * migrationId.
     */
    public static class RequestValues extends Task.RequestValues {

        private long migrationId;
        private String orderHas;

        public RequestValues(String orderHas) {
            this.orderHas = orderHas;
        }

        public RequestValues(long migrationId) {
            this.migrationId = migrationId;
        }

        public long getMigrationId() {
            return migrationId;
        }

        public String getOrderHas() {
            return orderHas;
        }
    }

    public static class ResponseValue extends Task.ResponseValue {

        private OrdersListData order;
        private boolean alreadyReviewed;

        public ResponseValue(OrdersListData order, boolean alreadyReviewed) {
            this.order = order;
            this.alreadyReviewed = alreadyReviewed;
        }

        public OrdersListData getOrder() {
            return order;
        }

        public boolean isAlreadyReviewed() {
            return alreadyReviewed;
        }
    }
}
