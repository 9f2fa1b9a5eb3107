package com.renretix.pharma_product_detail.view.launchers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity

/** Opens the app's system settings from [activity], where the user can grant a permission refused for good. */
class SettingsScreenLauncher(private val activity: ComponentActivity) {
    operator fun invoke() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
