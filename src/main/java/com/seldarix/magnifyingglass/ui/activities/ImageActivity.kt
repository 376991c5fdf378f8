/*
 * Shows a picked image under a loupe view and lets the user magnify, crop, clear and save it. An
 * image comes from the camera or the gallery. On Android 13 and up it arrives through Activity
 * Result launchers. Below that it arrives through ImagePicker intents started with request codes.
 * Each path reveals the magnifier controls and records the image in uriContent, a successful crop
 * replaces uriContent, and the save dialog writes uriContent as a JPEG into outputDirectory. Two
 * seek bars drive the loupe's zoom factor and radius, and the plus and minus buttons step those
 * bars by 10.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.google.android.gms.ads.nativead.NativeAd
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ActivityImageMagnifierBinding
import com.seldarix.magnifyingglass.ads.OpenApp
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.seldarix.magnifyingglass.extensions.bitmapToUri
import com.seldarix.magnifyingglass.extensions.checkSinglePermission
import com.seldarix.magnifyingglass.extensions.disableMulticlick
import com.seldarix.magnifyingglass.extensions.requestPermissionAtRunTime
import com.seldarix.magnifyingglass.extensions.showInAppInterstitial
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig

import java.io.File
import java.io.FileOutputStream

class ImageActivity : BaseActivity() {
    private lateinit var binding: ActivityImageMagnifierBinding

    /**
     * Content Uri from the Android 13+ paths: the gallery result's data Uri, or the Uri made from
     * the camera thumbnail. On that path it is the crop source.
     */
    private var selectedImage: Uri? = null
    /**
     * ImagePicker result from the paths below Android 13; its uri is the crop source there.
     */
    private var image: Image? = null

    /**
     * Handed to NativeAds.loadNativeAdSmall and replaced through its currentAd callback.
     */
    private var currentNativeAd: NativeAd? = null

    /**
     * The image currently shown and the one the save dialog writes. Every pick path sets it, and a
     * successful crop overwrites it, so saving after a crop stores the cropped image.
     */
    private var uriContent: Uri? = null
    var permission: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadAds reads binding, so initViewBinding must already have run during super.onCreate;
        // otherwise the lateinit access throws.
        loadAds()

        // Android 13 reads images through READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE, so
        // the gallery check asks for whichever applies. The gallery handler reads this with !!,
        // and clicks are handled only after onCreate returns.
        permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    }


    override fun onClick(v: View?) {

    }




    override fun initViewBinding() {
        binding = ActivityImageMagnifierBinding.inflate(layoutInflater)
    }

    override fun getInflatedLayout(): View {
        return binding.root
    }

    override fun initThings() {
        binding.loupeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // This factor is overwritten as soon as the progress assignments below fire the listener.
        binding.loupeView.setMFactor(2)
        binding.factorBar.setOnSeekBarChangeListener(magFactorChangeListener)
        binding.factorBar.progress = 1

        binding.loupeView.setRadius(100)
        binding.radiusBar.setOnSeekBarChangeListener(loupRadiusChangeListener)
        binding.radiusBar.progress = 100
        // Listeners are attached before these assignments because SeekBar also reports
        // programmatic changes to onProgressChanged. Trace: progress 1 gives factor 1/20+1 = 1,
        // radius progress 100 sets radius 100, and progress 40 gives 40/20+1 = 3. The loupe
        // therefore starts at factor 3 with radius 100.
        binding.factorBar.progress = 40
    }

    override fun enableClickListeners() {

        binding.cameraImageMag.setOnClickListener {

            // If CAMERA is already granted the pick runs at once. Otherwise the same steps are
            // handed as a lambda to requestPermissionAtRunTime.
            if (checkSinglePermission(
                    Manifest.permission.CAMERA
                )
            ) {
                it.disableMulticlick()
                OpenApp.isCameraButtonPressed = true

                pickImageFromCamera()
            } else {
                requestPermissionAtRunTime(
                    Manifest.permission.CAMERA
                ) {
                    it.disableMulticlick()
                    OpenApp.isCameraButtonPressed = true

                    pickImageFromCamera()
                }
            }

        }

        binding.galleryImageMag.setOnClickListener {

            // Same shape as the camera handler, but it checks the version-dependent permission
            // chosen in onCreate.
            if (checkSinglePermission(
                    permission!!
                )
            ) {
                it.disableMulticlick()
                OpenApp.isCameraButtonPressed = true

                pickImageFromGallery()
            } else {
                requestPermissionAtRunTime(
                    permission!!
                ) {
                    it.disableMulticlick()
                    OpenApp.isCameraButtonPressed = true

                    pickImageFromGallery()
                    // An interstitial follows only on this request branch; the already-granted
                    // branch picks without one.
                    this.showInAppInterstitial {}
                }
            }

        }

        binding.deleteImageMag.setOnClickListener {
            it.disableMulticlick()

            // The magnifier card's visibility is taken as the sign that an image is loaded.
            if (binding.magnifierCard.visibility == View.VISIBLE) {

                binding.magnifierCard.visibility = View.INVISIBLE
                binding.scrollView.visibility = View.INVISIBLE
                binding.magnifyingSettingCard.visibility = View.INVISIBLE
                binding.editImageMag.visibility = View.INVISIBLE
                binding.deleteImageMag.visibility = View.INVISIBLE
                binding.saveBtn.visibility = View.INVISIBLE
                // Only the view is cleared. uriContent, selectedImage and image keep their values
                // until the next pick overwrites them.
                binding.loupeView.setImageBitmap(null)
                binding.emptyParentLayout.visibility = View.VISIBLE
                this.showInAppInterstitial { }

            } else {
                toast("Nothing to delete")
            }
        }

        binding.editImageMag.setOnClickListener {
            it.disableMulticlick()

            // This tests loupeView's visibility, not whether an image is actually loaded.
            if (binding.loupeView.visibility == View.VISIBLE) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The crop starts from the picked image, not from uriContent, so a second crop
                    // starts again from the uncropped picture. A null selectedImage launches
                    // nothing, though the interstitial below still shows.
                    selectedImage?.let { uri ->
                        cropImage.launch(
                            CropImageContractOptions(uri, CropImageOptions(
                                guidelines = CropImageView.Guidelines.ON,
                                outputCompressFormat = Bitmap.CompressFormat.JPEG
                            ))
                        )
                    }
                } else {
                    // Below Android 13 the source is the ImagePicker result, so image must be
                    // non-null here or the !! throws.
                    cropImage.launch(CropImageContractOptions(image?.uri!!, CropImageOptions(
                        guidelines = CropImageView.Guidelines.ON,
                        outputCompressFormat = Bitmap.CompressFormat.JPEG
                    )))
                }
                this.showInAppInterstitial {}

            } else {

                toast("Nothing to edit")
            }
        }

        binding.saveBtn.setOnClickListener {
            it.disableMulticlick()
            showSaveImageDialog()

        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.plusLoupProgress.setOnClickListener {

            binding.radiusBar.setOnSeekBarChangeListener(loupRadiusChangeListener)
            // SeekBar clamps progress to its range, and the listener fires only when the value
            // actually changes, so taps at either end do nothing.
            binding.radiusBar.progress = binding.radiusBar.progress + 10
        }

        binding.plusMagProgress.setOnClickListener {
            binding.factorBar.setOnSeekBarChangeListener(magFactorChangeListener)
            // The factor moves only every 20 steps, so it changes every second tap: 40 to 50 keeps
            // factor 3, and 50 to 60 gives 4.
            binding.factorBar.progress = binding.factorBar.progress + 10
        }

        binding.minusLoupProgress.setOnClickListener {
            binding.radiusBar.setOnSeekBarChangeListener(loupRadiusChangeListener)
            binding.radiusBar.progress = binding.radiusBar.progress - 10
        }

        binding.minusMagProgress.setOnClickListener {
            binding.factorBar.setOnSeekBarChangeListener(magFactorChangeListener)
            binding.factorBar.progress = binding.factorBar.progress - 10
        }

    }

    private val magFactorChangeListener: SeekBar.OnSeekBarChangeListener = object :
        SeekBar.OnSeekBarChangeListener {
        // Integer division: progress 0 to 19 gives factor 1, 20 to 39 gives 2, and 40 to 59 gives
        // 3.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Every 20 steps of progress add one to the zoom factor
            val factor = progress / 20 + 1
            binding.loupeView.setMFactor(factor)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    private val loupRadiusChangeListener: SeekBar.OnSeekBarChangeListener = object :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress is passed straight through, so the bar's maximum is the largest radius and
            // progress 0 gives radius 0.
            binding.loupeView.setRadius(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Used only from the Android 13+ camera path. A non-OK result shows "Result Fail". An OK
     * result reveals the magnifier card even if no thumbnail came back.
     */
    private var cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d("SelectedImageResult", result.toString())
            val data = result.data
            // The camera intent is launched without EXTRA_OUTPUT, so only the small thumbnail in
            // the "data" extra is available. Without data or that extra no image is taken.
            val bitmap = data?.extras?.get("data") as? Bitmap
            // A missing bitmap leaves selectedImage null.
            selectedImage = bitmap?.let { bitmapToUri(this, it) }

            if (binding.magnifierCard.visibility == View.INVISIBLE) {

                binding.emptyParentLayout.visibility = View.INVISIBLE
                binding.magnifierCard.visibility = View.VISIBLE

            }

            // With data but no image, the controls still appear and the loupe keeps its previous
            // picture, while uriContent becomes null.
            if (data != null) {

                if (selectedImage != null) {
                    binding.loupeView.setImageURI(selectedImage)
                }
                binding.scrollView.visibility = View.VISIBLE
                binding.magnifyingSettingCard.visibility = View.VISIBLE
                binding.editImageMag.visibility = View.VISIBLE
                binding.deleteImageMag.visibility = View.VISIBLE
                binding.saveBtn.visibility = View.VISIBLE

                uriContent = selectedImage

            }


            // Shown on every OK result, whether or not an image was loaded.
            Toast.makeText(this, "Touch image for zoom", Toast.LENGTH_LONG).show()

        } else {
            Toast.makeText(this, "Result Fail", Toast.LENGTH_SHORT).show()
        }
    }

    private var galleryResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // The picked item's content Uri from the ACTION_PICK result.
                selectedImage = data?.data
                Log.d("SelectedImageResult", data.toString())
                Log.d("SelectedImage", selectedImage.toString())

                if (binding.magnifierCard.visibility == View.INVISIBLE) {

                    binding.emptyParentLayout.visibility = View.INVISIBLE
                    binding.magnifierCard.visibility = View.VISIBLE

                }

                if (data != null) {

                    if (selectedImage != null) {
                        binding.loupeView.setImageURI(selectedImage)
                    }
                    binding.scrollView.visibility = View.VISIBLE
                    binding.magnifyingSettingCard.visibility = View.VISIBLE
                    binding.editImageMag.visibility = View.VISIBLE
                    binding.deleteImageMag.visibility = View.VISIBLE
                    binding.saveBtn.visibility = View.VISIBLE


                    uriContent = selectedImage
                }
                Toast.makeText(this, "Touch image for zoom", Toast.LENGTH_LONG).show()
            }
        }


    /**
     * Only uriContent and the loupe change; selectedImage and image keep the uncropped source. On
     * failure the error text is toasted and the current image stays.
     */
    private val cropImage = registerForActivityResult(CropImageContract()) { result ->

        if (result.isSuccessful) {

            uriContent = result.uriContent
            binding.loupeView.setImageURI(uriContent)

        } else {
            toast(result.error.toString())
        }
    }

    /**
     * Built lazily, so the folder is created under the app-specific external files directory only
     * when a save first touches it. mkdirs also creates any missing parents.
     */
    private val outputDirectory: File by lazy {
        File(getExternalFilesDir(null)?.path + "/ImageMagnifier/").apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * Uses a dialog with no title and a transparent window background, so only the inflated layout
     * is drawn.
     */
    private fun showSaveImageDialog() {

        val dialog = Dialog(this)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.save_image_dialoge)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cancelButton: Button = dialog.findViewById(R.id.cancelButton)
        val saveButton: Button = dialog.findViewById(R.id.saveBtn)
        val name: EditText = dialog.findViewById(R.id.name)


        name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // This only warns: nothing stops further typing, and each change at 15 or more
                // characters shows the toast again.
                if (s.toString().length >= 15) {
                    Toast.makeText(this@ImageActivity, "Max Limit Exceed!", Toast.LENGTH_SHORT)
                        .show()
                }

            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        cancelButton.setOnClickListener {
            dialog.dismiss()

        }
        saveButton.setOnClickListener {

            // The name entered is used as it is, with ".jpg" added. An empty name gives a file
            // named only ".jpg"; a name with a folder in it is refused.
            val fileName = name.text.toString()
            if (uriContent != null && !fileName.contains(File.separatorChar)) try {
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uriContent)
                // Each save goes into outputDirectory as a full-quality JPEG named after the
                // entered text.
                val file = File(outputDirectory, fileName + ".jpg")
                // An existing file of the same name is never overwritten; the dialog closes with a
                // notice instead.
                if (file.exists()) {
                    dialog.dismiss()
                    toast("Image Already Saved...")
                } else {
                    FileOutputStream(file).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        toast("Image Saved...")
                        dialog.dismiss()
                    }
                    // Scanning registers the new file with the media store; the completion
                    // callback does nothing.
                    MediaScannerConnection.scanFile(
                        this, arrayOf(file.toString()), null
                    ) { _: String?, _: Uri? -> }
                    this.showInAppInterstitial {}
                }
            } catch (e: Exception) {
                // An image that can't be read or written leaves the dialog open.
                toast("Something went wrong")
            } else {
                toast("Something went wrong")
            }

        }
        // The dialog cannot be cancelled, so it closes only through cancel or a save attempt. It
        // stays open when uriContent is null or the save fails.
        dialog.setCancelable(false)
        dialog.show()
        name.requestFocus()
    }

    /**
     * On Android 13 and up a plain capture intent goes to cameraResultLauncher. Below that,
     * ImagePicker's camera-only intent is started with request code 301 and handled in the lambda.
     */
    internal fun pickImageFromCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraResultLauncher.launch(cameraIntent)

        } else {

            val cameraIntent = ImagePicker.cameraOnly().getIntent(this)

            startActivityForResult(cameraIntent, 301) { _, resultCode, data ->
                if (resultCode == RESULT_OK) {

                    // On a RESULT_OK this may still be null. The card is revealed and the toast
                    // shown regardless, but the controls and uriContent are set only for a real
                    // image.
                    image = ImagePicker.getFirstImageOrNull(data)
                    if (binding.magnifierCard.visibility == View.INVISIBLE) {

                        binding.emptyParentLayout.visibility = View.INVISIBLE
                        binding.magnifierCard.visibility = View.VISIBLE

                    }
                    if (image != null) {
                        binding.loupeView.setImageURI(image?.uri)
                        binding.scrollView.visibility = View.VISIBLE
                        binding.magnifyingSettingCard.visibility = View.VISIBLE
                        binding.editImageMag.visibility = View.VISIBLE
                        binding.deleteImageMag.visibility = View.VISIBLE
                        binding.saveBtn.visibility = View.VISIBLE

                        uriContent = image?.uri
                    }
                    Toast.makeText(this, "Touch image for zoom", Toast.LENGTH_LONG).show()


                }
                // Cleared when the camera's result comes back. On the Android 13 path it is not
                // cleared here.
                OpenApp.isCameraButtonPressed = false
            }
        }
    }


    /**
     * On Android 13 and up the system picker over MediaStore images goes through
     * galleryResultLauncher. Below that, ImagePicker runs in folder mode with single selection,
     * images only and no camera tile, under request code 553.
     */
    internal fun pickImageFromGallery() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            Log.d("Android13", "Yes")
            val galleryIntent = Intent(
                Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            galleryResultLauncher.launch(galleryIntent)

        } else {

            val galleryIntent = ImagePicker.create(mContext as Activity)
                .folderMode(true)
                .toolbarFolderTitle(getString(R.string.folder))
                .toolbarImageTitle(getString(R.string.tap_to_select))
                .includeVideo(false)
                .single()
                .showCamera(false)
                .theme(R.style.customToolbarTheme)
                .enableLog(false)
                .getIntent(mContext)
            (mContext as BaseActivity).startActivityForResult(galleryIntent, 553) { requestCode, resultCode, data ->
                if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {


                    // shouldHandle passes only results that ImagePicker recognises. Unlike the
                    // camera path, this one does not clear OpenApp.isCameraButtonPressed.
                    image = ImagePicker.getFirstImageOrNull(data)
                    if (binding.magnifierCard.visibility == View.INVISIBLE) {

                        binding.emptyParentLayout.visibility = View.INVISIBLE
                        binding.magnifierCard.visibility = View.VISIBLE

                    }
                    if (image != null) {
                        binding.loupeView.setImageURI(image?.uri)
                        binding.scrollView.visibility = View.VISIBLE
                        binding.magnifyingSettingCard.visibility = View.VISIBLE
                        binding.editImageMag.visibility = View.VISIBLE
                        binding.deleteImageMag.visibility = View.VISIBLE
                        binding.saveBtn.visibility = View.VISIBLE

                        uriContent = image?.uri
                    }
                    Toast.makeText(this, "Touch image for zoom", Toast.LENGTH_LONG).show()


                }
            }
        }
    }

    private fun loadAds() {
        // Only a switch value of exactly 1 shows the ad block; any other value hides it.
        val imageMagNativeAdSwitch = getRemoteConfig().imageMagNativeAd.value
        if (imageMagNativeAdSwitch == 1) {
            binding.includedAd.root.beVisible()
            val shimmerContainerSmall = binding.includedAd.shimmerContainerSmall
            NativeAds.loadNativeAdSmall(
                shimmerFrameLayout = shimmerContainerSmall,
                activity = this,
                nativeAd = currentNativeAd,
                currentAd = { nativeAd ->
                    currentNativeAd = nativeAd
                },
                nativeId = R.string.admob_native_ad_image_magnifier
            )
        } else {
            binding.includedAd.root.beGone()
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into outputDirectory and has it scanned. Unlike the
     * dialog's save it does no existence check, so FileOutputStream replaces a file of the same
     * name.
     */
    private fun saveMediaToStorage(bitmap: Bitmap, fileName: String) {
        val file = File(outputDirectory, fileName + ".jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            toast("Image Saved...")
        }
        MediaScannerConnection.scanFile(
            this, arrayOf(file.toString()), null
        ) { _: String?, _: Uri? -> }
    }

    override fun onBackPressed() {
        // The flag set by the pick buttons is cleared on every back press, including presses of
        // backBtn, whose handler calls this method.
        OpenApp.isCameraButtonPressed = false
        super.onBackPressed()
    }
}
