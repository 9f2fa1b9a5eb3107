/*
 * Turns a domain name-edit request into its wire body and sends it through the client, all on the
 * IO dispatcher.
 */
package com.renretix.my_account.info.name.infrastrucure.services

import com.renretix.my_account.info.name.domain.model.EditNameRequest
import com.renretix.my_account.info.name.domain.service.EditNameService
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ApiEditNameService(private val editNameClient: EditNameClient) : EditNameService {
    override suspend operator fun invoke(request: EditNameRequest) =
        withContext(Dispatchers.IO) {
            val params = with(request) {
                EditNamesApiRequest(
                    firstName = firstName,
                    lastName = lastName,
                    nickName = nickName
                )
            }
            editNameClient.invoke(params)
        }
}
