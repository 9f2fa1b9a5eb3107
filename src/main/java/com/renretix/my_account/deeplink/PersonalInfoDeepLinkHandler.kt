package com.renretix.my_account.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.my_account.repositories.PasswordStateResult
import com.renretix.my_account.services.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.my_account.ui.edit.usecases.GetUserDataUseCase
import com.renretix.my_account.ui.password.usecases.PasswordStateUseCase
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Matches the host-less path "//my-account/personal-info".
 */
@NoHostDeepLink(["//my-account/personal-info"])
internal class PersonalInfoDeepLinkHandler(
    private val getUserData: GetUserDataUseCase,
    private val passwordState: PasswordStateUseCase,
) : BaseDeeplinkHandler() {

    /**
     * Always opens personal information; failedEvaluation is never invoked here. The screen is a
     * destination of the account screens, opened with the user's data and password state, as my
     * account opens it; without them the account screens open at my account.
     */
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        MainScope().launch {
            val userInformation = try { getUserData() } catch (_: UserDataNotFoundException) { null }
            val result = userInformation?.let { passwordState() }
            source.startActivity(
                if (userInformation != null && result is PasswordStateResult.Success) {
                    AccountActivity.newIntentPersonalInformation(source, userInformation, result.hasPassword)
                } else {
                    AccountActivity.newIntentMyAccount(source, false, ORIGIN_DEEP_LINK)
                }
            )
        }
    }

    private companion object {
        const val ORIGIN_DEEP_LINK = "deeplink"
    }
}
