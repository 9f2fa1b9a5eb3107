/*
 * Broadcasts survey flow status: publish emits into a shared flow that every collector of status()
 * receives.
 */
package com.renretix.user_intel.ui.survey.publish

import android.annotation.SuppressLint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@SuppressLint("AnnotationSingleton")
internal class SurveyResponsePublisherImpl : SurveyResponsePublisher {

    /**
     * With no replay or buffer, emit suspends until active collectors take the value, and statuses
     * published with no collectors are dropped.
     */
    private val mutableFlowStatus = MutableSharedFlow<FlowStatus>()
    private val sharedStatus: SharedFlow<FlowStatus> by lazy {
        mutableFlowStatus
    }

    override fun status(): SharedFlow<FlowStatus> = sharedStatus

    override suspend fun publish(status: FlowStatus) {
        mutableFlowStatus.emit(status)
    }
}
