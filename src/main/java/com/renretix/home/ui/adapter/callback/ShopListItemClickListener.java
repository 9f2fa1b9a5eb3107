/*
 * Callback for a clicked list item, given its view, adapter position and a link string.
 */
package com.renretix.home.ui.adapter.callback;

import android.view.View;

public interface ShopListItemClickListener {
    void onItemClicked(View v, int position, String link);
}
