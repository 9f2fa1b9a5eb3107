package com.renretix.activities.callbacks;

import android.view.View;

/**
 * Implemented by views or activities that react to a tap on a restaurant list row.
 */
public interface OnRestaurantListItemClicked {

	/**
	 * Manages items clicks on views
	 * @param v the clicked view
	 * @param id the position of the element in the list
	 */
	public void onItemClicked(View v, int id);

}
