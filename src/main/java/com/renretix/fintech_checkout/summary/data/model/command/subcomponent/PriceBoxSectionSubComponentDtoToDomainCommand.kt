/*
 * Maps price-box sub-component DTOs into domain sections. The type string selects the breakdown,
 * total or default section type, and the data is copied from the matching DTO class. The
 * "DEFAULT_SECTION" and "REWARDS" types share one branch.
 */
package com.renretix.fintech_checkout.summary.data.model.command.subcomponent

import com.renretix.fintech_checkout.summary.data.model.command.base.BaseSubComponentDtoToDomainCommand
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.breakdown.PriceBoxBreakdownDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.default_.PriceBoxDefaultDto
import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.priceboxv2.total.PriceBoxTotalDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.BaseSubComponentDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxBreakdownSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxDefaultSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxTotalSection

class PriceBoxSectionSubComponentDtoToDomainCommand : BaseSubComponentDtoToDomainCommand {

    /**
     * The type must match and the DTO must be of the expected class. For example, "TOTAL" on a
     * PriceBoxBreakdownDto gives null, as does any unlisted type.
     */
    override fun map(baseSubComponentDto: BaseSubComponentDto): PriceBoxSection? = when (baseSubComponentDto.type) {
        "BREAKDOWN" -> (baseSubComponentDto as? PriceBoxBreakdownDto)?.let {
            // Each branch passes its data through as-is and sets the second argument to false,
            // whatever the DTO contains.
            PriceBoxBreakdownSection(
                it.data,
                false
            )
        }

        "TOTAL" -> (baseSubComponentDto as? PriceBoxTotalDto)?.let {
            // Uses the same pattern as the breakdown branch, with the total DTO's data and false.
            PriceBoxTotalSection(
                it.data,
                false
            )
        }

        // Rewards sections are rendered with the default section layout
        "DEFAULT_SECTION", "REWARDS" -> (baseSubComponentDto as? PriceBoxDefaultDto)?.let {
            // A "REWARDS" DTO maps here only if it is a PriceBoxDefaultDto. Otherwise the result
            // is null.
            PriceBoxDefaultSection(
                it.data,
                false
            )
        }

        else -> null
    }
}
