/*
 * Describes a filter chip with its options and selection state, compares and hashes it by every
 * property, and moves it through an Android Parcel. writeToParcel and the private Parcel
 * constructor must handle fields in the same order, with FilterOption items nested through their
 * own writeToParcel and CREATOR.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

internal class ChipFilterOption(
    val id: String,
    val label: String,
    val defaultOption: String? = "",
    val allowMultipleSelection: Boolean = false,
    val isGroup: Boolean? = false,
    val type: String,
    var isSelected: Boolean = false,
    var values: List<FilterOption>
): Parcelable {
    /**
     * isSelected and values are mutable and part of equality, so changing them alters equals and
     * hashCode; don't mutate an instance while it is a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChipFilterOption) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (defaultOption != other.defaultOption) return false
        if (allowMultipleSelection != other.allowMultipleSelection) return false
        if (isGroup != other.isGroup) return false
        if (type != other.type) return false
        if (isSelected != other.isSelected) return false
        if (values != other.values) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (defaultOption?.hashCode() ?: 0)
        result = 31 * result + allowMultipleSelection.hashCode()
        result = 31 * result + (isGroup?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChipFilterOption(id=$id, label=$label, defaultOption=$defaultOption, allowMultipleSelection=$allowMultipleSelection, isGroup=$isGroup, type=$type, isSelected=$isSelected, values=$values)"
    }


    /**
     * Reverses writeToParcel field by field; a null id, label or type makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<FilterOption>(size).apply {
                // Reads exactly the count written before the list, each element consuming its own
                // fields from the parcel.
                repeat(size) { add(FilterOption.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(defaultOption)
        dest.writeInt(if (allowMultipleSelection) 1 else 0)
        // A leading marker tells whether isGroup is present.
        if (isGroup == null) {
            // Example: null writes 0, false writes 1 then 0, true writes 1 then 1; the reader
            // rebuilds the same three states.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isGroup) 1 else 0)
        }
        dest.writeString(type)
        dest.writeInt(if (isSelected) 1 else 0)
        // Size first, so the reader knows how many FilterOption entries follow.
        dest.writeInt(values.size)
        values.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChipFilterOption> = object : Parcelable.Creator<ChipFilterOption> {
            override fun createFromParcel(parcel: Parcel): ChipFilterOption {
                return ChipFilterOption(parcel)
            }

            override fun newArray(size: Int): Array<ChipFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
