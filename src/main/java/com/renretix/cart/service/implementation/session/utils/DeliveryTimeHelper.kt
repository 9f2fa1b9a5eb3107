/*
 * Builds the list of delivery or pickup time choices shown at checkout and keeps the chosen label
 * consistent with it. Each prepareTimeList overload goes through setUpTimeSelectorField: when the
 * shop accepts pre-orders, it runs either a builder for server-supplied times or
 * loadDeliveryTimes, which computes 15-minute slots from the shop's own schedule. Each builder
 * fills timeList and writes it to checkoutStateRepository.cartPreorderTimesResult. Afterwards
 * selectedTime is reset to an open or closed default when it is empty or no longer matches any
 * entry's label. Most calendars start from the shop's getRestoDate() string through setUpCalendar
 * rather than from the device clock.
 */
package com.renretix.cart.service.implementation.session.utils

import com.renretix.cart.service.repository.models.PrOrderTimesItem
import com.renretix.cart.service.repository.models.PreOrderTimeResponse
import com.renretix.commons.util.extensions.toIso8601Date
import com.renretix.commons.util.extensions.toTime
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.RestaurantSchedule
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.CartPreorderTimeSingle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds the per-screen time list and selection, and reads the shop and delivery type from the
 * shared checkout state on every access.
 */
