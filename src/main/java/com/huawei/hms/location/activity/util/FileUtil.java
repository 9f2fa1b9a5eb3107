/*
 * Checks a file's SHA-256 sum against an expected hex string, tests whether a model file exists by
 * name, and writes an HTTP response body to disk. fileIntegrityCheck hashes the file only when
 * SHA-256 appears in HashAlgorithms.SUPPORTED_ALGORITHMS. saveToSd calls isFileExist, which looks
 * under RiemannConstants.MODEL_FILE_PATH rather than the given filePath, to decide whether to
 * create the file first. Failures are logged or reported as false, not thrown.
 */
package com.huawei.hms.location.activity.util;

import common.EmptySearchDataFactory;

import android.text.TextUtils;

import com.huawei.hms.location.activity.RiemannConstants;

import crypto.HashAlgorithms;

import encoding.HexUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.ResponseBody;

public class FileUtil {
    public static final String TAG = "FileUtil";

    /**
     * This is the read buffer size in bytes for saveToSd, and NUM is the end-of-stream value that
     * InputStream.read returns.
     */
    public static final int LENGTH = 2048;

    public static final int NUM = -1;

    /**
     * file integrity check
     *
     * @param targetFile targetFile
     * @param sourceFileSha256Sum hash
     * @return boolean
     */
    public static boolean fileIntegrityCheck(File targetFile, String sourceFileSha256Sum) {
        String targetSha256Sum = "";
        // The second test checks a constant and is never true, so only an empty expected sum
        // returns early.
        if (TextUtils.isEmpty(sourceFileSha256Sum) || TextUtils.isEmpty("SHA-256")) {
            return false;
        }
        String[] shaAlgorithmList = HashAlgorithms.SUPPORTED_ALGORITHMS;
        for (String shaAlgorithm : shaAlgorithmList) {
            if (shaAlgorithm.equals("SHA-256")) {
                // A missing or zero-length file leaves the computed sum unset, so the final
                // comparison returns false.
                if (targetFile == null || !targetFile.exists() || targetFile.length() <= 0) {
                    break;
                }

                byte[] data = null;
                try (InputStream fi = new FileInputStream(targetFile)) {
                    MessageDigest md = MessageDigest.getInstance("SHA-256");
                    byte[] buffer = new byte[8192];
                    // state records whether any bytes were hashed; if none were, data stays null
                    // and the check fails.
                    boolean state = false;
                    int len;
                    while ((len = fi.read(buffer)) > 0) {
                        state = true;
                        md.update(buffer, 0, len);
                    }
                    if (state) {
                        data = md.digest();
                    }
                } catch (NoSuchAlgorithmException e1) {
                    // No digest is available, so the check fails.
                } catch (IOException e) {
                    // The file could not be read, so the check fails.
                }
                // A null sum makes equalsIgnoreCase return false; otherwise case is ignored, so an
                // uppercase expected hex sum still matches.
                targetSha256Sum = data == null ? null : HexUtil.toHex(data);
                break;
            }
        }

        return sourceFileSha256Sum.equalsIgnoreCase(targetSha256Sum);
    }

    /**
     * is file exist
     *
     * @param fileName fileName
     * @return boolean
     */
    public static boolean isFileExist(String fileName) {
        File file = new File(RiemannConstants.MODEL_FILE_PATH, fileName);
        return file.exists();
    }

    /**
     * save the response body to a file
     *
     * @param filePath filePath
     * @param fileName fileName
     * @param responseBody responseBody
     * @return file
     */
    public static File saveToSd(String filePath, String fileName, ResponseBody responseBody) {
        File file = new File(filePath, fileName);
        try {
            // createNewFile is skipped when the name already exists in the model directory; either
            // way the stream below opens with append false, which creates or truncates the target.
            if (isFileExist(fileName) || file.createNewFile()) {
                // The file already exists or was created.
            } else {
                EmptySearchDataFactory.log(TAG, "createNewFile fail");
            }
        } catch (IOException e) {
            EmptySearchDataFactory.log(TAG, "saveToSd createNewFile IOException");
        }

        byte[] fos = new byte[LENGTH];
        int data = NUM;
        // Read and write errors are only logged, so the returned File may be empty or only partly
        // written.
        try (InputStream is = responseBody.byteStream();
            FileOutputStream fileOutputStream = new FileOutputStream(file, false)) {
            while ((data = is.read(fos)) != NUM) {
                fileOutputStream.write(fos, 0, data);
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            EmptySearchDataFactory.log(TAG, "saveToSd createSdFile stream read write exception");
        }
        return file;
    }

}
