package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import kl.b_2

/**
 * The logo URL; a null or empty one hides the small card.
 */
public data class Images(

    @b_2("logo")
    val logo: String?
) : ComponentContent
