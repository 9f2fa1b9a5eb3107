/*
 * Maps a section entry to its section id as text, with the same input and output types as
 * BrandedSectionIdsMapper.
 */
package com.renretix.shopdetail.presenter

import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel

internal object DefaultSectionIdsMapper : Function1<SectionListViewModel, CharSequence> {
    override fun invoke(section: SectionListViewModel): CharSequence = section.sectionId.toString()
}
