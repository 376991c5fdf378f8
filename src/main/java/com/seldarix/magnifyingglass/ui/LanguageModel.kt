/*
 * Data holder for one row of the language list: flag drawable, display name, code and selection
 * state.
 */
package com.seldarix.magnifyingglass.ui

data class LanguageModel (
    var countryFlag:Int,
    var languageName:String,
    var languageCode:String,
    var isSelected:Boolean
)
