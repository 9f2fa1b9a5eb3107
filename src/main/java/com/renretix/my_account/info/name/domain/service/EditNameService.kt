/*
 * Declares the suspending, invokable contract for submitting a name edit.
 */
package com.renretix.my_account.info.name.domain.service

import com.renretix.my_account.info.name.domain.model.EditNameRequest

interface EditNameService {
    suspend operator fun invoke(editNameRequest: EditNameRequest)
}
