/*
 * On click, this calls ActivityNavigator.finishAll() and, only when view20 is visible, then
 * navigates to the scan-code route.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.valvolia.base_utils.utils.RouterUtils

class ScanClickListener(private val binding: ActivityToPayBinding, activity: ToPayActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.apply {
            // view20's visibility alone decides whether the scanner opens after the finish.
            if (view20.visibility == View.VISIBLE) {
                ActivityNavigator.finishAll()
                RouterUtils.navigate("/base/ScanCodeLiteActivity")
            } else {
                ActivityNavigator.finishAll()
            }
        }
    }
}
