/*
 * Holds one product row of a restaurant menu: ids, texts, prices, discount flags, the section, the
 * unit price and an age-check flag. The full constructor fills everything and derives
 * requiresAgeCheck from the product or its section. loadBeforePriceTag may later wipe the discount
 * state. Price getters return strings formatted by a shared "#.##" DecimalFormat, and
 * mustShowDiscount relies on that formatted text.
 */
package com.renretix.listadapters.items;

import com.renretix.baseui.deprecated.pager.PagedViewModel;
import com.renretix.models.models.shopping.MeasurementUnit;
import com.renretix.models.models.shopping.product.MenuProduct;
import com.renretix.models.models.shopping.shop.MenuSection;
import com.renretix.models.ui.Item;
import com.renretix.models.utils.StringUtils;

import java.text.DecimalFormat;

public class RestaurantMenuItem extends PagedViewModel implements Item {
    /**
     * Stays false unless the full constructor finds the product or its section requiring an age
     * check.
     */
    private boolean requiresAgeCheck = false;
    private int viewType;
    private Long id;
    private String name;
    private double price;
    private double discountedPrice;
    private double oldPrice;
    private boolean ncrBeforePrice;
    private boolean ncrDiscount;
    private String ncrBeforePriceTag;
    private String description;
    private boolean mostRequested;
    private String category;
    private MenuSection section;
    private boolean isPriceFrom;
    private String image;
    private MenuProduct menuProduct;
    /**
     * Nullable through the setter; getTrackingCreative treats null as false.
     */
    private Boolean trackingCreative = false;
    private MeasurementUnit measurementUnit;
    private Double pricePerMeasurementUnit;
    private DecimalFormat df;

    /**
     * Sets only the view type; df stays null, so the formatted price getters need an item from the
     * full constructor.
     */
    public RestaurantMenuItem(int viewType) {
        this.viewType = viewType;
    }

    /**
     * True when the before-price flag is set and the discount flag is not.
     */
    private boolean isOnlyBeforePrice() {
        return !isNcrDiscount() && isNcrBeforePrice();
    }

    /**
     * Zeroes both prices and both flags, so afterwards getDiscountedPrice is "0" and
     * mustShowDiscount returns false.
     */
    private void clearDiscount() {
        oldPrice = 0;
        discountedPrice = 0;
        ncrBeforePriceTag = null;
        ncrBeforePrice = false;
        ncrDiscount = false;
    }

    /**
     * The tag is checked only when the feature is enabled, thanks to short-circuit evaluation, and
     * it must be non-null in that case.
     */
    private boolean mustHideBeforePrice(boolean isBeforePriceEnabled, String beforePriceTag) {
        return isBeforePriceEnabled && beforePriceTag.isEmpty();
    }

    /**
     * Needs a unit with a non-empty singular name and a non-null unit price; any missing piece
     * hides the per-unit price.
     */
    public boolean canShowPricePerUnit() {
        return measurementUnit != null && !StringUtils.isNullOrEmptyString(measurementUnit.getSingular())
                && pricePerMeasurementUnit != null;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    /**
     * "#.##" drops trailing zeros and keeps at most two decimals: 12.0 gives "12", 12.5 gives
     * "12.5", 3.456 gives "3.46". The decimal separator follows the default locale.
     */
    public String getDiscountedPrice() {
        return df.format(discountedPrice);
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public MeasurementUnit getMeasurementUnit() {
        return measurementUnit;
    }

    public MenuProduct getMenuProduct() {
        return menuProduct;
    }

    public String getName() {
        return name;
    }

    public String getNcrBeforePriceTag() {
        return ncrBeforePriceTag;
    }

    public String getOldPrice() {
        return df.format(oldPrice);
    }

    public String getPrice() {
        return df.format(price);
    }

    public Double getPricePerMeasurementUnit() {
        return pricePerMeasurementUnit;
    }

    public MenuSection getSection() {
        return section;
    }

    /**
     * Null-safe unboxing of trackingCreative.
     */
    public Boolean getTrackingCreative() {
        return trackingCreative != null && trackingCreative;
    }

    public boolean isMostRequested() {
        return mostRequested;
    }

    @Override
    public boolean isSection() {
        return false;
    }

    public boolean isNcrBeforePrice() {
        return ncrBeforePrice;
    }

    public boolean isNcrDiscount() {
        return ncrDiscount;
    }

    public boolean isPriceFrom() {
        return isPriceFrom;
    }

    /**
     * The tag is stored in every case. The discount is cleared only when before-price is the sole
     * flag, the feature is enabled and the tag is empty. For example, enabled with "" and
     * ncrDiscount false clears it, while ncrDiscount true keeps it.
     */
    public void loadBeforePriceTag(boolean beforePriceTagEnabled, String beforePriceTag) {
        ncrBeforePriceTag = beforePriceTag;
        if (isOnlyBeforePrice() && mustHideBeforePrice(beforePriceTagEnabled, beforePriceTag)) {
            clearDiscount();
        }
    }

    /**
     * Compares formatted text, so a discountedPrice of 0.004 formats to "0" and counts as no
     * discount unless a flag is set.
     */
    public boolean mustShowDiscount() {
        return isNcrDiscount() || isNcrBeforePrice() || !getDiscountedPrice().equals("0");
    }

    public boolean requiresAgeCheck() {
        return requiresAgeCheck;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSection(MenuSection section) {
        this.section = section;
    }

    public void setTrackingCreative(Boolean trackingCreative) {
        this.trackingCreative = trackingCreative;
    }

    @Override
    public String toString() {
        return name + " " + price;
    }

    public RestaurantMenuItem(Long id, String name, double price, double discountedPrice, double oldPrice,
                              boolean ncrBeforePrice, boolean ncrDiscount, String description,
                              boolean mostRequested, String category, MenuSection section, boolean isPriceFrom,
                              String image, MenuProduct menuProduct, MeasurementUnit measurementUnit,
                              Double pricePerMeasurementUnit) {

        this.id = id;
        this.name = name;
        this.price = price;
        this.discountedPrice = discountedPrice;
        this.oldPrice = oldPrice;
        this.ncrBeforePrice = ncrBeforePrice;
        this.ncrDiscount = ncrDiscount;
        this.description = description;
        this.mostRequested = mostRequested;
        this.category = category;
        this.section = section;
        this.isPriceFrom = isPriceFrom;
        this.image = image;
        this.menuProduct = menuProduct;
        this.measurementUnit = measurementUnit;
        this.pricePerMeasurementUnit = pricePerMeasurementUnit;
        // The product's flag is read first. The section is consulted only when the product did not
        // require the check, so either source being true makes the item require it.
        if(menuProduct != null) {
            this.requiresAgeCheck = menuProduct.isRequiresAgeCheck();
        }
        if (section != null && !requiresAgeCheck) {
            this.requiresAgeCheck = section.getRequiresAgeCheck();
        }
        // Created last; all price getters depend on it.
        this.df = new DecimalFormat("#.##");
    }
}
