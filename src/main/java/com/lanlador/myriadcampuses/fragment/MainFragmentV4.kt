/*
 * Hosts a two-page tab screen, with a "my app" page and a ranking page, in a ViewPager whose tabs
 * get custom views. It also relays commands from the host Main2Activity and from EventBus string
 * events. initView sets the pager adapter first, then setupWithViewPager creates one tab per page,
 * and only then does initTab swap in each tab's custom view, so that order must stay. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy. isPause and refresh
 * forward to the same MyAppFragment instance that is the pager's first page.
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.databinding.FragmentMain4Binding
import com.lanlador.myriadcampuses.mvp.model.MainV4ViewModel
import com.lanlador.myriadcampuses.util.StatusBarUtil
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.valvolia.base_utils.mvvm.base.BaseVDFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragmentV4 : BaseVDFragment<MainV4ViewModel, FragmentMain4Binding>() {
    override fun layoutId(): Int {
        return R.layout.fragment_main4
    }

    private val fragments by lazy { mutableListOf<Fragment>() }
    private val titles by lazy { mutableListOf<String>() }
    /**
     * The cast runs on first access, and any host that is not a Main2Activity makes it throw
     * ClassCastException.
     */
    val parent by lazy { activity as Main2Activity }
    private val myAppFragment by lazy { MyAppFragment() }
    /**
     * Filling titles and fragments happens inside this lazy block, so both lists stay empty until
     * initView first reads the adapter. Title index 0 and 1 pair with fragment index 0 and 1.
     */
    private val fragmentAdapter: TabFragmentPagerAdapter by lazy {
        titles.add(resources.getString(R.string.str_my_app))
        titles.add(resources.getString(R.string.str_ranking_list))
        fragments.add(myAppFragment)
        fragments.add(RankingListFragment())
        TabFragmentPagerAdapter(childFragmentManager, fragments, titles)
    }

    /**
     * getTabAt returns null when no tab exists at position, and then the inflated view is
     * discarded.
     */
    private fun createCustomTab(position: Int, title: String) {
        val tab = mDatabind.tabLayout.getTabAt(position)
        val tabView = layoutInflater.inflate(R.layout.item_tab_home_menu, null)
        tabView.findViewById<TextView>(R.id.txt_name).text = title
        tab?.customView = tabView
    }

    /**
     * Works only after fragmentAdapter has been read, since that is what fills titles. Before that
     * it loops over nothing.
     */
    private fun initTab() {
        titles.forEachIndexed { index, s ->
            createCustomTab(index, s)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBar(parent, true, false, resources.getColor(R.color.white))
        StatusBarUtil.setStatusBarPadding(context, mDatabind.tabRelative)
        mDatabind.homeViewpager.adapter = fragmentAdapter
        mDatabind.tabLayout.setupWithViewPager(mDatabind.homeViewpager)
        initTab()
        mDatabind.ivChangeOrg.setOnClickListener {
            parent.toggleRightLayout()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The check keeps a repeated onCreateView from registering a second time, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Runs on the main thread because both branches touch views. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun RefreshEvent(type: String) {
        when (type) {
            "show_guide" -> {
                parent.addGuide(mDatabind.ivChangeOrg)
            }
            "user_app_to_home" -> {
                // Index 0 is the MyAppFragment page.
                mDatabind.homeViewpager.setCurrentItem(0, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration done in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    fun isPause(isPause: Boolean) {
        myAppFragment.isPause(isPause)
    }

    fun refresh() {
        myAppFragment.refresh()
    }

}
