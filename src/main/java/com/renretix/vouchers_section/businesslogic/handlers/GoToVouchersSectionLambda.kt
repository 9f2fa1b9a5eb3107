/*
 * Decides where a vouchers section deep link lands: when called with the feature flags, it opens
 * the vouchers section screen with the handler's deep link parameters, or defers to the handler's
 * default destination when the section is disabled.
 */
package com.renretix.vouchers_section.businesslogic.handlers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.vouchers_section.view.activities.VouchersSectionViewActivity
import com.renretix.vouchers_section.featureflags.FeatureFlags

/**
 * Opens the vouchers section when the feature is enabled; otherwise falls back to the handler's default navigation.
 */
internal class GoToVouchersSectionLambda(
    private val handler: VouchersSectionDeeplinkHandler,
    private val source: Activity
) : (FeatureFlags) -> Unit {
    override operator fun invoke(feature: FeatureFlags) {
        handler.run {
            if (feature.isVouchersSectionEnabled()) {
                // Inside source.apply, this is the source activity, which both builds and starts
                // the intent; getDeeplinkParams below resolves on the handler from run.
                source.apply {
                    startActivity(
                        Intent(
                            this,
                            VouchersSectionViewActivity::class.java
                        ).apply {
                            putExtra("WEB_PARAMS", getDeeplinkParams() as HashMap<String, String>)
                            val args = Bundle()
                            putExtras(args)
                            // Brings an existing vouchers section activity in the task to the
                            // front instead of stacking a second copy.
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }
                    )
                }
            } else {
                VouchersSectionDeeplinkHandler.goToDefaultDestination(this@run, source)
            }
        }
    }
}
