/*
 * Registers the `resetPassword` path, alone or followed by a `c={c}` segment, for app-scheme,
 * no-host and web deep links. When one is followed, it opens `PasswordActivity` in its
 * reset-password flow. The user hash comes from the `c` entry of the `queryParams` that this class
 * inherits from its base handler.
 */
package com.renretix.my_account.ui.password.reset.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.my_account.ui.password.common.PasswordActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(
    value = [
        "/${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}",
        "/${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}/c={c}"
    ]
)
@NoHostDeepLink(
    value = [
        "//${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}",
        "//${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}/c={c}"
    ]
)
@WebDeepLink(
    value = [
        "/${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}",
        "/${ResetPasswordActivityDeeplinkHandler.DEEPLINK_RESET_PASSWORD_PATH}/c={c}"
    ]
)
class ResetPasswordActivityDeeplinkHandler : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {

        // Starts the reset flow from the source activity, passing the parsed hash as `userHash`.
        source.startActivity(
            PasswordActivity.newIntentResetPasswordFlow(
                source,
                userHash = parseUserHash()
            )
        )
    }

    private fun parseUserHash(): String {
        // When `c` is absent, an empty string is passed on rather than null, so the activity still
        // opens.
        return queryParams[DEEPLINK_RESET_PASSWORD_PARAM_USER_HASH] ?: ""
    }

    companion object {
        /**
         * Kept as a public `const` because the annotations above use it in their path strings, and
         * annotation arguments must be compile-time constants.
         */
        const val DEEPLINK_RESET_PASSWORD_PATH = "resetPassword"
        private const val DEEPLINK_RESET_PASSWORD_PARAM_USER_HASH = "c"
    }
}
