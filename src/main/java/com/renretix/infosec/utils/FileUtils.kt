/*
 * Default methods wrap java.io.File checks, so implementations inherit them.
 */
package com.renretix.infosec.utils

import java.io.File

internal interface FileUtils {
    fun canWrite(pathname: String) = File(pathname).canWrite()
    fun exists(pathname: String) = File(pathname).exists()
}
