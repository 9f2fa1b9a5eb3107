/*
 * Contract for the order confirmation screen. The presenter receives its view and a country id,
 * clears checkout data and moves on, and the view opens order status.
 */
package com.renretix.presenters.orderstatus.confirmation;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;

public interface OrderStatusConfirmationInterface {

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void clearData();

        void goToOrderStatus();

        void initPresenter(View view, long countryId);

    }

    interface View extends BaseView {

        void gotoOrderStatus();

    }
}
