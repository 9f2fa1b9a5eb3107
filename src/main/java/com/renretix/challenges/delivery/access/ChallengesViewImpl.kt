/*
 * Decides per origin whether a challenge entry widget is added to a screen, using a feature flag
 * looked up from that origin. When the flag resolves as enabled, a ChallengeAccessWidget is
 * created, added to the given root and initialised. A missing or disabled flag posts false to the
 * LiveData that isEnabled exposes read-only.
 */
package com.renretix.challenges.delivery.access

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.challenges.infrastructure.ChallengesFwfFeature
import com.renretix.challenges.infrastructure.findFlagByOrigin
import com.renretix.commons.flows.challenges.ChallengesView
import com.renretix.fwf.businesslogic.executor.FwfExecutor

class ChallengesViewImpl(private val fwfExecutor: FwfExecutor) : ChallengesView {
    private val enabled = MutableLiveData<Boolean>()

    override fun isEnabled(): LiveData<Boolean> = enabled

    private fun checkFlagAndResolveView(item: ChallengesFwfFeature, viewRoot: ViewGroup, origin: String) {
        // The callback's result is the flag, not this class's LiveData.
        fwfExecutor.getFeature(item.value, defaultValue = false, trackResponse = true, forceRequest = false) { result ->
            when (result.isEnabled) {
                true -> {
                    viewRoot.run {
                        val widget = ChallengeAccessWidget(context, origin = origin)
                        addView(widget)
                        // init runs after addView, so the widget is already in the hierarchy when
                        // it requests its entry.
                        widget.init()
                    }
                }
                false -> {
                    setChallengeIsEnabled(false)
                }
            }
        }
    }

    override fun setChallengeIsEnabled(enabled: Boolean) {
        // postValue can be called from any thread. If several posts land before the main thread
        // dispatches them, observers see only the last value.
        this.enabled.postValue(enabled)
    }

    override fun showChallengesEntryPoint(viewRoot: ViewGroup, origin: String) {
        // This is null when no flag matches the origin.
        val flag = findFlagByOrigin(origin)

        flag?.let {
            checkFlagAndResolveView(flag, viewRoot, origin)
        } ?: setChallengeIsEnabled(false)
    }
}
