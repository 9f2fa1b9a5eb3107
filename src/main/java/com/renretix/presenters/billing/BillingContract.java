/*
 * Contract between the billing screen and its presenter: the view shows stored fields, validation
 * errors, loading and error dialogs and moves to checkout, while the presenter reacts to the
 * invoice checkbox, the accept button and edits of the document number.
 */
package com.renretix.presenters.billing;

import androidx.annotation.NonNull;

import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.models.models.profile.UserBilling;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

public interface BillingContract {

    interface View extends BaseView {

        void gotoCheckout();

        void loadFields(UserBilling user);

        void setEnableOrDisableFields(boolean enabled);

        void errorValidationCompanyName();

        /**
         * The int comes from the country's document validation strategy, which gives separate
         * values for an empty and an invalid number.
         */
        void errorValidationCompanyNumber(int errorValidationCompanyNumber);

        /**
         * Receives the number with every dash after the first one removed, as produced by the
         * presenter's clearText.
         */
        void clearDocumentText(@NonNull String companyNumber);

        void cleanErrors();

        void showLoading();

        void hideLoading();

        void onError(ErrorDialogConfiguration errorDialogConfiguration, Retriable retriable);
    }

    interface Presenter<T extends BaseView> extends PresenterContract<T> {
        void checkBoxBillingStateChange(boolean checked);

        void onClickButtonAccept(String companyName, String companyNumber, boolean invoiceToMyCompanyBool, boolean isBffBillingEnable);

        void clearText(@NonNull CharSequence s);
    }
}
