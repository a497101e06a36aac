/*
 * Serves a fixed list of fragments and their tab titles to a pager, matched by position.
 */
package com.lanlador.repair.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabFragmentPagerAdapter(fm: FragmentManager, private var fragments: List<Fragment>, private var mTitles: List<String>) : FragmentPagerAdapter(fm){


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(i: Int): Fragment {
        return fragments[i]
    }

    override fun getPageTitle(i: Int): CharSequence? {
        // Uses the same index as the fragments, so mTitles needs at least as many entries as
        // fragments.
        return mTitles[i]
    }

}
