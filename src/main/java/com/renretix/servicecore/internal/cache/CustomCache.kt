package com.renretix.servicecore.internal.cache

import com.renretix.servicecore.internal.utils.FileUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * File cache for the replies of services marked with CacheInfo, POST ones included (OkHttp's own
 * cache keeps GET replies only). Each reply is one file in [directory] whose name starts with the
 * last path segment of its URL, so [deleteIfExists] can drop every reply of one endpoint.
 */
@Singleton
class CustomCache @Inject constructor(
    private val directory: File,
    private val fileUtils: FileUtils,
) {

    @Synchronized
    fun get(url: String, key: String): Entry? =
        filesOf(url).asSequence()
            .mapNotNull { file -> runCatching { fileUtils.readEntry(file) }.getOrNull() }
            .firstOrNull { it.key == key }

    @Synchronized
    fun put(url: String, entry: Entry) {
        filesOf(url).filter { file -> runCatching { fileUtils.readEntry(file).key == entry.key }.getOrDefault(true) }
            .forEach { it.delete() }
        directory.mkdirs()
        fileUtils.write(fileUtils.create(prefixOf(url), directory), entry.asText())
    }

    /** Drops every stored reply whose endpoint name starts with [name] (e.g. "appInit"). */
    @Synchronized
    fun deleteIfExists(name: String) {
        fileUtils.listFiles(directory, name)?.forEach { it.delete() }
    }

    private fun filesOf(url: String): List<File> = fileUtils.listFiles(directory, prefixOf(url))?.toList().orEmpty()

    /** File.createTempFile wants a prefix of three characters or more. */
    private fun prefixOf(url: String): String =
        (fileUtils.parse(url)?.lastPathSegment ?: url.substringAfterLast('/')).let { it.padEnd(3, '_') } + "_"
}
