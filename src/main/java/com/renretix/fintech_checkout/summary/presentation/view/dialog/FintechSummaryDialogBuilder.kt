/*
 * Carries the settings for a fintech summary dialog and implements Parcelable by hand so it can
 * travel in a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order, so adding or reordering a property means changing both.
 */
package com.renretix.fintech_checkout.summary.presentation.view.dialog

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.DrawableRes

class FintechSummaryDialogBuilder(
    @DrawableRes val image: Int? = null,
    val title: String? = null,
    val message: CharSequence? = null,
    val positiveButtonLabel: String? = null,
    val negativeButtonLabel: String? = null,
    val isCancelable: Boolean = true,
    val dialogTypeValue: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional image resource
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
        parcel.writeString(title)
        // TextUtils keeps the spans of the message; it is read back with CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(message, parcel, flags)
        parcel.writeString(positiveButtonLabel)
        parcel.writeString(negativeButtonLabel)
        // The Boolean is stored as 1 or 0 and read back as "not 0".
        parcel.writeInt(if (isCancelable) 1 else 0)
        parcel.writeString(dialogTypeValue)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FintechSummaryDialogBuilder> {
            override fun createFromParcel(parcel: Parcel): FintechSummaryDialogBuilder {
                // The image value is read only after a nonzero flag. A null image writes just [0],
                // so reading a flag of 0 gives null and leaves the next value for the title.
                return FintechSummaryDialogBuilder(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FintechSummaryDialogBuilder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