class DeliveryTimeHelper(
    private val contextWrapper: ContextWrapper,
    private val checkoutStateRepository: CheckoutStateRepository
) {

    /**
     * Labels are read once, when the helper is built, and are used by processDeliveryDateList.
     */
    private val textScheduleStart = contextWrapper.textScheduleStart
    private val textScheduleAnd = contextWrapper.textAnd
    private val textPreOrderHr = contextWrapper.textPreOrderHs
    private val textPickupSchedule = contextWrapper.textPickupSchedule

    /**
     * processDeliveryDate replaces this list with a new object, while the other builders clear and
     * refill it in place.
     */
    var timeList: ArrayList<DeliveryDate> = arrayListOf()
    /**
     * Compared by text against each entry's getScheduleToShow(), so it holds a label, not a date.
     */
    var selectedTime: String = String.empty()

    /**
     * Falls back to a default Shop() when none is selected, so the shop checks below never see
     * null.
     */
    private val shop: Shop get() = checkoutStateRepository.selectedShop ?: Shop()

    @Deprecated("exist new function version")
    private fun loadServiceDeliveryTimes(result: List<CartPreorderTimeSingle>?){
        var dateToSetup = Calendar.getInstance()
        val locale = Locale.getDefault()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)

        timeList.clear()
        timeList.add(getInitialDate())

        val response = result ?: listOf()

        for (cartPreorderTimeSingle in response){
            // Characters 11 to 15 of an ISO-style timestamp are the HH:mm part, so a time part of
            // 09:30 yields "09:30". A string shorter than 16 characters makes substring throw.
            val stringStartTime: String? = cartPreorderTimeSingle.from?.substring(11, 16)
            val stringEndTime: String?   = cartPreorderTimeSingle.to?.substring(11, 16)

            val stringStartTimeSplitted = stringStartTime?.split(":".toRegex())?.dropLastWhile{ it.isEmpty() }?.toTypedArray()
            val hourStart   = stringStartTimeSplitted?.get(0)
            val minuteStart = stringStartTimeSplitted?.get(1)

            val stringEndTimeSplitted = stringEndTime?.split(":".toRegex())?.dropLastWhile  { it.isEmpty() }?.toTypedArray()
            val hourEnd   = stringEndTimeSplitted?.get(0)
            val minuteEnd = stringEndTimeSplitted?.get(1)

            // A null start leaves the calendar's hour or minute unchanged, and the label then
            // shows "null".
            hourStart?.let { dateToSetup.set(Calendar.HOUR_OF_DAY, it.toInt()) }
            minuteStart?.let { dateToSetup.set(Calendar.MINUTE, it.toInt()) }

            // Delivery labels show a start-to-end range, while pickup labels show only the start.
            if(checkoutStateRepository.selectedDeliveryType == DeliveryType.DELIVERY)
                timeList.add(
                    DeliveryDate(
                        "${contextWrapper.textScheduleStart} $hourStart:$minuteStart ${contextWrapper.textAnd} $hourEnd:$minuteEnd ${contextWrapper.textPreOrderHs}",
                        sdf.format(dateToSetup.time)
                    )
                )
            else
                timeList.add(
                    DeliveryDate(
                        "${contextWrapper.textPickupSchedule} $hourStart:$minuteStart ${contextWrapper.textPreOrderHs}",
                        sdf.format(dateToSetup.time)
                    )
                )
        }

        checkoutStateRepository.cartPreorderTimesResult = timeList
    }

    /**
     * Offers the as-soon-as-possible entry only when the shop is open and the order is a delivery.
     * A missing response gives an empty item list, and a missing limit flag counts as enabled.
     */
    private fun processDeliveryDate(preOrderTimeResponse: PreOrderTimeResponse?) {
        timeList.clear()
        val isAsSoonAsPossibleEnabled = shop.isOpen() && checkoutStateRepository.isDelivery
        val preOrderTimes = preOrderTimeResponse?.prOrderTimes ?: listOf()
        val preOrderLimitEnabled = preOrderTimeResponse?.preOrderLimitEnabled ?: true

        val processedList = processDeliveryDateList(preOrderTimes.filterNotNull(), preOrderLimitEnabled, isAsSoonAsPossibleEnabled)
        timeList = processedList
        checkoutStateRepository.cartPreorderTimesResult = processedList
    }

    /**
     * Returns the optional as-soon-as-possible entry first, then one entry per usable item in
     * input order. Delivery items need both bounds with to not before from; pickup items need only
     * from. Other items are dropped.
     */
    fun processDeliveryDateList(
        preOrderTimes: List<PrOrderTimesItem>,
        preOrderLimitEnabled: Boolean,
        asap: Boolean
    ): ArrayList<DeliveryDate> {
        val dateToSetup = setUpCalendar()
        val finalList = arrayListOf<DeliveryDate>()

        if (asap) {
            // The as-soon-as-possible date is the shop's server time with seconds zeroed.
            dateToSetup.set(Calendar.SECOND, 0)
            finalList.add(
                DeliveryDate(
                    scheduleToShow = contextWrapper.textCart2PreOrderOpen,
                    completeDate = dateToSetup.time.toIso8601Date(),
                    timeType = DeliveryDate.TimeType.AS_SOON_AS_POSIBLE
                )
            )
        }

        preOrderTimes.forEach { item ->
            val orderAvailable = if (preOrderLimitEnabled) item.availability else -1
            val availableText = if (preOrderLimitEnabled) item.message else String.empty()
            val from = item.from
            val to = item.to
            val deliveryDate = if (checkoutStateRepository.isDelivery) {
                // For delivery, only valid intervals give an entry. Items without a valid
                // interval are dropped.
                if (from != null && to != null && !to.before(from)) {
                    val fromDate = from.toTime()
                    val toDate = to.toTime()
                    val scheduleDate = "$textScheduleStart $fromDate $textScheduleAnd $toDate $textPreOrderHr"
                    DeliveryDate(
                        scheduleToShow = scheduleDate,
                        completeDate = from.toIso8601Date(),
                        timeType = DeliveryDate.TimeType.PREORDER,
                        orderAvailable = orderAvailable,
                        availableTextRef = availableText,
                        preOrderLimitEnabled = preOrderLimitEnabled,
                        from = from,
                        to = to
                    )
                } else null
            } else {
                // A pickup item with a null from yields null and is skipped at the add below.
                from?.let { date ->
                    DeliveryDate(
                        scheduleToShow = "$textPickupSchedule ${date.toTime()} $textPreOrderHr",
                        completeDate = date.toIso8601Date(),
                        timeType = DeliveryDate.TimeType.PREORDER,
                        orderAvailable = orderAvailable,
                        availableTextRef = availableText,
                        preOrderLimitEnabled = preOrderLimitEnabled,
                        from = date
                    )
                }
            }

            deliveryDate?.let { finalList += it }
        }

        return finalList
    }

    /**
     * Computes slots locally: it picks at most one schedule for today, finds the earliest time
     * that can be served, rounds it up to a quarter hour, and emits 15-minute slots until the
     * schedule ends. The first entry is always either as-soon-as-possible or the closed marker.
     */
    private fun loadDeliveryTimes() {
        var hourStart: String
        var hourEnd: String

        // This is a var because the 24-hour branch replaces it with a calendar built at the
        // schedule's start time.
        var deliveryCalendar            = setUpCalendar()
        val deliveryCalendarStart       = setUpCalendar()
        val deliveryCalendarEnd         = setUpCalendar()
        // Only the year, month, day, hour and minute of this calendar are copied from the slot
        // start, and its seconds are zeroed before formatting.
        val deliveryCalendarAux         = Calendar.getInstance()

        val locale = Locale.getDefault()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)

        val restaurantSchedule = shop.getRestaurantSchedule()
        restaurantSchedule.sort()

        // Orders schedules by parsed start. If either start fails to parse, the pair counts as
        // equal and a stack trace is printed.
        restaurantSchedule.sortWith(Comparator { schedule1, schedule2 ->
            var res = 0
            try {
                val d1 = sdf.parse(schedule1.start)
                val d2 = sdf.parse(schedule2.start)
                if (d1.after(d2)) {
                    res = 1
                } else if (d1.before(d2)) {
                    res = -1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            res
        })

        timeList.clear()

        // With the shop open and delivery selected, the first entry is as-soon-as-possible at
        // server time. In every other case it is the closed label with the "No Time" date.
        if (shop.isOpen() && checkoutStateRepository.selectedDeliveryType === DeliveryType.DELIVERY) {
            // setting the time by seconds for the as soon as possible to comparate
            deliveryCalendar.set(Calendar.SECOND, 0)
            timeList.add(
                DeliveryDate(
                    contextWrapper.textCart2PreOrderOpen,
                    sdf.format(deliveryCalendar.time),
                    DeliveryDate.TimeType.AS_SOON_AS_POSIBLE
                )
            )
        } else {
            timeList.add(DeliveryDate(contextWrapper.textCartPreOrderClosed, "No Time"))
        }
        val weekDay
                : Long

        // The day is captured before any minutes are added, so schedule start and end stay on the
        // server's current day even if the earliest time crosses midnight.
        val dayFetched = deliveryCalendar[Calendar.DAY_OF_MONTH]
        val montFetched = deliveryCalendar[Calendar.MONTH]
        val yearFetched = deliveryCalendar[Calendar.YEAR]
        // weekDay 1 = domingo
        val deliveryTimeMax
                : Int
        val deliveryTimeMin
                : Int

        deliveryTimeMax = shop.getDeliveryTimeMaxMinutes()

        deliveryTimeMin = shop.getDeliveryTimeMinMinutes()

        // Calendar.DAY_OF_WEEK numbers Sunday as 1 and Saturday as 7, which matches the day values
        // on schedules.
        weekDay = deliveryCalendar.get(Calendar.DAY_OF_WEEK).toLong()

        val scheduleSuggestedList = ArrayList<RestaurantSchedule>()
        val currentSchedule = getCurrentScheduleIfAvailable(shop, weekDay)
        // Picks today's schedule if its end has not passed. Otherwise, if the shop is open, it
        // uses the previous day's schedule with its start set to restoDate, and if the shop is
        // closed it uses today's suggested schedule. The list ends with zero or one item.
        when {
            currentSchedule != null -> {
                scheduleSuggestedList.add(currentSchedule)
            }
            shop.isOpen() -> {
                val scheduleAux = getPreviousScheduleIfAvailable(shop, weekDay, shop.restoDate)
                if (scheduleAux != null) {
                    scheduleSuggestedList.add(scheduleAux)
                }
            }
            else -> {
                val scheduleAux = getSuggestedScheduleIfAvailable(shop, weekDay)
                if (scheduleAux != null) {
                    scheduleSuggestedList.add(scheduleAux)
                }
            }
        }

        // When no schedule was found, the range is 0..-1 and the loop does not run.
        for (i in 0..(scheduleSuggestedList.size - 1)) {

            // Start and end must be timestamps of at least 16 characters. A null becomes "" and
            // substring then throws.
            val stringStartTime = scheduleSuggestedList[i].start.orEmpty().substring(11, 16)
            val stringEndTime = scheduleSuggestedList[i].end.orEmpty().substring(11, 16)
            val stringStartTimeSplitted = stringStartTime.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            val startHour = Integer.parseInt(stringStartTimeSplitted[0])
            val minuteStart = Integer.parseInt(stringStartTimeSplitted[1])
            val stringEndTimeSplitted = stringEndTime.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
            val endHour = Integer.parseInt(stringEndTimeSplitted[0])
            val minuteEnd = Integer.parseInt(stringEndTimeSplitted[1])

            deliveryCalendarStart.set(Calendar.YEAR, yearFetched)
            deliveryCalendarStart.set(Calendar.MONTH, montFetched)
            deliveryCalendarStart.set(Calendar.DAY_OF_MONTH, dayFetched)
            deliveryCalendarStart.set(Calendar.HOUR_OF_DAY, startHour)
            deliveryCalendarStart.set(Calendar.MINUTE, minuteStart)

            deliveryCalendarEnd.set(Calendar.YEAR, yearFetched)
            deliveryCalendarEnd.set(Calendar.MONTH, montFetched)
            deliveryCalendarEnd.set(Calendar.DAY_OF_MONTH, dayFetched)
            deliveryCalendarEnd.set(Calendar.HOUR_OF_DAY, endHour)
            deliveryCalendarEnd.set(Calendar.MINUTE, minuteEnd)

            // Below 1440 minutes, which is one day, both the current time and the schedule start
            // move forward by the maximum delivery time. At 12:10 with a 45-minute maximum, the
            // earliest time becomes 12:55.
            if (deliveryTimeMin < 1440) {
                // Si el rango es menor a 24hs no importa de que dia es, lo seteamos todo al mismo dia
                deliveryCalendar.add(Calendar.MINUTE, deliveryTimeMax)
                deliveryCalendarStart.add(Calendar.MINUTE, deliveryTimeMax)
            }
            var deliveryCalendar24hourLimit: Date? = deliveryCalendar.time

            // At 1440 minutes or more, the earliest time is instead the server's current date at
            // the schedule's start time.
            if (deliveryTimeMin >= 1440) {
                // Si el rango horario es mayor a 24hs, entonces me fijo que la hora ya paso, SOLO SI el dia coincide con el actual.
                deliveryCalendar = setUpCalendarFor24Hours(stringStartTime)
                deliveryCalendar24hourLimit = deliveryCalendar.time
            }

            var dateEnd = deliveryCalendarEnd.time
            val dateStart = deliveryCalendarStart.time

            // An end before the start on today's weekday means the schedule crosses midnight. For
            // 20:00 to 02:00, the end moves to 02:00 the next day.
            if (dateStart.after(dateEnd) && scheduleSuggestedList[i].day != null &&
                scheduleSuggestedList[i].day == weekDay
            ) {
                deliveryCalendarEnd.add(Calendar.DAY_OF_MONTH, 1)
                dateEnd = deliveryCalendarEnd.time
            }

            // Slots are produced when the maximum exceeds 180 minutes, or when the earliest time
            // is not after the schedule end.
            if (deliveryTimeMax > 180 || !deliveryCalendar24hourLimit!!.after(dateEnd)) {
                val deliveryCalendar24HourStart: Calendar
                // An open shop whose earliest time is already past the schedule start begins at
                // that earliest time. Otherwise slots begin at the schedule start. Both are
                // rounded up in place to a quarter hour.
                if (deliveryCalendar24hourLimit!!.after(dateStart) && shop.isOpen()) {
                    deliveryCalendar24HourStart = calculateIntervalStart(deliveryCalendar)
                    deliveryCalendar24hourLimit = deliveryCalendar.time
                } else {
                    deliveryCalendar24HourStart = calculateIntervalStart(deliveryCalendarStart)
                    deliveryCalendar24hourLimit = deliveryCalendarStart.time
                }

                // Zeroing seconds and milliseconds makes the loop compare whole minutes, so the
                // slot start lands exactly on the end and stops there.
                deliveryCalendar24HourStart.set(Calendar.SECOND, 0)
                deliveryCalendar24HourStart.set(Calendar.MILLISECOND, 0)
                deliveryCalendarEnd.set(Calendar.SECOND, 0)
                deliveryCalendarEnd.set(Calendar.MILLISECOND, 0)

                // A second wrap guard: adding one to DAY_OF_WEEK moves the end one calendar day
                // forward.
                if (deliveryCalendarEnd.before(deliveryCalendarStart)) {
                    deliveryCalendarEnd.add(Calendar.DAY_OF_WEEK, 1)
                }
                dateEnd = deliveryCalendarEnd.time

                // Each pass emits the slot from the current start to start plus 15 minutes, then
                // advances. Start 12:00 with end 13:00 gives slots at 12:00, 12:15, 12:30 and
                // 12:45.
                while (dateEnd.after(deliveryCalendar24HourStart.time)) {

                    deliveryCalendarAux[Calendar.YEAR] = deliveryCalendar24HourStart[Calendar.YEAR]
                    deliveryCalendarAux[Calendar.MONTH] = deliveryCalendar24HourStart[Calendar.MONTH]
                    deliveryCalendarAux[Calendar.DAY_OF_MONTH] = deliveryCalendar24HourStart[Calendar.DAY_OF_MONTH]
                    deliveryCalendarAux[Calendar.HOUR_OF_DAY] = deliveryCalendar24HourStart[Calendar.HOUR_OF_DAY]
                    deliveryCalendarAux[Calendar.MINUTE] = deliveryCalendar24HourStart[Calendar.MINUTE]

                    // Pads minutes to two digits, so 5 becomes "05". Hours are not padded, so 9
                    // shows as "9".
                    val minutesStart = if (deliveryCalendarAux[Calendar.MINUTE] < 10) {
                        "0" + deliveryCalendarAux[Calendar.MINUTE]
                    } else {
                        deliveryCalendarAux[Calendar.MINUTE].toString() + ""
                    }

                    // Advancing here means the label's end time is read after the step, and the
                    // loop condition sees the new start.
                    deliveryCalendar24HourStart.add(Calendar.MINUTE, MINUTE_15)

                    val minutesEnd = if (deliveryCalendar24HourStart[Calendar.MINUTE] < 10) {
                        "0" + deliveryCalendar24HourStart[Calendar.MINUTE]
                    } else {
                        deliveryCalendar24HourStart[Calendar.MINUTE].toString() + ""
                    }

                    // VALIDATION OF A ESPECIAL CASE WHEN THE START HOUR IS 00:00
                    hourStart = if (deliveryCalendarAux[Calendar.HOUR_OF_DAY] == 0) {
                        "00"
                    } else {
                        deliveryCalendarAux[Calendar.HOUR_OF_DAY].toString()
                    }

                    hourEnd = if (deliveryCalendar24HourStart[Calendar.HOUR_OF_DAY] == 0) {
                        "00"
                    } else {
                        deliveryCalendar24HourStart[Calendar.HOUR_OF_DAY].toString()
                    }
                    // The pattern writes 'Z' as a literal character after a time formatted in the
                    // device's default zone.
                    deliveryCalendarAux.set(Calendar.SECOND, 0)

                    // Delivery shows the slot range, while pickup shows only the slot start.
                    if (checkoutStateRepository.selectedDeliveryType === DeliveryType.DELIVERY) {
                        timeList.add(
                            DeliveryDate(
                                contextWrapper.textPreorderDeliveryScheduleStart + " " + hourStart + ":" + minutesStart + " " + contextWrapper.textAnd + " " + hourEnd + ":" + minutesEnd + " " + contextWrapper.textPreOrderHs,
                                sdf.format(deliveryCalendarAux.getTime())
                            )
                        )
                    } else {
                        timeList.add(
                            DeliveryDate(
                                contextWrapper.textPickupSchedule + " " + hourStart + ":" + minutesStart + " " + contextWrapper.textPreOrderHs,
                                sdf.format(deliveryCalendarAux.getTime())
                            )
                        )
                    }
                }
            }
        }

        checkoutStateRepository.cartPreorderTimesResult = timeList
    }

    /**
     * Entry point for server-supplied pre-order times, which are used only when serviceEnabled is
     * true. Otherwise slots are computed locally.
     */
    fun prepareTimeList(b: PreOrderTimeResponse?, serviceEnabled: Boolean) {
        setUpTimeSelectorField(serviceEnabled) {
            processDeliveryDate(b)
        }
    }

    @Deprecated("exist new function version")
    fun prepareTimeList(b: List<CartPreorderTimeSingle>?, serviceEnabled: Boolean) {
        setUpTimeSelectorField(serviceEnabled) {
            loadServiceDeliveryTimes(b)
        }
    }

    /**
     * If the shop does not accept pre-orders, no builder runs and timeList keeps whatever it held
     * before. Selection reconciliation runs in every case.
     */
    private fun setUpTimeSelectorField(serviceEnabled: Boolean, bock: () -> Unit = {}) {
        if (shop.isAcceptsPreOrder()) {
            if (serviceEnabled) bock() else loadDeliveryTimes()
        }

        when {
            timeIsNotYetSelected() -> restartSchedule()
            // A selection that no longer matches any label is cleared first, because
            // restartSchedule only sets a value when the selection is empty.
            !isSelectedTimeInList() -> {
                selectedTime = ""
                restartSchedule()
            }
        }
    }

    private fun timeIsNotYetSelected(): Boolean = selectedTime.isEmpty()

    /**
     * Matching is by displayed text, so a change in label wording makes an earlier selection
     * stale.
     */
    private fun isSelectedTimeInList(): Boolean {
        if (timeList.isNotEmpty())
            timeList.forEach {
                if (it.getScheduleToShow() == selectedTime)
                    return true
            }

        return false
    }

    /**
     * An open shop gets the open label and a closed shop gets the closed label. A non-empty
     * selection is left alone.
     */
    private fun restartSchedule() {
        if (timeIsNotYetSelected()) {
            selectedTime = if (shop.isOpen()) contextWrapper.textCartPreOrderOpen else contextWrapper.textCartPreOrderClosed
        }
    }

    /**
     * An open shop doing pickup without pre-orders gets the open label with an empty date. An open
     * shop with delivery or pickup gets an as-soon-as-possible entry at server time, with the
     * label chosen by delivery type. Anything else gets the closed label with "No Time".
     */
    fun getInitialDate() = when {
        shop.isOpen() && !shop.isAcceptsPreOrder() && checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP -> {
            DeliveryDate(contextWrapper.textCartPreOrderOpen, "")
        }
        shop.isOpen() && (checkoutStateRepository.selectedDeliveryType == DeliveryType.DELIVERY || checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP) -> {
            val deliveryCalendar = setUpCalendar()
            deliveryCalendar.set(Calendar.SECOND, 0)

            val locale = Locale.getDefault()
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale)

            val scheduleToShow = if (checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP) contextWrapper.textCartPreOrderOpen else contextWrapper.textCart2PreOrderOpen

            DeliveryDate(scheduleToShow, formatter.format(deliveryCalendar.time), DeliveryDate.TimeType.AS_SOON_AS_POSIBLE)
        }
        else -> DeliveryDate(contextWrapper.textCartPreOrderClosed, "No Time")
    }

    /**
     * Takes the date part of getRestoDate() and the given "HH:mm" time, then appends ":00Z". For
     * "20:30" this gives hour 20, minute 30 and second 0 on the server's date. The month is
     * reduced by one for Calendar's zero-based months, and milliseconds keep the device value.
     */
    fun setUpCalendarFor24Hours(date: String): Calendar {
        var day: Int
        var month: Int
        var year: Int
        var hour: Int

        val deliveryCalendar = Calendar.getInstance()

        val serverTime = shop.getRestoDate()
        val dateAux = serverTime.split("T".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        val dateFinal = dateAux[0] + "T" + date + ":00Z"

        dateFinal.replace("Z", "").let {
            day = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[0]
                .split("-".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[2].toInt()

            month = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[0]
                .split("-".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[1].toInt() - 1

            year = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[0]
                .split("-".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[0].toInt()

            hour = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[1]
                .split(":".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[0].toInt()

            val minute = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[1]
                .split(":".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[1].toInt()

            val second = it.split("T".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[1]
                .split(":".toRegex())
                .dropLastWhile({it.isEmpty()}).toTypedArray()[2].toInt()

            deliveryCalendar[Calendar.YEAR] = year
            deliveryCalendar[Calendar.MONTH] = month
            deliveryCalendar[Calendar.DAY_OF_MONTH] = day
            deliveryCalendar[Calendar.HOUR_OF_DAY] = hour
            deliveryCalendar[Calendar.MINUTE] = minute
            deliveryCalendar[Calendar.SECOND] = second

        }

        return deliveryCalendar
    }

    /**
     * Turns getRestoDate(), shaped "yyyy-MM-ddTHH:mm:ss" with an optional Z, into a calendar. A
     * null string, or one of one character or less, leaves the device's current time.
     */
    fun setUpCalendar(): Calendar {
        var day: Int
        var month: Int
        var year: Int
        var hour: Int
        var minute: Int
        var second: Int
        val deliveryCalendar = Calendar.getInstance()

        try {
            shop.getRestoDate()?.let {
                if (it.length > 1) {
                    // All six fields are parsed before any is written to the calendar. If a part
                    // is missing, the ArrayIndexOutOfBoundsException is caught and the calendar
                    // keeps device time. A non-numeric field throws NumberFormatException, which
                    // is not caught here.
                    val dateResult = it.replace("Z", "").apply {
                        day = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            .split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()

                        month = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            .split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()

                        year = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                            .split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()

                        hour = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                            .split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()

                        minute = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                            .split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1].toInt()

                        second = split("T".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                            .split(":".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[2].toInt()
                    }

                    deliveryCalendar[Calendar.YEAR] = year
                    // The string holds a month from 1 to 12, and Calendar counts months from 0.
                    deliveryCalendar[Calendar.MONTH] = month - 1
                    deliveryCalendar[Calendar.DAY_OF_MONTH] = day
                    deliveryCalendar[Calendar.HOUR_OF_DAY] = hour
                    deliveryCalendar[Calendar.MINUTE] = minute
                    deliveryCalendar[Calendar.SECOND] = second
                }
            }

        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            return deliveryCalendar
        }

        return deliveryCalendar
    }

    /**
     * Returns the first schedule for the given weekday that passes isBeforeSuggestedEndTime.
     * Schedules with a null day never match.
     */
    fun getSuggestedScheduleIfAvailable(shop: Shop, currentDay: Long): RestaurantSchedule? =
        shop.restaurantSchedule.toList().firstOrNull { it.day != null && it.day == currentDay && isBeforeSuggestedEndTime(it) }

    /**
     * Returns the first schedule for the previous weekday, which wraps Sunday (1) back to Saturday
     * (7).
     */
    fun getPreviousScheduleIfAvailable(shop: Shop, currentDay: Long, currentTime: String): RestaurantSchedule? {
        // Weekdays follow Calendar.DAY_OF_WEEK, where Sunday is 1. On a Sunday, previousDay wraps
        // to Saturday, which is 7.
        val previousDay = if (currentDay == 1L) 7L else currentDay - 1
        val item = shop.restaurantSchedule.toList().firstOrNull { it.day == previousDay }
        // toList copies the list but not its elements, so setting start here changes the schedule
        // object the shop itself holds.
        item?.start = currentTime
        return item
    }

    /**
     * Same selection as the suggested variant, but it tests with isBeforeEndTime, which also
     * receives the schedule.
     */
    fun getCurrentScheduleIfAvailable(shop: Shop, currentDay: Long): RestaurantSchedule?=
        shop.restaurantSchedule.toList().firstOrNull { it.day != null && it.day == currentDay && isBeforeEndTime(it) }

    /**
     * Rounds up to the next quarter hour and changes the given calendar in place. Minute 7 becomes
     * 15, minutes 0 and 15 stay as they are, and minute 50 becomes 00 of the next hour. Seconds
     * are not touched.
     */
    private fun calculateIntervalStart(date: Calendar): Calendar {
        val minute = date.get(Calendar.MINUTE)

        when {
            minute > MINUTE_00 && minute <= MINUTE_15 -> date.set(Calendar.MINUTE, MINUTE_15)
            minute > MINUTE_15 && minute <= MINUTE_30 -> date.set(Calendar.MINUTE, MINUTE_30)
            minute > MINUTE_30 && minute <= MINUTE_45 -> date.set(Calendar.MINUTE, MINUTE_45)
            minute > MINUTE_45                        -> {
                date.add(Calendar.HOUR_OF_DAY, HOUR_UNIT)
                date.set(Calendar.MINUTE, MINUTE_00)
            }
        }

        return date
    }

    /**
     * Both end-time checks compare against the device clock, not against the shop's server time.
     */
    private fun isBeforeEndTime(shopSchedule: RestaurantSchedule): Boolean {
        val endTime = shopSchedule.end.orEmpty().transformScheduleTime()
        val time = Calendar.getInstance().transformToTime()

        return endTime.compareScheduleTime(time, shopSchedule)
    }

    private fun isBeforeSuggestedEndTime(shopSchedule: RestaurantSchedule): Boolean {
        val endTime = shopSchedule.end.orEmpty().transformScheduleTime()
        val time = Calendar.getInstance().transformToTime()

        return endTime.compareScheduleSuggestedTime(time)
    }

    /**
     * The closed and as-soon-as-possible labels give an empty string. Below 1440 maximum minutes,
     * the stored date is returned unchanged. Otherwise the stored date is parsed, shifted forward
     * by the maximum minutes and rebuilt with seconds forced to 00, so "…T10:00:00Z" with a
     * 1440-minute maximum becomes 10:00 the next day.
     */
    fun getCompleteDateFromTimeSelected(delivery: DeliveryDate): String {
        return when (delivery.getScheduleToShow()) {
            contextWrapper.textCartPreOrderClosed -> String.empty()
            contextWrapper.textCart2PreOrderOpen -> String.empty()
            else -> {
                val minutesToAdd = shop.getDeliveryTimeMaxMinutes()
                if (minutesToAdd < 1440) delivery.getCompleteDate()
                else {
                    // hours holds the date part before "T", split below into year, month and day.
                    val hours = delivery.getCompleteDate().split("T".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[0]
                    val year = hours.split("-".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[0].toInt()
                    val month = hours.split("-".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[1].toInt()
                    val day = hours.split("-".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[2].toInt()

                    val hour = delivery.getCompleteDate().split("T".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[1].replace("Z", "")

                    val hourParse = hour.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[0].toInt()
                    val minuteParse = hour.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[1].toInt()
                    val secondParse = hour.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[2].toInt()


                    val calendarSource = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month - 1)
                        set(Calendar.DAY_OF_MONTH, day)
                        set(Calendar.HOUR_OF_DAY, hourParse)
                        set(Calendar.MINUTE, minuteParse)
                        // Adding minutes lets Calendar carry the overflow into hour, day, month
                        // and year.
                        add(Calendar.MINUTE, minutesToAdd)
                        set(Calendar.SECOND, secondParse)
                    }

                    val finalyear = calendarSource.get(Calendar.YEAR)
                    val finalMonth = calendarSource.get(Calendar.MONTH) + 1
                    val finalDay = calendarSource.get(Calendar.DAY_OF_MONTH)
                    val finalHour = calendarSource.get(Calendar.HOUR_OF_DAY)
                    val finalminute = calendarSource.get(Calendar.MINUTE)
                    // Each field is padded to two digits, so month 7 becomes "07".
                    return "$finalyear-${finalMonth.toServerDate()}-${finalDay.toServerDate()}T${finalHour.toServerDate()}:${finalminute.toServerDate()}:00Z"
                }
            }
        }
    }

    /**
     * True for any non-null entry whose label is not the as-soon-as-possible text, including the
     * closed marker.
     */
    fun dateIsInmediateDelivery(deliveryDate: DeliveryDate?) =
        deliveryDate != null && deliveryDate.getScheduleToShow() != contextWrapper.textCart2PreOrderOpen

    private fun Int.toServerDate(): String = this.toString().padStart(2, '0')

    /**
     * Quarter-hour minute marks and the one-hour step used by calculateIntervalStart and the slot
     * loop.
     */
    companion object {
        private const val DAY_UNIT = 1
        private const val HOUR_UNIT = 1
        private const val MINUTE_00 = 0
        private const val MINUTE_15 = 15
        private const val MINUTE_30 = 30
        private const val MINUTE_45 = 45
    }
}
