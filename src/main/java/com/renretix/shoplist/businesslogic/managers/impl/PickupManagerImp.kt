/*
 * Shows a one-time pickup coachmark and answers whether the pickup feature flag is on.
 * showCoachmark checks private shared preferences and, on the first call only, fills the coachmark
 * view from the text provider and shows it in a tooltip below the anchor. isFeatureEnabled asks
 * the flag executor once and keeps the answer in featureIsEnabled. getStaticFeatureEnabled reads
 * that field without waiting, so it reports false until a lookup has finished.
 */
package com.renretix.shoplist.businesslogic.managers.impl

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.databinding.PickupCoachmarkBinding
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import com.renretix.shoplist.businesslogic.managers.PickupManager
import com.renretix.baseui.components.layouts.BlockingOverlay
import com.renretix.shoplist.view.utils.resource.PickUpTextProvider
import com.renretix.fenix.atoms.findActivity

internal class PickupManagerImp(
    private val fwfExecutor: FwfExecutor,
    private val pickUpTextProvider: PickUpTextProvider,
) : PickupManager {

    override fun showCoachmark(
        root: ViewGroup,
        anchor: View,
    ) {
        val sharedPrefs: SharedPreferences = root.context.getSharedPreferences(PICKUP_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
        // Only the key's presence is checked, and nothing here removes it, so the coachmark
        // appears at most once until the preferences are cleared.
        if (!sharedPrefs.contains(ALREADY_SHOWN)) {
            // The flag is written before the tooltip is built, so a failure while showing still
            // counts as shown. apply saves in the background.
            sharedPrefs.edit().putBoolean(ALREADY_SHOWN, true).apply()

            val overlay = BlockingOverlay(findActivity(root.context))
            overlay.setBackgroundColor(overlay.resources.getColor(R.color.translucent_black))

            val binding: PickupCoachmarkBinding =
                PickupCoachmarkBinding.inflate(LayoutInflater.from(root.context), root, false)


            binding.titleText.text = pickUpTextProvider.getCoachmarkTitle()
            binding.textDescription.text = pickUpTextProvider.getCoachmarkSubtitle()

            // The tooltip points at the anchor with its tip and stays until closed (no dismiss
            // time); the coachmark's own close button stands in for the tooltip's.
            with(Tooltip(root.context)) {
                anchor(anchor, Tooltip.Position.BOTTOM)
                customContent(binding.root)
                closeButton(false)
                setAnimation(Tooltip.Animation.FADE)
                onDismiss {
                    (overlay.parent as? ViewGroup)?.removeView(overlay)
                }
                val shownTooltip = show()
                // The close button dismisses the instance returned by show, which stands in for
                // the tooltip's own close button disabled above.
                binding.closeButton.setOnClickListener {
                    shownTooltip.dismiss()
                }
            }
        }
    }

    // Cached after the first flag lookup
    private var featureIsEnabled: Boolean? = null

    /**
     * The cached flag, read without a lookup: false until the first lookup has answered.
     */
    override fun getStaticFeatureEnabled(): Boolean = featureIsEnabled ?: false

    override suspend fun isFeatureEnabled(): Boolean = suspendCancellableCoroutine { continuation ->
        if (featureIsEnabled == null) {
            fwfExecutor.getFeature(ShopListFlags.AND_SHOPLIST_SHOWPICKUP.flagName) { result ->
                if (continuation.isActive) {
                    // The answer is cached only while the continuation is active. A cancelled
                    // first call leaves the cache empty, so the next call looks up again, and
                    // calls made before any answer each start their own lookup.
                    featureIsEnabled = result.isEnabled
                    continuation.resume(result.isEnabled)
                }
            }
        } else {
            // With a cached value the call resumes at once, without asking the executor.
            if (continuation.isActive) continuation.resume(featureIsEnabled ?: false)
        }
    }

    companion object {
        private const val ALREADY_SHOWN = "already_shown"
        private const val PICKUP_SHARED_PREFERENCES_KEY = "pickup_coachmark_preferences"
    }
}
