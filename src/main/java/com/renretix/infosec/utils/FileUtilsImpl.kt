/*
 * Injectable implementation that inherits every FileUtils default method unchanged.
 */
package com.renretix.infosec.utils

import javax.inject.Inject

internal class FileUtilsImpl @Inject constructor(): FileUtils
