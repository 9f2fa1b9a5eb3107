package com.renretix.qc_category_detail.presentation.ui.utils.alchemist

import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.qc_category_detail.presentation.reporting.ErrorDetail
import com.renretix.qc_category_detail.presentation.screen_interactions.ScreenInteraction
import com.renretix.qc_inshop_shared_components.utils.getStringValue
import com.renretix.qc_navigation_utils.handler.NavigationTrigger

/**
 * The interactions every component of the page may fire: "deeplink" opens its targetUrl, "back" goes back. An
 * interaction without its link is reported to [onInteractionError].
 */
fun registerCommonInteractions(
    interactionRegister: InteractionRegister,
    navigationTrigger: NavigationTrigger,
    onInteractionError: (ErrorDetail) -> Unit,
) {
    interactionRegister.register(
        DEEPLINK to { event: InteractionEvent? ->
            val targetUrl = event?.data?.let { getStringValue(TARGET_URL, it) }
            if (targetUrl.isNullOrBlank()) {
                onInteractionError(ErrorDetail(IllegalStateException(ERROR_NO_DEEPLINK), ERROR_CODE_NO_DEEPLINK))
            } else {
                navigationTrigger.openDeeplink(targetUrl, openDeeplinkHistory = false)
            }
        },
        BACK to { _: InteractionEvent? -> navigationTrigger.back() },
    )
}

/**
 * A lazy component's load interaction: its id (the component it replaces), path and body handed to [onLoad]; one
 * without an id or path is not loaded.
 */
class LazyComponentInteraction(private val onLoad: (ScreenInteraction) -> Unit) : (InteractionEvent?) -> Unit {
    override fun invoke(event: InteractionEvent?) {
        val data = event?.data ?: return
        val id = getStringValue(REPLACE_ID, data) ?: return
        val path = getStringValue(PATH, data) ?: return
        @Suppress("UNCHECKED_CAST")
        onLoad(ScreenInteraction(id, path, data[BODY] as? Map<String, Any>))
    }
}

private const val DEEPLINK = "deeplink"
private const val BACK = "back"
private const val TARGET_URL = "targetUrl"
private const val REPLACE_ID = "replaceId"
private const val PATH = "path"
private const val BODY = "body"
private const val ERROR_NO_DEEPLINK = "No deeplink provided"
private const val ERROR_CODE_NO_DEEPLINK = "NO_DEEPLINK_PROVIDED"
