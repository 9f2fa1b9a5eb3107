/*
 * Identifies a selected item by its id and parentId, compares and hashes by both values, and can
 * be passed through Android Parcels. writeToParcel writes id and then parentId, and the creator
 * reads them back in that same order.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

class Selection(
  val id: String,
  val parentId: String
) : Parcelable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Selection) return false
    if (id != other.id) return false
    if (parentId != other.parentId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + parentId.hashCode()
    return result
  }

  override fun toString(): String {
    return "Selection(id=$id, parentId=$parentId)"
  }

  /**
   * The order of these writes must match createFromParcel, which reads the two strings back by
   * position.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(parentId)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Selection> = SelectionCreator()

    class SelectionCreator : Parcelable.Creator<Selection> {
      // Throws if either string read back is null; a Parcel filled by writeToParcel holds two
      // non-null strings.
      override fun createFromParcel(parcel: Parcel) = Selection(
        parcel.readString()!!,
        parcel.readString()!!
      )

      override fun newArray(size: Int): Array<Selection?> = arrayOfNulls(size)
    }
  }
}
