/*
 * Carries nullable SIM and carrier fields; toString writes the same ClassName(field=value) layout
 * a data class would generate, printing missing values as null.
 */
package com.garsatia.sdk.models

/*
  Defines the carrier information for phone device
*/
data class CarrierInfo(
        val carrierName: String?,
        val carrierId: String?,
        val simCountry: String?,
        val simOperator: String?,
        val worldPhone: Boolean?
) {
    override fun toString() = "CarrierInfo(" +
            "carrierName=$carrierName, " +
            "carrierId=$carrierId, " +
            "simCountry=$simCountry, " +
            "simOperator=$simOperator, " +
            "worldPhone=$worldPhone" +
            ")"
}
