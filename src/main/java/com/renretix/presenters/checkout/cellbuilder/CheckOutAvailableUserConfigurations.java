/*
 * Holds one instance of each checkout cell view model and hands them out configured for a given
 * cell type. Most instances arrive through the constructor; donations, tips and generic tips are
 * resolved lazily through the injection component. Each setUp method mutates that single shared
 * instance and returns it, so repeated calls reconfigure the same cell rather than create a new
 * one, and the most recent call's settings are what every holder of the reference sees. The
 * billing setups wrap the caller's CheckOutLauncherEvents in a tap listener gated by the enable
 * flag. The price box setups push component data, currency and a total-amount observer. Several
 * setUp methods return their held instance untouched.
 */
package com.renretix.presenters.checkout.cellbuilder;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.billing.BillingInfo;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox;
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;
import com.renretix.presenters.checkout.CheckoutTapPropertyListener;
import com.renretix.presenters.checkout.billing.CheckOutBillingViewModel;
import com.renretix.presenters.checkout.billing.SummaryBffBillingViewModel;
import com.renretix.presenters.checkout.detail.CheckoutDetailsViewManager;
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel;
import com.renretix.presenters.checkout.donations.CheckOutDonationsUIModel;
import com.renretix.presenters.checkout.header.CheckoutPriceBoxViewManager;
import com.renretix.presenters.checkout.notes.CheckOutNotesViewModel;
import com.renretix.presenters.checkout.partner.PartnerDetailsViewModel;
import com.renretix.presenters.checkout.paymentmethod.CheckOutLargePaymentMethodViewModel;
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxV2ViewModel;
import com.renretix.presenters.checkout.pricebox.SummaryBffPriceBoxViewModel;
import com.renretix.presenters.checkout.recentlyordered.PriorityDeliveryViewModel;
import com.renretix.presenters.checkout.tips.CheckOutTipsUIModel;
import com.renretix.presenters.checkout.tips.GenericTipsUIModel;
import com.renretix.presenters.checkout.title.CheckOutNotesTitleViewModel;
import com.renretix.presenters.checkout.title.CheckoutTaxDataViewManager;

import kotlin.Lazy;

public class CheckOutAvailableUserConfigurations {

    private CheckoutPriceBoxViewManager checkoutPriceBoxViewManager;
    private CheckOutNotesViewModel notesViewModel;
    private CheckOutDocumentViewModel checkOutDocumentViewModel;
    private CheckOutNotesTitleViewModel checkOutNotesTitleViewModel;
    private CheckOutBillingViewModel checkOutBillingViewModel;
    private SummaryBffBillingViewModel summaryBffBillingViewModel;
    private CheckOutLargePaymentMethodViewModel largePaymentMethodViewModel;
    private CheckoutDetailsViewManager checkoutDetailsViewManager;
    private CheckoutTaxDataViewManager checkOutTaxDataTitleViewModel;
    private SummaryBffPriceBoxViewModel summaryBffPriceBoxViewModel;
    private SummaryBffPriceBoxV2ViewModel summaryBffPriceBoxV2ViewModel;
    private PriorityDeliveryViewModel priorityDeliveryViewModel;
    /**
     * kotlin.Lazy resolves the instance on the first getValue call and returns that same object
     * afterwards. Because of this, the setUp methods below set the cell type on the very object
     * they return.
     */
    private Lazy<CheckOutDonationsUIModel> checkOutDonationUIModel = PeyaKoinJavaComponent.inject(CheckOutDonationsUIModel.class);
    private Lazy<CheckOutTipsUIModel> checkOutTipsUIModel = PeyaKoinJavaComponent.inject(CheckOutTipsUIModel.class);
    private Lazy<GenericTipsUIModel> genericTipsUIModel = PeyaKoinJavaComponent.inject(GenericTipsUIModel.class);

    private PartnerDetailsViewModel partnerDetailsViewModel;

