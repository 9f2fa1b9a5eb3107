/*
 * Drives the payment method list: each row model's view type picks a holder from
 * PaymentMethodVHCreator in onCreateViewHolder, and onBindViewHolder fills it through
 * PaymentMethodVHBinder or the holder's own bindView. Holders that report clicks receive this
 * adapter as their callback, so taps come back here. The adapter then keeps a single selected
 * holder, adjusts the shared wallet widget and PaymentState, and relays the tap to the screen's
 * PaymentMethodListClickListener. initAdapter must supply the rows and that listener before the
 * list shows or any tap arrives.
 */
package com.renretix.paymentmethods.paymentmethodlist;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.paymentmethods.WalletWidgetInteractor;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHBinder;
import com.renretix.paymentmethods.paymentmethodlist.listitemhelpers.PaymentMethodVHCreator;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.BasePaymentMethodVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodCCVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.PaymentMethodDeliveryVH;
import com.renretix.paymentmethods.paymentmethodlist.viewholders.WebPayVH;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHeaderVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.utils.payment.CardUtils;
import com.renretix.utils.payment.PaymentMethodUtils;

import java.util.List;

import javax.inject.Inject;

public class PaymentMethodListAdapter extends RecyclerView.Adapter<BasePaymentMethodVH> implements PaymentMethodItemClickListener {

    /**
     * Row models in display order; null until initAdapter, which getItemCount reports as zero
     * rows.
     */
    private List<BasePaymentMethodListVM> paymentMethods;
    private PaymentMethodListClickListener paymentMethodListClickListener;
    /**
     * The one holder currently shown as selected; it is replaced through setSelectedViewHolder so
     * the prior one can be cleared.
     */
    private BasePaymentMethodVH selectedViewHolder;
    /**
     * The wallet widget controller and the payment state are looked up from PeyaKoinJavaComponent
     * when the adapter is built, and the click methods read and write both.
     */
    private WalletWidgetInteractor walletWidgetInteractor = PeyaKoinJavaComponent.get(WalletWidgetInteractor.class);
    private PaymentState paymentState = PeyaKoinJavaComponent.get(PaymentState.class);
    private PaymentMethodVHCreator viewHolderCreator;
    private PaymentMethodVHBinder viewHolderBinder;

    @Inject
    public PaymentMethodListAdapter(PaymentMethodVHCreator viewHolderCreator, PaymentMethodVHBinder viewHolderBinder) {
        this.viewHolderCreator = viewHolderCreator;
        this.viewHolderBinder = viewHolderBinder;
    }

    /**
     * During binding, registers a recycled holder as the selected one when its row model says so,
     * which also deselects the previously stored holder; a null item or holder does nothing.
     */
    private void checkIfItsSelected(BasePaymentMethodListVM item, BasePaymentMethodVH vh) {
        if (item != null && vh != null && item.isSelected()) {
            setSelectedViewHolder(vh);
        }
    }

    /**
     * Selects a delivery holder unless the wallet rules forbid it; with the wallet disabled it
     * always selects. Example: enabled wallet, balance 50, cart total 80, use-balance on, cash
     * collection off gives no selection; with a balance of 80 or more, use-balance off, or cash
     * collection on, the holder is selected.
     */
    private void selectViewHolderIfCombinationWithWalletIsValid(PaymentMethodDeliveryVH deliveryVH) {
        PaymentWalletData paymentWalletData = paymentState.getPaymentWalletData();
        boolean walletIsEnabled = paymentWalletData.getWalletEnabled();
        if (walletIsEnabled) {
            double cartTotal = paymentState.getCartTotal();
            boolean walletBalanceIsLessThanCartTotal = paymentWalletData.getAvailableWalletBalance() < cartTotal;
            boolean walletUseBalanceIsEnabled = paymentWalletData.getUseWalletBalance();
            boolean walletUseCashIsEnabled = paymentWalletData.getWalletCashCollection();

            // Only a balance that cannot cover the cart, used without cash collection, blocks the selection
            if (!walletBalanceIsLessThanCartTotal || !walletUseBalanceIsEnabled || walletUseCashIsEnabled) {
                setSelectedViewHolder(deliveryVH);
            }
        } else {
            setSelectedViewHolder(deliveryVH);
        }
    }

    /**
     * Keeps one selected holder: selecting the stored holder again returns early, otherwise the
     * old one gets setSelected(false) before the new one is stored. The new holder's own state is
     * not set here, and passing null deselects and clears the stored holder.
     */
    private void setSelectedViewHolder(BasePaymentMethodVH viewHolder) {
        if (selectedViewHolder != null) {

            if (!selectedViewHolder.equals(viewHolder)) {
                selectedViewHolder.setSelected(false);
            } else {
                return;
            }

        }

        selectedViewHolder = viewHolder;
    }

