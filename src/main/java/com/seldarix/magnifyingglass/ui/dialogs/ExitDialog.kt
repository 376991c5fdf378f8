/*
 * Shows a full-screen bottom sheet that asks the user to confirm leaving the app. It can also show
 * a native ad that the caller has already loaded. onCreate inflates the layout first, then wires
 * the buttons and fills the ad slot, because those later steps reach the views only through the
 * nullable binding. "Yes" finishes this activity and the ones below it with the same affinity,
 * while "No" only dismisses the sheet.
 */
package com.seldarix.magnifyingglass.ui.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.ExitDialogBinding
import com.seldarix.magnifyingglass.ads.NativeAds
import com.seldarix.magnifyingglass.extensions.beGone
import com.seldarix.magnifyingglass.extensions.beVisible
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class ExitDialog(
    val activity: Activity,
    private val nativeAd: NativeAd?
) : BottomSheetDialog(activity) {

    /**
     * Null until initDialog inflates the layout, so any binding?.run block that runs earlier does
     * nothing.
     */
    private var binding: ExitDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog()
        setOnDismissListener(getDismissListener())
        setOnClickListeners()
        showAd()
    }

    private fun setOnClickListeners() {
        binding?.run {
            ClickShrinkUtils.applyClickShrink(bottomDialogNoBtn)
            bottomDialogNoBtn.setOnClickListener {
                dismiss()
            }

            ClickShrinkUtils.applyClickShrink(bottomDialogYesBtn)
            bottomDialogYesBtn.setOnClickListener {
                activity.finishAffinity()
            }
        }
    }

    private fun showAd() {
        binding?.run {
            // No ad is loaded here. A null ad hides the whole ad container instead of leaving an
            // empty slot.
            nativeAd?.let {
                adIncluded.root.beVisible()
                with(NativeAds) { activity.showLoadedAd(it, adIncluded.nativeAdFrame) }
            } ?: run {
                adIncluded.root.beGone()
            }
        }
    }

    private fun getDismissListener() = DialogInterface.OnDismissListener {
    }


    private fun initDialog() {

        // The no-title feature has to be requested before setContentView adds content to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = ExitDialogBinding.inflate(activity.layoutInflater)
        binding?.root?.let { setContentView(it) }

        // Applied after the content view is set, so the sheet's window fills the screen and the
        // transparent background lets the layout draw its own shape.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
