/*
 * Implements VerticalSearchFlow by starting VerticalSearchActivity from the calling activity. The
 * intent is built from the search arguments and the optional url.
 */
package com.renretix.vertical_search.commons

import android.app.Activity
import com.renretix.groceries_and_shops_commons.commons.VerticalSearchFlow
import com.renretix.vertical_search.view.activities.VerticalSearchActivity

class VerticalSearchFlowImpl : VerticalSearchFlow {
    override fun navigateToVerticalSearch(
        sourceActivity: Activity,
        businessType: String,
        searchedText: String,
        title: String,
        isAdult: Boolean,
        url: String?,
    ) {
        sourceActivity.apply {
            startActivity(
                VerticalSearchActivity.getIntent(
                    this,
                    businessType,
                    searchedText,
                    title,
                    isAdult,
                    url,
                )
            )
            // Zero enter and exit animations make the move to the search screen instant, and the
            // call follows startActivity so it applies to that transition.
            overridePendingTransition(0, 0)
        }
    }
}
