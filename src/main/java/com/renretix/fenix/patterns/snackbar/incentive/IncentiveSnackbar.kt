package com.renretix.fenix.patterns.snackbar.incentive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import kotlinx.coroutines.delay

/** An incentive snackbar: its message, title, action and what its action does. */
data class IncentiveSnackbarData(
    val message: String,
    val actionText: String,
    val title: String?,
    val onActionClick: () -> Unit,
)

/** The incentive snackbars waiting to be shown, in the order they came. */
class IncentiveSnackbarDataRepository {
    internal val snackbars = mutableStateListOf<IncentiveSnackbarData>()

    fun addSnackbar(message: String, actionText: String, title: String?, onActionClick: () -> Unit) {
        snackbars.add(IncentiveSnackbarData(message, actionText, title, onActionClick))
    }

    /**
     * The same, in the form the product search calls it: a [message] with its action's word ([status]), [action] run
     * when the user taps it (the container shows each for a while whatever [duration] asks).
     */
    fun addSnackbar(message: String, status: String, duration: SnackbarDuration, action: () -> Unit) {
        snackbars.add(IncentiveSnackbarData(message, status, null, action))
    }

    /** The snackbar shown now, if any, as material's snackbar data (its dismiss takes it away). */
    val currentSnackbarData: SnackbarData?
        get() = snackbars.firstOrNull()?.let { data ->
            object : SnackbarData {
                override val message = data.message
                override val actionLabel: String? = data.actionText
                override val duration = SnackbarDuration.Short
                override fun performAction() {
                    data.onActionClick()
                    dismiss(data)
                }
                override fun dismiss() = dismiss(data)
            }
        }

    internal fun dismiss(data: IncentiveSnackbarData) {
        snackbars.remove(data)
    }
}

/**
 * Shows the repository's incentive snackbars one at a time where it is placed ([modifier]), each laid out with
 * [snackbarModifier], for a while or until its action is tapped.
 */
@Composable
fun IncentiveSnackBarContainer(
    modifier: Modifier = Modifier,
    snackbarModifier: Modifier = Modifier,
    snackbarDataRepository: IncentiveSnackbarDataRepository,
) {
    val data = snackbarDataRepository.snackbars.firstOrNull() ?: return
    LaunchedEffect(data) {
        delay(SHOWN_MILLIS)
        snackbarDataRepository.dismiss(data)
    }
    Row(
        modifier = modifier
            .then(snackbarModifier)
            .fillMaxWidth()
            .background(fenixColorTheme.shapeColorSurfacePrimary, RoundedCornerShape(8.dp))
            .padding(fenixSizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            data.title?.let {
                FenixText(text = it, typography = fenixTypographyTheme.textHighlightMedium, color = fenixColorTheme.textColorPrimary)
            }
            FenixText(text = data.message, typography = fenixTypographyTheme.textBaseSmall, color = fenixColorTheme.textColorPrimary)
        }
        if (data.actionText.isNotBlank()) {
            FenixButton(
                hierarchy = FenixButtonHierarchy.Secondary,
                text = data.actionText,
                onClick = {
                    data.onActionClick()
                    snackbarDataRepository.dismiss(data)
                },
            )
        }
    }
}

/** The room an incentive snackbar keeps around it over a screen's content. */
fun Modifier.incentiveSnackbarPadding(): Modifier = padding(horizontal = 16.dp, vertical = 8.dp)

private const val SHOWN_MILLIS = 4_000L
