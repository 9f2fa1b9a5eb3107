/*
 * Suspending source of UserInformation; its signature has no nullable result.
 */
package com.renretix.my_account.services.datasources

import com.renretix.my_account.services.model.UserInformation

internal interface UserInformationDataSource {
    suspend fun getUserInformation(): UserInformation
}
