/*
 * Defines the presenter/view contract for the order-status detail screen. The presenter is started
 * with the order's identifiers and flags, and the view exposes loading, error, header image,
 * timeline and close operations for it to drive.
 */
package com.renretix.presenters.orderstatus.detail;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

public interface OrderStatusContract {

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void initPresenter(View view, long orderId, String vendorId, boolean open, String type, String orderCode);

    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void loadOrderImageHeader(int id);

        /**
         * The Retriable lets the view re-run the failed operation from its error dialog.
         */
        void onError(ErrorDialogConfiguration errorButtonPressed, Retriable retriable);

        void closeOrderStatus();

        void loadOrderTimeLineNew(String orderStatus, String orderStatusText);

    }

}
