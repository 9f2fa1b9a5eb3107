package com.renretix.groceries_webview_common.view.customviews

/**
 * Default no-op callback for the skeleton loader.
 */
internal object SkeletonEmptyAction : () -> Unit {
    /**
     * Does nothing on purpose, so callers can pass a shared callback where no action is needed.
     */
    override fun invoke() {}
}
