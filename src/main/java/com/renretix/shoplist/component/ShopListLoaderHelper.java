/*
 * Wraps GenericLoadHelper and exposes cancel plus two ways to show the loading animation: a bare
 * one that hides both texts, and one that shows the address being searched during a general
 * search.
 */
package com.renretix.shoplist.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.renretix.activities.helpers.helpers.GenericLoadHelper;

public class ShopListLoaderHelper extends GenericLoadHelper {

    public ShopListLoaderHelper(Context context) {
        super(context);
    }

    public ShopListLoaderHelper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopListLoaderHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShopListLoaderHelper(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void cancel() {
        super.cancelLoader();
    }

    /**
     * Hides both text views before starting the animation, so only the animation shows.
     */
    public void show() {
        loaderTextView.setVisibility(GONE);
        addressTextView.setVisibility(GONE);
        super.animateLoader();
    }

    public void show(boolean isGeneralSearch, String addressName) {
        super.animateLoader();

        // addressName is read only when isGeneralSearch is true, so it may be null otherwise; an
        // empty name, as in show(true, ""), takes the else branch.
        if (isGeneralSearch && !addressName.isEmpty()) {
            loaderTextView.setVisibility(VISIBLE);
            addressTextView.setVisibility(VISIBLE);
            addressTextView.setText(addressName);
        } else {
            // INVISIBLE keeps the loader text's space in the layout, while the address view is
            // removed entirely.
            loaderTextView.setVisibility(INVISIBLE);
            addressTextView.setVisibility(GONE);
        }
    }
}
