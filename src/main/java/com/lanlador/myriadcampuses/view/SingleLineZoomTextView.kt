package com.lanlador.myriadcampuses.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's name for the base library's one-line text view that shrinks its text to fit.
 */
class SingleLineZoomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.valvolia.base_utils.view.SingleLineZoomTextView(context, attrs)
