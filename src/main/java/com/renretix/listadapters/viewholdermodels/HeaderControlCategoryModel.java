/*
 * Carries the values one category header row needs: the food category, its business type, the
 * click listener and the row position. These are set once in the constructor. Only the category,
 * the listener and the position have getters.
 */
package com.renretix.listadapters.viewholdermodels;

import android.content.Context;

import com.renretix.activities.callbacks.OnRestaurantListItemClicked;
import com.renretix.home.network.FoodCategoryViewModel;
import com.renretix.models.models.utils.BusinessType;

public class HeaderControlCategoryModel implements IViewHolderModel {
    private int position;
    private Context context;
    private OnRestaurantListItemClicked listener;
    private FoodCategoryViewModel category;
    private BusinessType type;

    public HeaderControlCategoryModel(Context context, FoodCategoryViewModel category, BusinessType type, OnRestaurantListItemClicked listener, int position) {
        this.context = context;
        this.category = category;
        this.listener = listener;
        this.position = position;
        this.type = type;
    }

    public FoodCategoryViewModel getCategory() {
        return category;
    }

    public OnRestaurantListItemClicked getListener() {
        return listener;
    }

    /**
     * This is the index given at construction. It is not updated if the list later changes, so the
     * model must be rebuilt when rows move.
     */
    public int getPosition() {
        return position;
    }
}