    @Override
    public int getItemCount() {
        return paymentMethods == null ? 0 : paymentMethods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 only when no rows are set; -1 falls to the default branch in both switches
        // below.
        if (paymentMethods != null) {
            return paymentMethods.get(position).getViewType();
        } else {
            return -1;
        }
    }

    /**
     * Must run before the list is shown and before any tap, since the click methods call the
     * stored listener directly. It does not notify the RecyclerView, so a caller that replaces
     * rows later has to refresh it. The two flags are passed to the creator for use when holders
     * are built.
     */
    public void initAdapter(List<BasePaymentMethodListVM> items, PaymentMethodListClickListener paymentMethodListClickListener, boolean hasOnlinePayments, boolean hasDebitPrepaidEnabled) {
        this.paymentMethods = items;
        this.paymentMethodListClickListener = paymentMethodListClickListener;
        viewHolderCreator.setHasOnlinePayments(hasOnlinePayments);
        viewHolderCreator.setHasDebitPrepaidEnabled(hasDebitPrepaidEnabled);
    }

    @Override
    public void onAddCreditCardClicked() {
        paymentMethodListClickListener.onAddCreditCardClicked();
    }

    @Override
    public void onCreditCardClicked(PaymentMethodCCVH ccvh, PaymentMethodCCVM item) {
        // Card selection turns the wallet switch back on, which a cash tap may have turned off.
        walletWidgetInteractor.setSwitchEnabled(true);
        setSelectedViewHolder(ccvh);
        paymentMethodListClickListener.onCreditCardClicked(item);
        // Rebinds every row so checkIfItsSelected and the binder can redraw selection across the
        // list; the other click paths do not refresh rows.
        notifyDataSetChanged();
    }

    @Override
    public void onDeleteCreditCardClicked(PaymentMethodCCVM item) {
        paymentMethodListClickListener.onDeleteCreditCardClicked(item);
    }

    @Override
    public void onDeliveryPaymentClicked(PaymentMethodDeliveryVH deliveryVH, PaymentMethodDeliveryVM item) {
        // A cash-type method with wallet balance not in use turns the wallet switch off before the
        // selection check runs.
        if (item.getPaymentMethod().isCashType() && !paymentState.getPaymentWalletData().getUseWalletBalance()) {
            walletWidgetInteractor.setSwitchEnabled(false);
        }
        selectViewHolderIfCombinationWithWalletIsValid(deliveryVH);
        paymentMethodListClickListener.onDeliveryPaymentClicked(item);
    }

    @Override
    public void onEnterAmountClicked(PaymentMethodDeliveryVH deliveryVH, PaymentMethodDeliveryVM item) {
        // Applies the same wallet rule as a delivery tap before forwarding.
        selectViewHolderIfCombinationWithWalletIsValid(deliveryVH);
        paymentMethodListClickListener.onEnterAmountClicked(item);
    }

    @Override
    public void onQrCodeClicked(BasePaymentMethodVH qrVH) {
        setSelectedViewHolder(qrVH);
        paymentMethodListClickListener.onQRCodeClicked();
    }

    @Override
    public void onWebPayClicked(WebPayVH deliveryVH, WebPayVM item) {
        setSelectedViewHolder(deliveryVH);
        // Wallet balance use is cleared in the shared PaymentState before the listener runs, so
        // the listener sees web pay without wallet; afterwards the widget option is disabled and
        // its switch unchecked.
        paymentState.getPaymentWalletData().setUseWalletBalance(false);
        paymentMethodListClickListener.onWebPayClicked(item);
        walletWidgetInteractor.enableWalletOption(false);
        walletWidgetInteractor.setSwitchCheck(false);
    }

