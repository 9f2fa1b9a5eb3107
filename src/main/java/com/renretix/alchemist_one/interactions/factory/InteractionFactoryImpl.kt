/*
 * Builds an InteractionManager on first use and logs a fixed tracking event through it.
 */
package com.renretix.alchemist_one.interactions.factory

import com.renretix.alchemist_one.interactions.service.InteractionManager
import tracking.TrackingEvent
import com.renretix.logger.businesslogic.report.ReportHandler

class InteractionFactoryImpl(
    logger: ReportHandler
) : InteractionFactory {

    /**
     * Created on first access, so trackEvent and direct reads share the same manager.
     */
    override val interactionManager: InteractionManager by lazy {
        InteractionManager(logger = logger)
    }


    override fun trackEvent(): InteractionManager {
        interactionManager.track(name = "trackingEvent", event = TrackingEvent("EVENT_ID"))
        return interactionManager
    }


}
