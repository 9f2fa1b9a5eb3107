/*
 * Links each supported country to its UI resources, a flag drawable and a location-prompt string,
 * plus the CountryEnum it stands for. Every companion lookup takes a raw country code, resolves it
 * through CountryEnum.getEnum and picks a resource from the result. Codes with no matching branch
 * fall back to null, 0 or a default string resource, so callers must handle those. Adding a
 * country means adding an entry and, where it needs its own text, a branch in each lookup.
 */
package com.renretix.uimodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.renretix.R
import com.renretix.model.utils.CountryEnum

/**
 * Lookups match on countryEntry, not on the entry name, so DOMINICANA is found through
 * REPUBLICA_DOMINICANA.
 */
enum class CountryUIEnum(
    @DrawableRes val drawableRes: Int,
    @StringRes val placeholderStrRes: Int,
    val countryEntry: CountryEnum
) {

    URUGUAY(R.drawable.ic_flag_uy, R.string.uy_home_enter_location_where_are_you, CountryEnum.URUGUAY),
    ARGENTINA(R.drawable.ic_flag_ar, R.string.ar_home_enter_location_where_are_you, CountryEnum.ARGENTINA),
    CHILE(R.drawable.ic_flag_cl, R.string.cl_home_enter_location_where_are_you, CountryEnum.CHILE),
    PANAMA(R.drawable.ic_flag_pa, R.string.pa_home_enter_location_where_are_you, CountryEnum.PANAMA),
    PARAGUAY(R.drawable.ic_flag_py, R.string.py_home_enter_location_where_are_you, CountryEnum.PARAGUAY),
    BOLIVIA(R.drawable.ic_flag_bo, R.string.bo_home_enter_location_where_are_you, CountryEnum.BOLIVIA),
    PERU(R.drawable.ic_flag_pe, R.string.pe_home_enter_location_where_are_you, CountryEnum.PERU),
    COLOMBIA(R.drawable.ic_flag_co, R.string.co_home_enter_location_where_are_you, CountryEnum.COLOMBIA),
    ECUADOR(R.drawable.ic_flag_ec, R.string.ec_home_enter_location_where_are_you, CountryEnum.ECUADOR),
    DOMINICANA(R.drawable.ic_flag_do, R.string.do_home_enter_location_where_are_you, CountryEnum.REPUBLICA_DOMINICANA),
    VENEZUELA(R.drawable.ic_flag_ve, R.string.ve_home_enter_location_where_are_you, CountryEnum.VENEZUELA),
    EL_SALVADOR(R.drawable.ic_flag_sv, R.string.sv_home_enter_location_where_are_you, CountryEnum.EL_SALVADOR),
    COSTA_RICA(R.drawable.ic_flag_cr, R.string.cr_home_enter_location_where_are_you, CountryEnum.COSTA_RICA),
    GUATEMALA(R.drawable.ic_flag_gt, R.string.gt_home_enter_location_where_are_you, CountryEnum.GUATEMALA),
    HONDURAS(R.drawable.ic_flag_hn, R.string.gt_home_enter_location_where_are_you, CountryEnum.HONDURAS),
    NICARAGUA(R.drawable.ic_flag_ni, R.string.ni_home_enter_location_where_are_you, CountryEnum.NICARAGUA);

    companion object {

        @JvmStatic
        fun getByCode(code: String): CountryUIEnum? {
            return values().firstOrNull { it.countryEntry.code == CountryEnum.getEnum(code)?.code }
        }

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

        @JvmStatic
        fun getSearchViewText(requestCode: String, @StringRes default: Int = R.string.drawer_find_by_address): Int = when (
            CountryEnum.getEnum(requestCode)
        ) {
            CountryEnum.PANAMA -> R.string.drawer_find_by_address_pa
            CountryEnum.VENEZUELA -> R.string.drawer_find_by_address_ve
            CountryEnum.EL_SALVADOR -> R.string.drawer_find_by_address_pa
            CountryEnum.COSTA_RICA -> R.string.drawer_find_by_address_cr
            CountryEnum.GUATEMALA -> R.string.drawer_find_by_address_gt
            CountryEnum.HONDURAS -> R.string.drawer_find_by_address_hn
            else -> default
        }

        fun getSelectorZoneHint(countryCode: String): Int {
            return if (CountryEnum.getEnum(countryCode) == CountryEnum.VENEZUELA) R.string.search_area_hint_ve else R.string.search_area_hint_pa
        }

        @JvmStatic
        fun getSubtitleText(requestCode: String, @StringRes default: Int = R.string.search_area_subtitle): Int {
            return if (CountryEnum.getEnum(requestCode) == CountryEnum.VENEZUELA) R.string.search_area_subtitle_ve else default
        }

        @JvmStatic
        fun getZoneText(requestCode: String, @StringRes default: Int = R.string.search_by_area_select_zone): Int = when (
            CountryEnum.getEnum(requestCode)
        ) {
            CountryEnum.VENEZUELA -> R.string.search_by_area_select_zone_ve
            else -> default
        }
    }
}
