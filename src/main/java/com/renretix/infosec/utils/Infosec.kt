package com.renretix.infosec.utils

/** Device security checks of the app: root diagnostics reported with the analytics globals. */
interface Infosec {
    /** Runs the diagnostics when their feature flag is on. */
    fun initialize()

    /** Runs the root diagnostics in the background and publishes the encoded result. */
    fun initDiagnostics()
}
