/*
 * Screen that shows consumption orders under three tabs, each backed by its own
 * BeforeOrderFragment, with a date filter that switches between month mode and day-range mode. The
 * mutable isMonth flag is shared with DatePickClickListener and EndDatePickClickListener, which
 * read it on each click to choose a picker and then write the picked date back into the binding.
 * After every change to the flag, setSearchInfo must run to reset the date fields to that mode's
 * defaults.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.repair.adapter.TabFragmentPagerAdapter
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityBeforeOrderBinding
import com.lanlador.myriadcampuses.fragment.BeforeOrderFragment
import com.lanlador.myriadcampuses.util.DateUtils

class BeforeOrderActivity : BaseActivity() {
    private var fragments: List<BeforeOrderFragment> = listOf(BeforeOrderFragment(), BeforeOrderFragment(), BeforeOrderFragment())
    /**
     * Inflating lazily also sets the content view on first access, so the first use of binding in
     * initView attaches the layout.
     */
    private val binding: ActivityBeforeOrderBinding by lazy {
        ActivityBeforeOrderBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * The titles pair by index with the three fragments above, so both lists must keep the same
     * length and order.
     */
    private val mTitles: List<String> = listOf("全部", "已结算", "未结算")
    private val adapter: TabFragmentPagerAdapter by lazy { TabFragmentPagerAdapter(supportFragmentManager, fragments, mTitles) }

    var isMonth = true//是否按月查询

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.include53.txtTitle.text = "消费订单"

        binding.include53.ivBack.setOnClickListener(BackClickListener)

        //按月查询和按天查询
        setSearchInfo()
        binding.btnChoice.setOnClickListener {
            isMonth = !isMonth
            setSearchInfo()
        }

        binding.txtInfo.setOnClickListener(DatePickClickListener(binding, this))
        binding.txtEndDate.setOnClickListener(EndDatePickClickListener(binding, this))


        //refreshlayout
        binding.refresh.setEnableLoadMore(false)
        // Pull gestures are turned off, but the load-more listener is still attached.
        binding.refresh.setEnableRefresh(false)
        binding.refresh.setOnLoadMoreListener(LoadMoreListener)

        //tab&&viewpager
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(BeforeOrderTabListener())
    }

    /**
     * 设置按月查询或按天(时间段)查询的控件信息
     */
    @SuppressLint("SetTextI18n")
    fun setSearchInfo(){
        if (isMonth){
            binding.btnChoice.text = "按月选择"
            binding.viewLine.visibility = View.GONE
            binding.txtEndDate.visibility = View.GONE
            // Month mode hides the end field and shows only the current year-month.
            binding.txtInfo.text = DateUtils.formatYearMonth(DateUtils.currentDate())
        }else{
            binding.btnChoice.text = "按日选择"
            binding.viewLine.visibility = View.VISIBLE
            binding.txtEndDate.visibility = View.VISIBLE
            // Day mode appends -01 to the year-month string, so the range starts on the first day
            // of the current month and ends today.
            binding.txtInfo.text = "${DateUtils.formatYearMonth(DateUtils.currentDate())}-01"
            binding.txtEndDate.text = DateUtils.todayDate()
        }
    }

    override fun initLayout(): Int = R.layout.activity_before_order
}
