package utils

import com.renretix.alchemist_one.analytics.AnalyticsTracker

/** Sets each of an interaction's [params] in the screen's state under its key, so its components show the change. */
fun updateStateHolder(stateHolder: AnalyticsTracker, params: Map<String, Any?>?) {
    params?.forEach { (key, value) -> stateHolder.updateValue(value, key) }
}
