package com.renretix.fenix_bdui.v2.components.pricebox

import com.renretix.alchemist_one.businesslogic.entities.StyledContent
import com.renretix.fenix_bdui.v2.components.pricebox.model.PriceBoxSectionDTO
import com.renretix.fenix_bdui.v2.components.pricebox.model.RewardCardDTO

/**
 * What a price box shows: its title, the sections of price rows, an optional reward card, the
 * detail-fees button text and the legal notes.
 */
interface PriceBoxContent : StyledContent {
    val title: String
    val sections: List<PriceBoxSectionDTO>?
    val reward: RewardCardDTO?
    val detailFeesText: String?
    val legal: List<String>?
    val accessibilityId: String?
}
