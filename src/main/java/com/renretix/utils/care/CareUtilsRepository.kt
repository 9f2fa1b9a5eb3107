/*
 * Holds a complaints-book switch and the production and staging addresses for it. The switch is
 * off until code in the module sets it.
 */
package com.renretix.utils.care

object CareUtilsRepository {
    internal var isComplaintsBookEnabled: Boolean = false

    const val complaintsBookProdUrl = "https://www.delivery-app.example/care/complaint_book"
    const val complaintsBookStagingUrl = "https://stg-mweb.delivery-app.example/care/complaint_book"
}
