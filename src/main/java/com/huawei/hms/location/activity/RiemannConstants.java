package com.huawei.hms.location.activity;

import androidx.compose.foundation.lazy.layout.AppContextProvider;

import com.huawei.hms.location.activity.util.Un7zUtil;

import java.io.File;

/**
 * Models public constants
 */
public class RiemannConstants {

    /**
     * Seven days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000. The product is computed
     * in int and only then widened to long, so it fits now, but a longer span such as 30 days
     * would overflow before widening unless a factor is written as a long literal.
     */
    public static final long MODEL_SPECIFY_INTERVAL = 7 * 24 * 60 * 60 * 1000;

    public static final String SERVICE_TYPE = "activitityRecognition";
    public static final String SUB_TYPE = "01";
    public static final String REQUEST_DOWNLOAD_FILE = "/location/v1/getFileDownloadUrl";

    /**
     * Plain file name with no directory part.
     */
    public static final String MODEL_FILE_NAME = "Ml_Location.net";
    public static final String KIT_NAME = "Location";

    /**
     * The path for storing models
     */
    public static final String MODEL_FILE_PATH =
            Un7zUtil.getFilePath(AppContextProvider.getContext()) + File.separator;

    /**
     * File writing to the mobile phone local path name
     */
    public static final String SP_MODEL_FILE_NAME = "spModelFileName";

    /**
     * The time when the model information was last saved
     */
    public static final String SP_MODEL_LAST_SAVE_TIME = "spModelLastTime";

    /**
     * The version of the model last time
     */
    public static final String SP_MODEL_VERSION_NUM = "spModelVersionNum";

    /**
     * Appkit code
     */
    public static final String LOCATION_ACTIVITY_KIT = "Location" + "-ACTIVITY-";

    /**
     * Symbol Segmentation
     */
    public static final String SPLIT = "-";
}
