/*
 * Declares a view model that exposes a DeepLinkFile through LiveData and can reload it on request.
 */
package com.renretix.logger.businesslogic.viewmodels.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.datatransmission.DeepLinkFile

internal abstract class DeeplinkViewModel : ViewModel() {
    abstract val deepLinkFile: MutableLiveData<DeepLinkFile>

    abstract fun loadData()
}
