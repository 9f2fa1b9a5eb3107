/*
 * Relays the result of a menu-sections service call to a Callback. The task is itself the
 * ServiceCallback, and it forwards each outcome to the callback held by the Task base class. A
 * ConnectionManager is built once at construction from the provider's context and data collector.
 * Errors and an unavailable service are not told apart: both end in the same failure call.
 */
package com.renretix.main.shoplist.api

import com.renretix.main.presenters.base.Task
import com.renretix.main.services.core.connection.ConnectionManagerImpl
import com.renretix.models.results.GetMenuSectionsServiceResult
import connection.ConnectionManager
import serviceapi.ConnectionManagerProvider
import serviceapi.ServiceCallback
import serviceapi.ServiceError

class GetBrandedSectionsTask(connectionManagerProvider: ConnectionManagerProvider) :
    Task<Any, GetBrandedSectionsTask.Callback>(), ServiceCallback<GetMenuSectionsServiceResult> {

    private val connectionManager: ConnectionManager = ConnectionManagerImpl(
        connectionManagerProvider.context,
        connectionManagerProvider.dataCollector,
    ).create()

    override fun serviceDidFail(error: ServiceError) {
        // The ServiceError is dropped, so the callback cannot tell why the call failed.
        callback.onGetBrandedSectionsFail()
    }

    override fun serviceUnavailable() {
        callback.onGetBrandedSectionsFail()
    }

    override fun serviceDidSuccess(result: GetMenuSectionsServiceResult) {
        callback.onGetBrandedSectionsSuccess(result)
    }

    interface Callback : Task.TaskCallback {
        fun onGetBrandedSectionsSuccess(result: GetMenuSectionsServiceResult?)
        fun onGetBrandedSectionsFail()
    }

    companion object {
        private const val MAX: Int = 10 * 1000
    }
}
