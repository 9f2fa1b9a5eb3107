package com.renretix.my_account.ui.password.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import com.renretix.my_account.R
import com.renretix.my_account.ui.common.BaseActivity
import com.renretix.my_account.ui.password.reset.ResetPasswordFragmentArgs

/**
 * The password screens: changing the signed-in user's password, or resetting it from the link of
 * the recovery mail (its user hash) or from the sign-in screen (the typed email).
 */
class PasswordActivity : BaseActivity() {

    private val isResetFlow: Boolean
        get() = intent.getBooleanExtra(KEY_RESET_FLOW, false)

    override fun buildGraph(): NavGraph = fragmentGraph(
        R.id.password_navigation,
        if (isResetFlow) R.id.reset_password_fragment else R.id.change_password_fragment,
        Triple(R.id.change_password_fragment, "$SCREENS.change.ChangePasswordFragment", emptyMap()),
        Triple(R.id.reset_password_fragment, "$SCREENS.reset.ResetPasswordFragment", emptyMap()),
    )

    override fun startArguments(): Bundle? =
        if (isResetFlow) {
            ResetPasswordFragmentArgs.Builder(intent.getStringExtra(KEY_USER_HASH).orEmpty()).build().toBundle()
                .apply { putString(KEY_EMAIL, intent.getStringExtra(KEY_EMAIL)) }
        } else {
            null
        }

    companion object {
        private const val SCREENS = "com.renretix.my_account.ui.password"
        private const val KEY_RESET_FLOW = "KEY_RESET_FLOW"
        private const val KEY_USER_HASH = "KEY_USER_HASH"
        const val KEY_EMAIL = "email"

        fun newIntentChangePasswordFlow(context: Context): Intent =
            Intent(context, PasswordActivity::class.java)

        @JvmOverloads
        fun newIntentResetPasswordFlow(context: Context, email: String? = null, userHash: String? = null): Intent =
            Intent(context, PasswordActivity::class.java)
                .putExtra(KEY_RESET_FLOW, true)
                .putExtra(KEY_EMAIL, email)
                .putExtra(KEY_USER_HASH, userHash)
    }
}
