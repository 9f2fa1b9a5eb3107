/*
 * Declares a single source of screen display metrics, with no dependency on an Android Context in
 * its signature.
 */
package com.renretix.shopdetail.viewmodel.providers

import android.util.DisplayMetrics

interface DisplayMetricsProvider {
    fun getDisplayMetrics(): DisplayMetrics
}
