/*
 * Builds a SeeCartButtonComponent for the given context and initialises it at once with the
 * message container, initial data and error callback, so callers receive a ready view.
 */
package com.renretix.groceries_shops_cart.view.customviews

import android.content.Context
import android.view.View
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonInitialData
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonProvider

class SeeCartButtonProviderImpl : SeeCartButtonProvider {
    override fun getSeeCartButtonView(
        context: Context,
        onMessageContainer: View,
        initialData: SeeCartButtonInitialData,
        onError: (() -> Unit)?
    ): View {
        // Initialising inside apply means the view model is already started when the view is
        // returned.
        return SeeCartButtonComponent(context).apply {
            initComponent(onMessageContainer, initialData, onError)
        }
    }
}
