/*
 * Pairs the terms-and-conditions screen with its presenter: the presenter builds the terms address
 * and the view shows it, with hooks for loading and errors.
 */
package com.renretix.presenters.terms;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

public interface TermsAndConditionsInterface {
    interface View extends BaseView{
        void setTermsURL(String termsURL);
        void showLoading();
        void hideLoading();
        void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable);
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T>{
        void getTermsURL();
        void initPresenter(View view);
    }
}
