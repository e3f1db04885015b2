/*
 * Pairs an optional local file with optional existing FileInfo, both defaulting to null.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.models.FileInfo
import java.io.File

data class MyFile(val file: File? = null, val oldFile: FileInfo? = null)
