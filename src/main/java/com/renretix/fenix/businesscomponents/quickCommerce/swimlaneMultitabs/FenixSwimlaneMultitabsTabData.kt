package com.renretix.fenix.businesscomponents.quickCommerce.swimlaneMultitabs

/**
 * Contains the information necessary to display a tab.
 * @param name Name of the tab.
 * @param image Image of the tab.
 * @param vendorId Id of the vendor the tab is linked to.
 * @param carouselId Id of the carousel the tab is linked to.
 */
data class FenixSwimlaneMultitabsTabData(
    val name: String,
    val image: String? = null,
    val vendorId: String,
    val carouselId: String
)
