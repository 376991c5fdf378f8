/*
 * Callback for handing an updated list of Image entries to a listener.
 */
package com.seldarix.magnifyingglass.utils

interface OnDataPass {
    fun onDataPass(newList: ArrayList<Image>)
}
