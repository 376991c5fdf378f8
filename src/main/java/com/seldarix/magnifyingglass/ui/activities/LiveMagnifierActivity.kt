/*
 * Runs a live magnifier screen on CameraX. It asks for camera and storage permissions, then binds
 * a preview and a still-capture use case to this activity's lifecycle. A seek bar drives linear
 * zoom, a short tap on the preview starts focus and metering, and buttons switch the lens, cycle
 * the flash, toggle the torch and take a photo. Control flows from onCreate through the permission
 * listener to setupCameraProvider, then bindCamera, then setupCameraSetting. Button handlers and
 * capture callbacks share the fields camera, imageCapture, lensFacing, flashMode and
 * isTorchModeEnabled, and most handlers do nothing until bindCamera has set camera. A banner ad is
 * shown only when the device is online and a remote config flag allows it.
 */
package com.seldarix.magnifyingglass.ui.activities

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.ZoomState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ActivityLiveMagnifierBinding
import com.seldarix.magnifyingglass.ads.AdaptiveAds
import com.seldarix.magnifyingglass.extensions.applyWindowInserts
import com.seldarix.magnifyingglass.extensions.disableMulticlick
import com.seldarix.magnifyingglass.extensions.disableMulticlickCamera
import com.seldarix.magnifyingglass.extensions.getStorageDirectoryPath
import com.seldarix.magnifyingglass.extensions.isInternetConnected
import com.seldarix.magnifyingglass.extensions.mainExecutor
import com.seldarix.magnifyingglass.remoteconfig.getRemoteConfig
import com.seldarix.magnifyingglass.utils.ShortenMultiplePermissionListener
import com.seldarix.magnifyingglass.utils.ShortenSeekBarChangeListener
import com.realpacific.clickshrinkeffect.applyClickShrink
import java.io.File

class LiveMagnifierActivity : AppCompatActivity() {


    /**
     * The binding is inflated on first access. onCreate touches it first through setContentView,
     * so every later reference uses that same view tree.
     */
    private val binding: ActivityLiveMagnifierBinding by lazy {
        ActivityLiveMagnifierBinding.inflate(
            layoutInflater
        )
    }
    /**
     * This is set once the provider future completes on the main thread. While it is still null,
     * bindCamera binds nothing and unbindCamera has nothing to release.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * This is non-null only after bindToLifecycle returns. The zoom, focus, flash and torch paths
     * reach it through safe calls, so they do nothing before binding.
     */
    private var camera: Camera? = null
    /**
     * This is replaced on every bindCamera, because each bind builds a new use case that carries
     * the current flashMode.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * switchCamera flips this value, and createCameraSelector reads it on the next bind.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var flashMode: Int = ImageCapture.FLASH_MODE_OFF
    /**
     * The torch state outlives a lens switch and is reapplied in switchCamera. While it is true,
     * the flash button is kept disabled.
     */
    private var isTorchModeEnabled: Boolean = false

    /**
     * These are delays in milliseconds for the white flash after a save: the overlay appears after
     * ANIMATION_SLOW_MILLIS (100) and is removed ANIMATION_FAST_MILLIS (50) later.
     */
    val ANIMATION_FAST_MILLIS = 50L
    val ANIMATION_SLOW_MILLIS = 100L

    /**
     * getAllFilesFrom clears and refills this list on every call and returns it, so callers always
     * receive this same object.
     */
    private var imageList = ArrayList<File>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        binding.viewSafeArea.applyWindowInserts()

        showBannerAd()

        binding.buttonCaptureImage.setOnClickListener {
            it.disableMulticlick()
            it.applyClickShrink()
            // A tap before bindCamera has made the capture use case does nothing.
            if (imageCapture == null) return@setOnClickListener
            captureImage()
            // The lens, flash and torch controls stay disabled until onImageSaved or onError
            // re-enables them, so the use case is not rebound or reconfigured while a capture is
            // in flight.
            binding.buttonToggleFlash.isEnabled = false
            binding.buttonToggleCamera.isEnabled = false
            binding.buttonToggleTorch.isEnabled = false
        }


