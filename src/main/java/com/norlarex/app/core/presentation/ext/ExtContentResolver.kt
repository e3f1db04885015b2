/*
 * Reads metadata for a content Uri by querying the resolver and taking the first row: the display
 * name column for a file name, or the MediaStore data column for a filesystem path wrapped in a
 * File.
 */
package com.norlarex.app.core.presentation.ext

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.File

fun ContentResolver.getFileName(fileUri: Uri): String {
    // Returned unchanged when the query yields no cursor.
    var name = ""
    val returnCursor = query(fileUri, null, null, null, null)

    if (returnCursor != null) {
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        name = returnCursor.getString(nameIndex)
        returnCursor.close()
    }
    return name
}

fun ContentResolver.getFile(fileUri: Uri): File {
    var path: String? = null
    val returnCursor = query(fileUri, null, null, null, null)
    if (returnCursor != null) {
        val index: Int = returnCursor.getColumnIndex(MediaStore.Images.Media.DATA)
        returnCursor.moveToFirst()
        path = returnCursor.getString(index)
        returnCursor.close()
    }
    return File(path.orEmpty())
}
