/*
 * Wraps file and URI calls in an injectable class: listing by name prefix, reading, writing,
 * creating temp files and reading cache entries.
 */
package com.renretix.servicecore.internal.utils

import android.net.Uri

import com.renretix.servicecore.internal.cache.Entry

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FilenameFilter
import java.io.InputStreamReader

import javax.inject.Inject

class FileUtils @Inject constructor() {

    /**
     * The prefix match ignores case; File.listFiles gives null when dir is not a directory.
     */
    fun listFiles(dir: File, filename: String): Array<File>? =
        dir.listFiles(FilenameFilter { _, name -> name.startsWith(filename, true) })

    fun parse(url: String): Uri? = Uri.parse(url)

    fun readBytes(file: File): ByteArray = file.readBytes()

    /**
     * createTempFile uses filename only as a prefix of at least three characters, with the default
     * .tmp suffix.
     */
    fun create(filename: String, cacheDir: File): File = File.createTempFile(filename, null, cacheDir)

    fun write(file: File, text: String): Unit = file.writeText(text)

    fun readEntry(file: File): Entry = Entry(BufferedReader(InputStreamReader(FileInputStream(file))))
}
