/*
 * Builds the product detail screen by installing a themed scaffold and snackbar host on the
 * activity, then rendering loading, success or error content from the view model's status flow.
 * When the view model asks for an image, it opens the system image picker. A picked image is
 * copied into the cache directory and its path goes to the image picker view model. A dismissed
 * pick or a failed copy shows a snackbar instead.
 */
package com.renretix.pharma_product_detail.view.activities

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.rememberScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.pharma_product_detail.view.customviews.skeleton.ProductDetailSkeleton
import com.renretix.pharma_product_detail.view.genericviews.showErrorScreen
import kotlinx.coroutines.flow.collectLatest
import com.renretix.R
import java.io.File

class ProductDetailContent(private val activity: ComposeProductDetailActivity) {

    @Composable
    operator fun invoke() {
        val scaffoldState = rememberScaffoldState()
        // remember keeps one snackbar host across recompositions, so the activity and the body
        // content share the same instance.
        val snackBarHostState = remember { FenixSnackbarHostState() }
        val viewStatus by activity.productConfigurationViewModel.viewStatusFlow.collectAsState()
        val pickMedia = rememberLauncherForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            val path = uri?.let {
                // Upload preparation runs only when the picker returned a uri, and always before
                // the copy.
                activity.prepareImageUpload()
                savePickedImage(it)
            }
            // A null path covers both a dismissed picker, which gives a null uri, and a copy that
            // threw; both show the upload error.
            if (path != null) {
                activity.imagePickerViewModel.onImageSelected(path)
            } else {
                activity.showInformativeSnackBar(
                    activity.getString(R.string.prescription_upload_error_message)
                )
            }
        }

        FenixTheme {
            // These assignments repeat on every recomposition and keep the activity pointed at the
            // remembered scaffold and host.
            activity.scaffoldState = scaffoldState
            activity.fenixSnackBarHostState = snackBarHostState

            scaffoldState.setMainContent { ViewStatusContent(activity, snackBarHostState, viewStatus) }
            FenixBottomSheet(scaffoldState = scaffoldState)
            // The constant key starts this effect once while the content stays composed. Observers
            // are set up first, then the collector suspends for as long as the effect lives.
            LaunchedEffect("observers") {
                activity.setupObservers()
                activity.productConfigurationViewModel.openImagePickerFlow.collectLatest { shouldOpen ->
                    if (shouldOpen) {
                        pickMedia.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                        // Clearing the request right after launching stops one request from
                        // opening the picker twice.
                        activity.productConfigurationViewModel.setOpenImagePicker(false)
                    }
                }
            }
        }
    }

    // Copies the picked image into the cache directory and returns the file's path, or null on failure.
    private fun savePickedImage(uri: Uri): String? {
        return try {
            val cacheDir = activity.cacheDir
            // The millisecond timestamp gives each pick its own file name in the cache directory.
            val imageFile = File(cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
            activity.contentResolver.openInputStream(uri)?.use { inputStream ->
                imageFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream, bufferSize = 8 * 1024)
                }
            }
            imageFile.absolutePath
        } catch (e: Exception) {
            // Any failure while opening or copying ends in null, so the caller shows the error
            // snackbar.
            e.printStackTrace()
            null
        }
    }
}

@Composable
private fun ViewStatusContent(
    activity: ComposeProductDetailActivity,
    snackBarHostState: FenixSnackbarHostState,
    viewStatus: ViewStatus
) {
    // A status other than Loading, Success or Error draws nothing.
    when (viewStatus) {
        ViewStatus.Loading -> ProductDetailSkeleton()
        is ViewStatus.Success -> activity.BodyContent(
            viewStatus.response,
            snackBarHostState
        )

        // Retry starts a new load and sets the status back to Loading, so the skeleton shows while
        // the load runs.
        ViewStatus.Error -> showErrorScreen(
            onRetry = {
                activity.loadProductConfiguration()
                activity.productConfigurationViewModel.setViewStatus(ViewStatus.Loading)
            },
            onClose = { activity.finish() }
        )

        else -> {}
    }
}
