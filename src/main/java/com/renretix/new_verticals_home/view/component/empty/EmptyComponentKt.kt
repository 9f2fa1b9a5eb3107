/*
 * Shows an AlchemistIcons entry in an ImageView by loading the drawable resource it holds.
 */
@file:JvmName("EmptyComponentKt")

package com.renretix.new_verticals_home.view.component.empty

import android.widget.ImageView
import com.renretix.alchemist.core.utils.AlchemistIcons

private fun ImageView.setAlchemistIcon(alchemistIcon: AlchemistIcons) {
    setImageResource(alchemistIcon.resource)
}
