package com.seldarix.magnifyingglass.utils

import android.widget.SeekBar

/**
 * Base listener whose callbacks do nothing, so callers override only what they need.
 */
open class ShortenSeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    /**
     * Also fires for setProgress calls made in code, with fromUser false.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
