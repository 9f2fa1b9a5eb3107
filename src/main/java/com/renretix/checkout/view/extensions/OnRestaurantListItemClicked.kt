/*
 * Reports a restaurant list tap with the tapped view, its position and a zone string.
 */
package com.renretix.checkout.view.extensions

import android.view.View

interface OnRestaurantListItemClicked {
    fun onItemClicked(v: View?, position: Int, touchedZone: String?)
}
