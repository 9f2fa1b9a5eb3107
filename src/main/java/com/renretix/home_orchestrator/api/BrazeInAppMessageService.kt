/*
 * Forwards in-app message display and pause requests to IamServices only while
 * GetOrchestratorIsEnabled reports false. Each request starts a background task on the IO
 * dispatcher, so the public methods return before the check or the forwarded call completes.
 */
package com.renretix.home_orchestrator.api

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.backgroundTask
import com.renretix.home_orchestrator.domain.action.GetOrchestratorIsEnabled
import iam.IamServices
import iamprovider.IamServicesProvider

class BrazeInAppMessageService(
    private val getOrchestratorIsEnabled: GetOrchestratorIsEnabled,
    iamServices: IamServicesProvider
) : InAppMessageService {
    private val iamServices: IamServices = iamServices
    private val dispatcherType = DispatcherType.IO

    override fun requestDisplayInAppMessage() {
        backgroundTask(dispatcherType = dispatcherType) {
            // The enabled flag is queried anew on every request, so a change takes effect on the
            // next call.
            if (!checkOrchestratorEnabled()) {
                iamServices.displayInAppMessage()
            }
        }
    }

    override fun pauseInAppMessage() {
        backgroundTask(dispatcherType = dispatcherType) {
            if (!checkOrchestratorEnabled()) {
                iamServices.pauseInAppMessage()
            }
        }
    }

    private suspend fun checkOrchestratorEnabled() = getOrchestratorIsEnabled()
}
