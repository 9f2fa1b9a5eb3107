package com.huawei.hms.location.activity.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class Un7zUtil {
    /**
     * get file path
     *
     * @param context context
     * @return filePath
     */
    public static String getFilePath(Context context) {
        // Uses device-protected storage so the files can be read before the user first unlocks the
        // device.
        Context deviceContext = context.createDeviceProtectedStorageContext();
        File file = deviceContext.getFilesDir();
        return file.getPath();
    }

    /**
     * is file exists
     *
     * @param context context
     * @param fileName fileName
     * @return boolean
     */
    public static boolean isFileExists(Context context, String fileName) {
        // An empty name returns false instead of checking the directory itself.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        File file = new File(getFilePath(context) + File.separator + fileName);
        return file.exists();
    }
}
