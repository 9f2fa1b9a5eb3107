/*
 * Injectable implementation inheriting the zip entry search from ZipUtils.
 */
package com.renretix.infosec.utils

import javax.inject.Inject

internal class ZipUtilsImpl @Inject constructor(): ZipUtils
