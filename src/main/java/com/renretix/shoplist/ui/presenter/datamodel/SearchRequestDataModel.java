package com.renretix.shoplist.ui.presenter.datamodel;

/**
 * Request data model for search.
 */
public class SearchRequestDataModel {

    /**
     * The point as latitude and longitude separated by a comma.
     */
    public String point;

    /**
     * The country area code.
     */
    public Long country;

    /**
     * The vertical identifier.
     */
    public String vertical;

    /**
     * The area identifier.
     */
    public Long area;

    /**
     * Page Size param.
     */
    public int pageSize;

    /**
     * Offset param.
     */
    public int offset;

    /**
     * The client identifier in google analytics
     */
    public String gaClientId;

    /**
     * The tracking identifier in google analytics
     */
    public String gaTrackingId;

    /**
     * The payment method ids of the selected filter.
     */
    public String includePaymentMethods;
}
