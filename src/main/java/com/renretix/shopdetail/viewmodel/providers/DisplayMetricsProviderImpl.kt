/*
 * Supplies display metrics by reading them from the resources of the Context it is constructed
 * with.
 */
package com.renretix.shopdetail.viewmodel.providers

import android.content.Context
import android.util.DisplayMetrics

internal class DisplayMetricsProviderImpl(
    private val context: Context
) : DisplayMetricsProvider {
    override fun getDisplayMetrics(): DisplayMetrics {
        // Looks the metrics up on every call instead of keeping a copy.
        return context.resources.displayMetrics
    }
}
