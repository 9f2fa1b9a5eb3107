/*
 * Builds the ordered list of checkout cell view models, choosing a courier layout or the default
 * layout from the flow string. getActionableCellModelList stores the caller's flags and picks a
 * builder. Each builder clears one shared list field, then runs add steps in a fixed order. Each
 * step asks CheckOutAvailableUserConfigurations for a model and appends it when its condition
 * holds. Conditions come from the checkout and location repositories, the passed flags, the
 * summary values, and donation, tip and billing helpers looked up once at construction. The
 * returned list is the field itself, so the next call clears and refills a list a caller may still
 * hold.
 */
package com.renretix.presenters.checkout.cellbuilder;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.activities.checkout.CheckoutFlags;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.PriceBoxComponent;
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.IdentityCardBehaviour;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.presenters.checkout.CheckOutCellViewModel;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;
import com.renretix.presenters.checkout.billing.SummaryBffBillingViewModel;
import com.renretix.presenters.checkout.billing.usecase.ShowBillingInfoUseCase;
import com.renretix.presenters.checkout.recentlyordered.PriorityDeliveryViewModel;

import java.util.ArrayList;
import java.util.List;

public class CheckOutTablePresentationMakerImp implements CheckOutTablePresentationMaker {
    /**
     * Shared output list: every builder clears and refills it and returns this same instance
     * rather than a copy.
     */
    private List<CheckOutActionableBaseCellViewModel> checkoutCellsList = new ArrayList<CheckOutActionableBaseCellViewModel>();
    private CheckOutAvailableUserConfigurations availableUserConfigurations;
    private CheckoutStateRepository checkoutStateRepository;
    private LocationDataRepository locationDataRepository;
    /**
     * Read only by addPartnerDetailsCell; getActionableCellModelList overwrites this default
     * before any builder runs.
     */
    private CheckoutFlags checkoutFlags = new CheckoutFlags();

    /**
     * These helpers are resolved from the dependency container when the instance is constructed,
     * not on each build.
     */
    private DonationCheckoutManager donationCheckoutManager = PeyaKoinJavaComponent.get(DonationCheckoutManager.class);
    private TipCheckoutHelper tipCheckoutHelper = PeyaKoinJavaComponent.get(TipCheckoutHelper.class);
    private ShowBillingInfoUseCase showBillingInfoUseCase = PeyaKoinJavaComponent.get(ShowBillingInfoUseCase.class);

    public CheckOutTablePresentationMakerImp(CheckoutStateRepository checkoutStateRepository, CheckOutAvailableUserConfigurations availableUserConfigurations,
                                             LocationDataRepository locationDataRepository) {
        this.availableUserConfigurations = availableUserConfigurations;
        this.checkoutStateRepository = checkoutStateRepository;
        this.locationDataRepository = locationDataRepository;
    }

    private void addCheckoutDetailsCell() {
        CheckOutActionableBaseCellViewModel checkoutDetailsCellModel = availableUserConfigurations.setUpCheckoutDetailsConfigurations();
        checkoutCellsList.add(checkoutDetailsCellModel);
    }

    private void addPaymentMethodCell() {
        CheckOutActionableBaseCellViewModel largePaymentMethodCellModel = availableUserConfigurations.setUpLargePaymentMethodIntoConfigurationOptions();
        checkoutCellsList.add(largePaymentMethodCellModel);

    }

    private void addTipsCell() {
        // Both tip models are built on every call, though at most one of them is appended.
        CheckOutActionableBaseCellViewModel tipCellModel = availableUserConfigurations.setUpTipsConfigurationOption(CheckOutCellViewModel.CheckOutCellType.TIPS_WIDGET);
        CheckOutActionableBaseCellViewModel tipCellGenericModel = availableUserConfigurations.setUpTipsGenericConfigurationOption(CheckOutCellViewModel.CheckOutCellType.TIPS_GENERIC_WIDGET);
        // The helper returns a Boolean and is called twice, once for the null check and once for
        // the choice. Null adds no tips cell, true adds the generic widget and false adds the
        // standard tips widget.
        if (showTipsGenericView() != null) {
            if (showTipsGenericView()) {
                checkoutCellsList.add(tipCellGenericModel);
            } else {
                checkoutCellsList.add(tipCellModel);
            }
        }
    }

