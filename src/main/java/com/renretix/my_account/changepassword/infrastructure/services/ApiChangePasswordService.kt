/*
 * Adapts ChangePasswordClient to the domain ChangePasswordService, passing the previous and new
 * passwords straight through.
 */
package com.renretix.my_account.changepassword.infrastructure.services

import com.renretix.my_account.changepassword.domain.actions.ChangePasswordService
import com.renretix.my_account.changepassword.infrastructure.client.ChangePasswordClient

class ApiChangePasswordService(
    private val changePasswordClient: ChangePasswordClient,
) : ChangePasswordService {

    override suspend fun invoke(previous: String, new: String) {
        // The StandardResponse is discarded, so success means only that the request returned
        // without throwing.
        changePasswordClient(previous, new)
    }
}
