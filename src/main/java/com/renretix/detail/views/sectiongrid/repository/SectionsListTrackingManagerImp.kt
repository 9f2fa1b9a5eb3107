/*
 * Turns section-list view data into analytics events. Both tracking methods build an event through
 * the buildEvent DSL with the shop id, lowercased business type, total section count and a
 * listed-info string, then send it. The expanded event also carries the page number. The
 * listed-info string joins branded section feature ids and default section ids, in that order,
 * around a pipe.
 */
package com.renretix.detail.views.sectiongrid.repository

import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams.*
import com.renretix.detail.businesslogic.tracking.dsl.buildEvent
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.tracking.core.Event
import java.util.Locale

class SectionsListTrackingManagerImp : SectionsListTrackingManager {

    private fun getBrandedSectionsIds(brandedSectionsDisplayed: List<MenuSection>) =
        brandedSectionsDisplayed.joinToString(separator = "+") {
            // Only called with sections whose feature id passed the non-empty filter, so this does
            // not produce the text "null" here.
            it.customSectionImage?.imageFeatureId.toString()
        }

    private fun getDefaultSectionsIds(defaultSectionsDisplayed: List<MenuSection>) =
        defaultSectionsDisplayed.joinToString(separator = "+") {
            it.id.toString()
        }

    /**
     * Splits sections into branded ones (non-empty feature id) and default ones (image type
     * DEFAULT); a section can land in both. Example: A with feature "f1", B with "f2" and C with
     * id 7 of type DEFAULT give "f1+f2|7". A missing half becomes (not_set), so a null or
     * unmatched list gives "(not_set)|(not_set)".
     */
    fun getListedInfoForSectionsTracking(menuSections: List<MenuSection>?): String =
        menuSections?.let { sectionsList ->
            val brandedSectionsDisplayed =
                sectionsList.filter { !it.customSectionImage?.imageFeatureId.isNullOrEmpty() }
            val defaultSectionsDisplayed =
                sectionsList.filter { it.customSectionImage?.imageType == DEFAULT_SECTION_IMAGE }

            // The four branches keep the output as exactly two pipe-separated halves, whichever
            // lists are empty.
            if (brandedSectionsDisplayed.isNotEmpty() && defaultSectionsDisplayed.isNotEmpty()) {
                "${getBrandedSectionsIds(brandedSectionsDisplayed)}$TRACKING_SEPARATOR${
                    getDefaultSectionsIds(
                        defaultSectionsDisplayed
                    )
                }"
            } else if (brandedSectionsDisplayed.isNotEmpty()) {
                "${getBrandedSectionsIds(brandedSectionsDisplayed)}$TRACKING_SEPARATOR$NOT_SET"
            } else if (defaultSectionsDisplayed.isNotEmpty()) {
                "$NOT_SET$TRACKING_SEPARATOR${getDefaultSectionsIds(defaultSectionsDisplayed)}"
            } else {
                "$NOT_SET$TRACKING_SEPARATOR$NOT_SET"
            }
        } ?: "$NOT_SET$TRACKING_SEPARATOR$NOT_SET"

    override fun trackSectionsListShown(data: SectionsListTrackingModel) {
        (
            buildEvent(eventName = TrackingEventNames.SECTIONS_LIST_SHOWN) {
                properties {
                    SHOP_ID to data.shopId
                    // Lowercased with the device's default locale, so the sent value can vary with
                    // locale settings.
                    BUSINESS_TYPE to data.businessType.lowercase(Locale.getDefault())
                    LISTED_INFO to getListedInfoForSectionsTracking(data.menuSections)
                    SECTIONS_TOTAL_QUANTITY to data.sectionsTotalQuantity
                }
            }
        ).send()
    }

    /**
     * Sends the same properties as the shown event, plus the page.
     */
    override fun trackShopDetailsExpanded(data: SectionsListTrackingModel) {
        (
            buildEvent(eventName = TrackingEventNames.SHOP_DETAILS_EXPANDED) {
                properties {
                    SHOP_ID to data.shopId
                    BUSINESS_TYPE to data.businessType.lowercase(Locale.getDefault())
                    LISTED_INFO to getListedInfoForSectionsTracking(data.menuSections)
                    SECTIONS_TOTAL_QUANTITY to data.sectionsTotalQuantity
                    PAGE to data.page
                }
            }
        ).send()
    }

    companion object {
        /**
         * Placeholder for whichever half of the listed info has no sections.
         */
        private const val NOT_SET = "(not_set)"
        private const val DEFAULT_SECTION_IMAGE: String = "DEFAULT"
        private const val TRACKING_SEPARATOR = "|"
    }
}
