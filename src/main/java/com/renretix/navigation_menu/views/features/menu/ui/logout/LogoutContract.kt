package com.renretix.navigation_menu.views.features.menu.ui.logout

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Opens the app's logout link (the one the account screen opens) and reads how it ended. */
class LogoutContract : ActivityResultContract<Unit, LogoutResult>() {
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("renretix://my-account/logout")).setPackage(context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?): LogoutResult = LogoutResult.of(resultCode)
}