    @Override
    public void onBindViewHolder(@NonNull BasePaymentMethodVH holder, int position) {

        // Guards against a position beyond the current list size, which leaves the holder unbound.
        if (paymentMethods.size() > position) {
            switch (getItemViewType(position)) {
                case 0:
                case 4:
                case 6:
                case 10:
                    // Header types cast the row to PaymentMethodHeaderVM, so a row carrying one of
                    // these types must be of that class or the cast throws ClassCastException.
                    PaymentMethodHeaderVM headerVM = (PaymentMethodHeaderVM) paymentMethods.get(position);
                    viewHolderBinder.bindOnlineHeaderCell(holder, headerVM, paymentMethods.get(position));
                    break;
                case 1:
                case 9:
                case 11:
                    // Types 1, 9 and 11 all bind as card cells, though onCreateViewHolder builds
                    // different holders for 9 and 11.
                    PaymentMethodCCVM item = (PaymentMethodCCVM) paymentMethods.get(position);
                    viewHolderBinder.bindCreditCardCell(holder, item, paymentMethods.get(position));
                    checkIfItsSelected(item, holder);
                    break;
                case 5:
                    // CardUtils.getCardPosition places this row among all type 5 rows; both
                    // filtered lists are rebuilt from the full list on every bind.
                    List<BasePaymentMethodListVM> paymentWithEnterAmount = PaymentMethodUtils.filterByPaymentMethodType(paymentMethods, 5);
                    List<BasePaymentMethodListVM> paymentWithQR = PaymentMethodUtils.filterByPaymentMethodType(paymentMethods, 15);
                    PaymentMethodDeliveryVM deliveryVM = (PaymentMethodDeliveryVM) paymentMethods.get(position);
                    CardUtils.CardLocationType deliveryCardLocationType = CardUtils.getCardPosition(paymentWithEnterAmount, deliveryVM);

                    // When a QR row exists it is bound as FIRST of the group, so the delivery rows
                    // shift down: with two delivery rows and a QR row, the first delivery row
                    // becomes INTERMEDIATE, and a lone delivery row becomes LAST instead of
                    // UNIQUE.
                    if (paymentWithQR.size() > 0) {
                        if (deliveryCardLocationType == CardUtils.CardLocationType.FIRST) {
                            deliveryCardLocationType = CardUtils.CardLocationType.INTERMEDIATE;
                        } else if (deliveryCardLocationType == CardUtils.CardLocationType.UNIQUE) {
                            deliveryCardLocationType = CardUtils.CardLocationType.LAST;
                        }
                    }

                    viewHolderBinder.bindDeliveryCell(holder, deliveryVM, paymentMethods.get(position), deliveryCardLocationType);
                    checkIfItsSelected(deliveryVM, holder);
                    break;
                case 7:
                    WebPayVM webPayVM = (WebPayVM) paymentMethods.get(position);
                    viewHolderBinder.bindWebPayCell(holder, webPayVM, paymentMethods.get(position));
                    checkIfItsSelected(webPayVM, holder);
                    break;
                case 13:
                case 14:
                    // These holders get no model; they are bound with two nulls.
                    holder.bindView(null, null);
                    break;
                case 15:
                    List<BasePaymentMethodListVM> deliveryPayments = PaymentMethodUtils.filterByPaymentMethodType(paymentMethods, 5);
                    PaymentMethodQRVM qrVM = (PaymentMethodQRVM) paymentMethods.get(position);
                    // The QR row is FIRST when any type 5 row exists, matching the shift applied
                    // to delivery rows, and UNIQUE otherwise.
                    holder.bindView(qrVM, null, deliveryPayments.size() > 0 ? CardUtils.CardLocationType.FIRST : CardUtils.CardLocationType.UNIQUE);
                    checkIfItsSelected(qrVM, holder);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public BasePaymentMethodVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BasePaymentMethodVH vh;
        // Each view type maps to one creator method; cell types that report clicks receive this
        // adapter as their listener, while headers and message widgets do not. Types without a
        // case in onBindViewHolder, such as 2, 3, 8, 12 and 16, are created but not bound there.
        switch (viewType) {
            case 0:
            case 10:
                vh = viewHolderCreator.createOnlineHeaderCell(parent);
                break;
            case 1:
                vh = viewHolderCreator.createCreditCardCell(parent, this);
                break;
            case 2:
                vh = viewHolderCreator.createAddCCButtonCell(parent, this);
                break;
            case 3:
                vh = viewHolderCreator.createAddCCCell(parent, this);
                break;
            case 4:
                vh = viewHolderCreator.createDeliveryHeaderCell(parent);
                break;
            case 5:
                vh = viewHolderCreator.createDeliveryCell(parent, this);
                break;
            case 6:
                vh = viewHolderCreator.createWebPayHeaderCell(parent);
                break;
            case 7:
                vh = viewHolderCreator.createWebPayCell(parent, this);
                break;
            case 8:
                vh = viewHolderCreator.createHighRiskCell(parent);
                break;
            case 9:
                vh = viewHolderCreator.createDisableCard(parent, this);
                break;
            case 11:
                vh = viewHolderCreator.createWalletBalanceWidget(parent, this);
                break;
            case 12:
                vh = viewHolderCreator.createWalletWarningWidget(parent);
                break;
            case 13:
                vh = viewHolderCreator.createWalletHeaderWidget(parent);
                break;
            case 14:
                vh = viewHolderCreator.createQRExperimentCell(parent, this);
                break;
            case 15:
                vh = viewHolderCreator.createQRCell(parent, this);
                break;
            case 16:
                vh = viewHolderCreator.createDebitPrepaidMessage(parent);
                break;
            default:
                vh = null;
                break;
        }
        return vh;
    }

    @Override
    public void onQrCodeClicked(BasePaymentMethodVH basePaymentMethodVH, PaymentMethodQRVM item) {
        // Selection works as in the item-less overload, but the listener receives the QR row
        // model.
        setSelectedViewHolder(basePaymentMethodVH);
        paymentMethodListClickListener.onQRCodeClicked(item);
    }
}
