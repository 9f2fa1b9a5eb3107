/*
 * Use case that passes an EditNameRequest straight to EditNameService and suspends until that call
 * returns.
 */
package com.renretix.my_account.info.name.domain.actions

import com.renretix.my_account.info.name.domain.model.EditNameRequest
import com.renretix.my_account.info.name.domain.service.EditNameService

class EditName(private val editNameService: EditNameService) {

    suspend operator fun invoke(editNameRequest: EditNameRequest) {
        editNameService(editNameRequest)
    }

}
