/*
 * Activity-result callback for the phone hint picker. On RESULT_OK it reads the Credential extra
 * from the returned intent and passes its id to onPhoneSelected; other results or missing data
 * call nothing.
 */
package com.renretix.phone_validation.view.validatePhone.hint

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.credentials.Credential

internal class PhoneHintLauncherCallback(private val onPhoneSelected: (String) -> Unit): (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val credential = result.data?.let {
                // API 33 and later use the typed getParcelableExtra; older versions use the
                // untyped form plus a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableExtra(
                    "com.google.android.gms.credentials.Credential", Credential::class.java
                ) else it.getParcelableExtra<Parcelable>("com.google.android.gms.credentials.Credential") as? Credential
            }
            credential?.id?.let(onPhoneSelected)
        }
    }
}
