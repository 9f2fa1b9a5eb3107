/*
 * Contract for building a see-cart button View from a context, a message container and initial
 * vendor data.
 */
package com.renretix.groceries_and_shops_commons.view.customviews

import android.content.Context
import android.view.View

interface SeeCartButtonProvider {
    fun getSeeCartButtonView(
        context: Context,
        onMessageContainer: View,
        initialData: SeeCartButtonInitialData,
        onError: (() -> Unit)? = null
    ): View
}
