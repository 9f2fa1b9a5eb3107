/*
 * Holds one Compose-observed flag that flips once, from false to true, when resetBadge is called.
 */
package com.renretix.fenix_bdui.view.components.rowinteractiveL

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
internal class FenixRowInteractiveLViewModel : ComponentViewModel() {

    /**
     * Private setter: only resetBadge changes it.
     */
    var hasResetBadge: Boolean by mutableStateOf(false)
        private set

    fun resetBadge() {
        hasResetBadge = true
    }
}