        binding.buttonToggleCamera.setOnClickListener {
            it.disableMulticlickCamera()
            it.applyClickShrink()
            switchCamera()
        }
        binding.buttonToggleFlash.setOnClickListener {
            changeFlashMode()
        }
        binding.buttonToggleTorch.setOnClickListener {
            changeTorchMode()
        }
        binding.previewView.setOnTouchListener(onPreviewTouchListener)
        binding.magnifySeekBar.setOnSeekBarChangeListener(onSeekBarChangeListener)

        // Camera setup starts only from the permission callback. If any permission is refused,
        // nothing is bound and the activity finishes.
        requestRuntimePermission()
        // The listener is enabled here and disabled in onDestroy, so capture rotation follows the
        // device for the whole life of the activity.
        orientationEventListener.enable()

        binding.backBtnLiveMag.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener.disable()
    }

    private fun requestRuntimePermission() {

        // CAMERA is requested with the storage access of the API level: READ_MEDIA_IMAGES on
        // API 33 and newer, legacy storage access below it.
        val permissionList =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }

        // Dexter reports once for the whole list. The listener treats anything short of all
        // granted as a denial, so refusing a storage permission also closes the screen.
        Dexter.withContext(this)
            .withPermissions(permissionList)
            .withListener(multiplePermissionsListener)
            .check()
    }

    /**
     * getInstance returns a future. Its listener runs on the main executor, so bindCamera and its
     * view updates happen on the main thread.
     */
    private fun setupCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Each call builds new Preview and ImageCapture use cases from the current lensFacing and
     * flashMode. switchCamera unbinds first, so the previous use cases are released before the new
     * ones are bound.
     */
    private fun bindCamera() {
        val preview = createPreview()
        val cameraSelector = createCameraSelector()
        val imageCapture = createCameraCapture()
        this.imageCapture = imageCapture
        camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview, imageCapture)
        // The preview surface and camera settings are applied only when binding produced a camera.
        // A null provider leaves camera null and the screen without a preview.
        camera?.let {
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            setupCameraSetting(it)
        }
    }

    /**
     * One zoom observer is registered per bind, and unbindCamera removes it from the old camera.
     * Zoom starts at linear 0, the minimum. Both the flash and torch buttons are enabled only when
     * the lens has a flash unit.
     */
    private fun setupCameraSetting(camera: Camera) {
        camera.cameraInfo.zoomState.observe(this, zoomStateObserver)
        changeZoomLevel(0f)
        updateFlashAvailable(camera.cameraInfo.hasFlashUnit())
        updateTorchAvailable(camera.cameraInfo.hasFlashUnit())
    }

    /**
     * This also resets the flash icon from flashMode. Callers that want the no-flash icon while
     * the torch is on set that drawable after calling this.
     */
    private fun updateFlashAvailable(isEnabled: Boolean) {
        binding.buttonToggleFlash.isEnabled = isEnabled
        updateFlashModeButton()
    }

    private fun updateTorchAvailable(isEnabled: Boolean) {
        binding.buttonToggleTorch.isEnabled = isEnabled
        updateTorchModeButton()
    }

    /**
     * Maps device orientation in degrees to a surface rotation. For example, 90 falls in 45..134
     * and becomes ROTATION_270. Angles from 315 to 44, and the -1 reported for an unknown
     * orientation, all fall to ROTATION_0.
     */
    fun updateImageCaptureRotation(orientation: Int) {
        imageCapture?.let {
            it.targetRotation = when (orientation) {
                in 45..134 -> Surface.ROTATION_270
                in 135..224 -> Surface.ROTATION_180
                in 225..314 -> Surface.ROTATION_90
                else -> Surface.ROTATION_0
            }
        }
    }

    private fun unbindCamera() {
        // The observer is removed from the old camera before unbindAll, so a rebind does not leave
        // two observers writing the zoom text.
        camera?.cameraInfo?.zoomState?.removeObserver(zoomStateObserver)
        cameraProvider?.unbindAll()
    }

    private fun createPreview(): Preview {
        return Preview.Builder()
            .build()
    }

    /**
     * CameraX treats 1200x1200 as a target and picks the nearest output size the camera supports.
     */
    private fun createCameraCapture(): ImageCapture {
        return ImageCapture.Builder()
            .setFlashMode(flashMode)
            .setTargetResolution(Size(1200, 1200))
            .build()
    }

    private fun createCameraSelector(): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
    }

    /**
     * The seek bar is reset to 0 after rebinding, which matches the zoom of 0 set in
     * setupCameraSetting. The torch state is reapplied to the new lens. When the new lens has no
     * flash unit, only the icons change and isTorchModeEnabled is kept, so switching back turns
     * the torch on again.
     */
    private fun switchCamera() {
        lensFacing = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
        unbindCamera()
        bindCamera()
        binding.magnifySeekBar.progress = 0
        val torchIcon = if (isTorchModeEnabled) {
            R.drawable.ic_light_on_icon
        } else {
            R.drawable.ic_light_off
        }
        ContextCompat.getDrawable(this, torchIcon)
        val hasFlashUnit = camera?.cameraInfo?.hasFlashUnit() == true
        if (!hasFlashUnit) {
            binding.buttonToggleTorch.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_light_off
                )
            )
            binding.buttonToggleFlash.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_flash_icon
                )
            )
            return
        }
        // This reapplies the saved torch state to the newly bound camera. While the torch is on,
        // the flash button is disabled again and shows the no-flash icon.
        camera?.cameraControl?.enableTorch(isTorchModeEnabled)
        if (isTorchModeEnabled) {
            updateFlashAvailable(false)
            binding.buttonToggleFlash.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_flash_icon
                )
            )
        }
    }

    /**
     * Flash cycles OFF to ON, then ON to AUTO, then AUTO back to OFF through the else branch. The
     * value goes to the live use case for the next photo, and is kept in flashMode so later binds
     * reuse it.
     */
    private fun changeFlashMode() {
        val hasFlashUnit = camera?.cameraInfo?.hasFlashUnit() == true
        if (!hasFlashUnit) {
            return
        }

        flashMode = when (flashMode) {
            ImageCapture.FLASH_MODE_ON -> ImageCapture.FLASH_MODE_AUTO
            ImageCapture.FLASH_MODE_OFF -> ImageCapture.FLASH_MODE_ON
            else -> ImageCapture.FLASH_MODE_OFF
        }
        imageCapture?.flashMode = flashMode
        updateFlashModeButton()
    }

    private fun changeZoomLevel(level: Float) {
        // Linear zoom runs from 0 (the camera's minimum zoom ratio) to 1 (its maximum).
        camera?.cameraControl?.setLinearZoom(level)
    }

    /**
     * Torch and capture flash exclude each other in the UI. Turning the torch on disables the
     * flash button and shows the no-flash icon. Turning it off re-enables the button, and
     * updateFlashAvailable restores the icon for the current flashMode.
     */
    private fun changeTorchMode() {
        isTorchModeEnabled = !isTorchModeEnabled
        updateFlashAvailable(!isTorchModeEnabled)
        camera?.cameraControl?.enableTorch(isTorchModeEnabled)
        updateTorchModeButton()
        if (isTorchModeEnabled) {
            binding.buttonToggleFlash.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_no_flash_icon
                )
            )
        }
    }

    private fun captureImage() {
        // Capture is only possible after bindCamera has run; the capture button's listener
        // does not call this before then.
        val imageCapture =
            this.imageCapture ?: throw IllegalStateException("Camera initialization failed.")

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            getStorageDirectoryPath()
        ).build()

        // The callbacks run on the main executor, so they can change views and show toasts
        // directly.
        imageCapture.takePicture(outputOptions, mainExecutor(),
        object : ImageCapture.OnImageSavedCallback {
            // Controls are re-enabled after the save. The torch button returns only if the lens
            // has a flash unit, and the flash button stays disabled when the torch is on.
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                binding.buttonToggleCamera.isEnabled = true
                binding.buttonToggleTorch.isEnabled = camera?.cameraInfo?.hasFlashUnit() == true
                if (isTorchModeEnabled) {
                    updateFlashAvailable(false)
                    binding.buttonToggleFlash.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@LiveMagnifierActivity,
                            R.drawable.ic_no_flash_icon
                        )
                    )
                } else
                    binding.buttonToggleFlash.isEnabled = true

                // View.foreground needs API 23. The sequence waits 100 ms, lays white over the
                // screen, then clears it 50 ms later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    binding.root.postDelayed({
                        binding.root.foreground = ColorDrawable(Color.WHITE)

                        binding.root.postDelayed(
                            { binding.root.foreground = null }, ANIMATION_FAST_MILLIS)
                    }, ANIMATION_SLOW_MILLIS)
                }
                Toast.makeText(
                    this@LiveMagnifierActivity,
                    "Image Saved to Saved Files",
                    Toast.LENGTH_SHORT
                ).show()
            }

            // Restores the same enabled states as the success path, but leaves the flash icon
            // unchanged.
            override fun onError(exception: ImageCaptureException) {
                val message = "Photo capture failed: ${exception.message}"
                Toast.makeText(
                    this@LiveMagnifierActivity,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
                exception.printStackTrace()
                binding.buttonToggleFlash.isEnabled = !isTorchModeEnabled
                binding.buttonToggleCamera.isEnabled = true
                binding.buttonToggleTorch.isEnabled = camera?.cameraInfo?.hasFlashUnit() == true
            }

        })

    }


    /**
     * Creates the directory if it is missing (mkdir makes only the last level). It then collects
     * files whose names end in .png, .jpg or .jpeg, matched case-sensitively. A null listing or
     * other exception is printed, and the list gathered so far is returned.
     */
    fun getAllFilesFrom(path: String) : ArrayList<File> {
        imageList.clear()
        try {
            val f = File(path)
            if (!f.exists()) {
                f.mkdir()
            }

            if (f.isDirectory) {
                val files = File(path).listFiles()
                for (fi in files!!) {
                    if (fi.name.endsWith(".png") || fi.name.endsWith(".jpg") || fi.name.endsWith(
                            ".jpeg"
                        )
                    ) {
                        imageList.add(fi)
                    }

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return imageList

    }


    private fun performFocus(x: Float, y: Float) {
        // The preview can report touches before the camera is bound, so such events are skipped.
        val cameraControl = camera?.cameraControl ?: return
        // The metering sizes are fractions of the preview. On a 1080-pixel-wide preview, autofocus
        // uses a region of about 180 pixels and exposure one of about 270 pixels, both centred on
        // the touch.
        val precisionFactor = 1.0f / 6.0f
        val auxiliaryFactor = 1.0f / 4.0f
        val autoFocusPoint = binding.previewView.meteringPointFactory
            .createPoint(x, y, precisionFactor)
        val extraSensitivePoint = binding.previewView.meteringPointFactory
            .createPoint(x, y, auxiliaryFactor)
        val action = FocusMeteringAction
            .Builder(autoFocusPoint, FocusMeteringAction.FLAG_AF)
            .addPoint(
                extraSensitivePoint,
                FocusMeteringAction.FLAG_AE
            )
            .build()
        // The focus result is not inspected. The request simply runs on the bound camera.
        val future = cameraControl.startFocusAndMetering(action)
        future.addListener({ },
            ContextCompat.getMainExecutor(this)
        )
    }

    private fun onPermissionGrant() {
        setupCameraProvider()
    }

    /**
     * The denial toast is shown before finish, so the user sees why the screen closed.
     */
    private fun onPermissionDenied() {
        val permissionDenied = getString(R.string.permission_denied)
        showResultMessage(permissionDenied)
        finish()
    }

    /**
     * The icon comes from flashMode. Any value other than AUTO or ON shows the no-flash icon.
     */
    private fun updateFlashModeButton() {
        val stringResId = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> R.string.flash_auto
            ImageCapture.FLASH_MODE_ON -> R.string.flash_on
            else -> R.string.flash_off
        }
        val contentDesc = getString(stringResId)
        val drawableResId = when (flashMode) {
            ImageCapture.FLASH_MODE_AUTO -> R.drawable.ic_auto_flash_icon
            ImageCapture.FLASH_MODE_ON -> R.drawable.ic_flash_icon
            else -> R.drawable.ic_no_flash_icon
        }
        val drawable = ContextCompat.getDrawable(this, drawableResId)

        binding.buttonToggleFlash.setImageDrawable(drawable)
    }

    /**
     * The icon follows isTorchModeEnabled, so callers flip that field before calling this.
     */
    private fun updateTorchModeButton() {
        val stringResId = if (this.isTorchModeEnabled) {
            R.string.torch_on
        } else
            R.string.torch_off
        val contentDesc = getString(stringResId)
        val drawableResId = when (this.isTorchModeEnabled) {
            true -> R.drawable.ic_light_on_icon
            else -> R.drawable.ic_light_off
        }
        val drawable = ContextCompat.getDrawable(this, drawableResId)

        binding.buttonToggleTorch.setImageDrawable(drawable)
    }

    private fun showResultMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    private val multiplePermissionsListener =
        object : ShortenMultiplePermissionListener() {
            // Any denied permission in the report, not just the camera permission, takes the
            // denial path.
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                if (report.areAllPermissionsGranted()) {
                    onPermissionGrant()
                } else {
                    onPermissionDenied()
                }
            }
        }

    /**
     * The listener is built lazily because it needs the activity as context. It is created on its
     * first use, the enable call in onCreate.
     */
    private val orientationEventListener by lazy {
        object : OrientationEventListener(this@LiveMagnifierActivity) {
            override fun onOrientationChanged(orientation: Int) {
                updateImageCaptureRotation(orientation)
            }
        }
    }

    /**
     * A press counts as a tap only when the release comes within the system long-press timeout of
     * the down event. All events are consumed by returning true. An up event with no earlier down
     * measures from 0, so it never focuses.
     */
    private val onPreviewTouchListener = object : View.OnTouchListener {
        private var actionDownTimestamp: Long = 0

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                actionDownTimestamp = System.currentTimeMillis()
            } else if (event.action == MotionEvent.ACTION_UP && isInLongPressDuration()) {
                // performClick is called before focusing, so accessibility services see the tap as
                // a click.
                v.performClick()
                performFocus(x = event.x, y = event.y)
            }
            return true
        }

        private fun isInLongPressDuration(): Boolean {
            val duration = System.currentTimeMillis() - actionDownTimestamp
            return duration < ViewConfiguration.getLongPressTimeout()
        }

    }

    private val onSeekBarChangeListener = object : ShortenSeekBarChangeListener() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress is divided by 100 for linear zoom. For example, 50 gives 0.5, halfway along
            // the zoom range, and 100 gives 1.0, the maximum.
            changeZoomLevel(progress.toFloat() / 100f)
        }


    }

    /**
     * This fires on every zoom change, including the ones made by the seek bar and by the reset to
     * 0 after each bind, and writes the ratio through the zoom_ratio format string.
     */
    private val zoomStateObserver = Observer<ZoomState> { state ->
        binding.textViewZoomLevel.text = getString(R.string.zoom_ratio, state.zoomRatio)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * The ad area is hidden when the device is offline or the remote bannerAd flag is not 1.
     * Otherwise an AdView is added to the container, and its size comes from AdaptiveAds and is
     * set before loadAd, as the ads library requires.
     */
    private fun showBannerAd(){
        if(!isInternetConnected()) {
            Log.e("2TAAAG1", "showBannerAd: !!!!!!isInternetConnected")
            binding.cameraBannerAdLayout.visibility = View.GONE
            return
        }

        if(getRemoteConfig().bannerAd.value  == 1){
            val adaptiveAds = AdaptiveAds(this)
            val adView = AdView(this)
            adView.adUnitId = getString(R.string.camera_bannar_ad)
            binding.adViewContainer.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.setAdSize(adaptiveAds.getAdSize());
            adView.loadAd(adRequest)
            Log.e("2TAAAG1", "showBannerAd: 11")
        }else{
            Log.e("2TAAAG1", "showBannerAd: 2")
            binding.cameraBannerAdLayout.visibility = View.GONE
        }

    }
    private var currentNativeAd: NativeAd? = null

}
