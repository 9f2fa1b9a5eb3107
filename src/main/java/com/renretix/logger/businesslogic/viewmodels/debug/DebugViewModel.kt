/*
 * Declares debug actions that wipe app data, Fwf data and every stored event record.
 */
package com.renretix.logger.businesslogic.viewmodels.debug

import androidx.lifecycle.ViewModel

internal abstract class DebugViewModel : ViewModel() {
    abstract fun clearAppData()
    abstract fun clearFwf()
    abstract fun cleanAllData()
}
