/*
 * Creates an empty temporary JPEG in the cache directory and returns a FileProvider content Uri
 * for it, using an authority built from the package name.
 */
package com.norlarex.app.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

fun getTmpFileUri(context: Context): Uri {
    val tmpFile = File.createTempFile("picFromCamera", ".jpg", context.cacheDir).apply {
        createNewFile()
        deleteOnExit()
    }

    return FileProvider.getUriForFile(
        context.applicationContext,
        "${context.packageName}.fileProvider",
        tmpFile
    )
}
