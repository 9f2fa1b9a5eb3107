package com.renretix.camera.view.activityresultcontracts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the camera screen is asked for: the picture's target size, whether the frame is cropped to
 * that size's aspect, the hint shown under the preview, and the file format it is saved in.
 * [TakePictureWithCustomCamera] hands it to [com.renretix.camera.view.activities.SimpleCameraActivity].
 */
@Parcelize
data class PictureRequest(
    val width: Int = DEFAULT_WIDTH,
    val height: Int = DEFAULT_HEIGHT,
    val cropEnabled: Boolean = false,
    val bottomText: String? = null,
    val fileFormat: FormatFile = FormatFile.JPEG,
) : Parcelable {

    /** The file format of the saved picture, with the extension and compression it is written with. */
    enum class FormatFile(val extension: String) {
        JPEG(".jpg"),
        PNG(".png"),
    }

    /** Builds a request field by field; each setter takes the value from its block. */
    @PictureRequestDsl
    class Builder {
        private var width: Int = DEFAULT_WIDTH
        private var height: Int = DEFAULT_HEIGHT
        private var cropEnabled: Boolean = false
        private var bottomText: String? = null
        private var fileFormat: FormatFile = FormatFile.JPEG

        fun width(block: () -> Int) {
            width = block()
        }

        fun height(block: () -> Int) {
            height = block()
        }

        fun cropEnabled(block: () -> Boolean) {
            cropEnabled = block()
        }

        fun bottomText(block: () -> String?) {
            bottomText = block()
        }

        fun fileFormat(block: () -> FormatFile) {
            fileFormat = block()
        }

        fun build(): PictureRequest = PictureRequest(width, height, cropEnabled, bottomText, fileFormat)
    }

    private companion object {
        const val DEFAULT_WIDTH = 720
        const val DEFAULT_HEIGHT = 1280
    }
}
