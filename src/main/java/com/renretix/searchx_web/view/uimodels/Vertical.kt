/*
 * Two tabs, each with a label string resource and a fixed index; Gson maps the JSON names
 * restaurants and groceries to them.
 */
package com.renretix.searchx_web.view.uimodels

import androidx.annotation.StringRes
import com.renretix.R
import com.google.gson.annotations.SerializedName

enum class Vertical(
    @StringRes val stringResId: Int,
) {
    @SerializedName("restaurants")
    RESTAURANTS(R.string.tab_restaurant) {
        override val index: Int = 0
    },
    @SerializedName("groceries")
    GROCERIES(R.string.tab_groceries) {
        override val index: Int = 1
    };

    /**
     * Each constant sets its own index, so positions do not depend on declaration order.
     */
    abstract val index: Int
}
