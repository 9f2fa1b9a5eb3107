package observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * A screen that observes its view model's live data for as long as its [lifecycleOwner] is active,
 * handing each value to the given action.
 */
interface LiveDataObserver {
    val lifecycleOwner: LifecycleOwner

    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(lifecycleOwner) { action(it) }
    }

    fun <T> LiveData<T>.observeLiveData(action: (T) -> Unit) {
        observe(this, action)
    }
}
