/*
 * Gson-mapped billing details holding a company name and number, Java-serializable, with value
 * equality over both fields. Both fields are private and have no accessors, so their values leave
 * the object only through serialization and toString.
 */
package com.renretix.fintech_checkout.summary.data.model.billing_info

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that applies those
 * defaults.
 */
class BillingInfoBffData(

        @SerializedName("company_name")
        private val companyName: String? = "",

        @SerializedName("company_number")
        private val companyNumber: String? = ""

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingInfoBffData) return false

        if (companyName != other.companyName) return false
        if (companyNumber != other.companyNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which matches equals, where two nulls count as equal.
        var result = companyName?.hashCode() ?: 0
        result = 31 * result + (companyNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BillingInfoBffData(companyName=$companyName, companyNumber=$companyNumber)"
    }
}
