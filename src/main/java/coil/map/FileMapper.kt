/*
 * Converts a File into a file-scheme Uri by implementing the Mapper interface.
 */
package coil.map

import android.net.Uri
import java.io.File

class FileMapper : Mapper<File, Uri> {

    override fun map(data: File): Uri {
        return Uri.fromFile(data)
    }
}
