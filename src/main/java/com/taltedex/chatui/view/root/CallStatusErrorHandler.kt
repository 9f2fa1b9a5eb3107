/*
 * Handles any failure of the call status flow by emitting Unavailable in place of rethrowing the
 * cause.
 */
package com.taltedex.chatui.view.root

import kotlinx.coroutines.flow.FlowCollector

class CallStatusErrorHandler : suspend (FlowCollector<CallStatus>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CallStatus>, cause: Throwable) = collector.emit(CallStatus.Unavailable)
}
