/*
 * Renders the checkout screen as a RecyclerView list of typed cells, each shown by its own view
 * holder. Each cell's type id picks the holder that onCreateViewHolder builds. onBindViewHolder
 * switches on the cell type and hands each holder the adapter's shared state: header model,
 * voucher, promo, flags and the checkout and location repositories. loadCheckoutViews and
 * updateConfigurationOptions replace the cells and rebuild the subset of COMMON and BILLING_BFF
 * rows used to number those rows while binding. Flags, promo and voucher setters store the value
 * and rebind every cell, while tip changes go straight to observers gathered as certain holders
 * are created.
 */
package com.renretix.activities.checkout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.R;
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.VoucherData;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.partner_info.PartnerDataBuilder;
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckOutTipsAmountEvent;
import com.renretix.fintech_checkout.summary.presentation.checkout.ui.view.events.CheckoutTipsObserver;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper;
import com.renretix.presenters.checkout.detail.CheckoutDetailsViewHolder;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.presenters.checkout.notes.NotesDialogCallback;
import com.renretix.presenters.checkout.viewholders.BillingBffViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutCommonViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutDonationViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutHeaderViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutInputViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutTipsViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckOutTitleViewHolder;
import com.renretix.presenters.checkout.viewholders.CheckoutPaymentMethodViewHolder;
import com.renretix.presenters.checkout.viewholders.PartnerDetailsViewHolder;
import com.renretix.presenters.checkout.viewholders.PriorityDeliveryViewHolder;
import com.renretix.presenters.checkout.viewholders.SummaryBffPriceBoxV2ViewHolder;
import com.renretix.presenters.checkout.viewholders.SummaryBffPriceBoxViewHolder;
import com.renretix.presenters.checkout.viewholders.TipsGenericViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so each holder is cast to its concrete class in
 * onBindViewHolder according to the cell type.
 */
public class CheckOutAdapter extends RecyclerView.Adapter {

    private LocationDataRepository location;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * Every cell in display order; positions in this list are the adapter positions.
     */
    private List<CheckOutActionableBaseCellViewModel> configurationOptionViewModelList = new ArrayList<>();
    /**
     * Only the COMMON and BILLING_BFF cells of the current list; only its size is read, to detect
     * the last and the single actionable row.
     */
    private List<CheckOutActionableBaseCellViewModel> configurationOptionActionableList = new ArrayList<>();
    private PaymentState paymentState;
    /**
     * Starts as a default CheckoutFlags and stays so until setCheckoutFlags replaces it.
     */
    private CheckoutFlags checkoutFlags = new CheckoutFlags();

    /**
     * Passed to every text input holder at creation.
     */
    private NotesDialogCallback callback;

    /**
     * Stays null until updateDiscounts supplies a campaign, and is handed to the payment method
     * holder on each bind.
     */
    @Nullable
    private BinCampaign promo = null;
    /**
     * Variable for counting actionable rows.
     */
    int actionableRowIndex = -1;
    /**
     * Number of cells in the current list.
     */
    int cellCount = 0;
    /**
     * Variable for check if last Actionable row.
     */
    boolean lastActionableRow = false;

    /**
     * This field and the two listeners below reach only the payment method holder, at creation.
     */
    private CheckOutContextWrapper checkOutContextWrapper;
    private OnEditPaymentMethodListener editPaymentMethodListener;
    private OnAddVoucherListener addVoucherListener;

    /**
     * Null until updateVoucherDiscount runs; shared by the header and payment method holders.
     */
    @Nullable
    private VoucherData voucherData = null;

    private CheckOutLauncherEvents launcherEvents;
    /**
     * Set only by updateConfigurationOptions; the header view type inflates the layout it names.
     */
    private CheckOutHeaderModel checkOutHeaderModel;
    private CheckOutTipsAmountEvent tipsAmountEvent;
    /**
     * Filled as payment method and price box holders are created and never emptied here, so
     * updateTipsInViews reaches every holder of those kinds built so far.
     */
    private ArrayList<CheckoutTipsObserver> checkoutTipsObservers = new ArrayList<>();

    /**
     * Public references to the most recently created header and price box holders, overwritten
     * each time one of those holders is created.
     */
    public CheckOutHeaderViewHolder checkOutHeaderViewHolder;

    public SummaryBffPriceBoxViewHolder summaryBffPriceBoxViewHolder;
    public SummaryBffPriceBoxV2ViewHolder summaryBffPriceBoxV2ViewHolder;