    public CheckOutAvailableUserConfigurations(CheckoutPriceBoxViewManager checkoutPriceBoxViewManager, CheckOutNotesViewModel notesViewModel,
                                               CheckOutDocumentViewModel checkOutDocumentViewModel, CheckOutNotesTitleViewModel checkOutNotesTitleViewModel,
                                               CheckOutBillingViewModel checkOutBillingViewModel, SummaryBffBillingViewModel summaryBffBillingViewModel,
                                               CheckOutLargePaymentMethodViewModel largePaymentMethodViewModel, CheckoutDetailsViewManager checkoutDetailsViewManager,
                                               CheckoutTaxDataViewManager checkOutTaxDataTitleViewModel, SummaryBffPriceBoxViewModel summaryBffPriceBoxViewModel,
                                               SummaryBffPriceBoxV2ViewModel summaryBffPriceBoxV2ViewModel, PriorityDeliveryViewModel priorityDeliveryViewModel,
                                               PartnerDetailsViewModel partnerDetailsViewModel) {
        this.checkoutPriceBoxViewManager = checkoutPriceBoxViewManager;
        this.notesViewModel = notesViewModel;
        this.checkOutDocumentViewModel = checkOutDocumentViewModel;
        this.checkOutNotesTitleViewModel = checkOutNotesTitleViewModel;
        this.checkOutBillingViewModel = checkOutBillingViewModel;
        this.summaryBffBillingViewModel = summaryBffBillingViewModel;
        this.largePaymentMethodViewModel = largePaymentMethodViewModel;
        this.checkoutDetailsViewManager = checkoutDetailsViewManager;
        this.checkOutTaxDataTitleViewModel = checkOutTaxDataTitleViewModel;
        this.summaryBffPriceBoxViewModel = summaryBffPriceBoxViewModel;
        this.summaryBffPriceBoxV2ViewModel = summaryBffPriceBoxV2ViewModel;
        this.priorityDeliveryViewModel = priorityDeliveryViewModel;
        this.partnerDetailsViewModel = partnerDetailsViewModel;
    }

    /**
     * The listener captures the enable argument passed here. A later setEnable call on the view
     * model does not change whether a tap reaches events; only calling this method again does.
     * Taps report onBillingTap(true), which separates this path from the plain billing cell's
     * false.
     */
    public SummaryBffBillingViewModel setUpBFFBillingIntoConfigurationOptions(final CheckOutLauncherEvents events, final CheckOutCellViewModel.CheckOutCellType type, final boolean enable, BillingInfo billingInfo) {
        // Replaces any listener from an earlier call, so only the latest events object receives
        // taps.
        summaryBffBillingViewModel.setOnTapListener(() -> {
            if (enable) {
                events.onBillingTap(true);
            }
        });

        summaryBffBillingViewModel.setEnable(enable);
        summaryBffBillingViewModel.setCellType(type);
        summaryBffBillingViewModel.setBillingInfo(billingInfo);
        return summaryBffBillingViewModel;
    }

    /**
     * Always marks the price box visible. It returns the shared instance typed as the cell
     * interface, so the caller loses the price-box-specific setters.
     */
    public CheckOutActionableBaseCellViewModel setUpBffPriceBoxConfigurationOption(PriceBoxComponent priceBoxComponent, String currencySymbol, PriceBoxTotalAmountObserver priceBoxTotalAmountObserver) {
        summaryBffPriceBoxViewModel.setPriceBoxComponent(priceBoxComponent);
        summaryBffPriceBoxViewModel.setVisible(true);
        summaryBffPriceBoxViewModel.setCurrencySymbol(currencySymbol);
        summaryBffPriceBoxViewModel.setPriceBoxTotalAmountObserver(priceBoxTotalAmountObserver);
        return summaryBffPriceBoxViewModel;
    }

    public CheckOutActionableBaseCellViewModel setUpBffPriceBoxV2ConfigurationOption(PriceBox priceBox, String currencySymbol, PriceBoxTotalAmountObserver priceBoxTotalAmountObserver, Double tips) {
        summaryBffPriceBoxV2ViewModel.setPriceBox(priceBox);
        summaryBffPriceBoxV2ViewModel.setVisible(true);
        summaryBffPriceBoxV2ViewModel.setCurrencySymbol(currencySymbol);
        summaryBffPriceBoxV2ViewModel.setPriceBoxTotalAmountObserver(priceBoxTotalAmountObserver);
        // A null tips value leaves whatever tips an earlier call set on the shared instance,
        // rather than clearing them.
        if (tips != null) summaryBffPriceBoxV2ViewModel.setTips(tips);
        return summaryBffPriceBoxV2ViewModel;
    }

