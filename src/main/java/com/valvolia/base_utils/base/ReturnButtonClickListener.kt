/*
 * Forwards any click to the toolbar's return arrow, triggering whatever listener that arrow holds.
 */
package com.valvolia.base_utils.base

import android.view.View
import com.valvolia.base_utils.databinding.ToolbarWhiteBinding

internal class ReturnButtonClickListener(val binding: ToolbarWhiteBinding) : View.OnClickListener{

    override fun onClick(v: View) {
        binding.ivReturn.callOnClick()
    }

}
