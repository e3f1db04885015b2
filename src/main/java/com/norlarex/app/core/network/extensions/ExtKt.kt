/*
 * Appends a jpg extension to a File's name, e.g. "photo" or "photo." becomes "photo.jpg".
 */
package com.norlarex.app.core.network.extensions

import java.io.File

internal fun File.getFileName(): String {
    val ext = "jpg"
    return name.let {
        (if (it.endsWith(".")) "${it}$ext" else "$it.$ext")
    }
}

inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V): T? {
    return null
}
