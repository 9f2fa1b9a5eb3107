package com.renretix.fenix.templates

/**
 * Holds the test tag constant for the error page component.
 */
object TestTagFenixErrorPage {
    const val COMPONENT = "FenixErrorPage"
}
