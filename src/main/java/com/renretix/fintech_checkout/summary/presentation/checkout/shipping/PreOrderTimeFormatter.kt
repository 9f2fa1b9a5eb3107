/*
 * Turns partner timestamps and raw pre-order slots into DeliveryShippingDate entries for the
 * shipping-time picker. Timestamps are parsed by hand into a Calendar and written back with
 * DATE_FORMAT in the default locale, while the visible label is built from the hour and minute
 * text. getPreOrderTimesFromDeliveryType calls getInitialPreOrderTime to put the optional
 * immediate entry first, then appends one entry per slot in input order. The object keeps no state
 * between calls, since each call creates its own Calendar and SimpleDateFormat.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate
import com.renretix.fintech_checkout.summary.domain.model.shipping.PreOrderTime
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.DeliveryType.DELIVERY
import com.renretix.models.models.payment.DeliveryType.PICK_UP
import com.renretix.models.models.shopping.DeliveryDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object PreOrderTimeFormatter {

    /**
     * Parses text with a 'T' between date and time, '-' between year, month and day, and ':'
     * between hour, minute and second; null or single-character input leaves the calendar at the
     * current moment.
     */
    private fun setUpCalendar(partnerTimeSetup: String?): Calendar {
        val calendar = Calendar.getInstance()
        try {
            if (partnerTimeSetup != null && partnerTimeSetup.length > 1) {
                // Removing "Z" first keeps it out of the seconds field, and the fields are then
                // set in the calendar's default time zone.
                val dateTime = partnerTimeSetup.replace("Z", "").split("T".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                val date = dateTime[0].split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val time = dateTime[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                calendar.set(Calendar.YEAR, date[0].toInt())
                // Calendar months start at zero, so a month text of 01 becomes 0.
                calendar.set(Calendar.MONTH, date[1].toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, date[2].toInt())
                calendar.set(Calendar.HOUR_OF_DAY, time[0].toInt())
                calendar.set(Calendar.MINUTE, time[1].toInt())
                calendar.set(Calendar.SECOND, time[2].toInt())
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            // When the text lacks a 'T' part or a field, the fields already set stay and the rest
            // keep the current time.
            e.printStackTrace()
        }
        return calendar
    }

    /**
     * Rewrites each item's scheduleToShow in place and returns the same list: text longer than 19
     * characters becomes characters 13 to 17 plus "h", and anything shorter becomes empty.
     */
    fun getFormattedPreorderDeliveryTime(list: List<DeliveryDate>): List<DeliveryDate> {
        for (item in list) {
            item.setScheduleToShow(if (item.getScheduleToShow().length > 19) {
                item.getScheduleToShow().substring(13, 18) + "h"
            } else {
                ""
            })
        }
        return list
    }

    fun getInitialPreOrderTime(
        deliveryType: DeliveryType? = null,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String = "",
        preorderPickupTime: String = ""
    ): DeliveryShippingDate {
        // A missing type counts as pick-up, which only changes the label when no
        // preorderPickupTime is given.
        val preorder = deliveryType ?: PICK_UP
        // An explicit pick-up time wins over both default labels.
        val time: String =
            if (preorderPickupTime.isNotEmpty()) {
                preorderPickupTime
            } else if (preorder == DELIVERY) {
                "Entrega inmediata $selectedPartnerAvgDeliveryTime"
            } else {
                "Cuando esté listo"
            }

        val cal: Calendar = setUpCalendar(selectedPartnerCurrentTime)
        // Seconds are zeroed so the complete date always ends in :00.
        cal[Calendar.SECOND] = 0

        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val formattedTime: String = format.format(cal.time)
        return DeliveryShippingDate(
            time,
            formattedTime,
            DeliveryShippingDate.TimeType.AS_SOON_AS_POSIBLE,
            orderAvailable = 1,
            message = null
        )
    }

    /**
     * Builds the picker list with an optional immediate entry first and then one entry per raw
     * slot; a null slot list yields just that entry or an empty list.
     */
    fun getPreOrderTimesFromDeliveryType(
        rawPreOrderTimeList: List<PreOrderTime>?,
        deliveryType: DeliveryType,
        selectedPartnerCurrentTime: String,
        selectedPartnerAvgDeliveryTime: String,
        isAsapDeliveryTimeEnabled: Boolean,
    ): List<DeliveryShippingDate> {
        val deliveryShippingDateList: MutableList<DeliveryShippingDate> = ArrayList()
        // One calendar is shared across all entries, so a slot with no start time keeps the hour,
        // minute and date of the previous slot. Seconds are always zero.
        val cal = Calendar.getInstance()
        cal[Calendar.SECOND] = 0

        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        if (isAsapDeliveryTimeEnabled) {
            deliveryShippingDateList.add(
                getInitialPreOrderTime(
                    deliveryType,
                    selectedPartnerCurrentTime,
                    selectedPartnerAvgDeliveryTime,
                )
            )
        }

        rawPreOrderTimeList?.forEach { preOrderTime ->

            val startCompleteTime = preOrderTime.from?.substring(STARTING_INDEX_IF_DATE_IS_COMPLETED, END_INDEX_IF_DATE_IS_COMPLETED)
            // Characters 11 to 15 of a full timestamp are its HH:mm part, so each present from or
            // to must be at least 16 characters long, otherwise substring throws.
            val endCompleteTime = preOrderTime.to?.substring(STARTING_INDEX_IF_DATE_IS_COMPLETED, END_INDEX_IF_DATE_IS_COMPLETED)

            // Splitting HH:mm on ":" gives the hour at index 0 and the minute at index 1.
            val horaMinutoEnd: String? = endCompleteTime?.split(DIVIDE_1.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(1)
            val horaEnd: String? = endCompleteTime?.split(DIVIDE_1.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0)
            val horaMinuto: String? = startCompleteTime?.split(DIVIDE_1.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(1)
            val hora: String? = startCompleteTime?.split(DIVIDE_1.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.get(0)
            val fecha: List<String>? = preOrderTime.from?.substringBefore("T")?.split("-")
            if (fecha != null) {
                // The date comes from the text before "T" in from, with the month again shifted
                // down by one.
                cal.set(fecha[0].toInt(), fecha[1].toInt() - 1, fecha[2].toInt())
            }
            if (hora != null) {
                cal.set(Calendar.HOUR_OF_DAY, hora.toInt())
            }
            if (horaMinuto != null) {
                cal.set(Calendar.MINUTE, horaMinuto.toInt())
            }

            // Delivery shows the from and to range, other types only the start, e.g. 09:30 to
            // 10:00 reads "Entre 09:30 y 10:00h".
            val time: String = if (deliveryType == DELIVERY) {
                "Entre $hora:$horaMinuto y $horaEnd:$horaMinutoEnd" + "h"
            } else {
                "$hora:$horaMinuto" + "h"
            }

            val formattedTime: String = format.format(cal.time)
            // A slot without availability counts as available (1).
            val isOrderAvalaible = preOrderTime.availability ?: 1
            deliveryShippingDateList.add(
                DeliveryShippingDate(
                    message = preOrderTime.message,
                    orderAvailable = isOrderAvalaible,
                    scheduleToShow = time,
                    completeDate = formattedTime
                )
            )
        }
        return deliveryShippingDateList
    }

    private const val DIVIDE_1 = ":"
    /**
     * Pattern for every completeDate; the quoted T and Z are literal text.
     */
    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    /**
     * Together with STARTING_INDEX_IF_DATE_IS_COMPLETED this cuts the hour and minute out of a
     * full timestamp.
     */
    private const val END_INDEX_IF_DATE_IS_COMPLETED = 16

    private const val STARTING_INDEX_IF_DATE_IS_COMPLETED = 11
}
