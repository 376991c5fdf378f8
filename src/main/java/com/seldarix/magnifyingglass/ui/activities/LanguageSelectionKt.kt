package com.seldarix.magnifyingglass.ui.activities

 /**
  * File-level state shared across the package.
  */
 var languageSelected = false

var isInterstitialLocalizationshowed = false

var putIntoPreferences: String? = null