    /**
     * Full constructor, wiring every collaborator needed by the input, payment method, tips and
     * details holders.
     */
    public CheckOutAdapter(NotesDialogCallback callback, CheckoutStateRepository checkoutStateRepository, CheckOutContextWrapper checkOutContextWrapper, OnEditPaymentMethodListener editPaymentMethodListener, OnAddVoucherListener addVoucherListener, PaymentState paymentState, CheckOutLauncherEvents launcherEvents, LocationDataRepository location, CheckOutTipsAmountEvent tipsAmountEvent) {
        this.callback = callback;
        this.checkoutStateRepository = checkoutStateRepository;
        this.checkOutContextWrapper = checkOutContextWrapper;
        this.editPaymentMethodListener = editPaymentMethodListener;
        this.addVoucherListener = addVoucherListener;
        this.paymentState = paymentState;
        this.launcherEvents = launcherEvents;
        this.location = location;
        this.tipsAmountEvent = tipsAmountEvent;
    }

    /**
     * Leaves the callback, context wrapper, listeners, launcher events and tips event null, and
     * those values are passed as null to any holder that receives them.
     */
    public CheckOutAdapter(CheckoutStateRepository checkoutStateRepository, PaymentState paymentState, LocationDataRepository location) {
        this.checkoutStateRepository = checkoutStateRepository;
        this.paymentState = paymentState;
        this.location = location;
    }

