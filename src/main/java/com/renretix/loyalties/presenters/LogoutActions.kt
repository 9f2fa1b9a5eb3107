/*
 * Starts logout from all devices or from this device through launchTask, running the injected
 * Logout and then an optional success callback.
 */
package com.renretix.loyalties.presenters

import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.useraccount.logout.Logout
import org.koin.core.component.inject

public class LogoutActions : PeyaKoinComponent {

    private val logout by inject<Logout>()

    public fun logoutFromAllDevices(onSuccess: (() -> Unit)?, onFailed: ((Throwable) -> Unit)?) {
        // onSuccess comes after fromAllDevices in the same block, so it is skipped if that call
        // throws.
        launchTask(exceptionHandler = onFailed) {
            logout.fromAllDevices()
            onSuccess?.invoke()
        }
    }

    public fun logoutFromThisDevice(onSuccess: (() -> Unit)?, onFailed: ((Throwable) -> Unit)?) {
        launchTask(exceptionHandler = onFailed) {
            logout.fromThisDevice()
            onSuccess?.invoke()
        }
    }

}
