/*
 * Tracks the images of a wish: previously uploaded ones as FileInfo, new local files, one
 * separately held parsed file, and which image is main. Each mutator rebuilds a single
 * List<MyFile> and pushes it into state, so observers of state see every change. getFiles and
 * getOldFilesIds hand the parts back separately for saving.
 */
package com.norlarex.app.ui.wishlists.createwish

import com.norlarex.app.core.domain.models.FileInfo
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class WishImagesHelper {

    private val _state = MutableStateFlow<List<MyFile>>(listOf())
    val state = _state.asStateFlow()

    private var mainFile: MyFile? = null
    private var files: MutableList<File> = mutableListOf()
    /**
     * Kept apart from files; getFiles puts it first, and removeFile clears it when the removed
     * file equals it.
     */
    private var parsedFile: File? = null
    private var oldFiles: MutableList<FileInfo> = mutableListOf()

    fun getMainFile(): MyFile? = mainFile

    fun makeMain(file: MyFile) {
        mainFile = file
        updateFlow()
    }

    fun setOldFiles(files: List<FileInfo>) {
        oldFiles = files.toMutableList()
        updateFlow()
    }

    /**
     * Example: old ids [4, 7, 9] with an old main file of id 9 give [9, 4, 7]; a main file that is
     * new, or whose id is not listed, leaves the order unchanged.
     */
    fun getOldFilesIds(): List<Int> {
        val ids = oldFiles.map { it.id }.toMutableList()
        // The id of the main file, if it is an old one, goes first
        val oldFile = mainFile?.oldFile
        if (oldFile != null && ids.contains(oldFile.id)) {
            val mainId = oldFile.id
            Timber.e("contains $mainId")
            ids.remove(mainId)
            ids.add(0, mainId)
        }
        return ids
    }

    fun removeOldFile(oldFile: FileInfo) {
        oldFiles.remove(oldFile)
        updateFlow()
    }

    fun getFiles(): List<File> {
        val result = mutableListOf<File>()
        parsedFile?.let { result.add(it) }
        result.addAll(files)
        return result
    }

    fun addFile(file: File) {
        files.add(file)
        updateFlow()
    }

    fun removeFile(file: File) {
        files.remove(file)
        if (parsedFile == file) {
            parsedFile = null
        }
        updateFlow()
    }

    fun setParsedFile(file: File) {
        parsedFile = file
        updateFlow()
    }

    fun removeParsedFile() {
        parsedFile = null
        updateFlow()
    }

    fun setFiles(files: List<File>) {
        this.files = files.toMutableList()
        updateFlow()
    }

    fun clear() {
        files = mutableListOf()
        parsedFile = null
        oldFiles = mutableListOf()
        mainFile = null
        updateFlow()
    }

    /**
     * Order is old files, then the parsed file, then the other new files; StateFlow drops a list
     * equal to the current one, so an unchanged result emits nothing.
     */
    private fun updateFlow() {
        val list = mutableListOf<MyFile>()
        oldFiles.forEach {
            list.add(MyFile(oldFile = it))
        }
        getFiles().forEach {
            list.add(MyFile(file = it))
        }
        // The main file is moved to the front
        mainFile?.let {
            // Removing first keeps the main file from appearing twice; a main file that is no
            // longer in the list is not added back.
            if (list.remove(it)) {
                list.add(0, it)
            }
        }

        _state.tryEmit(list)
    }
}
