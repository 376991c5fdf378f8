/*
 * Declares one private constant, MIN_SCALE, set to 0.75f.
 */
package com.valletia.glassmagnifier.magnify.live.imagemagnifier.helper

private const val MIN_SCALE = 0.75f
