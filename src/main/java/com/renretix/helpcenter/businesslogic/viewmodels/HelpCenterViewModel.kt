package com.renretix.helpcenter.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The help center page's state: the address to load, or that it could not be had.
 */
abstract class HelpCenterViewModel : ViewModel() {
    abstract val helpCenterUrl: LiveData<String>
    abstract val helpCenterError: LiveData<Boolean>

    abstract fun loadHelpCenterUrl(orderId: Long, caseId: String)
}
