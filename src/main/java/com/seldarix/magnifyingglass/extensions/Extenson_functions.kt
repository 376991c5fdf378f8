/*
 * Top-level Android helper extensions covering click throttling, visibility, connectivity checks,
 * window-inset margins, file naming and size text, feedback and store intents, runtime
 * permissions, a full-screen progress dialog, and ad display. The ad helpers delegate to the
 * InterstitialAdUpdated singleton and NativeAds. File-level state is shared by every caller:
 * appOpenProgressDialog is set by showAppOpenProgress and cleared by dismissAppOpenProgress, and
 * mLastClickTime is shared by all isSingleClick calls. The permission flow starts with
 * checkSinglePermission, then requestPermissionAtRunTime asks for the permission, and a denial
 * leads to showPermissionDeniedDialog, which sends the user to this app's settings page.
 */
package com.seldarix.magnifyingglass.extensions

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.seldarix.magnifyingglass.ads.InterstitialAdUpdated
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.utils.MainExecutor
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The single progress dialog tracked across all activities, so showing it from one activity
 * replaces a dialog opened by another.
 */
var appOpenProgressDialog: Dialog? = null

var lastTimeInterShow: Long = 0

/**
 * Re-enables the view one second later on the calling thread's Looper; the !! throws if the
 * calling thread has no Looper, so call this from the main thread.
 */
fun View.disableMulticlick() {
    isEnabled = false
    Handler(Looper.myLooper()!!).postDelayed({ isEnabled = true }, 1000)
}

/**
 * Time of the last accepted click in elapsedRealtime milliseconds, shared by every caller, so a
 * click on one screen can block a click on another within the window.
 */
private var mLastClickTime: Long = 0

/**
 * Only accepted clicks move the window. For example, if the last accepted click was at 5000, a
 * call at 5800 returns false without recording anything, and a call at 6000 returns true and
 * records 6000.
 */
fun Context.isSingleClick(): Boolean {
    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
        return false
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    return true
}



/**
 * onAdDismissed runs only when the singleton invokes its callback.
 */
fun Activity.showInterSplash(onAdDismissed: () -> Unit) {
    InterstitialAdUpdated.getInstance().showSplashInterstitial(this) {
        onAdDismissed()
    }
}





/**
 * Registers itself as the singleton's dismiss listener before loading, so whenever that listener
 * fires another interstitial load starts; the listener keeps a reference to this activity.
 */
fun Activity.handleInAppInter() {
    Log.d("coming", "yes")
    InterstitialAdUpdated.getInstance().onAdDismissListener = { this.handleInAppInter() }
    InterstitialAdUpdated.getInstance().loadInterstitialAd(this)
}

fun Activity.showInAppInterstitial(onDismiss: () -> Unit) {
    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
        onDismiss()
    }

}




fun View.beVisible() {
    visibility = View.VISIBLE
}


fun View.beGone() {
    visibility = View.GONE
}

/**
 * The modern branch runs only above Q, so API 29 itself takes the activeNetworkInfo branch. The
 * result reflects the transport type, not verified internet access. No active network or null
 * capabilities gives false.
 */
fun Context.isInternetConnected(): Boolean {
    var isInternetEnable = false
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        networkCapabilities?.let {
            return it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    } else {
        connectivityManager.activeNetworkInfo?.let {
            isInternetEnable = it.isConnected
        }
    }
    return isInternetEnable
}

/**
 * Same behaviour as disableMulticlick, but with a 2000 ms lockout.
 */
fun View.disableMulticlickCamera() {
    isEnabled = false
    Handler(Looper.myLooper()!!).postDelayed({ isEnabled = true }, 2000)
}

fun View.applyWindowInserts() {
    // Margins are captured once, before any insets apply, and serve as the fixed base that the
    // listener adds to.
    val (baseTop, baseBottom) =
        (layoutParams as ConstraintLayout.LayoutParams).let { it.topMargin to it.bottomMargin }
    setOnApplyWindowInsetsListener { view, insets ->

        // Add the top and bottom system window insets to the view's margins.
        val insetTop = insets.systemWindowInsetTop
        val insetBottom = insets.systemWindowInsetBottom
        // Casts to ConstraintLayout.LayoutParams, so the view must sit directly inside a
        // ConstraintLayout. Each time the listener fires, the insets are added to the margins the
        // view had when this was called, so they never pile up.
        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                leftMargin, baseTop + insetTop, rightMargin, baseBottom + insetBottom
            )
        }

        // Pass the insets on unchanged.
        insets
    }
}

/**
 * On API 28 and above this returns the platform main executor; below that it creates a new
 * MainExecutor.
 */
fun Activity.mainExecutor(): Executor {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) mainExecutor else MainExecutor()
}

/**
 * Both divisions truncate. For example, 1,572,864 bytes is 1536 KB, which is above 1024 and so
 * shows "1 MB". Exactly 1024 KB stays "1024 KB", and anything under 1024 bytes shows "0 KB".
 */
fun File.getFileSizeText(): String {
    val sizeKb = length() / 1024
    val sizeText = "$sizeKb KB"

    return if (sizeKb > 1024)
        "${sizeKb / 1024} MB"
    else sizeText
}


/**
 * Formats with the default locale and time zone. An invalid pattern makes SimpleDateFormat throw
 * IllegalArgumentException. Because timeStamp comes first and has a default, pass requiredFormat
 * by name to use the current time.
 */
fun unixToStringTimeStamp(
    timeStamp: Long = System.currentTimeMillis(), requiredFormat: String
): String {
    val date = Date(timeStamp)
    return SimpleDateFormat(requiredFormat).format(date)
}





