/*
 * Builds the non-product rows of the list: a header when the cards are a grid, and a section row
 * otherwise. Each kind always gets the same constant ids. Callers go through factory, which picks
 * the kind of row and sets its inherited card type and span.
 */
package com.renretix.productlist.view.uimodels

import com.renretix.productlist.businesslogic.entities.TypeOfCard

data class SectionUiModel(
    val count: Int = 0,
    private val primaryId: Long,
    private val secondaryId: Long
) : BaseItemUiModel(primaryId, secondaryId) {

    companion object {
        private const val FAKE_HEADER_PRIMARY_ID = 1234L
        private const val FAKE_HEADER_SECONDARY_ID = 1234L
        private const val FAKE_SECTION_PRIMARY_ID = 1122L
        private const val FAKE_SECTION_SECONDARY_ID = 3344L

        /**
         * Any card type other than GRID gives a section row, so count and firstVersion are only
         * used for the header.
         */
        fun factory(
            typeOfCard: TypeOfCard,
            count: Int = 0,
            firstVersion: Boolean = false
        ): BaseItemUiModel = if (typeOfCard == TypeOfCard.GRID) {
            buildHeader(count, firstVersion)
        } else {
            buildSection()
        }

        private fun buildHeader(count: Int, firstVersion: Boolean): BaseItemUiModel =
            SectionUiModel(
                count = count,
                primaryId = FAKE_HEADER_PRIMARY_ID,
                secondaryId = FAKE_HEADER_SECONDARY_ID
            ).apply {
                typeOfCard = TypeOfCard.HEADER
                span = TypeOfCard.HEADER.span
                supportFirstVersion = firstVersion
            }

        private fun buildSection(): BaseItemUiModel =
            SectionUiModel(
                primaryId = FAKE_SECTION_PRIMARY_ID,
                secondaryId = FAKE_SECTION_SECONDARY_ID
            ).apply {
                typeOfCard = TypeOfCard.SECTION
                span = TypeOfCard.SECTION.span
            }
    }

    /**
     * Equality covers count and both ids, and headers always share the same ids, so two headers
     * differ only when their counts differ.
     */
    override fun areContentsTheSame(newItem: BaseItemUiModel): Boolean =
        if(newItem is SectionUiModel) {
            this == newItem
        } else {
            false
        }
}
