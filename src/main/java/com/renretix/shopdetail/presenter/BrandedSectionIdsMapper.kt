/*
 * Maps a section entry to its custom image's feature id as text; with no custom image, the safe
 * call yields null and Kotlin's nullable toString gives "null".
 */
package com.renretix.shopdetail.presenter

import com.renretix.shopdetail.cells.sectionslist.SectionListViewModel

internal object BrandedSectionIdsMapper : Function1<SectionListViewModel, CharSequence> {
    override fun invoke(section: SectionListViewModel): CharSequence =
        section.customSectionImage?.imageFeatureId.toString()
}
