/*
 * Represents a result that is either UnSelectedCategories, which holds no data, or
 * SelectedCategories, which wraps one SelectedCategory, each with its own Parcelable CREATOR.
 * Neither subtype writes a marker that tells the two apart, so the reader must already know which
 * CREATOR to use.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

import com.renretix.food_discovery.commons.filter.SelectedCategory

sealed class ResponseFullCuisines : Parcelable {
    data object UnSelectedCategories: ResponseFullCuisines() {
        @JvmField
        val CREATOR: Parcelable.Creator<UnSelectedCategories> = UnSelectedCategoriesCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a single int that createFromParcel reads and discards, so reads stay aligned
            // with writes.
            dest.writeInt(1)
        }

        class UnSelectedCategoriesCreator : Parcelable.Creator<UnSelectedCategories> {
            override fun createFromParcel(parcel: Parcel): UnSelectedCategories {
                parcel.readInt()
                return UnSelectedCategories
            }

            override fun newArray(size: Int): Array<UnSelectedCategories?> {
                return arrayOfNulls(size)
            }

        }
    }
    data class SelectedCategories(val selectedCategory: SelectedCategory) : ResponseFullCuisines() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            selectedCategory.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedCategories> = SelectedCategoriesCreator()
        }

        class SelectedCategoriesCreator : Parcelable.Creator<SelectedCategories> {
            override fun createFromParcel(parcel: Parcel): SelectedCategories? {
                // Delegates entirely to SelectedCategory's CREATOR, mirroring writeToParcel, which
                // writes only the wrapped category.
                return SelectedCategories(SelectedCategory.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SelectedCategories?> {
                return arrayOfNulls(size)
            }
        }

    }
}
