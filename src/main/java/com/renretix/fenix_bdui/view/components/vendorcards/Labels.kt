package com.renretix.fenix_bdui.view.components.vendorcards

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import kl.b_2

/**
 * A null label shows no discount text.
 */
public data class Labels(

    @b_2("discountLabel")
    val discountLabel: String?
) : ComponentContent
