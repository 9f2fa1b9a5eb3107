package com.renretix.location_flows.core.delivery.models

/**
 *  Data class used as ui model
 */
data class UserAddressUiModel(
    val id: Long,
    private val alias: String,
    private val addressName: String,
    private val cityName: String,

    ) {
    /**
     * Valid if the alias has content
     */
    private fun hasAlias() = alias.isNotEmpty()

    /**
     * With an alias the subtitle holds the street and city, since the alias takes the title;
     * without one only the city is shown.
     */
    fun getSubtitle(): String = if (hasAlias()) {
        with(StringBuilder()) {
            append(addressName)
            append(", ")
            append(cityName)
            // With an empty cityName the text ends in ", " so trim then dropping trailing commas
            // leaves just addressName, e.g. "Main 1, " becomes "Main 1".
            this.toString().trim().dropLastWhile { currentChar ->
                currentChar == ','
            }
        }
    } else {
        cityName
    }

    fun getTitle() = if (hasAlias()) alias else addressName

    /**
     * Valid if there is an alias or the city name has content
     */
    fun showSubtitle() = hasAlias() || cityName.isNotEmpty()
}
