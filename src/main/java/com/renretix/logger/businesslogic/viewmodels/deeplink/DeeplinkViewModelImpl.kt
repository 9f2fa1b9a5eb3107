/*
 * Publishes the DeepLinkFile from the injected properties into LiveData, at construction and again
 * on each loadData call.
 */
package com.renretix.logger.businesslogic.viewmodels.deeplink

import androidx.lifecycle.MutableLiveData
import com.renretix.commons.datatransmission.DeepLinkFile
import com.renretix.commons.properties.DeepLinkProperties

internal class DeeplinkViewModelImpl(
    private val deepLinkProperties: DeepLinkProperties,
) : DeeplinkViewModel() {
    override val deepLinkFile: MutableLiveData<DeepLinkFile> = MutableLiveData()

    init {
        loadData()
    }

    override fun loadData() {
        // postValue hands the value over to the main thread, so observers see it later.
        deepLinkFile.postValue(deepLinkProperties.deepLinkFile)
    }

}
