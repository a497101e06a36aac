/*
 * Shows repair records in five tabs, each with its own fragment, and loads them through the
 * presenter. The selected tab index is kept in status and a page number per tab in pageList.
 * initMap turns both into request parameters, and each reply or shown message goes to the fragment
 * at status. Selecting a tab resets that tab's page to 1 and requests again. onResume reloads once
 * when the language flag is set.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import com.google.android.material.tabs.TabLayout
import com.lanlador.repair.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.repair.contract.view.DealRepairRecordView
import com.lanlador.repair.fragment.DealRepairRecordFragment
import com.lanlador.repair.mvp.presenter.DealRepairRecordPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.getStringRes
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_my_deal_repair.*
import org.jetbrains.annotations.NotNull

/**
 * @Description: 我处理的工单
 */
class MyDealRepairActivity : BaseMvpActivity<DealRepairRecordView, DealRepairRecordPresenter>(),DealRepairRecordView {

    /**
     * Index into fragments, mTitles and pageList, which each have five entries, so it ranges from
     * 0 to 4.
     */
    var status = 0
    /**
     * The order matches mTitles and the type codes in initMap, so position n in each refers to the
     * same tab.
     */
    private var fragments = listOf<DealRepairRecordFragment>(DealRepairRecordFragment(),DealRepairRecordFragment(),DealRepairRecordFragment(),
            DealRepairRecordFragment(),DealRepairRecordFragment())

    private val mTitles = listOf(getStringRes(R.string.str_all),getStringRes(R.string.str_waiting_deal)
            ,getStringRes(R.string.str_has_trans),getStringRes(R.string.str_repair_ing),getStringRes(
            R.string.str_has_evaluation))

    private val adapter by lazy {
        TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles)
    }

    override fun initLayout() = R.layout.activity_my_deal_repair

    @NotNull
    var pageList = mutableListOf(1,1,1,1,1)

    /**
     * A single map is reused, and each initMap call overwrites all three keys, so it always holds
     * the last request's values.
     */
    private val map by lazy {
        HashMap<String, Any>()
    }

    // Maps the selected tab index to the server-side record type
    private fun initMap(index:Int,page:Int):HashMap<String, Any>{
        // For example, index 2 sends type "6"; any index outside 0 to 4 falls back to "5", the
        // same as tab 0.
        map["type"] = when (index) {
            0 -> "5"
            1 -> "0"
            2 -> "6"
            3 -> "1"
            4 -> "3"
            else -> "5"
        }
        map["page"] = page
        map["pageSize"] = 10
        return map
    }

    override fun dealRepairRecordInfoBack(back: DealRepairRecordInfoBack?) {
        // The presenter hands on only a reply to the latest request, which is the selected tab's.
        fragments[status].dealRepairRecordInfoBackData(status,back)
    }

    @NotNull
    override fun getPresenter(): DealRepairRecordPresenter {
        return DealRepairRecordPresenter()
    }

    override fun initView() {
        initTitleToolBar(getString(R.string.str_i_deal))
        // The adapter is set before setupWithViewPager so the tabs take their titles from it.
        view_pager.adapter = adapter
        tab_layout.setupWithViewPager(view_pager)
        // Initial load for the tab at status, which is 0 at start.
        mPresenter.getDealRepairRecordInfo(initMap(status, pageList[status]))
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab would throw here.
                status = tab!!.position
                pageList[status] = 1
                mPresenter.getDealRepairRecordInfo(initMap(status, pageList[status]))
            }
        })
    }

    fun loadMoreData() {
        mPresenter.getDealRepairRecordInfo(initMap(status, pageList[status]),pageAdd = false)
    }

   override fun onResume() {
        super.onResume()
        if (LanguageConfig.getInstance().isEnabled){
            // The flag is cleared first, so only the first resume after it is set triggers a
            // reload.
            LanguageConfig.getInstance().isEnabled = false
            pageList[status] = 1
            mPresenter.getDealRepairRecordInfo(initMap(status, pageList[status]),pageAdd = false)
        }
    }

    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        // Any message shown here also tells the selected tab's fragment that its load failed.
        fragments[status].loadFail()
    }
}