    /**
     * Same gating as the BFF billing setup: a disabled cell ignores taps. Taps report
     * onBillingTap(false) to mark the non-BFF billing cell.
     */
    public CheckOutActionableBaseCellViewModel setUpBillingIntoConfigurationOptions(final CheckOutLauncherEvents events, final CheckOutCellViewModel.CheckOutCellType type, final boolean enable) {
        checkOutBillingViewModel.setOnTapListener(() -> {
            if (enable) {
                events.onBillingTap(false);
            }
        });

        checkOutBillingViewModel.setEnable(enable);
        checkOutBillingViewModel.setCellType(type);
        return checkOutBillingViewModel;
    }

    /**
     * Returned exactly as constructed. No cell type, enable flag or listener is applied here, so
     * any configuration must already be on the instance.
     */
    public CheckOutActionableBaseCellViewModel setUpCheckoutDetailsConfigurations() {
        return checkoutDetailsViewManager;
    }

    /**
     * The document cell is always enabled, and its taps go to onDocumentTap with no enable check.
     */
    public CheckOutActionableBaseCellViewModel setUpDocumentIntoConfigurationOptions(final CheckOutLauncherEvents events, CheckOutCellViewModel.CheckOutCellType type) {
        checkOutDocumentViewModel.setOnTapListener(new CheckoutTapPropertyListener() {
            @Override
            public void onPropertyTap() {
                events.onDocumentTap();
            }
        });

        checkOutDocumentViewModel.setCellType(type);
        checkOutDocumentViewModel.setEnable(true);
        return checkOutDocumentViewModel;
    }

    /**
     * Only the cell type is set. Enable state and listeners are left as the injected instance
     * already has them.
     */
    public CheckOutActionableBaseCellViewModel setUpDonationConfigurationOption(CheckOutCellViewModel.CheckOutCellType type) {
        checkOutDonationUIModel.getValue().setCellType(type);
        return checkOutDonationUIModel.getValue();
    }

    /**
     * Returned without configuration, like the details, partner and price box managers below.
     */
    public CheckOutActionableBaseCellViewModel setUpLargePaymentMethodIntoConfigurationOptions() {
        return largePaymentMethodViewModel;
    }

    /**
     * Forces the notes title cell to enabled on every call; there is no parameter to disable it.
     */
    public CheckOutActionableBaseCellViewModel setUpNotesTitleIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType type) {
        checkOutNotesTitleViewModel.setCellType(type);
        checkOutNotesTitleViewModel.setEnable(true);
        return checkOutNotesTitleViewModel;
    }

    public CheckOutActionableBaseCellViewModel setUpPartnerDetailsCell() {
        return partnerDetailsViewModel;
    }

    public CheckOutActionableBaseCellViewModel setUpPriceBoxConfigurationOption() {
        return checkoutPriceBoxViewManager;
    }

    /**
     * Unlike the other setUp methods, this one returns the concrete view model type, so callers
     * can use its own members directly.
     */
    public PriorityDeliveryViewModel setUpPriorityDeliveryViewModel() {
        return priorityDeliveryViewModel;
    }

    /**
     * Sets the type and forces the tax data title to enabled, mirroring the notes title setup.
     */
    public CheckOutActionableBaseCellViewModel setUpTaxDataTitleIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType type) {
        checkOutTaxDataTitleViewModel.setCellType(type);
        checkOutTaxDataTitleViewModel.setEnable(true);
        return checkOutTaxDataTitleViewModel;
    }

    /**
     * The free-text input cell is served by the notes view model, which is always enabled here.
     */
    public CheckOutActionableBaseCellViewModel setUpTextInputIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType type) {
        notesViewModel.setCellType(type);
        notesViewModel.setEnable(true);

        return notesViewModel;
    }

    /**
     * Configures the tips model resolved from its lazy holder; generic tips below use a separate
     * injected model.
     */
    public CheckOutActionableBaseCellViewModel setUpTipsConfigurationOption(CheckOutCellViewModel.CheckOutCellType type) {
        checkOutTipsUIModel.getValue().setCellType(type);
        return checkOutTipsUIModel.getValue();
    }

    /**
     * Only the cell type is applied, on the lazily resolved generic tips instance that is also
     * returned.
     */
    public CheckOutActionableBaseCellViewModel setUpTipsGenericConfigurationOption(CheckOutCellViewModel.CheckOutCellType type) {
        genericTipsUIModel.getValue().setCellType(type);
        return genericTipsUIModel.getValue();
    }
}
