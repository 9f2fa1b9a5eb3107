/*
 * Receives the Section.Action of a SectionInfo row when its action area is tapped.
 */
package com.renretix.orderstatus.view.customviews.sectioninfo

import com.renretix.orderstatus.view.uimodels.Section

interface SectionInfoClickListener {
    fun onSectionInfoClickListener(action: Section.Action)
}
