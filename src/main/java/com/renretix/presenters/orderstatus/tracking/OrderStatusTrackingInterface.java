/*
 * Contract between the order tracking presenter and its map view. The presenter is initialised
 * with order, shop and order type, opens and closes the map, and requests tracking data,
 * optionally from a known location. The view shows the tracking result, animates the rider along
 * points and reloads on request.
 */
package com.renretix.presenters.orderstatus.tracking;

import com.google.android.gms.maps.model.LatLng;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.tracking.OrderStatusTracking;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

import java.util.List;

public interface OrderStatusTrackingInterface {

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void initPresenter(View view, long detailOrder, long orderShopId, String orderType);

        void hideMap();

        void viewMap();

        /**
         * The location may be null; the presenter then asks for an expanded tracking response
         * instead of one from a known position.
         */
        void getTracking(LatLng latLng);
    }

    interface View extends BaseView {

        void showTracking(OrderStatusTracking orderStatusTracking);

        void hideLoading();

        void showLoading();

        void onError(ErrorDialogConfiguration errorCode, Retriable nativeInterface);

        /**
         * Receives the ordered route points from a tracking response, only when that list is
         * non-empty.
         */
        void animateRider(List<OrderStatusTracking.Points> points);

        /**
         * Called when a tracking broadcast arrives so the view can request fresh tracking data.
         */
        void reloadTracking();

    }

}
