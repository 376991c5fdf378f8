// Stand-in for ClickShrinkEffect's Kotlin extension: same effect as ClickShrinkUtils.applyClickShrink.
package com.realpacific.clickshrinkeffect

import android.view.View

fun View.applyClickShrink() {
    ClickShrinkUtils.applyClickShrink(this)
}
