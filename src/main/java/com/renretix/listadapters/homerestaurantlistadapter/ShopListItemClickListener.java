/*
 * Callback that reports a clicked list item's view, its adapter position and which zone was
 * touched.
 */
package com.renretix.listadapters.homerestaurantlistadapter;

import android.view.View;

public interface ShopListItemClickListener {
    void onItemClicked(final View view, final int position, final String clickOrigin);
}