    private void addDonationCell() {
        if (showDonations()) {
            CheckOutActionableBaseCellViewModel donationCellModel = availableUserConfigurations.setUpDonationConfigurationOption(CheckOutCellViewModel.CheckOutCellType.DONATION_WIDGET);
            checkoutCellsList.add(donationCellModel);
        }
    }

    private void addPriorityDeliveryCell() {
        PriorityDeliveryViewModel priorityDeliveryCellModel = availableUserConfigurations.setUpPriorityDeliveryViewModel();
        checkoutCellsList.add(priorityDeliveryCellModel);
    }

    private void addPartnerDetailsCell() {
        if (checkoutFlags.isPartnerDetailsInModuleEnabled()) {
            CheckOutActionableBaseCellViewModel deliveryPartnerDetailsCellModel = availableUserConfigurations.setUpPartnerDetailsCell();
            checkoutCellsList.add(deliveryPartnerDetailsCellModel);
        }
    }

    /**
     * Adds a title cell and then the billing cell only when the use case says billing should show,
     * given whether billing is mandatory. It then tells the listener, by passing false, that the
     * non-BFF billing cell is in use.
     */
    private void addBillingCell(CheckOutLauncherEvents launcherEvents, CheckoutFlags checkoutFlags) {
        final boolean shouldShowBilling = showBillingInfoUseCase.invoke(checkoutFlags.isBillingMandatoryEnabled());
        if (shouldShowBilling) {
            CheckOutActionableBaseCellViewModel taxDataTitleCellModel = availableUserConfigurations.setUpTaxDataTitleIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType.TITLE);
            checkoutCellsList.add(taxDataTitleCellModel);

            CheckOutActionableBaseCellViewModel billingCellModel = availableUserConfigurations.setUpBillingIntoConfigurationOptions(launcherEvents,
                    CheckOutCellViewModel.CheckOutCellType.COMMON, shouldShowBilling);
            checkoutCellsList.add(billingCellModel);
            launcherEvents.onBillingBff(false);
        }
    }

    /**
     * Courier variant: it uses the same billing title and cell rule as addBillingCell but does not
     * notify the listener. The identity document cell is then checked on its own, so it can appear
     * even when billing does not.
     */
    private void addBillingCellForCourier(CheckOutLauncherEvents launcherEvents, CheckoutFlags checkoutFlags) {
        final boolean shouldShowBilling = showBillingInfoUseCase.invoke(checkoutFlags.isBillingMandatoryEnabled());
        if (shouldShowBilling) {
            CheckOutActionableBaseCellViewModel taxDataTitleCellModel = availableUserConfigurations.setUpTaxDataTitleIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType.TITLE);
            checkoutCellsList.add(taxDataTitleCellModel);

            CheckOutActionableBaseCellViewModel billingCellModel = availableUserConfigurations.setUpBillingIntoConfigurationOptions(launcherEvents,
                    CheckOutCellViewModel.CheckOutCellType.COMMON, shouldShowBilling);
            checkoutCellsList.add(billingCellModel);
        }

        if (shouldShowIdCardCell()) {
            CheckOutActionableBaseCellViewModel documentCellModel = availableUserConfigurations.setUpDocumentIntoConfigurationOptions(launcherEvents,
                    CheckOutCellViewModel.CheckOutCellType.COMMON);
            checkoutCellsList.add(documentCellModel);
        }
    }

    private void addCustomerNotesCell() {
        checkoutCellsList.addAll(getCustomerNotes());
    }

    /**
     * Chooses one price box model. The V2 component wins when present. Otherwise the plain
     * configuration is used when the legacy component is also null, and the legacy BFF setup with
     * currency and total observer is used when only the legacy component exists. One model is
     * appended in every case.
     */
    private void addPriceBoxCell(SummaryBffInitialValues summaryBffInitialValues) {
        PriceBoxComponent priceBoxComponent = summaryBffInitialValues.getPriceBoxComponent();
        PriceBox priceBoxV2Component = summaryBffInitialValues.getPriceBoxV2Component();
        CheckOutActionableBaseCellViewModel priceBoxCellModel = priceBoxV2Component != null ?
                availableUserConfigurations.setUpBffPriceBoxV2ConfigurationOption(priceBoxV2Component, locationDataRepository.getCurrency(),
                        summaryBffInitialValues.getTotalAmountObserver(), summaryBffInitialValues.getUserTips()) :
                priceBoxComponent == null ?
                        availableUserConfigurations.setUpPriceBoxConfigurationOption() :
                        availableUserConfigurations.setUpBffPriceBoxConfigurationOption(priceBoxComponent, locationDataRepository.getCurrency(),
                                summaryBffInitialValues.getTotalAmountObserver());
        checkoutCellsList.add(priceBoxCellModel);
    }

    /**
     * True only when the BFF billing flag is on and the summary carries a billing component.
     * getCheckoutViewList passes the negation to the older billing path, so at most one of the two
     * billing paths adds cells.
     */
    private boolean shouldAddBffBillingCell(boolean isBffBillingEnabled, SummaryBffInitialValues summaryBffInitialValues) {
        return isBffBillingEnabled && summaryBffInitialValues.getBillingComponent() != null;
    }

    private void addBffBillingCell(CheckOutLauncherEvents launcherEvents, CheckoutFlags checkoutFlags, SummaryBffInitialValues summaryBffInitialValues) {
        final boolean isBffBillingEnabled = checkoutFlags.isCheckoutBillingBffEnabled();
        boolean shouldAdd = shouldAddBffBillingCell(isBffBillingEnabled, summaryBffInitialValues);
        if (shouldAdd) {
            SummaryBffBillingViewModel billingCellModel = availableUserConfigurations.setUpBFFBillingIntoConfigurationOptions(launcherEvents,
                    CheckOutCellViewModel.CheckOutCellType.BILLING_BFF, true, summaryBffInitialValues.getBillingComponent());
            if (summaryBffInitialValues.getBillingComponent() != null) {
                checkoutCellsList.add(billingCellModel);
                // Tells the listener that the BFF billing cell is the one in use.
                launcherEvents.onBillingBff(true);
            }
        }
    }

    private List<CheckOutActionableBaseCellViewModel> getCustomerNotes() {
        List<CheckOutActionableBaseCellViewModel> customerNotesCells = new ArrayList<CheckOutActionableBaseCellViewModel>();
        // When notes are not hidden, returns a title cell followed by a text input cell; otherwise
        // returns an empty list, so nothing is appended.
        if (!checkoutStateRepository.shouldHideCustomerNotes()) {
            CheckOutActionableBaseCellViewModel titleInputCellModel = availableUserConfigurations.setUpNotesTitleIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType.NOTE_TITLE);
            customerNotesCells.add(titleInputCellModel);
            CheckOutActionableBaseCellViewModel textInputCellModel = availableUserConfigurations.setUpTextInputIntoConfigurationOptions(CheckOutCellViewModel.CheckOutCellType.TEXT_INPUT);
            customerNotesCells.add(textInputCellModel);
        }
        return customerNotesCells;
    }

    private void validateAndAddBillingCell(CheckOutLauncherEvents checkoutListener, CheckoutFlags checkoutFlags, Boolean shouldAddBffBillingCell){
        if (shouldAddBffBillingCell) {
            addBillingCell(checkoutListener, checkoutFlags);
        }
    }

    private List<CheckOutActionableBaseCellViewModel> getCheckoutViewList(CheckOutLauncherEvents checkoutListener,
                                                                          CheckoutFlags checkoutFlags, SummaryBffInitialValues summaryBffInitialValues) {
        // Clearing first keeps cells from a previous build out of this one.
        checkoutCellsList.clear();
        // Cells are appended in call order. For example, with the BFF billing flag on and a
        // billing component present, no billing cells come before tips, and the BFF billing cell
        // comes last, after the price box.
        addPartnerDetailsCell();
        addCheckoutDetailsCell();
        addPriorityDeliveryCell();
        addPaymentMethodCell();
        addDonationCell();
        // Passes true, and so adds the older billing cells, when the BFF flag is off or the
        // summary has no billing component.
        validateAndAddBillingCell(checkoutListener, checkoutFlags, !shouldAddBffBillingCell(checkoutFlags.isCheckoutBillingBffEnabled(),summaryBffInitialValues));
        addTipsCell();
        addPriceBoxCell(summaryBffInitialValues);
        addBffBillingCell(checkoutListener, checkoutFlags, summaryBffInitialValues);
        return checkoutCellsList;
    }

    private List<CheckOutActionableBaseCellViewModel> getCourierCheckoutViewList(CheckOutLauncherEvents checkoutListener, CheckoutFlags checkoutFlags,
                                                                                 SummaryBffInitialValues summaryBffInitialValues) {
        checkoutCellsList.clear();
        addPaymentMethodCell();
        addBillingCellForCourier(checkoutListener, checkoutFlags);
        addTipsCell();
        addPriceBoxCell(summaryBffInitialValues);
        return checkoutCellsList;
    }

    /**
     * Compares the country's and the shop's identity card behaviours by getValue and returns the
     * higher one; on equal values the shop's is returned.
     */
    private IdentityCardBehaviour getHighestIdentityCardBehaviour() {
        IdentityCardBehaviour selectedCountryIdentityCardBehaviourEnum = locationDataRepository.getSelectedCountry().getIdentityCardBehaviourEnum();
        IdentityCardBehaviour selectedShopIdentityCardBehaviourEnum = checkoutStateRepository.getSelectedShop().getIdentityCardBehaviourEnum();
        return (selectedCountryIdentityCardBehaviourEnum.getValue() > selectedShopIdentityCardBehaviourEnum.getValue()) ? selectedCountryIdentityCardBehaviourEnum : selectedShopIdentityCardBehaviourEnum;
    }

    private boolean shouldShowIdCardCell() {
        locationDataRepository.getSelectedCountry().setIdentityCardBehaviourString(locationDataRepository.getSelectedCountry().getIdentityCardBehaviourString());
        // Shows the document cell when the higher behaviour is anything but NO, or when the shop
        // marks the identity card as mandatory even though both behaviours are NO.
        return (getHighestIdentityCardBehaviour() != IdentityCardBehaviour.NO || checkoutStateRepository.getSelectedShop().isMandatoryIdentityCard());
    }

    private boolean showDonations() {
        return donationCheckoutManager.canDonate();
    }

    private Boolean showTipsGenericView(){
        return tipCheckoutHelper.isGenericWidgetEnabled();
    }

    @Override
    public List<CheckOutActionableBaseCellViewModel> getActionableCellModelList(CheckOutLauncherEvents checkoutListener, CheckoutFlags checkoutFlags,
                                                                                String flow, SummaryBffInitialValues summaryBffInitialValues) {
        // Stored before building so that addPartnerDetailsCell reads the caller's flags rather
        // than the default or an earlier instance.
        this.checkoutFlags = checkoutFlags;
        // flow must be non-null because equals is called on it. Any other value, including a
        // different letter case, takes the default layout.
        if (flow.equals("courier_flow")) {
            return getCourierCheckoutViewList(checkoutListener, checkoutFlags, summaryBffInitialValues);
        } else {
            return getCheckoutViewList(checkoutListener, checkoutFlags, summaryBffInitialValues);
        }
    }
}
