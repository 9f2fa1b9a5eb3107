package com.renretix.presenters.checkout.cellbuilder;

import com.renretix.activities.checkout.CheckOutActionableBaseCellViewModel;
import com.renretix.activities.checkout.CheckoutFlags;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

import java.util.List;

/**
 * Builds the cells of the checkout screen for the order's flow (the courier flow has its own list),
 * each telling the given listener when it is tapped.
 */
public interface CheckOutTablePresentationMaker {
    List<CheckOutActionableBaseCellViewModel> getActionableCellModelList(CheckOutLauncherEvents checkoutListener, CheckoutFlags checkoutFlags,
                                                                         String flow, SummaryBffInitialValues summaryBffInitialValues);
}
