/*
 * Success handler that fetches the builder's finish callback only when invoked, then runs it.
 */
package com.renretix.fwf.businesslogic.executor

import com.renretix.fwf.businesslogic.managers.FwfTaskBuilder

internal class FwfCompletionAction(
    private val builder: FwfTaskBuilder,
) : suspend () -> Unit {
    override suspend fun invoke() {
        builder.getOnFinished().invoke()
    }
}
