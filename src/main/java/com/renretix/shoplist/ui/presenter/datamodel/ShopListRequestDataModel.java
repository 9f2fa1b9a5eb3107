package com.renretix.shoplist.ui.presenter.datamodel;

/**
 * Request data model for shops.
 */
public class ShopListRequestDataModel {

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
     * The selected areaCode.
     */
    public Long area;

    /**
     * How many items are wanted.
     */
    public int pageSizeList;

    /** offset that corresponds to the last restaurant returned. 0 by default */
    public int offsetList;

    /** how many items swimlanes are wanted. */
    public int pageSizeSwimlanes;

    /** offset that corresponds to the last swimlane returned. 0 by default */
    public int offsetSwimlanes;

    /** client identifier in google analytics. */
    public String gaClientId;

    /** the tracking identifier in google analytics. */
    public String gaTrackingId;

    /**The payment method ids of the selected filter.*/
    public String includePaymentMethods;

    /** The minimum price saved at filter */
    public int minimumPrice;

    /** The maximum price saved at filter */
    public int maximumPrice;
}
