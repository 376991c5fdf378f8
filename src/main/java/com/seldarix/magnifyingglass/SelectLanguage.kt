/*
 * Declares a nested callback interface, NextBtn, with one no-argument method.
 */
package com.seldarix.magnifyingglass

class SelectLanguage {
    interface NextBtn {
        fun nextBtnVisibility()
    }

}
