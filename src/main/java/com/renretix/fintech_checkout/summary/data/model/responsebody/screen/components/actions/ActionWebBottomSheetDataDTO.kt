/*
 * Holds a title, URL and string map for a web bottom sheet and writes them to an Android Parcel by
 * hand. CREATOR must read the fields back in exactly the order writeToParcel writes them: title,
 * url, a presence flag, then the size and the key-value pairs.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

public data class ActionWebBottomSheetDataDTO(
    val title: String?,
    val url: String?,
    val params: Map<String, String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
        // A 0 flag marks a null map, so it can be told apart from an empty one, which writes 1 and
        // then size 0.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            params.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionWebBottomSheetDataDTO> =
            object : Parcelable.Creator<ActionWebBottomSheetDataDTO> {
                override fun createFromParcel(parcel: Parcel): ActionWebBottomSheetDataDTO {
                    val title = parcel.readString()
                    val uri = parcel.readString()
                    val params = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // Sized to the count read, and it keeps entries in the order they were
                        // written.
                        val map = LinkedHashMap<String?, String?>(size)
                        repeat(size) {
                            // The key is read before the value because Kotlin evaluates the index
                            // before the assigned expression.
                            map[parcel.readString()] = parcel.readString()
                        }
                        @Suppress("UNCHECKED_CAST")
                        (map as Map<String, String>)
                    }
                    return ActionWebBottomSheetDataDTO(title, uri, params)
                }

                override fun newArray(size: Int): Array<ActionWebBottomSheetDataDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
