/*
 * Converts a V2 render DTO into RenderV2: for each component it asks
 * BaseComponentDtoToDomainMapper for a command and runs it.
 */
package com.renretix.fintech_checkout.summary.data.mapper.render_v2

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.render.RenderDtoV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseComponentDataV2
import com.renretix.fintech_checkout.summary.domain.model.screen.components.render.RenderV2

internal class RenderDtoToDomainMapper(
    private val factory: BaseComponentDtoToDomainMapper
) {
    /**
     * A null component list yields an empty RenderV2 rather than failing. Kept components stay in
     * input order, so three DTOs whose middle type is unmatched give a two-item list.
     */
    fun map(renderDto: RenderDtoV2): RenderV2 {
        val components = mutableListOf<BaseComponentDataV2>()
        // Components without a matching command, or that map to null, are skipped
        renderDto.components?.forEach { componentDto ->
            val component  = factory.get(componentDto.type)?.map(componentDto)
            if( component != null){
                components.add(component)
            }
        }
        return RenderV2(components = components)
    }

}
