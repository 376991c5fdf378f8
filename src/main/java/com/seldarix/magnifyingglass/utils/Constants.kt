/*
 * Singleton of process-wide mutable state; every field starts at these defaults again whenever the
 * app process restarts.
 */
package com.seldarix.magnifyingglass.utils

object Constants {
    var language: String? = null
    var languageCode: String? = null
    var isPopupVisible = false
    var popUpPosition = 0
    var currentVisiblePopupMenuPosition = -1
    var prevSelected = "en"
    var new = "en"
    var newTapped : Boolean = false

    var isLanguageClicked: Boolean = false
}
