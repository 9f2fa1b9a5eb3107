package com.renretix.shoplist.ui.presenter.datamodel;

/**
 * Request data model for groups.
 */
public class GroupsRequestDataModel {

    /**
     * The point as latitude and longitude separated by a comma.
     */
    public String point;

    /**
     * The country area code.
     */
    public Long country;

    /**
     * The group link.
     */
    public String link;

    /**
     * The payment method ids of the selected filter.
     */
    public String includePaymentMethods;

}
