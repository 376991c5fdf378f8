/*
 * Callbacks the gallery adapter calls for row taps, long presses, popup delete and share, and
 * confirmed bulk deletion of selected images.
 */
package com.seldarix.magnifyingglass.ui.adapters

import android.widget.ImageView

import com.seldarix.magnifyingglass.utils.Image

import java.util.ArrayList

interface GalleryImageClickListener {
    fun onLongClick(position: Int)
    fun onClick(position: Int)
    fun onDeleteButtonClick(position: Int)
    fun onShareButtonClick(imageUrl: String)
    fun onDeleteClick(newList: ArrayList<Image>)
    fun onClickMenu(position: Int, ivMenu: ImageView, imageUrl: String, imgName: String)
}
