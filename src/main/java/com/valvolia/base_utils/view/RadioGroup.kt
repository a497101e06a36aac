package com.valvolia.base_utils.view

import android.content.Context
import android.util.AttributeSet

/**
 * 单选组 (the pay-way choice in the pay dialog): one checked RadioButton at a time.
 */
class RadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RadioGroup(context, attrs)
