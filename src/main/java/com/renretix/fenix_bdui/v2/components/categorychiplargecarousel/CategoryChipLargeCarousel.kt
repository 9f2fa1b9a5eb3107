package com.renretix.fenix_bdui.v2.components.categorychiplargecarousel

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of the large category chip carousel: the id of the chip selected when it is shown
 * ([selectedChip]), or null to keep the group's current selection.
 */
interface CategoryChipLargeCarousel : ComponentContent {
    val selectedChip: String?
}
