package com.renretix.fenix_bdui.v2.components.categorychiplarge

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a large category chip: the picture shown beside the label (none when null) and the
 * label itself.
 */
interface CategoryChipContent : ComponentContent {
    val image: String?
    val name: String
}
