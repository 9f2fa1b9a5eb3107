/*
 * Outcome of logging out all sessions: Success holds a Boolean flag, and Failed holds a
 * MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class LogoutAllSessionsResult {
    class Success(val success: Boolean) : LogoutAllSessionsResult()
    class Failed(val error: MyAccountError) : LogoutAllSessionsResult()
}
