package com.renretix.infosec.utils

import java.io.FileInputStream
import java.util.zip.ZipInputStream

internal interface ZipUtils {

    /**
     * Check if an archive in zip has matching the fileName pattern.
     *
     * @param fileNamePattern in about the Regular Expression form
     * @return "true" if has a matching file in zip; "false" if there is no file or any exception occurred during processing.
     */
    fun containsFileNameMatchingPattern(zipFileName: String, fileNamePattern: String): Boolean {
        // The pattern must match the whole entry name, because matches() is not a substring
        // search.
        val regex = fileNamePattern.toRegex()
        try {
            // The stream is closed on every return path.
            val stream = ZipInputStream(FileInputStream(zipFileName))
            try {
                // Each entry describes a file in the Zip archive
                while (true) {
                    // A null nextEntry marks the end of the archive, which means no entry matched.
                    val entryName = stream.nextEntry?.name ?: return false
                    if (regex.matches(entryName)) {
                        return true
                    }
                }
            } finally {
                stream.close()
            }
        } catch (e: Exception) {
            // A missing file, a bad archive or an invalid read all return false rather than
            // throwing.
            e.printStackTrace()
            return false
        }
    }
}
