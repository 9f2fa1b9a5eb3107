/*
 * Loads a paginated list of menu sections for a menu and shop, and reports the outcome through a
 * task callback. execute stores the callback, then starts the request with this task as the
 * connection callback. Success forwards the parsed result. A failure and an unavailable service
 * both map to the same fail call. The returned Disposable lets the caller cancel the request.
 */
package com.renretix.shopdetail.api

import com.renretix.models.results.GetMenuSectionsServiceResult
import com.renretix.presenters.base.Task
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionManagerProvider
import io.reactivex.disposables.Disposable

class GetBrandedSectionsTask(
        connectionManagerProvider: ConnectionManagerProvider
) : Task<GetBrandedSectionsTask.RequestValues, GetBrandedSectionsTask.Callback>(), ConnectionCallback<GetMenuSectionsServiceResult> {

    private val connectionManager: ShopMenuConnectionManager = connectionManagerProvider.menuSectionsConnectionManager

    override fun execute(requestValues: RequestValues, callback: Callback): Disposable {
        // The callback must be set before the request starts, because the connection callbacks
        // below read it when a response arrives.
        this.callback = callback
        return connectionManager.getMenuPaginated(
                requestValues.menuId,
                requestValues.shopId,
                requestValues.offset,
                // a max of 0 means no limit was given, so the default is used
                if (requestValues.max == 0) MAX else requestValues.max,
                requestValues.maxProducts,
                true,
                false,
                this
        )
    }

    override fun serviceDidSuccess(result: GetMenuSectionsServiceResult) {
        callback.onGetBrandedSectionsSuccess(result)
    }

    override fun serviceDidFail(error: ConnectionError) {
        callback.onGetBrandedSectionsFail()
    }

    override fun serviceUnavailable() {
        // Callers can't tell an unavailable service apart from a failed request; both call
        // onGetBrandedSectionsFail.
        callback.onGetBrandedSectionsFail()
    }

    class RequestValues(
            internal var menuId: Long?,
            internal var shopId: Long?,
            internal var offset: Int,
            internal var max: Int,
            internal var maxProducts: Int
    ) : com.renretix.presenters.base.Task.RequestValues()

    interface Callback : Task.TaskCallback {
        fun onGetBrandedSectionsSuccess(result: GetMenuSectionsServiceResult)
        fun onGetBrandedSectionsFail()
    }

    companion object {
        /**
         * Page size used when max is 0; for example, max 0 sends 10000, while max 25 sends 25.
         */
        private const val MAX = 10000
    }

}
