package com.renretix.notification_settings.view.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fenix.molecules.FenixModal
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.notification_settings.businesslogic.events.NotificationModalEvent
import com.renretix.notification_settings.businesslogic.states.InitialUiLoadState
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel
import com.renretix.notification_settings.view.components.emptystate.FenixEmptyStateNotificationSettings
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The notification settings screen (the "notification_settings" link): the user's settings while the system lets the
 * app notify, else the notifications-off state whose button opens the system's settings for the app. The settings are
 * read again each time the screen comes back, as the user may have turned notifications on meanwhile.
 */
class NotificationSettingsActivity : AppCompatActivity(), PeyaKoinComponent {

    private val viewModel: NotificationSettingsViewModel by viewModel()

    private val origin: String by lazy { intent.getStringExtra(EXTRA_ORIGIN).orEmpty() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            FenixTheme {
                NotificationSettingsContent(viewModel, origin, ::openSystemSettings)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadInitialUi()
    }

    private fun openSystemSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    }

    companion object {
        const val EXTRA_ORIGIN = "origin"
    }
}

@Composable
internal fun NotificationSettingsContent(
    viewModel: NotificationSettingsViewModel,
    origin: String,
    openSystemSettings: () -> Unit
) {
    val initialState by viewModel.getInitialUiLoadState().observeAsState()
    val modal = remember { mutableStateOf<NotificationModalEvent?>(null) }
    val modalVisible = remember { mutableStateOf(false) }
    val snackbarHostState = remember { FenixSnackbarHostState() }

    LaunchedEffect(viewModel) {
        viewModel.getModalEvent().collect {
            modal.value = it
            modalVisible.value = true
        }
    }
    LaunchedEffect(viewModel) {
        viewModel.getSnackBarEvent().collect {
            snackbarHostState.showSnackbar(message = it.message, state = it.state, onCLick = {})
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        when (initialState) {
            InitialUiLoadState.NotificationsEnabled -> ComposeNotificationSettings(viewModel, origin)
            InitialUiLoadState.NotificationsDisabled ->
                FenixEmptyStateNotificationSettings(viewModel, origin, openSystemSettings)
            null -> Unit
        }
        modal.value?.let { event ->
            FenixModal(
                isVisible = modalVisible,
                title = event.title,
                body = event.description,
                primaryButton = ModalButtonSpec(text = event.acceptText, onClick = event.onAcceptClick),
                secondaryButton = ModalButtonSpec(text = event.cancelText, onClick = event.onCancelClick),
                scope = this,
                onDismiss = event.onCancelClick
            )
        }
        FenixSnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