    /**
     * Prepares the counters for one actionable bind. Example with three actionable cells: the
     * first call turns -1 into 0, and the bind of the third cell sees index 2 equal to size 3
     * minus 1, so lastActionableRow becomes true. Callers advance the index and clear the flag
     * after binding.
     */
    private void countActionableRow() {
        if (actionableRowIndex == -1) {
            /*
             * To manage first actionable row.
             * */
            actionableRowIndex = 0;
        }
        if (actionableRowIndex == (configurationOptionActionableList.size() - 1)) {
            /*
             * To manage last actionable row.
             * */
            lastActionableRow = true;
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return configurationOptionViewModelList == null ? 0 : configurationOptionViewModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned id is the viewType that onCreateViewHolder switches on, so each cell type
        // id needs a matching case there or it falls to the default common cell.
        return configurationOptionViewModelList.get(position).getCellType().getTypeId();
    }

    /**
     * Replaces the cells and resets the actionable numbering, but keeps the current header model
     * and notifies at once on the calling thread.
     */
    public void loadCheckoutViews(List<CheckOutActionableBaseCellViewModel> checkoutViewsList) {

        this.configurationOptionViewModelList.clear();
        this.configurationOptionViewModelList.addAll(checkoutViewsList);

        configurationOptionActionableList.clear();
        actionableRowIndex = -1;
        lastActionableRow = false;
        cellCount = checkoutViewsList == null ? 0 : checkoutViewsList.size();

        // Collects the actionable subset in display order so its size can be compared with
        // actionableRowIndex while binding.
        for (int x = 0; x < cellCount; x++) {
            if (checkoutViewsList.get(x).getCellType() == CheckOutCellViewModel.CheckOutCellType.COMMON || checkoutViewsList.get(x).getCellType() == CheckOutCellViewModel.CheckOutCellType.BILLING_BFF) {
                configurationOptionActionableList.add(checkoutViewsList.get(x));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only set for COMMON cells, where it tells the holder this is the list's only actionable
        // row.
        boolean isSingle;
        CheckOutActionableBaseCellViewModel cellViewModel = this.configurationOptionViewModelList.get(position);
        switch (cellViewModel.getCellType()) {
            case PRICE_BOX_BFF:
                ((SummaryBffPriceBoxViewHolder) holder).render(cellViewModel);
                break;
            case PRICE_BOX_BFF_V2:
                ((SummaryBffPriceBoxV2ViewHolder) holder).render(cellViewModel);
                break;
            case PRICE_BOX:
                ((CheckOutHeaderViewHolder) holder).bind(checkOutHeaderModel, voucherData, checkoutFlags.isJokerV2Enabled());
                break;
            case COMMON:
                // Counting must come before bind so the holder receives 0 for the first actionable
                // row and the last-row flag for the final one.
                countActionableRow();
                // True only when the list has exactly one COMMON or BILLING_BFF cell; BILLING_BFF
                // cells count toward this total.
                isSingle = configurationOptionActionableList.size() == 1;
                ((CheckOutCommonViewHolder) holder).bind(cellViewModel, actionableRowIndex, lastActionableRow, isSingle);
                // Advancing and clearing after bind means the next actionable bind starts from the
                // following index with the last-row flag off unless countActionableRow sets it
                // again.
                actionableRowIndex++;
                lastActionableRow = false;
                break;
            case TITLE:
            case NOTE_TITLE:
                ((CheckOutTitleViewHolder) holder).bind(cellViewModel);
                break;
            case TEXT_INPUT:
                ((CheckOutInputViewHolder) holder).bind(cellViewModel);
                break;
            case PAYMENT_METHOD:
                ((CheckoutPaymentMethodViewHolder) holder).bind(voucherData, promo, cellViewModel);
                break;
            case DONATION_WIDGET:
                ((CheckOutDonationViewHolder) holder).bind();
                break;
            case TIPS_WIDGET:
                ((CheckOutTipsViewHolder) holder).bind();
                break;
            case TIPS_GENERIC_WIDGET:
                ((TipsGenericViewHolder) holder).bind();
                break;
            // The change-delivery option is passed as enabled only when its flag is on, the
            // payment does not use a QR code, and demand-capacity shipping is off.
            case REVAMP_DETAILS:
                ((CheckoutDetailsViewHolder) holder).bind(launcherEvents, checkoutFlags.isCheckoutChangeDeliveryTypeEnabled() && !paymentState.getUseQrCode() && !checkoutFlags.isDemandCapacityShippingEnabled());
                break;
            // Partner data is rebuilt on each bind from the selected shop's name, logo, delivery
            // time range and minimum amount, the location currency and the cart's pickup value.
            case PARTNER_DETAILS:
                ((PartnerDetailsViewHolder) holder).bind(PartnerDataBuilder.INSTANCE.build(
                        checkoutStateRepository.getSelectedShop().getName(),
                        checkoutStateRepository.getSelectedShop().getLogo(),
                        checkoutStateRepository.getSelectedShop().getDeliveryTimeMinMinutes(),
                        checkoutStateRepository.getSelectedShop().getDeliveryTimeMaxMinutes(),
                        checkoutStateRepository.getSelectedShop().getMinDeliveryAmount(),
                        location.getCurrency(),
                        checkoutStateRepository.getCartResult().getPickUp())
                );
                break;
            // Combines priority delivery data from the flags with the shop's maximum delivery time
            // and live tracking setting.
            case PRIORITY_DELIVERY:
                ((PriorityDeliveryViewHolder) holder).bind(checkoutFlags.getPriorityDeliveryData(),
                        checkoutStateRepository.getSelectedShop().getDeliveryTimeMaxMinutes(),
                        checkoutStateRepository.getSelectedShop().isUseLiveOrderTracking());
                break;
            // Shares the same counter as COMMON rows, so billing rows move the numbering along
            // even though this holder is not given the index.
            case BILLING_BFF:
                countActionableRow();
                ((BillingBffViewHolder) holder).render(cellViewModel);
                actionableRowIndex++;
                lastActionableRow = false;
                break;
            // Cell types without a case are left unbound.
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Switches on the numeric ids from getTypeId; ids 0 and 3 both inflate the title layout,
        // and unknown ids fall back to a common cell.
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.checkout_cell_title, parent, false);
                return (new CheckOutTitleViewHolder(view));
            case 1:
                view = inflater.inflate(R.layout.checkout_cell, parent, false);
                return (new CheckOutCommonViewHolder(view));
            case -1:
                // Uses data binding with the layout chosen by the header model, and keeps the
                // holder in the public field.
                ViewDataBinding checkoutHeaderView = DataBindingUtil.inflate(inflater, checkOutHeaderModel.getLayoutResource(), parent, false);
                checkOutHeaderViewHolder = new CheckOutHeaderViewHolder(checkoutHeaderView);
                return checkOutHeaderViewHolder;
            case 2:
                view = inflater.inflate(R.layout.checkout_cell_input, parent, false);
                return new CheckOutInputViewHolder(view, callback);
            case 3:
                view = inflater.inflate(R.layout.checkout_cell_title, parent, false);
                return (new CheckOutTitleViewHolder(view));
            case 5:
                view = inflater.inflate(R.layout.checkout_payment_method_cell, parent, false);
                CheckoutPaymentMethodViewHolder newHolder = new CheckoutPaymentMethodViewHolder(view, paymentState, checkOutContextWrapper, checkoutStateRepository, editPaymentMethodListener, addVoucherListener, location);
                // Registers the holder's tip observer so later updateTipsInViews calls reach it
                // without a rebind.
                checkoutTipsObservers.add(newHolder.getCheckOutTipObserver());
                return newHolder;
            case 6:
                view = inflater.inflate(R.layout.checkout_donation_cell, parent, false);
                return new CheckOutDonationViewHolder(view);
            case 7:
                view = inflater.inflate(R.layout.checkout_tips_cell, parent, false);
                return new CheckOutTipsViewHolder(view, tipsAmountEvent);
            case 8:
                view = inflater.inflate(R.layout.checkout_details_revamp_cell, parent, false);
                return new CheckoutDetailsViewHolder(view);
            case 9:
                view = inflater.inflate(R.layout.generic_tips_cel, parent, false);
                return new TipsGenericViewHolder(view, tipsAmountEvent);
            case 10:
                // The price box holders build their own views and, like the payment method holder,
                // register tip observers.
                summaryBffPriceBoxViewHolder = SummaryBffPriceBoxViewHolder.Companion.from(parent);
                checkoutTipsObservers.add(summaryBffPriceBoxViewHolder.getCheckOutTipObserver());
                return summaryBffPriceBoxViewHolder;
            case 11:
                view = inflater.inflate(R.layout.checkout_partner_details_cell, parent, false);
                return new PartnerDetailsViewHolder(view);
            case 12:
                summaryBffPriceBoxV2ViewHolder = SummaryBffPriceBoxV2ViewHolder.Companion.from(parent);
                checkoutTipsObservers.add(summaryBffPriceBoxV2ViewHolder.getCheckOutTipObserver());
                return summaryBffPriceBoxV2ViewHolder;
            case 13:
                view = inflater.inflate(R.layout.checkout_priority_delivery_cell, parent, false);
                return new PriorityDeliveryViewHolder(view);
            case 14:
                // The billing holder inflates its own view from the parent.
                return BillingBffViewHolder.Companion.from(parent);
            default:
                view = inflater.inflate(R.layout.checkout_cell, parent, false);
                return (new CheckOutCommonViewHolder(view));
        }

    }

    /**
     * Replacing the flags rebinds every cell, since several binds read them.
     */
    public void setCheckoutFlags(CheckoutFlags checkoutFlagsData) {
        this.checkoutFlags = checkoutFlagsData;
        notifyDataSetChanged();
    }

    /**
     * Does the same reset as loadCheckoutViews, also storing the header model needed to create the
     * header view.
     */
    public void updateConfigurationOptions(CheckOutHeaderModel headerViewModel, List<CheckOutActionableBaseCellViewModel> cellViewModels) {
        this.configurationOptionViewModelList.clear();
        this.configurationOptionViewModelList.addAll(cellViewModels);
        this.checkOutHeaderModel = headerViewModel;
        configurationOptionActionableList.clear();
        actionableRowIndex = -1;
        lastActionableRow = false;
        cellCount = cellViewModels == null ? 0 : cellViewModels.size();
        for (int x = 0; x < cellCount; x++) {
            if (cellViewModels.get(x).getCellType() == CheckOutCellViewModel.CheckOutCellType.COMMON || cellViewModels.get(x).getCellType() == CheckOutCellViewModel.CheckOutCellType.BILLING_BFF) {
                configurationOptionActionableList.add(cellViewModels.get(x));
            }
        }
        // The notification is posted to the main looper, so the rebind runs on a later main-thread
        // pass rather than within this call.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(this::notifyDataSetChanged);
    }

    /**
     * Stores the campaign, which may be null, and rebinds all cells so the payment method holder
     * sees it.
     */
    public void updateDiscounts(@Nullable BinCampaign promo) {
        this.promo = promo;
        notifyDataSetChanged();
    }

    /**
     * Pushes the tip straight to each registered observer without rebinding any cell, so holders
     * that do not register an observer keep their current display.
     */
    public void updateTipsInViews(Double tipValue) {
        for (CheckoutTipsObserver checkOutTipsObserver : checkoutTipsObservers) {
            checkOutTipsObserver.onTipChanged(tipValue);
        }
    }

    /**
     * Stores the voucher for the header and payment method holders and rebinds every cell.
     */
    public void updateVoucherDiscount(VoucherData voucherDiscount) {
        this.voucherData = voucherDiscount;
        notifyDataSetChanged();
    }

}
