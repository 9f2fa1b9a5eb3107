/*
 * Chooses how a saved address is shown. With a non-empty alias, the alias is the title and
 * "address, city" is the subtitle; otherwise the address name is the title over the city.
 */
package com.renretix.location_flows.view.uimodels.search

data class UserAddressUiModel(val id: Long,
                              private val alias: String,
                              private val addressName: String,
                              private val cityName: String) {

    val subtitle: String
        get() = if (hasAlias()) "$addressName, $cityName" else cityName

    val title: String
        get() = if (hasAlias()) alias else addressName

    fun showSubtitle(): Boolean {
        return hasAlias() || cityName.isNotEmpty()
    }

    private fun hasAlias(): Boolean {
        return alias.isNotEmpty()
    }
}
