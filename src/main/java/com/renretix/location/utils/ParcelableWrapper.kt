package com.renretix.location.utils

import android.os.Parcelable

/**
 * A [Wrapper] around a map or location object that can be put in a parcel: each subclass writes its
 * original and reads it back through its own creator.
 */
abstract class ParcelableWrapper<T>(original: T?) : Wrapper<T>(original), Parcelable {

    override fun describeContents(): Int = 0
}
