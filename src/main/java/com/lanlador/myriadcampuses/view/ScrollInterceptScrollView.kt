package com.lanlador.myriadcampuses.view

import android.content.Context
import android.util.AttributeSet

/**
 * The app's name for the base library's scroll view that leaves horizontal gestures to its
 * children.
 */
class ScrollInterceptScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.valvolia.base_utils.view.ScrollInterceptScrollView(context, attrs)
