/*
 * Serializable container of refine selections: a food category, a payment method, a sorting option
 * and a list of selected channels, plus default category and sorting strings.
 * resetFilterConfiguration clears the selections but leaves both defaults untouched.
 */
package com.renretix.models.models;

import com.renretix.home.model.ChannelForRefine;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.home.model.PaymentMethodForRefine;
import com.renretix.home.model.SortingOption;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterConfiguration implements Serializable {

    /**
     * A fixed id keeps previously serialized forms readable; changing it makes deserializing them
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = -7726911235886184477L;

    private FoodCategoryViewModel category;
    private PaymentMethodForRefine pmfr;
    private SortingOption sortingOption;

    private String defaultCategory = "";
    private String defaultSorting = "";

    private ArrayList<ChannelForRefine> channelSelecteds = new ArrayList<>();

    public FoodCategoryViewModel getCategory() {
        return category;
    }

    /**
     * Returns the live list, so additions by callers change this configuration directly.
     */
    public ArrayList<ChannelForRefine> getChannelSelecteds() {
        return channelSelecteds;
    }

    public String getDefaultCategory() {
        return defaultCategory;
    }

    public String getDefaultSorting() {
        return defaultSorting;
    }

    public PaymentMethodForRefine getPmfr() {
        return pmfr;
    }

    public SortingOption getSortingOption() {
        return sortingOption;
    }

    /**
     * True as soon as one channel is selected, for example a list of size 1.
     */
    public boolean hasAnySpecialTagActivated() {
        return channelSelecteds.size() > 0;
    }

    public void resetFilterConfiguration() {
        category = null;
        pmfr = null;
        sortingOption = null;
        // A new list is assigned rather than the old one cleared, so a list fetched earlier keeps
        // its old entries and no longer reflects this object.
        channelSelecteds = new ArrayList<>();
    }

    public void setCategory(FoodCategoryViewModel category) {
        this.category = category;
    }

    public void setDefaultCategory(String defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public void setDefaultSorting(String defaultSorting) {
        this.defaultSorting = defaultSorting;
    }

    public void setPmfr(PaymentMethodForRefine pmfr) {
        this.pmfr = pmfr;
    }

    public void setSortingOption(SortingOption sortingOption) {
        this.sortingOption = sortingOption;
    }
}
