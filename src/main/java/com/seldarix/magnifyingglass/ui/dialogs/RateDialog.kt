/*
 * Builds and shows a rating dialog that sends users who give a high rating to rate the app and
 * sends the others to email feedback. createRateUsDialog inflates the layout, registers this
 * object as the rating listener and wires both buttons. onRatingChanged sets isRateUs and swaps
 * the submit icon, and the submit click reads that flag later. createRateUsDialog must run before
 * any rating change, since the listener touches the lateinit binding.
 */
package com.seldarix.magnifyingglass.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.valletia.glassmagnifier.magnify.live.imagemagnifier.databinding.DialogRateUsBinding
import com.seldarix.magnifyingglass.extensions.rateUs
import com.seldarix.magnifyingglass.extensions.sendEmail
import com.seldarix.magnifyingglass.utils.SharedPrefUtils

class RateDialog(context: Activity) : Dialog(context), RatingBar.OnRatingBarChangeListener {
    private lateinit var binding: DialogRateUsBinding
    var context: Activity = context
    /**
     * Starts true, so submitting without touching the stars takes the rate-app path.
     */
    private var isRateUs: Boolean = true


    fun createRateUsDialog(
        closeApp: Boolean = false,
        prefUtils: SharedPrefUtils?
    ) {
        binding = DialogRateUsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.RatingBar.onRatingBarChangeListener = this
        binding.submitRating.setOnClickListener {
            // With closeApp set, submit leaves the dialog open. Only the not-now button closes it,
            // and then it also finishes this activity and the ones below it with the same
            // affinity.
            if (closeApp) {
                if (isRateUs) {
                    context.rateUs()
                    prefUtils?.setAppRated()
                } else
                    context.sendEmail()
            } else {
                if (isRateUs) {
                    context.rateUs()
                    prefUtils?.setAppRated()
                } else
                    context.sendEmail()

                dismiss()
            }

        }
        binding.notNowButton.setOnClickListener {
            if (closeApp) {
                dismiss()
                context.finishAffinity()
            } else {
                dismiss()
            }
        }

        show()
    }


    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Ratings of four stars or fewer, such as 4.0 or 3.5, choose feedback and hide the
        // message. Ratings of 4.5 or 5.0 choose the rate-app path.
        if (rating <= 4) {
            isRateUs = false
            binding.submitRating.setImageResource(R.drawable.ic_feedback)
            binding.rateMsgText.visibility = View.INVISIBLE
        } else {
            isRateUs = true
            binding.rateMsgText.visibility = View.VISIBLE
            binding.submitRating.setImageResource(R.drawable.ic_continue)
        }
    }
}
