/*
 * Entry points for evaluating and running a deeplink from an optional activity, failure callback
 * and URI. The two overloads differ only in finishActivity, which is either non-null with a
 * default of true or nullable with a default of null.
 */
package com.renretix.routing.businesslogic.handlers

import android.app.Activity

interface DeeplinkHandlerOps {

    fun evaluateAndExecute(
            source: Activity?,
            failedEvaluation: (() -> Unit)? = null,
            uri: String? = null,
            fromIntent: Boolean,
            finishActivity: Boolean = true,
    )

    fun evaluateAndExecute(
            source: Activity?,
            failedEvaluation: (() -> Unit)? = null,
            uri: String? = null,
            fromIntent: Boolean,
            finishActivity: Boolean? = null
    )
}
