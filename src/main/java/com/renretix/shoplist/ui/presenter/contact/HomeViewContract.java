package com.renretix.shoplist.ui.presenter.contact;

import com.renretix.models.fwf.FwfResult;
import com.renretix.shoplist.ui.presenter.BaseHomeViewPresenter;

/**
 * Contract of the launcher's home screen frame: its header location bar, the repeat-product
 * prompt and the email-validation welcome messages.
 */
public interface HomeViewContract {

    interface View {

        BaseHomeViewPresenter getPresenter();

        void changeBackgroundHeader();

        void gotoHeaderLocation();

        void initRepeatProductViewModel(FwfResult fwfResult);

        boolean isRequestingPermissions();

        void showNotificationWidget();

        void showEmailValidationSuccessMessage();

        void showEmailValidationErrorMessage();
    }
}
