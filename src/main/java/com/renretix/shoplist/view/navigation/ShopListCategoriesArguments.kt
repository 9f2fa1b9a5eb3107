/*
 * Carries a business type and an optional hash through a Parcel: writeToParcel writes both strings
 * and the CREATOR reads them back in the same order, so both sides must change together.
 */
package com.renretix.shoplist.view.navigation

import android.os.Parcel
import android.os.Parcelable

data class ShopListCategoriesArguments(val businessType: String, val hash: String?) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopListCategoriesArguments> = ShopListCategoriesArgumentsCreator()
    }

    class ShopListCategoriesArgumentsCreator : Parcelable.Creator<ShopListCategoriesArguments> {
        override fun createFromParcel(parcel: Parcel): ShopListCategoriesArguments {
            // Reads businessType first and then hash, mirroring writeToParcel; a null hash comes
            // back as null.
            return ShopListCategoriesArguments(parcel.readString()!!, parcel.readString())
        }
        override fun newArray(size: Int): Array<ShopListCategoriesArguments?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(businessType)
            writeString(hash)
        }
    }

}
