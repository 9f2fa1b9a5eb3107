package com.renretix.loyalty_program.delivery.userstatus

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.loyalty_program.delivery.webview.loaderinterface.LoaderInterface
import com.renretix.loyalty_program.delivery.webview.loaderinterface.LoaderInterfaceListener

/**
 * The loyalty program status screen's state (written from its module definition and binding): the
 * native loader shows until the loyalty web page calls its LoaderInterface bridge's hideLoader.
 */
class ProgramStatusViewModel(
    val loaderInterface: LoaderInterface,
) : ViewModel(), LoaderInterfaceListener {

    val loaderVisibility = MutableLiveData(View.VISIBLE)

    init {
        loaderInterface.loaderInterfaceListener = this
    }

    // The bridge calls in on a web view thread.
    override fun hideLoader() {
        loaderVisibility.postValue(View.GONE)
    }

    override fun onCleared() {
        loaderInterface.loaderInterfaceListener = null
    }
}
