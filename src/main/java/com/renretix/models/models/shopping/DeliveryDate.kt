/*
 * Parcelable holder for a delivery slot: display text, a complete date, an optional time type, an
 * orderAvailable int, a text reference, a pre-order-limit flag and an optional from/to Date range.
 * The availability and time-type flags are derived once from the constructor values, and only the
 * two text fields can change afterwards. writeToParcel and createFromParcel must walk the fields
 * in the same order. The time type goes in as a presence int followed by its name only when
 * present, and the dates go in as Serializable.
 */
package com.renretix.models.models.shopping

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class DeliveryDate @JvmOverloads constructor(
        private var scheduleToShow: String = "",
        private var completeDate: String = "",
        private var timeType: TimeType? = null,
        private var orderAvailable: Int = -1,
        private var availableTextRef: String = "",
        private var preOrderLimitEnabled: Boolean = false,
        private var from: Date? = null,
        private var to: Date? = null
) : Parcelable {

    /**
     * Computed once at construction; orderAvailable and timeType are never reassigned (only the
     * shown text and the complete date have setters), so these flags stay consistent with the fields.
     */
    private val isAvaible = orderAvailable > 0
    /**
     * A null timeType makes both this flag and isPreOrder false.
     */
    private val isAsSoonAsPosible = timeType == TimeType.AS_SOON_AS_POSIBLE
    private val isPreOrder = timeType == TimeType.PREORDER
    /**
     * The default -1 marks a disabled date. A value of 0 is neither available nor disabled, and a
     * value of 3 counts as available.
     */
    private val isDisable = orderAvailable == -1


    fun getScheduleToShow() = scheduleToShow
    fun setScheduleToShow(value: String) {
        scheduleToShow = value
    }
    fun getCompleteDate() = completeDate
    fun setCompleteDate(value: String) {
        completeDate = value
    }
    fun getTimeType() = timeType
    fun getOrderAvailable() = orderAvailable
    fun getAvailableTextRef() = availableTextRef
    fun isPreOrderLimitEnabled() = preOrderLimitEnabled
    fun isAvailable() = isAvaible
    fun isAsSoonAsPossible() = isAsSoonAsPosible
    fun isPreOrder() = isPreOrder
    fun isDisable() = isDisable
    fun getFrom() = from
    fun getTo() = to

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scheduleToShow)
        parcel.writeString(completeDate)
        // The 0/1 marker tells the reader whether a name string follows, and a null timeType
        // writes no string at all.
        if(this.timeType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(timeType!!.name)
        }
        parcel.writeInt(orderAvailable)
        parcel.writeString(availableTextRef)
        parcel.writeInt(if(preOrderLimitEnabled) 1 else 0)
        // writeSerializable accepts null and readSerializable returns null for it, so absent dates
        // survive the round trip.
        parcel.writeSerializable(this.from)
        parcel.writeSerializable(this.to)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDate) return false

        if (scheduleToShow != other.scheduleToShow) return false
        if (completeDate != other.completeDate) return false
        if (timeType != other.timeType) return false
        if (orderAvailable != other.orderAvailable) return false
        if (availableTextRef != other.availableTextRef) return false
        if (preOrderLimitEnabled != other.preOrderLimitEnabled) return false
        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scheduleToShow.hashCode()
        result = 31 * result + completeDate.hashCode()
        result = 31 * result + (timeType?.hashCode() ?: 0)
        // The Int orderAvailable is added directly as its own hash.
        result = 31 * result + orderAvailable
        result = 31 * result + availableTextRef.hashCode()
        result = 31 * result + preOrderLimitEnabled.hashCode()
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeliveryDate(" +
                "scheduleToShow=$scheduleToShow" +
                ", completeDate=$completeDate" +
                ", timeType=$timeType" +
                ", orderAvailable=$orderAvailable" +
                ", availableTextRef=$availableTextRef" +
                ", preOrderLimitEnabled=$preOrderLimitEnabled" +
                ", from=$from" +
                ", to=$to" +
                ")"
    }

    override fun describeContents() = 0

    enum class TimeType{
        AS_SOON_AS_POSIBLE, PREORDER
    }
    companion object CREATOR : Parcelable.Creator<DeliveryDate> {
        override fun createFromParcel(parcel: Parcel): DeliveryDate {
            // Rebuilding through the constructor recomputes the derived availability and time-type
            // flags from the values read.
            return DeliveryDate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    when(parcel.readInt()){
                        // Any non-zero marker means a name follows. valueOf throws if that name
                        // matches no TimeType constant.
                        0 -> null
                        else -> TimeType.valueOf(parcel.readString()!!)
                    },
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<DeliveryDate?> {
            return arrayOfNulls(size)
        }
    }

}
