/*
 * Holds a single image path string, immutable once built.
 */
package com.valvolia.base_utils.mvp.back.security

data class ClockImgBack(
        val path: String
)
