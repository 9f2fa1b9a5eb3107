/*
 * Turns a window of accelerometer and gyroscope samples into activity confidences. predict copies
 * the first 256 readings of each sensor into xyz rows, and preProcess passes them through
 * DifferenceAlg, OrientationAlg, a DL_G offset, GaussianFilter and MatrixOperate. The rows are
 * then flattened into one buffer for JniUtils.analysisData. getAllMotionOutput converts its five
 * output scores into DetectedActivity entries in the static list that predict returns, and each
 * call replaces that list.
 */
package com.huawei.hms.location.activity.model;

import common.EmptySearchDataFactory;

import com.huawei.hms.location.activity.util.JniUtils;
import com.huawei.hms.location.entity.activity.DetectedActivity;
import com.huawei.location.lite.common.exception.LocationServiceException;

import errors.ErrorMessages;

import io.sentry.config.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResultPredict {
    /**
     * These are indices into the model's five-element output, not DetectedActivity type codes;
     * getAllMotionOutput maps each index to a different type value.
     */
    public static final int ON_BICYCLE = 3;

    public static final int IN_VEHICLE = 4;

    public static final int RUNNING = 2;

    public static final int STILL = 0;

    public static final int WALKING = 1;

    /**
     * Only getAllMotionOutput writes this, assigning a new CopyOnWriteArrayList each time; predict
     * returns this same object rather than a copy.
     */
    public static List<DetectedActivity> detectedActivities;

    public static final String TAG = "ResultPredict";

    /**
     * This is both the number of samples taken from each sensor list and the number of rows in the
     * model input; with DL_DATA_DIMENSION the input buffer holds 256 * 3 = 768 floats.
     */
    public static final int DL_WINDOW_SIZE = 256;

    public static final int DL_DATA_DIMENSION = 3;

    public static final double DL_SIGMA = 10.0;

    public static final double DL_G = 9.81;

    // Maps each model output index to an activity type and adds a combined on-foot entry.
    public static void getAllMotionOutput(float[] inputBuffer) {
        // A fresh list is made on every call, so a caller holding the previous result keeps its
        // old entries.
        detectedActivities = new CopyOnWriteArrayList<>();
        for (int i = 0; i < inputBuffer.length; i++) {
            // An index with no matching branch below still adds an entry, left as the no-arg
            // constructor made it.
            DetectedActivity result = new DetectedActivity();

            if (i == STILL) {
                // Scores are scaled by 100 and truncated toward zero, so 0.999 becomes 99.
                result.setConfidence((int) (inputBuffer[i] * 100));
                result.setType(3);
            }
            if (i == WALKING) {
                result.setConfidence((int) (inputBuffer[i] * 100));
                result.setType(7);
            }
            if (i == 2) {
                result.setConfidence((int) (inputBuffer[i] * 100));
                result.setType(8);
            }
            if (i == 3) {
                result.setConfidence((int) (inputBuffer[i] * 100));
                result.setType(1);
            }
            if (i == IN_VEHICLE) {
                result.setConfidence((int) (inputBuffer[i] * 100));
                result.setType(0);
            }
            detectedActivities.add(result);
        }
        // This extra entry sums the WALKING and RUNNING scores before scaling, so 0.25 and 0.5
        // give (int) 75.0 = 75; inputBuffer must hold at least three elements.
        DetectedActivity detectedActivity = new DetectedActivity(2,
            (int) ((inputBuffer[WALKING] + inputBuffer[RUNNING]) * 100));

        detectedActivities.add(detectedActivity);
    }

    public static ArrayList<float[]> preProcess(ArrayList<float[]> accelerometerArray, ArrayList<float[]> gyroscope) {
        // Each sensor stream is differenced on its own with the window size before the two are
        // combined into orientation rows.
        ArrayList<float[]> accelerometerDifferenceArray =
            DifferenceAlg.difference(accelerometerArray, DL_WINDOW_SIZE);
        ArrayList<float[]> gyroscopeDifferenceArray = DifferenceAlg.difference(gyroscope, DL_WINDOW_SIZE);
        ArrayList<float[]> orientationArray =
            OrientationAlg.getRotationMatrix(accelerometerDifferenceArray, gyroscopeDifferenceArray);

        // orientationArray must have at least 256 rows of at least three columns; DL_G is
        // subtracted in place from the third column of each row.
        for (int i = 0; i < DL_WINDOW_SIZE; i++) {
            orientationArray.get(i)[2] = (float) (orientationArray.get(i)[2] - DL_G);
        }
        ArrayList<float[]> filterArray = GaussianFilter.gaussFilter(orientationArray, DL_SIGMA);
        ArrayList<float[]> subtractAvgArray = MatrixOperate.minusAverage(filterArray);
        return subtractAvgArray;
    }

    /**
     * predict
     *
     * @param accelerometerArray accelerometerArray
     * @param gyroscopeArray gyroscopeArray
     * @return List
     */
    public static List<DetectedActivity> predict(List<SensorRecord> accelerometerArray,
        List<SensorRecord> gyroscopeArray) {
        b_2.D(4, TAG, "predict...");
        ArrayList<float[]> accelerometer = new ArrayList<float[]>(DL_WINDOW_SIZE);
        ArrayList<float[]> gyroscope = new ArrayList<float[]>(DL_WINDOW_SIZE);
        // Both lists must hold at least 256 records or get throws IndexOutOfBoundsException;
        // records past index 255 are ignored.
        for (int i = 0; i < DL_WINDOW_SIZE; i++) {
            float[] getAccelerometer =
                {accelerometerArray.get(i).getX(), accelerometerArray.get(i).getY(), accelerometerArray.get(i).getZ()};
            float[] getGyroscope =
                {gyroscopeArray.get(i).getX(), gyroscopeArray.get(i).getY(), gyroscopeArray.get(i).getZ()};
            accelerometer.add(getAccelerometer);
            gyroscope.add(getGyroscope);
        }
        ArrayList<float[]> input = preProcess(accelerometer, gyroscope);
        float[] inputBuffer = new float[DL_WINDOW_SIZE * DL_DATA_DIMENSION];
        // The 2-D array is sized from the first row, so every row is assumed to have that row's
        // length.
        float[][] floats = new float[input.size()][input.get(0).length];
        for (int j = 0; j < input.size(); j++) {
            System.arraycopy(input.get(j), 0, floats[j], 0, input.get(j).length);

        }
        int k = 0;
        // Rows are flattened in row-major order, so row j, column c lands at j * width + c; with
        // width 3, row 1 column 2 is index 5. More than 768 values would overflow inputBuffer.
        for (float[] row : floats) {
            for (int col = 0; col < floats[0].length; col++) {
                inputBuffer[k++] = row[col];
            }
        }

        // One row of five scores, matching the five indices handled in getAllMotionOutput.
        float[][] outputBuffer = new float[1][5];
        // Any nonzero status is treated as failure: it is logged and thrown as
        // LocationServiceException 10301, and the static list keeps its previous contents.
        if (JniUtils.analysisData(inputBuffer, outputBuffer) != 0) {
            EmptySearchDataFactory.log("ResultPredict", "analysis result fail");
            throw new LocationServiceException(10301,
                ErrorMessages.getMessage(10301) + ":end request.");
        }
        getAllMotionOutput(outputBuffer[0]);
        return detectedActivities;
    }
}
