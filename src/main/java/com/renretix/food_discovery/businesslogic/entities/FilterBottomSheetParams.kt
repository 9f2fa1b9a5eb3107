/*
 * Carries the title, id, type, options and selection settings of a filter sheet through a Parcel,
 * and derives the initial option selection from a default id. writeToParcel and the private Parcel
 * constructor must keep one field order.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterBottomSheetParams(
    val title: String,
    val id: String,
    val type: String,
    val options: List<FilterOption>,
    val allowMultipleSelection: Boolean,
    val allowVerticalOptions: Boolean,
    val defaultOption: String?
) : Parcelable {

    /**
     * Reads in writeToParcel's order; title, id and type must be non-null or !! throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<FilterOption>(size).apply {
                repeat(size) { add(FilterOption.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    /**
     * Keeps an existing selection untouched; otherwise selects each option whose id equals
     * defaultOption, e.g. options a, b with defaultOption "b" become a unselected, b selected, and
     * a null or unmatched default leaves all unselected.
     */
    fun applyDefaultOption(): List<FilterOption> {
        val optionWasSelected = this.options.any { it.isSelected }

        return if (optionWasSelected) {
            // Returns the same list instance, not a copy.
            options
        } else {
            options.map { option ->
                option.copy(isSelected = (defaultOption == option.id))
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(type)
        dest.writeInt(options.size)
        options.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (allowMultipleSelection) 1 else 0)
        dest.writeInt(if (allowVerticalOptions) 1 else 0)
        dest.writeString(defaultOption)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterBottomSheetParams> {
            override fun createFromParcel(parcel: Parcel): FilterBottomSheetParams {
                return FilterBottomSheetParams(parcel)
            }

            override fun newArray(size: Int): Array<FilterBottomSheetParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
