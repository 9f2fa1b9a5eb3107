/*
 * Gives this module's tip views to callers of the shared tips contract, creating a new custom view
 * on every call. Each getter returns only the contract type, so the concrete view classes stay
 * inside this module.
 */
package com.renretix.tips.commons

import android.app.Activity
import android.content.Context
import com.renretix.commons.flows.tips.TipCheckoutTotalAmountView
import com.renretix.commons.flows.tips.TipCheckoutView
import com.renretix.commons.flows.tips.TipGenericView
import com.renretix.commons.flows.tips.TipReviewView
import com.renretix.commons.flows.tips.TipViews
import com.renretix.tips.view.customviews.TipReviewViewImpl
import com.renretix.tips.view.customviews.TipsCheckOutView
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView
import com.renretix.tips.view.customviews.TipsGenericView

class TipViewsImpl : TipViews {

    override fun getTipCheckoutView(context: Context): TipCheckoutView {
        return TipsCheckOutView(context)
    }

    /**
     * The review view needs an Activity rather than a plain Context, so callers must pass the
     * hosting activity here.
     */
    override fun getTipReviewView(activity: Activity): TipReviewView {
        return TipReviewViewImpl(activity)
    }

    override fun getTipCheckoutTotalAmountView(context: Context): TipCheckoutTotalAmountView {
        return TipsCheckoutTotalAmountView(context)
    }

    override fun getTipGenericView(context: Context): TipGenericView {
        return TipsGenericView(context)
    }
}
