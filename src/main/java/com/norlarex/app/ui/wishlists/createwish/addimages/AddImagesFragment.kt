/*
 * Lets the user collect images for a wish from the camera or the gallery and manage them in a list
 * with a multi-select mode. The add button checks for a free slot, opens a chooser and asks for
 * the matching permission. The permission result starts either the camera, whose photo goes on to
 * the crop screen, or the gallery picker, whose images are copied into the cache directory and
 * handed to the view model. The cropped photo comes back as a navigation result read in
 * onViewCreated. The view model's state flow drives the adapter list and the bottom sheet, and its
 * nav flow shows or hides errors; the injection in onViewCreated must run before the view model is
 * first used, since its factory is lateinit.
 */
package com.norlarex.app.ui.wishlists.createwish.addimages

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norlarex.R
import com.norlarex.app.core.presentation.NorlaRexFragment
import com.norlarex.app.core.presentation.ext.getFileName
import com.norlarex.app.core.presentation.ext.getNavigationResultParcelable
import com.norlarex.app.core.presentation.ext.safeNavigate
import com.norlarex.app.core.presentation.ext.setOnSingleClickListener
import com.norlarex.app.core.presentation.views.dialogs.BottomSheetDialogListener
import com.norlarex.app.core.presentation.views.error.ErrorModel
import com.norlarex.app.core.presentation.views.error.Priority
import com.norlarex.app.di.viewmodel.ViewModelFactory
import com.norlarex.app.utils.getTmpFileUri
import com.norlarex.databinding.FragmentAddImageBinding
import com.norlarex.getAppComponent
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddImagesFragment :
    NorlaRexFragment(R.layout.fragment_add_image) {

    private val viewBinding: FragmentAddImageBinding by viewBinding(FragmentAddImageBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: AddImagesViewModel by viewModels { viewModelFactory }

    private var file: File? = null
    private val adapter = AddImagesAdapter()
    private var navController: NavController? = null
    private var uriPhoto: Uri? = null

    /**
     * Only as many URIs as checkPicturesAmount allows are copied: if it returns 2 when 5 images
     * were picked, the first 2 are converted and the other 3 are dropped.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uriList ->
            if (uriList.isNullOrEmpty()) return@registerForActivityResult
            var pictureQuantity = viewModel.checkPicturesAmount(uriList.count())
            for (uri in uriList) {
                if (pictureQuantity == 0) return@registerForActivityResult
                pictureQuantity--
                convertToFile(uri)
            }
        }

    /**
     * uriPhoto is set just before the camera is launched; a cancelled or failed capture navigates
     * nowhere.
     */
    private val createPhoto =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (isSuccess) uriPhoto?.let { photoUri ->
                navController?.safeNavigate(
                    currentDestinationId = R.id.addImagesFragment,
                    id = R.id.cropFragment,
                    args = bundleOf(PHOTO_URI to photoUri)
                )
            }
        }

    /**
     * The keys of the result map show which request this answers, since each launch asks for a
     * single permission; the picker or camera starts only when every requested permission was
     * granted. The body runs in a coroutine on the IO dispatcher.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        lifecycleScope.launch(Dispatchers.IO) {
            if (isGranted[Manifest.permission.CAMERA] != null) {
                // The temporary URI is stored in uriPhoto before launch so that the createPhoto
                // callback can pass it to the crop screen.
                if (isGranted.values.all { it }) createPhoto.launch(getTmpFileUri(requireContext()).also { uriPhoto = it })
            } else if (isGranted[Manifest.permission.READ_EXTERNAL_STORAGE] != null
                || isGranted[Manifest.permission.READ_MEDIA_IMAGES] != null
            ) if (isGranted.values.all { it }) pickImage.launch("image/*")
        }
    }

    /**
     * Copies a content URI into cacheDir under the source's file name, keeping only its last path
     * segment. If the descriptor cannot be opened, nothing happens. A file of the same name in the
     * cache is overwritten.
     */
    private fun convertToFile(uri: Uri) {
        val context = viewBinding.root.context
        context.contentResolver.openFileDescriptor(uri, "r", null)?.let {
            val cacheDir = context.cacheDir
            val file = File(cacheDir, File(context.contentResolver.getFileName(uri)).name)
            // Rejects any name that resolves outside the cache directory, such as "..", whose
            // canonical parent is above cacheDir; the descriptor is closed before returning.
            if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                it.close()
                return
            }
            val stream = FileInputStream(it.fileDescriptor)
            val output = FileOutputStream(file)
            val buffer = ByteArray(1024)
            while (true) {
                val byteCount = stream.read(buffer)
                // read returns -1 at end of stream, which ends the 1024-byte copy loop.
                if (byteCount <= 0) break
                output.write(buffer, 0, byteCount)
            }
            output.close()
            stream.close()
            // The file is handed over only after both streams are closed, so it is complete.
            viewModel.pickedImage(file)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.context.getAppComponent().inject(this)

        // The crop screen's resulting Uri is turned into a File by its path. The stored value is
        // then cleared so the same image is not added again when the view is recreated.
        getNavigationResultParcelable<Uri>()?.let { navData ->
            navData.value?.let { resultUri ->
                resultUri.path?.let { path -> viewModel.pickedImage(File(path)) }
                getNavigationResultParcelable<Uri>()?.let { resultData -> resultData.value = null }
            }
        }

        with(viewBinding) {
            navController = Navigation.findNavController(root)

            // A finger-down anywhere on the list clears the selection. Returning false lets the
            // event still reach the list and its items.
            recyclerView.setOnTouchListener { _, event ->
                val copy = MotionEvent.obtain(event)
                if (copy?.action == MotionEvent.ACTION_DOWN) viewModel.clearSelection()
                copy.recycle()
                false
            }
            recyclerView.adapter = adapter
            item1.setOnSingleClickListener { viewModel.removeImages() }

            fab.setOnSingleClickListener {
                // Does nothing when no free slot is left.
                if (viewModel.checkPicturesAmount(1) < 1) return@setOnSingleClickListener

                val chooserDialogList = listOf(
                    getString(R.string.photo),
                    getString(R.string.gallery)
                )
                (activity as? BottomSheetDialogListener)?.showChooserDialog(
                    list = chooserDialogList
                ) { position ->
                    when (position) {
                        // Positions match the chooser list order: 0 is photo, 1 is gallery.
                        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES instead of
                        // READ_EXTERNAL_STORAGE.
                        0 -> requestPermission.launch(arrayOf(Manifest.permission.CAMERA))
                        1 -> when {
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> requestPermission.launch(
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                            )
                            else -> requestPermission.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                        }
                    }
                }
            }

            // A tap offers remove or make main, a long press asks the view model to enter choice
            // mode, and a selection toggle is forwarded as is.
            adapter.addCallback(object : AddImagesAdapterCallback {
                override fun onItemClick(model: AddWishImageItem) {
                    val dialogList = listOf(
                        getString(R.string.remove),
                        getString(R.string.make_main)
                    )
                    (activity as? BottomSheetDialogListener)?.showChooserDialog(dialogList) { position ->
                        when (position) {
                            0 -> viewModel.removeImage(model)
                            1 -> viewModel.makeMain(model)
                        }
                    }
                }

                override fun onItemLongClick(model: AddWishImageItem) {
                    viewModel.requestChoiceMod(model)
                }

                override fun onItemSelectChanged(model: AddWishImageItem) {
                    viewModel.changeSelection(model)
                }
            })

            // Collected only while the view is at least RESUMED, so updates pause when the screen
            // is in the background.
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { state ->
                    adapter.submitList(state.list)
                    // Choice mode is read from the first item only. An empty list, or choice mode
                    // with nothing selected, hides the bottom sheet.
                    val isVisible = state.list.firstOrNull()?.choiceMode == true && state.list.any { it.isSelected }
                    bottomSheet.isVisible = isVisible
                }.launchIn(viewLifecycleOwner.lifecycleScope)

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.nav.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED
                ).collect { event ->
                    when (event) {
                        is AddImagesSingleLiveEvents.ShowError -> when (event.error) {
                            // Only TOO_MANY_PICTURES is shown, with MAX_PICTURES in the text.
                            // Using root.id as the source lets hideError(root.id) remove it later.
                            AddImagesErrors.TOO_MANY_PICTURES -> showError(
                                ErrorModel(
                                    text = getString(R.string.too_much_images, MAX_PICTURES),
                                    textId = event.errorId,
                                    priority = Priority.LOW,
                                    source = root.id
                                )
                            )
                            else -> Unit
                        }
                        is AddImagesSingleLiveEvents.HideError -> hideError(root.id)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key under which the captured photo's URI is passed to the crop screen.
         */
        const val PHOTO_URI = "photo_uri"
        const val MAX_PICTURES = 10
    }
}
