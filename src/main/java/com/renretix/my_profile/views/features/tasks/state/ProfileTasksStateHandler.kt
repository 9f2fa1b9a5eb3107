/*
 * Listens to the view model's event stream and acts on it. A navigation event opens the screen for
 * its task type, and the tasks are refreshed when that screen returns RESULT_OK. A completion
 * event shows a short positive snackbar. The launcher is registered before the collector starts
 * because the collector launches through it. Collection runs once for as long as this composable
 * stays in the composition.
 */
package com.renretix.my_profile.views.features.tasks.state

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.mail_validation.views.validation.mail.ui.code.MailValidationActivity
import com.renretix.my_profile.domain.models.tasks.TaskType
import com.renretix.my_profile.flows.registerNewPhone.RegisterNewPhoneActivity
import com.renretix.my_profile.views.features.tasks.ProfileTasksViewModel
import com.renretix.my_profile.views.features.tasks.handlers.FoodPreferencesResultReceiverActivity
import com.renretix.my_profile.views.features.tasks.handlers.HomeConformationResultReceiverActivity
import com.renretix.my_profile.views.register.dataRegister.ui.handler.DataRegisterReceiverActivity

@Composable
public fun ProfileTasksStateHandler(
    viewModel: ProfileTasksViewModel = viewModel(),
    snackbarHost: FenixSnackbarHostState? = null
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions. Its callback runs only for activities
    // started through it, and it ignores any result code other than RESULT_OK, so backing out of a
    // task screen leaves the task list as it was.
    val activityLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.refreshTasks()
            }
        }

    // The key is a constant, so recomposition never restarts the collector. It is cancelled only
    // when this composable leaves the composition.
    LaunchedEffect(true) {
        viewModel.events.collect { event ->
            when (event) {
                is TaskEvent.Navigate -> {
                    // A null email becomes an empty string, and only the mail validation branch
                    // uses it.
                    val email = viewModel.email.orEmpty()
                    val phone = viewModel.phone
                    // Because this when is used as a value, every TaskType needs a branch, and
                    // adding a task type will not compile until it has one here.
                    val launchIntent =
                        when (event.type) {
                            TaskType.PHONE_VALIDATION -> {
                                // Every branch passes the same origin value.
                                val origin = "profile_completeness"
                                RegisterNewPhoneActivity.createIntent(context, origin)
                            }

                            TaskType.FOOD_PREFERENCES -> {
                                FoodPreferencesResultReceiverActivity.createIntent(
                                    context,
                                    "profile_completeness"
                                )
                            }

                            TaskType.BIRTHDATE_AND_GENDER -> {
                                // This screen opens on the birth date step and is marked as not
                                // coming from my profile.
                                DataRegisterReceiverActivity.createIntent(
                                    context = context,
                                    origin = "profile_completeness",
                                    phone = phone,
                                    isMyProfile = false,
                                    shouldOpenBirthDate = true
                                )
                            }

                            TaskType.HOME_CONFORMATION -> {
                                HomeConformationResultReceiverActivity.createIntent(
                                    context,
                                    "profile_completeness"
                                )
                            }

                            TaskType.MAIL_VALIDATION -> {
                                MailValidationActivity.createIntent(
                                    context,
                                    "profile_completeness",
                                    email,
                                    true
                                )
                            }
                        }
                    // Launching here, rather than with context.startActivity, is what sends the
                    // result back to the callback above.
                    activityLauncher.launch(launchIntent)
                }

                is TaskEvent.Completed -> {
                    // With no host given, the safe call skips the snackbar. The message is read
                    // from the view model when the event arrives. The action only dismisses the
                    // snackbar that is showing.
                    snackbarHost?.showSnackbar(
                        message = viewModel.snackbarMessage,
                        style = SnackBarStyle.State.positive,
                        duration = SnackbarDuration.Short,
                        onClickActionLabel = { snackbarHost.currentSnackbarData?.dismiss() }
                    )
                }
            }
        }
    }
}
