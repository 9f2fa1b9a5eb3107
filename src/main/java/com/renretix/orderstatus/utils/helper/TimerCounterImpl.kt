/*
 * Counts seconds between a reference date and now, using the injected DateTime as its clock.
 * Pausing adds the time since the reference to a running total, and resuming moves the reference
 * to now without adding anything. Reads also add to the total and reset the reference, so no
 * second is counted twice. Counting starts at construction even before any resume, since paused
 * begins false.
 */
package com.renretix.orderstatus.utils.helper

import com.renretix.commons.util.extensions.getDiffInSeconds
import java.util.Date

class TimerCounterImpl(
	private val dateTime: DateTime
) : TimerCounter {

	private var lastReferenceDate: Date
	private var elapsedTimeInterval: Int
	private var running: Boolean = false
	private var paused: Boolean = false

	init {
		lastReferenceDate = dateTime.getDate()
		elapsedTimeInterval = 0
	}

	override fun isRunning(): Boolean = running

	/**
	 * Clears running; calling this again without onDidBecomeActive in between adds nothing.
	 */
	override fun onWillResignActive() {
		if (paused) return
		// Accumulate the time spent since the last reference date
		val elapsedTime = dateTime.getDate().getDiffInSeconds(lastReferenceDate)
		elapsedTimeInterval += elapsedTime
		running = false
		paused = true
	}

	override fun onDidBecomeActive() {
		// Start measuring again from now
		lastReferenceDate = dateTime.getDate()
		running = true
		paused = false
	}

	override fun getElapsedTimeInterval(): Int {
		// Returns only the seconds since the previous read or resume; for example, reads at 10 s
		// and 25 s after a resume return 10 and then 15, and both are added to the total.
		val elapsedTime = if (paused) 0 else dateTime.getDate().getDiffInSeconds(lastReferenceDate)
		elapsedTimeInterval += elapsedTime
		lastReferenceDate = dateTime.getDate()

		return elapsedTime
	}

	override fun getTotalElapsedTime(): Int {
		val elapsedTime = if (paused) 0 else dateTime.getDate().getDiffInSeconds(lastReferenceDate)
		elapsedTimeInterval += elapsedTime
		lastReferenceDate = dateTime.getDate()
		// Only running is cleared; paused stays false, so later reads still keep adding time.
		running = false

		return elapsedTimeInterval
	}
}
