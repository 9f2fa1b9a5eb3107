/*
 * Detects shakes from the default accelerometer and notifies shakeListener. The sensor is looked
 * up once, at construction; register must be called to start receiving events, and unregister
 * stops them. Each reading becomes a g-force magnitude, and repeated shakes are debounced through
 * the stored timestamp.
 */
package com.renretix.logger.businesslogic.components.shake.event

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.renretix.commons.util.extensions.toNotNullable
import kotlin.math.sqrt

class ShakeEventHandler(
    private val context: Context
) : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private var mShakeTimestamp: Long = 0

    var shakeListener: ShakeListener? = null

    init {
        setupSensor()
    }

    private fun setupSensor() {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let { sensorEvent ->
            if (sensorEvent.sensor == sensor) {
                val gX = sensorEvent.values[0] / SensorManager.GRAVITY_EARTH
                val gY = sensorEvent.values[1] / SensorManager.GRAVITY_EARTH
                val gZ = sensorEvent.values[2] / SensorManager.GRAVITY_EARTH

                // This is the acceleration magnitude in g. A phone at rest reads about 1, so only
                // readings above 2.7 count as a shake.
                val gForce = sqrt((gX * gX + gY * gY + gZ * gZ).toDouble()).toFloat()

                if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                    // Readings within 500 ms of the last accepted shake are dropped without moving
                    // the timestamp. For example, a shake accepted at 1000 blocks further shakes
                    // until after 1500.
                    val now = System.currentTimeMillis()

                    // Ignore shakes too close to the previous one
                    if (mShakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                        return
                    }

                    mShakeTimestamp = now

                    shakeListener?.onShake()
                }
            }
        }
    }

    /**
     * Events are delivered at UI rate. The call yields null before toNotNullable when no
     * SensorManager was found.
     */
    fun register() = sensorManager?.registerListener(
        this,
        sensor,
        SensorManager.SENSOR_DELAY_UI
    ).toNotNullable()

    fun unregister() = sensorManager?.let {
        it.unregisterListener(this)
        true
    }.toNotNullable()

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_SLOP_TIME_MS = 500
    }
}
