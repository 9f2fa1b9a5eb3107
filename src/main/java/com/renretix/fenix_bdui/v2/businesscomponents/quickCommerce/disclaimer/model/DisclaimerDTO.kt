package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.disclaimer.model

import disclaimer.Disclaimer
import disclaimer.DisclaimerIcon
import mm.b_2

/**
 * Both fields are required, so a disclaimer always carries an icon and its text.
 */
data class DisclaimerDTO(
    @b_2("icon") override val icon: DisclaimerIcon,
    @b_2("text") override val text: String
) : Disclaimer
