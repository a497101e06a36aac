/*
 * Tab selection listener that BeforeOrderActivity attaches; all three callbacks are empty, so a
 * tab change runs no extra code.
 */
package com.lanlador.myriadcampuses.activity

import com.google.android.material.tabs.TabLayout

class BeforeOrderTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
    }
}
