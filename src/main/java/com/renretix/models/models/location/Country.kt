package com.renretix.models.models.location

import com.google.gson.annotations.SerializedName
import com.renretix.model.utils.CountryEnum
import com.renretix.models.enums.BillingTypes
import com.renretix.models.enums.IdentityCardBehaviour
import com.renretix.models.models.shopping.Currency
import java.io.Serializable

/**
 * A country the app serves, with its currency and the rules that depend on it.
 */
class Country : Serializable {
    @SerializedName("id") var id: Long = 0
    @SerializedName("name") var name: String = ""
    @SerializedName("code") var code: String = ""
    @SerializedName("url") var url: String? = null
    @SerializedName("phonePrefix") var phonePrefix: String? = null
    @SerializedName("currency") var currency: String? = null
    @SerializedName("currencyIsoCode") var currencyIsoCode: String? = null
    @SerializedName("currencyModel") var currencyModel: Currency? = null
    @SerializedName("currencyRate") var currencyRate: Double? = null
    @SerializedName("cities") var cities: ArrayList<City>? = null
    @SerializedName("searchForAreas") var searchForAreas: Boolean = false
    @SerializedName("identityCardBehaviour") var identityCardBehaviourString: String? = null
    @SerializedName("ageRestriction") var ageRestriction: AgeRestriction? = null
    /** The kinds of invoice the country's shops can issue ([BillingTypes] values). */
    @SerializedName("billingTypes") var billingTypes: ArrayList<String>? = null
    /** The country's offset from UTC in minutes (help center and chat send it in hours). */
    @SerializedName("timeOffset") var timeOffset: Int = 0

    val identityCardBehaviourEnum: IdentityCardBehaviour
        get() = IdentityCardBehaviour.getValueOf(identityCardBehaviourString)

    fun hasSearchForAreas(): Boolean = searchForAreas

    /** Whether the country's shops can issue this kind of invoice. */
    fun containsBillType(type: BillingTypes): Boolean = billingTypes?.contains(type.value) == true

    /** Whether this is the country with the given code (ignoring case). */
    fun isThis(countryCode: String?): Boolean = code.equals(countryCode, ignoreCase = true)

    fun isThis(country: CountryEnum?): Boolean = isThis(country?.code)

    override fun equals(other: Any?): Boolean = other is Country && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name
}
