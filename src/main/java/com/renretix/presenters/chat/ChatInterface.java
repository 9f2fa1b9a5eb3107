/*
 * Pairs a view that receives a built URL string, an error signal and loading show/hide calls with
 * a presenter that takes a cart id and is bound to a view through initPresenter.
 */
package com.renretix.presenters.chat;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;

public interface ChatInterface {
    interface View extends BaseView {
        void onBuildURL(String selectedCreditCardJson);

        void onError();

        void showLoading();

        void hideLoading();
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void loadURL(Long cartId);

        void initPresenter(ChatInterface.View view);
    }
}
