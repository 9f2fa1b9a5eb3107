/*
 * Wraps banner data as a component, passing BANNER as its type to the base.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.banner

import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base.BaseComponentDto

internal data class BannerDto(
    val data: BannerDataDto
) : BaseComponentDto("BANNER")
