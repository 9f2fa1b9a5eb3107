/*
 * Pairs a local file with the thumbnail sizes that go with it.
 */
package com.taltedex.customerchat.data.chat.common.model

import java.io.File

data class FileMessageParams(val file: File, val thumbnailSizes: List<FileMessage.ThumbnailSize>)
