/*
 * Parcelable result of the full cuisines screen: either a chosen category or no selection, each
 * case with its own CREATOR.
 */
package com.renretix.food_home.presentation.screen.full_cuisines

import android.os.Parcel
import android.os.Parcelable
import com.renretix.food_home.presentation.screen.food_home.filter.SelectedCategory

sealed class ResponseFullCuisines : Parcelable {
    data class SelectedCategories(
        val selectedCategory: SelectedCategory
    ) : ResponseFullCuisines() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates the whole payload to SelectedCategory, and createFromParcel reads it back
            // through SelectedCategory.CREATOR, so the two formats must stay in step.
            selectedCategory.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SelectedCategories> {
            override fun createFromParcel(parcel: Parcel) =
                SelectedCategories(SelectedCategory.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<SelectedCategories?> = arrayOfNulls(size)
        }
    }

    data object UnSelectedCategories : ResponseFullCuisines() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This int is read and discarded in createFromParcel, which keeps the read position
            // matched to what was written.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<UnSelectedCategories> {
            override fun createFromParcel(parcel: Parcel): UnSelectedCategories {
                parcel.readInt()
                // Always returns the single shared instance.
                return UnSelectedCategories
            }

            override fun newArray(size: Int): Array<UnSelectedCategories?> {
                return arrayOfNulls(size)
            }
        }
    }
}
