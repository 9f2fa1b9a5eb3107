/*
 * Declares how to open a vertical search screen from a given Activity, and leaves the navigation
 * itself to implementations.
 */
package com.renretix.groceries_and_shops_commons.commons

import android.app.Activity
import com.renretix.models.extensions.empty

interface VerticalSearchFlow {

    /**
     * Overriding implementations inherit these default values and may not redeclare them.
     */
    fun navigateToVerticalSearch(
        sourceActivity: Activity,
        businessType: String = String.empty(),
        searchedText: String = String.empty(),
        title: String = String.empty(),
        isAdult: Boolean = false,
        url: String? = null,
    )

}
