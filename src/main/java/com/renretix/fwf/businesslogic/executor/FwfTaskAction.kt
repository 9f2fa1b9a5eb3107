/*
 * Body of a MultiTask. It has the executor add bulk tasks for the given features to the task, then
 * attaches success and failure handlers, and both end in the builder's finish callback.
 */
package com.renretix.fwf.businesslogic.executor

import com.renretix.commons.util.coroutines.MultiTask
import com.renretix.fwf.businesslogic.config.FwfProjectToken
import com.renretix.fwf.businesslogic.managers.FwfTaskBuilder
import features.FeatureConfig

internal class FwfTaskAction(
    private val executor: FwfExecutorImpl,
    private val featuresMap: Map<FwfProjectToken, FeatureConfig>,
    private val forceRequest: Boolean,
    private val builder: FwfTaskBuilder
) : suspend (MultiTask) -> Unit {
    override suspend fun invoke(task: MultiTask) {
        executor.buildBulkTasks(
            task,
            featuresMap,
            forceRequest,
            builder
        )
        // The handlers are registered after the bulk tasks are built. Both share the same builder,
        // so they run one onFinished callback.
        task.onSuccess(FwfCompletionAction(builder))
        task.onError(FwfFailureAction(featuresMap, executor, builder))
    }
}
