/*
 * Opens the data-registration activity once and turns its result into the outcome of the hosting
 * screen. On first composition a launched effect fires the launcher with an intent carrying the
 * origin, the two texts from the view model, the email, the token and the omitible flag. A
 * successful result that carries a LoggedUser finishes the hosting activity with that user as its
 * own result. Any other result code triggers a back press, and a successful result without a user
 * leaves the screen as it is.
 */
package com.renretix.irl.views.register.dataRegister

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.irl.views.register.dataRegister.handler.DataRegisterReceiverActivity
import i.ActivityContract
import kotlin.jvm.internal.m_2

@Composable
fun DataRegisterHandler(
    origin: String,
    email: String,
    omitible: Boolean,
    token: String,
    viewModel: DataRegisterViewModel,
) {
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val onBackPress = onBackPressedDispatcherOwner?.onBackPressedDispatcher
    val context: Context = LocalContext.current

    val activityResultLauncher: ActivityResultLauncher<Intent> =
        rememberLauncherForActivityResult(
            contract = ActivityContract(),
            onResult = { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // From API 33 the typed getParcelableExtra is used; older versions read
                        // the extra untyped and cast it with as?, so a value of another type
                        // yields null instead of throwing.
                        val loggedUser: LoggedUser? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("loggedUser", LoggedUser::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("loggedUser") as? LoggedUser
                        }
                        if (loggedUser != null) {
                            // Finish the hosting activity, handing the logged user back as its result
                            runCatching {
                                val activity = m_2.w(context)
                                val intent = Intent().apply {
                                    putExtra("CONTRACT_RESULT_SUCCESS", loggedUser)
                                }
                                activity.setResult(Activity.RESULT_OK, intent)
                                activity.finish()
                            }
                        }
                    }
                } else {
                    // onBackPress is null when no dispatcher owner is provided, and then a non-OK
                    // result does nothing.
                    onBackPress?.onBackPressed()
                }
            },
        )

    // key1 is the constant true, so the launch happens once while this composable stays in
    // composition and is not repeated on recomposition.
    LaunchedEffect(key1 = true, block = {
        activityResultLauncher.launch(
            DataRegisterReceiverActivity.createIntent(
                context = context,
                origin = origin,
                primaryText = viewModel.primaryText(),
                secondaryText = viewModel.secondaryText(),
                email = email,
                token = token,
                omitible = omitible,
            ),
        )
    })
}
