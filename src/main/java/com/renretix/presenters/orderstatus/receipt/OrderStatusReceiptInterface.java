/*
 * Contract between the order receipt presenter and its view. The presenter is initialised with
 * order, vendor, type, currency and code, then fetches the receipt by order id. The view receives
 * the results as separate pieces: item list, ticket rows, footer totals, rider tip text and an
 * optional custom note. It also gets loading, error and back-navigation signals.
 */
package com.renretix.presenters.orderstatus.receipt;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renretix.activities.orderstatus.receipt.viewmodel.OrderStatusReceiptViewModel;
import com.renretix.baseui.deprecated.presenter.PresenterContract;
import com.renretix.baseui.deprecated.view.BaseView;
import com.renretix.listadapters.orderstatus.receipt.viewmodels.ReceiptTicketViewModel;
import com.renretix.models.models.orderstatus.ItemReceipt;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;

import java.util.List;

public interface OrderStatusReceiptInterface {

    interface Presenter<T extends BaseView> extends PresenterContract<T> {

        void initPresenter(View view, long id, String vendorId, String type, String currency, String orderCode);

        void onClickBack();

        /**
         * Takes the order id separately from initPresenter, so a receipt can be requested again
         * for an id given at call time.
         */
        void getReceipt(long orderId);

    }

    interface View extends BaseView {

        void onLoadReceiptItems(List<ItemReceipt> items);

        /**
         * Image and color are Android resource ids, as the annotations require, not raw colors or
         * bitmaps.
         */
        void showCustomViewNote(@DrawableRes int image, @ColorRes int color, String title, String subTitle);

        void onLoadReceiptTickets(List<ReceiptTicketViewModel> items);

        /**
         * The two flags tell the view whether to show the customer notes for subtotal and delivery
         * fee alongside the footer values.
         */
        void onLoadFooterinfo(OrderStatusReceiptViewModel footerInfo, boolean showSubTotalAmountCustomerNote, boolean showDeliveryFeeCustomerNote);

        void onLoadRiderTip(@NonNull String tipText);

        void showLoading();

        void hideLoading();

        void onError(ErrorDialogConfiguration errorButtonPressed, Retriable retriable);

        void onClickBack();

        void clickBack();

        /**
         * Counterpart of showCustomViewNote for when no note applies.
         */
        void hideCustomViewNote();

    }
}
