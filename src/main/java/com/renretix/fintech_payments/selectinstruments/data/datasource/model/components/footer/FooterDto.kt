/*
 * Wraps footer data; unlike the other wrappers, it does not extend BaseComponentDto.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.footer

internal data class FooterDto(val data: FooterDataDto)
