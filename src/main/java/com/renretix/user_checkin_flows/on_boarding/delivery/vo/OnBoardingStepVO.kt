package com.renretix.user_checkin_flows.on_boarding.delivery.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * @param title the string resource of the step
 * @param description the string resource of the description
 * @param urlLottie the url of the lottie animation
 */
internal data class OnBoardingStepVO(
    private val title: Int,
    private val description: Int,
    private val urlLottie: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingStepVO> = object : Parcelable.Creator<OnBoardingStepVO> {
            // Reads fields in the exact order writeToParcel writes them: title, description, then
            // urlLottie; reordering either side corrupts the restored step.
            override fun createFromParcel(parcel: Parcel): OnBoardingStepVO = OnBoardingStepVO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<OnBoardingStepVO?> = arrayOfNulls(size)

        }
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(description)
        dest.writeString(this.urlLottie)
    }
}
