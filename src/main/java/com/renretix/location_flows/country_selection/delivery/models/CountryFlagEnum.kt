/*
 * Pairs each supported country's flag drawable with its CountryEnum entry, and turns a country
 * code string into the matching flag resource. The lookup converts the string with
 * CountryEnum.getEnum and switches on the result rather than reading countryEntry. A new country
 * therefore needs both a constant here and a matching branch in getResource.
 */
package com.renretix.location_flows.country_selection.delivery.models

import androidx.annotation.DrawableRes

import com.renretix.location_flows.R
import com.renretix.model.utils.CountryEnum

/**
 * Each constant fixes both values. DOMINICANA is the only constant whose name differs from its
 * CountryEnum entry, REPUBLICA_DOMINICANA.
 */
enum class CountryFlagEnum (@DrawableRes val drawableRes: Int, val countryEntry: CountryEnum) {
    URUGUAY(R.drawable.location_flow_ic_flag_uy, CountryEnum.URUGUAY),
    ARGENTINA(R.drawable.location_flow_ic_flag_ar, CountryEnum.ARGENTINA),
    CHILE(R.drawable.location_flow_ic_flag_cl, CountryEnum.CHILE),
    PANAMA(R.drawable.location_flow_ic_flag_pa, CountryEnum.PANAMA),
    PARAGUAY(R.drawable.location_flow_ic_flag_py, CountryEnum.PARAGUAY),
    BOLIVIA(R.drawable.location_flow_ic_flag_bo, CountryEnum.BOLIVIA),
    PERU(R.drawable.location_flow_ic_flag_pe, CountryEnum.PERU),
    COLOMBIA(R.drawable.location_flow_ic_flag_co, CountryEnum.COLOMBIA),
    ECUADOR(R.drawable.location_flow_ic_flag_ec, CountryEnum.ECUADOR),
    DOMINICANA(R.drawable.location_flow_ic_flag_do, CountryEnum.REPUBLICA_DOMINICANA),
    VENEZUELA(R.drawable.location_flow_ic_flag_ve, CountryEnum.VENEZUELA),
    EL_SALVADOR(R.drawable.location_flow_ic_flag_sv, CountryEnum.EL_SALVADOR),
    COSTA_RICA(R.drawable.location_flow_ic_flag_cr, CountryEnum.COSTA_RICA),
    GUATEMALA(R.drawable.location_flow_ic_flag_gt, CountryEnum.GUATEMALA),
    HONDURAS(R.drawable.location_flow_ic_flag_hn, CountryEnum.HONDURAS),
    NICARAGUA(R.drawable.location_flow_ic_flag_ni, CountryEnum.NICARAGUA);

    companion object {
        /**
         * Static on the JVM so Java callers can write CountryFlagEnum.getResource(code). Any
         * getEnum result without a branch here, such as a country outside these sixteen, yields 0.
         * Android never assigns 0 as a resource ID, so callers get no flag rather than an
         * exception.
         */
        @JvmStatic
        fun getResource(requestCode: String): Int {
            return when (CountryEnum.getEnum(requestCode)) {
                CountryEnum.URUGUAY -> URUGUAY.drawableRes
                CountryEnum.ARGENTINA -> ARGENTINA.drawableRes
                CountryEnum.CHILE -> CHILE.drawableRes
                CountryEnum.PANAMA -> PANAMA.drawableRes
                CountryEnum.PARAGUAY -> PARAGUAY.drawableRes
                CountryEnum.BOLIVIA -> BOLIVIA.drawableRes
                CountryEnum.PERU -> PERU.drawableRes
                CountryEnum.COLOMBIA -> COLOMBIA.drawableRes
                CountryEnum.ECUADOR -> ECUADOR.drawableRes
                CountryEnum.REPUBLICA_DOMINICANA -> DOMINICANA.drawableRes
                CountryEnum.VENEZUELA -> VENEZUELA.drawableRes
                CountryEnum.EL_SALVADOR -> EL_SALVADOR.drawableRes
                CountryEnum.COSTA_RICA -> COSTA_RICA.drawableRes
                CountryEnum.GUATEMALA -> GUATEMALA.drawableRes
                CountryEnum.HONDURAS -> HONDURAS.drawableRes
                CountryEnum.NICARAGUA -> NICARAGUA.drawableRes
                else -> 0
            }
        }
    }
}
