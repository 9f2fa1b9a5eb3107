/*
 * Holds one three-axis sensor sample with a boot-time stamp, and offers accessors, a copy through
 * clone and a tolerance-based comparison of the axis values.
 */
package com.huawei.hms.location.activity.model;

import common.EmptySearchDataFactory;

public class SensorRecord implements Cloneable {
    public static final String TAG = "SensorRecord";

    public float xPt;

    public float yPt;

    public float zPt;

    public long bootTime;

    /**
     * All axes start at zero, and bootTime stays at the default 0 until setBootTime is called.
     */
    public SensorRecord() {
        this(0.0f, 0.0f, 0.0f);
    }

    public SensorRecord(float xPt, float yPt, float zPt) {
        this.xPt = xPt;
        this.yPt = yPt;
        this.zPt = zPt;
    }

    public long getBootTime() {
        return bootTime;
    }

    /**
     * get x
     *
     * @return xPt
     */
    public float getX() {
        return xPt;
    }

    /**
     * get y
     *
     * @return yPt
     */
    public float getY() {
        return yPt;
    }

    /**
     * get Z
     *
     * @return zPt
     */
    public float getZ() {
        return zPt;
    }

    public void setBootTime(long bootTime) {
        this.bootTime = bootTime;
    }

    /**
     * set X
     *
     * @param newX newX
     */
    public void setX(float newX) {
        xPt = newX;
    }

    /**
     * set Y
     *
     * @param newY newY
     */
    public void setY(float newY) {
        yPt = newY;
    }

    /**
     * set Z
     *
     * @param newZ newZ
     */
    public void setZ(float newZ) {
        zPt = newZ;
    }

    @Override
    public SensorRecord clone() {
        // This is the fallback if cloning fails: a zero record with bootTime 0, not a copy of this
        // one.
        SensorRecord sensorRecord = new SensorRecord();
        try {
            // Object.clone copies all four primitive fields, bootTime included; super.clone runs
            // twice, and the second result is the one returned.
            if (super.clone() instanceof SensorRecord) {
                sensorRecord = (SensorRecord) super.clone();
            }
        } catch (CloneNotSupportedException ce) {
            EmptySearchDataFactory.log(TAG, "Clone Not Supported Exception");
        }
        return sensorRecord;
    }

    /**
     * compare
     *
     * @param sensorRecord sensorRecord
     * @return boolean
     */
    public boolean valueEquals(SensorRecord sensorRecord) {
        // Each difference is compared against 1e-9 after widening to double; bootTime is not
        // compared, and a null argument throws NullPointerException.
        return Math.abs(xPt - sensorRecord.xPt) < 1e-9 && Math.abs(yPt - sensorRecord.yPt) < 1e-9
            && Math.abs(zPt - sensorRecord.zPt) < 1e-9;
    }

    @Override
    public String toString() {
        return "time: " + getBootTime() + " x:" + getX() + " y:" + getY() + " z:" + getZ();
    }
}
