package com.renretix.alert_system.delivery.alert

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.renretix.alert_system.domain.models.AlertToShow
import com.renretix.alert_system.domain.usecase.AlertUseCase
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.fenix.businesscomponents.growth.alert.CTAFenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.DescriptionFenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.FenixAlert
import com.renretix.fenix.businesscomponents.growth.alert.FenixAlertContent
import com.renretix.fenix.businesscomponents.growth.alert.TitleFenixAlert
import com.renretix.routing.businesslogic.DeeplinkRouter
import kotlinx.coroutines.launch

/**
 * The alert of the view [origin] (the renretix://comms/alert link's view): the one the alert system has for it, in
 * the link's [style], while the link's state shows it ([stateShow]). Closing it dismisses it for that view; its button
 * opens its link.
 */
@Composable
internal fun Alert(origin: String, style: String, stateShow: Boolean) {
    val koin = remember { PeyaGlobalContext.get().koin }
    val alertUseCase = remember { koin.get<AlertUseCase>() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    var alert by remember(origin, style) { mutableStateOf<AlertToShow?>(null) }

    LaunchedEffect(origin, style) {
        alert = alertUseCase.fetchAlert(mapOf(ORIGIN to origin, STYLE to style))
    }

    val shown = alert
    if (stateShow && shown != null) {
        FenixAlert(
            fenixAlertContent = FenixAlertContent(
                title = TitleFenixAlert(shown.data.title),
                description = DescriptionFenixAlert(shown.data.description),
                iconUrl = shown.data.iconUrl.orEmpty(),
                cta = shown.data.ctaText?.let { CTAFenixAlert(it, shown.data.ctaDeeplink.orEmpty()) },
                dismissible = shown.data.dismissible ?: true,
                alertType = shown.type,
            ),
            closeAction = {
                scope.launch {
                    alertUseCase.dismissAlert(origin)
                    alert = null
                }
            },
            ctaAction = {
                shown.data.ctaDeeplink?.let { link -> koin.get<DeeplinkRouter>().resolveDeeplink(context as? Activity, link, false) }
            }
        )
    }
}

private const val ORIGIN = "origin"
private const val STYLE = "style"
