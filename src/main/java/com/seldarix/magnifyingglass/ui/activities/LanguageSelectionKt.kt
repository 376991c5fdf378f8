/*
 * Package-level mutable state, starting as false, false and null.
 */
package com.seldarix.magnifyingglass.ui.activities

 var languageSelected = false

var isInterstitialLocalizationShowed = false

var putIntoPreferences: String? = null
