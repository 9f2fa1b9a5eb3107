/*
 * Static helpers for sizing and checking list items. One method tests whether a view's top-left
 * corner falls within the screen resolution. The others turn dimension resources and display
 * metrics into pixel widths and end paddings. itemWidthFitScreen builds on
 * screenWidthWithoutPadding to split the padded screen width evenly.
 */
package com.renretix.listadapters.homerestaurantlistadapter;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.DimenRes;

import com.renretix.R;
import com.renretix.extensions.ContextUtils;

public class ItemDisplayUtils {

    public static boolean isVisibleOnScreen(View view) {
        boolean onScreen = false;
        if (view != null && view.isShown()) {
            final Point resolution = ContextUtils.getScreenResolution(view.getContext());
            final int width = resolution.x;
            final int height = resolution.y;
            int[] location = new int[2];
            view.getLocationInWindow(location);

            //only care for the left-top corner
            onScreen = (location[0] >= 0 && location[1] >= 0 && location[0] < width && location[1] < height);
        }
        return onScreen;
    }

    /**
     * availableWidth is divided by the larger of the fitting item count and maxItems. For example,
     * 1000px available with a 300px item dimen fits 3 items; with maxItems 2 the result is 1000 /
     * 3 = 333px.
     */
    public static int itemWidthFitScreen(Context context, DisplayMetrics displayMetrics, @DimenRes int endPadding, @DimenRes int itemWidthInPixels, int maxItems) {
        final int availableWidth = screenWidthWithoutPadding(context, displayMetrics, endPadding);
        final int endItem = availableWidth / context.getResources().getDimensionPixelSize(itemWidthInPixels);
        final int totalItems = endItem >= maxItems ? endItem : maxItems;
        return availableWidth / totalItems;
    }

    /**
     * Padding is subtracted from both sides, so a 16px dimen on a 1080px screen leaves 1048px.
     */
    public static int screenWidthWithoutPadding(Context context, DisplayMetrics displayMetrics, @DimenRes int padding) {
        final int twoTimesPadding = context.getResources().getDimensionPixelSize(padding) * 2;
        return (int) Math.floor((double) (displayMetrics.widthPixels - twoTimesPadding));
    }

    public static int containerWidth(DisplayMetrics displayMetrics, float itemRatio) {
        // itemRatio is a percentage, and the cast happens before dividing by 100. For example,
        // 1080 * 50.5 = 54540, which gives 545.
        return (int) (displayMetrics.widthPixels * itemRatio) / 100;
    }

    /**
     * Only the item at position 1 gets the extra end padding; every other position gets 0.
     */
    public static int getEndPadding(Context context, final int position, @DimenRes int extraPadding) {
        return position == 1 ? context.getResources().getDimensionPixelSize(extraPadding) : 0;
    }

    public static int getEndPadding(Context context, final int position) {
        return position == 1 ? context.getResources().getDimensionPixelSize(R.dimen.one_standard_size) : 0;
    }
}
