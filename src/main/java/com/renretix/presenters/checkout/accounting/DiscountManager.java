package com.renretix.presenters.checkout.accounting;

import com.renretix.models.models.discounts.DiscountModel;

import java.util.List;

/**
 * Builds the discount rows shown in the order totals.
 */
public interface DiscountManager {
    /**
     * This method will provide a list of available discounts for an order
     *
     * @return a list of the discount available to be displayed within the order totals
     */
    List<DiscountModel> getDiscountModel();
}
