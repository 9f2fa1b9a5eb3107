/*
 * Factory contract for four tip view kinds; the review view needs an Activity, while the others
 * accept any Context.
 */
package com.renretix.commons.flows.tips

import android.app.Activity
import android.content.Context

interface TipViews {
    fun getTipCheckoutView(context: Context): TipCheckoutView
    fun getTipCheckoutTotalAmountView(context: Context): TipCheckoutTotalAmountView
    fun getTipReviewView(activity: Activity): TipReviewView
    fun getTipGenericView(context: Context): TipGenericView
}