/**
 * Targets the com.google.android.gm package only, with the recipient, subject and body passed as
 * extras.
 */
fun Activity.sendEmail() {
    val emailIntent = Intent(Intent.ACTION_SEND)
    emailIntent.data = Uri.parse("mailto:")
    emailIntent.type = "text/plain"
    emailIntent.setPackage("com.google.android.gm")

    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feed back Magnifying glass App")
    emailIntent.putExtra(
        Intent.EXTRA_TEXT,
        "Tell us which issues you are facing using Magnifying glass App?"
    )

    this.startActivity(emailIntent)
}



/**
 * Opens this app's listing through the market scheme; if no installed app handles the URI, a toast
 * appears instead of the exception propagating.
 */
fun Activity.rateUs() {
    val uri = Uri.parse("market://details?id=" + packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}


/**
 * A null ad leaves the frame untouched. Otherwise the chosen layout is bound by
 * NativeAds.showNativeAd before it replaces every child of nativeFrame.
 */
fun Activity.changeNativeSizeSmall(isSmall:Boolean,currentNativeAd: NativeAd?,nativeFrame:FrameLayout){
    if (currentNativeAd != null) {
        var adView =  if (isSmall)  this.layoutInflater.inflate(
            R.layout.layout_nativead_small,
            null
        ) as NativeAdView else  this.layoutInflater.inflate(
            R.layout.layout_native_ad,
            null
        ) as NativeAdView
        NativeAds.showNativeAd(currentNativeAd, adView)
        nativeFrame.removeAllViews()
        nativeFrame.addView(adView)
    }
}
fun Activity.showAppOpenProgress() {
    // Any previous dialog is dismissed first so only one progress dialog is tracked in the shared
    // appOpenProgressDialog reference.
    dismissAppOpenProgress()
    appOpenProgressDialog = Dialog(this)
    appOpenProgressDialog?.setContentView(R.layout.app_open_progress_bar)
    // Full-screen, white and non-cancelable, so the dialog blocks the screen until
    // dismissAppOpenProgress is called.
    appOpenProgressDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    appOpenProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    appOpenProgressDialog?.setCancelable(false)
    appOpenProgressDialog?.show()
}

/**
 * Any exception from dismiss is swallowed, and the reference is always reset to null, so the next
 * show starts fresh.
 */
fun Activity.dismissAppOpenProgress() {
    try {
        if (appOpenProgressDialog != null && appOpenProgressDialog!!.isShowing) {
            appOpenProgressDialog!!.dismiss()
        }

    } catch (_: Exception) {

    }
    appOpenProgressDialog = null
}

/**
 * Only checks the current grant state; it never prompts the user.
 */
fun Activity.checkSinglePermission(
    str: String
): Boolean {
    val result = ContextCompat.checkSelfPermission(this, str)
    return result == PackageManager.PERMISSION_GRANTED
}

/**
 * Dexter requests one permission. A grant runs performAction, and a denial logs and opens the
 * settings dialog. When a rationale is due, the request continues without showing one.
 */
fun Activity.requestPermissionAtRunTime(str: String, performAction: () -> Unit) {
    Dexter.withActivity(this)
        .withPermission(str)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                performAction()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                Log.e(
                    "AnnouncerListSecond", "Contact Permission: not granted"
                )
               showPermissionDeniedDialog()
            }

            override fun onPermissionRationaleShouldBeShown(
                permission: PermissionRequest, token: PermissionToken
            ) {
                token.continuePermissionRequest()
            }
        }).check()
}



/**
 * The name comes from currentTimeMillis, so two calls in the same millisecond return the same
 * file.
 */
fun Context.getStorageDirectoryPath(): File {
    val path = getExternalFilesDir(null)
    // The path ends in a timestamped ".png" name; only its ImageMagnifier folder is created, so
    // the camera can write the photo there. A null external dir yields a path starting with
    // "null".
    val file = File(path?.path + "/" + "ImageMagnifier" + "/" + System.currentTimeMillis() + ".png")
    if (!file.parentFile.exists()) {
        file.parentFile.mkdirs()
    }
    return file
}
/**
 * Cancel only closes the dialog. Settings opens this app's details page, and the caller's
 * onActivityResult must handle request code 101 to re-check the permission.
 */
fun Activity.showPermissionDeniedDialog() {
    AlertDialog.Builder(this).setCancelable(false).setTitle("Permission Settings").setMessage("Click Settings->Permission to manually set permissions to use this Application")
        .setPositiveButton("Settings") { dialog, _ ->
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            ActivityCompat.startActivityForResult(
                this,
                intent,
                101,
                null
            ) // 101 is the request code received in onActivityResult
            Log.d("RESULTcode", 101.toString())
            dialog.dismiss()
        }.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }.setIcon(R.drawable.ic_permission).show()
}



 /**
  * Writes a JPEG at quality 100 into the app-specific Pictures folder and returns a file-scheme
  * Uri, or null when writing fails. Names have one-second resolution, so two calls within the same
  * second write to the same file.
  */
 fun bitmapToUri(context: Context, bitmap: Bitmap): Uri? {
    // Get the directory for storing the images
    val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    // Create a unique file name using timestamp
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "IMG_$timeStamp.jpg"

    // Create a new file in the specified storage directory
    val imageFile = File(storageDir, imageFileName)

    try {
        // Compress the bitmap and write it to the file
        val fos = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
        return null
    }

    // Return the Uri of the created file
    return Uri.fromFile(imageFile)
}
