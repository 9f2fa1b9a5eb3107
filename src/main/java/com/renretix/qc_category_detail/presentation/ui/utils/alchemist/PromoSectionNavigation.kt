package com.renretix.qc_category_detail.presentation.ui.utils.alchemist

import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.qc_category_detail.presentation.promosection.model.PublisherType
import com.renretix.qc_inshop_shared_components.utils.getStringValue
import com.renretix.qc_navigation_utils.handler.NavigationTrigger

/**
 * Registers the navigation the page's components fire ("navigate", as their [publisherType] publishes it): its
 * targetUrl opens through the screen's [navigationTrigger]; one without a link is not followed.
 */
fun InteractionRegister.bindNavigation(navigationTrigger: NavigationTrigger, publisherType: PublisherType): InteractionRegister = apply {
    register(NAVIGATE to { event: InteractionEvent? ->
        event?.data?.let { getStringValue(TARGET_URL, it) }?.takeIf { it.isNotBlank() }?.let { navigationTrigger.navigate(it) }
    })
}

private const val NAVIGATE = "navigate"
private const val TARGET_URL = "targetUrl"
