/*
 * Renders persuasion section rows. create inflates the persuasion_section layout into the parent.
 * bind hands the model's persuasion type and message to the CustomViewPersuasion inside that
 * layout. The Session is resolved through Koin.
 */
package com.renretix.shopdetail.cells.persuasion

import android.view.View
import android.view.ViewGroup
import com.renretix.R
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.Session
import com.renretix.shopdetail.persuasion.CustomViewPersuasion
import javax.inject.Inject
import org.koin.core.component.inject

class PersuasionSectionRender @Inject constructor() :
    ViewRenderer<PersuasionSectionViewModel, View>(PersuasionSectionViewModel::class), PeyaKoinComponent {

    /**
     * Resolved lazily from Koin on first access, not at construction.
     */
    val session: Session by inject()

    override fun bind(view: View, model: PersuasionSectionViewModel, position: Int) {
        // Assumes the view came from create, because the lookup by id targets the
        // persuasion_section layout.
        view.findViewById<CustomViewPersuasion>(R.id.customViewPersuasion).load(
            model.persuasionType,
            model.message,
        )
    }

    override fun create(parent: ViewGroup): View = inflate(R.layout.persuasion_section, parent)

}
