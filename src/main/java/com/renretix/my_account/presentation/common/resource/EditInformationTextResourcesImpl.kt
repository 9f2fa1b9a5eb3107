/*
 * Returns name-validation error messages for the edit-information screen, picking one of two
 * string resources per message from the location check.
 */
package com.renretix.my_account.presentation.common.resource

import android.content.Context
import com.renretix.my_account.domain.usecase.IsLocationLatamImpl
import myaccount.R

internal class EditInformationTextResourcesImpl(
    private val context: Context,
    private val isLocationLatam: IsLocationLatamImpl,
) : EditInformationTextResources {

    /**
     * Checks the location on every call; a false result selects the rioplatense variant.
     */
    override suspend fun getMandatoryData(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.edit_name_error_mandatory)
        } else {
            context.getString(R.string.edit_name_error_mandatory_rioplatense)
        }
    }

    override suspend fun getOnlyLetter(): String {
        return if (isLocationLatam()) {
            context.getString(R.string.edit_name_error_only_letter)
        } else {
            context.getString(R.string.edit_name_error_only_letter_rioplatense)
        }
    }
}
