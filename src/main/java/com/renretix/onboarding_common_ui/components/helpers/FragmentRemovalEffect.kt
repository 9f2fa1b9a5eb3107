/*
 * Cleanup for a Compose DisposableEffect: on dispose it finds the fragment in the saved container
 * id and removes it in a transaction.
 */
package com.renretix.onboarding_common_ui.components.helpers

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit

internal class FragmentRemovalEffect(
    private val fragmentManager: FragmentManager,
    private val containerId: MutableIntState
) : DisposableEffectResult {

    override fun dispose() {
        fragmentManager.findFragmentById(containerId.intValue)?.let {
            // State loss is allowed so the removal can commit after the host's state is saved.
            fragmentManager.commit(allowStateLoss = true) { remove(it) }
        }
    }
}
