package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import itemreplacement.ItemReplacement
import mm.b_2

/**
 * The label and accessibilityId default to null, so they may be omitted, while the title and
 * buttonText are always required.
 */
data class FenixItemReplacement(
    @b_2("contentStyle") override val contentStyle: ComponentStyle?,
    @b_2("title") override val title: String,
    @b_2("label") override val label: String? = null,
    @b_2("buttonText") override val buttonText: String,
    @b_2("accessibilityId") override val accessibilityId: String? = null,
) : ItemReplacement
