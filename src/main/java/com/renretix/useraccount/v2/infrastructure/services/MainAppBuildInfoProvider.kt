/*
 * Reports the build as production whenever AppProperties says the app is not the demo flavor.
 */
package com.renretix.useraccount.v2.infrastructure.services

import com.renretix.commons.properties.AppProperties
import com.renretix.useraccount.v2.domain.service.BuildInfoProvider

internal class MainAppBuildInfoProvider(
    private val appProperties: AppProperties,
) : BuildInfoProvider {
    override fun isProd(): Boolean = !appProperties.isDemoFlavor()
}
