package tipsviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** The tips web screen's view model: the page's address, built from the parameters the screen was opened with. */
abstract class BaseTipsWebViewModel : ViewModel() {

    abstract val urlResult: LiveData<String>

    protected var tipsParams: Map<String, String> = emptyMap()
        private set

    fun setTipsParams(params: Map<String, String>) {
        tipsParams = params
    }

    abstract fun loadWebUrl()
}
