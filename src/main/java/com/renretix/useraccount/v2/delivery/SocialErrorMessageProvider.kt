package com.renretix.useraccount.v2.delivery

import android.content.Context
import com.renretix.useraccount.R
import com.renretix.useraccount.v2.domain.model.SocialType

/**
 * The message shown when a social sign-in fails, by provider (written from its callers: FeedbackBar and the v1
 * sign-in sheet).
 */
class SocialErrorMessageProvider {

    fun findLoginErrorMessage(socialType: SocialType, context: Context): String = when (socialType) {
        SocialType.FACEBOOK -> context.getString(R.string.login_error_facebook)
        SocialType.GOOGLE -> context.getString(R.string.login_error_google)
    }
}
