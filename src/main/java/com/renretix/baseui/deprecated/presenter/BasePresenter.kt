/*
 * Base presenter that holds a session and a task scheduler, and calls clear on that scheduler in
 * onDestroy.
 */
package com.renretix.baseui.deprecated.presenter

import com.renretix.models.models.Session
import com.renretix.servicecore.internal.scheduler.TaskScheduler

abstract class BasePresenter(
    var session: Session,
    val taskScheduler: TaskScheduler
) {
    protected fun onDestroy() {
        taskScheduler.clear()
    }
}
