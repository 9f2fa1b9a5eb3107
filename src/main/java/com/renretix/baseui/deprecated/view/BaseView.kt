package com.renretix.baseui.deprecated.view

/**
 * The view side of an MVP contract; each contract's View extends it with its own calls. The
 * progress and unavailable-service callbacks are shared by every contract (they do nothing unless
 * a screen overrides them).
 */
interface BaseView {
    fun showProgressDialog() {}

    fun cancelProgressDialog() {}

    fun processUnavailableError() {}
}
