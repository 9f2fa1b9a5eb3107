/*
 * Turns a FooterDto into a Footer. For each component, the factory is asked for a mapper by the
 * component's type, and that mapper converts the component.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.mapper

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.component.factory.BaseComponentDtoToDomainCommandFactory
import com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.footer.FooterDto
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer.Footer
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.footer.FooterData

internal class FooterDtoToDomainMapper(
    private val factory: BaseComponentDtoToDomainCommandFactory
) {
    fun map(
        footerDto: FooterDto
    ): Footer {
        return footerDto.data.let { data ->
            Footer(
                data = FooterData(
                    components =
                        data.components
                            .mapNotNull { componentDto ->
                                factory.get(componentDto.type)?.map(componentDto)
                            }
                )
            )
        }
    }
}
