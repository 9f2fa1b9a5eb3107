/*
 * Holds the identity data from one KYC scan, plus the tax ID, occupation, form answers and address
 * added to it, and carries it across Android process and lifecycle boundaries. A profile can be
 * built from a JumioData result, from a Parcel, or from a Bundle written by saveInstanceState.
 * writeToParcel and the Parcel constructor must handle the eleven fields in the same order and
 * with the same types. saveInstanceState and restoreInstanceState must use the same companion
 * keys. Document and Address travel as Serializable objects, while FormValue entries travel as
 * Parcelables.
 */
package com.renretix.wallet.domain.entities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.renretix.commons.util.extensions.toFormattedDateString
import com.renretix.models.models.location.Address
import java.io.Serializable

/**
 * Lint's ParcelCreator check is suppressed here; the creator is the companion object named CREATOR
 * below.
 */
@SuppressLint("ParcelCreator")
class KycComplianceProfile(
    val scanId: String,
    val name: String,
    val lastName: String,
    val document: Document,
    val gender: String,
    val birthDate: String,
    val nationality: String,
    var taxId: String = "",
    var occupationId: Int = -1,
    var formValues: ArrayList<FormValue> = ArrayList(),
    var address: Address = Address()
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; each readString()!! throws if a
     * string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Document,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        ArrayList<FormValue>().apply {
            // readList fills the new list in place, using FormValue's class loader to resolve each
            // entry's CREATOR.
            parcel.readList(this, FormValue::class.java.classLoader)
        },
        parcel.readSerializable() as Address
    )

    /**
     * Builds a profile from a scan result, capitalizing the first letter of each name (for
     * example, "anna" becomes "Anna") and formatting the birth date with dd/MM/yyyy. nationality
     * takes placeOfBirth. taxId, occupationId, formValues and address keep their defaults ("", -1,
     * an empty list and a new Address) until set through their var properties.
     */
    constructor(jumioData: JumioData) : this(
        jumioData.scanReference,
        jumioData.firstName.capitalize(),
        jumioData.lastName.capitalize(),
        Document(
            jumioData.documentType,
            jumioData.idNumber
        ),
        jumioData.gender,
        jumioData.dob.toFormattedDateString("dd/MM/yyyy"),
        jumioData.placeOfBirth
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scanId)
        parcel.writeString(name)
        parcel.writeString(lastName)
        parcel.writeSerializable(document)
        parcel.writeString(gender)
        parcel.writeString(birthDate)
        parcel.writeString(nationality)
        parcel.writeString(taxId)
        parcel.writeInt(occupationId)
        parcel.writeList(formValues)
        parcel.writeSerializable(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every field under its own key, and the function returns Unit because the run block
     * ends with putSerializable. restoreInstanceState reads back these same keys.
     */
    fun saveInstanceState(bundle: Bundle) = bundle.run {
        putString(SCAN_ID_KEY, scanId)
        putString(NAME_KEY, name)
        putString(LAST_NAME_KEY, lastName)
        putSerializable(DOCUMENT_KEY, document)
        putString(GENDER_KEY, gender)
        putString(BIRTH_DATE_KEY, birthDate)
        putString(NATIONALITY_KEY, nationality)
        putString(TAX_ID_KEY, taxId)
        putInt(OCCUPATION_ID, occupationId)
        putParcelableArrayList(FORM_VALUES_KEY, formValues)
        putSerializable(ADDRESS_KEY, address)
    }

    class Document(
        val type: String,
        val number: String
    ) : Serializable

    class FormValue(
        val id: Int,
        val value: Boolean
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            // The Boolean is stored as one byte, 1 or 0, and the Parcel constructor maps any
            // nonzero byte back to true.
            parcel.writeByte(if (value) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FormValue> {
            override fun createFromParcel(parcel: Parcel): FormValue {
                return FormValue(parcel)
            }

            override fun newArray(size: Int): Array<FormValue?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<KycComplianceProfile> {

        private const val SCAN_ID_KEY = "scan_id_key"
        private const val NAME_KEY = "name_key"
        private const val LAST_NAME_KEY = "last_name_key"
        private const val DOCUMENT_KEY = "document_key"
        private const val GENDER_KEY = "gender_key"
        private const val BIRTH_DATE_KEY = "birth_date_key"
        private const val NATIONALITY_KEY = "nationality_key"
        private const val TAX_ID_KEY = "tax_id_key"
        private const val OCCUPATION_ID = "occupation_id_key"
        private const val FORM_VALUES_KEY = "form_values_key"
        private const val ADDRESS_KEY = "address_key"

        /**
         * Rebuilds a profile from a Bundle filled by saveInstanceState. A missing string falls
         * back to "", a missing occupation to -1, and missing form values to an empty list.
         * Document and Address have no fallback, so the casts fail when those keys are absent.
         */
        fun restoreInstanceState(bundle: Bundle) = bundle.run {
            KycComplianceProfile(
                bundle.getString(SCAN_ID_KEY, ""),
                bundle.getString(NAME_KEY, ""),
                bundle.getString(LAST_NAME_KEY, ""),
                bundle.getSerializable(DOCUMENT_KEY) as Document,
                bundle.getString(GENDER_KEY, ""),
                bundle.getString(BIRTH_DATE_KEY, ""),
                bundle.getString(NATIONALITY_KEY, ""),
                bundle.getString(TAX_ID_KEY, ""),
                bundle.getInt(OCCUPATION_ID, -1),
                bundle.getParcelableArrayList(FORM_VALUES_KEY) ?: ArrayList(),
                bundle.getSerializable(ADDRESS_KEY) as Address
            )
        }

        override fun createFromParcel(parcel: Parcel): KycComplianceProfile {
            return KycComplianceProfile(parcel)
        }

        override fun newArray(size: Int): Array<KycComplianceProfile?> {
            return arrayOfNulls(size)
        }

    }
}
