/*
 * Shows a paged list of bill records with income and expenditure totals, plus two collapsible
 * filter panels, one for type and amount and one for date. Paging and every filter write into one
 * shared query map, which is sent whole to the presenter's getBillList on each refresh or
 * load-more. billListBack then fills the list and advances the page counter. Both confirm buttons
 * close the panels and call autoRefresh, and the refresh listener resets paging to page 1 before
 * sending the query.
 */
package com.lanlador.myriadcampuses.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.qqtheme.framework.picker.DatePicker
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BillFilterGridAdapter
import com.lanlador.myriadcampuses.adapter.BillListAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.bean.BillFilterBean
import com.lanlador.myriadcampuses.contract.view.BillView
import com.lanlador.myriadcampuses.databinding.ActivityBillBinding
import com.lanlador.myriadcampuses.mvp.bean.response.BillListBack
import com.lanlador.myriadcampuses.mvp.presenter.BillPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppUtils
import com.lanlador.myriadcampuses.util.DateUtils
import com.lanlador.myriadcampuses.util.PickerUtils
import com.lanlador.myriadcampuses.util.isEmptyStr
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomLoadMoreView

class BillActivity : BaseMvpActivity<BillView, BillPresenter>(), BillView {
    override fun getPresenter(): BillPresenter = BillPresenter()

    override fun initLayout(): Int = R.layout.activity_bill


    /**
     * The first access inflates the layout and installs it as the content view, so the screen
     * content is set the first time any code reads binding.
     */
    internal val binding: ActivityBillBinding by lazy {
        ActivityBillBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }
    private val adapter by lazy { BillListAdapter() }
    internal val filterAdapter by lazy { BillFilterGridAdapter() }
    /**
     * The first argument of each entry is its type code; the confirm buttons turn the checked
     * entries into the billType query value through getCheckItem.
     */
    private val filters = listOf(
        BillFilterBean("1", AppUtils.getApp().getString(R.string.str_spend)),
        BillFilterBean("2", AppUtils.getApp().getString(R.string.str_recharge)),
        BillFilterBean("3", AppUtils.getApp().getString(R.string.str_cash_out)),
        BillFilterBean("4", AppUtils.getApp().getString(R.string.str_pay_fees)),
        BillFilterBean("5", AppUtils.getApp().getString(R.string.str_wage)),
        BillFilterBean("6", AppUtils.getApp().getString(R.string.str_living_expenses))
    )
    /**
     * Holds the query sent to getBillList. It can contain pageIndex, pageSize, initType, billType,
     * miniAmount, maxAmount, monthDate, startDate and endDate. initType starts at 1 and is removed
     * once any date is picked, and nothing in this class puts it back.
     */
    internal val map by lazy { HashMap<String, Any>() }
    /**
     * Index of the next page to request; billListBack raises it only when the response reports
     * another page.
     */
    private var page = 1
    override fun initView() {
        bindToolBar(
            this,
            binding.toolbar.ivBack,
            binding.toolbar.txtTitle,
            getString(R.string.str_billing),
            binding.toolbar.statusBarView
        )

        binding.choiceView.addItems(listOf(getString(R.string.str_filter), getString(R.string.str_date)))
        // Item 0 toggles the type/amount filter panel, item 1 toggles the date filter panel
        binding.choiceView.setmOnItemClickListener { _, i ->
            when (i) {
                // The filter panel toggles open and closed; closing it also clears the choice
                // view's selection. The date panel is always hidden here.
                0 -> {
                    if (binding.filterSub.root.visibility == View.VISIBLE) {
                        binding.filterSub.root.visibility = View.GONE
                        binding.choiceView.reset()
                    } else {
                        binding.filterSub.root.visibility = View.VISIBLE
                    }
                    binding.filterSubDate.root.visibility = View.GONE
                }
                1 -> {
                    binding.filterSub.root.visibility = View.GONE
                    if (binding.filterSubDate.root.visibility == View.VISIBLE) {
                        binding.filterSubDate.root.visibility = View.GONE
                        binding.choiceView.reset()
                    } else {
                        binding.filterSubDate.root.visibility = View.VISIBLE
                    }
                }
                else -> {
                }
            }
        }
        // The type filters are laid out three per row.
        binding.filterSub.filterGrid.layoutManager = GridLayoutManager(this, 3)
        binding.filterSub.filterGrid.adapter = filterAdapter
        filterAdapter.setNewData(filters)
        binding.refresh.setEnableRefresh(true)
        // Turns off the refresh layout's own load-more footer, so paging goes only through the
        // adapter's load-more below.
        binding.refresh.finishLoadMoreWithNoMoreData()
        // The map stores the Int value and not the variable, so pageIndex is written again before
        // every request.
        map["pageIndex"] = page
        map["pageSize"] = 10
        map["initType"] = 1
        initRecyclerView(binding.billList, adapter)
        adapter.bindToRecyclerView(binding.billList)
        adapter.setEmptyView(setEmptyView(getString(R.string.str_empty_billing_record)))
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends whatever page billListBack has already advanced to; after a first page with more
        // data, that is 2.
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            mPresenter.getBillList(map)
        }, binding.billList)
        binding.refresh.autoRefresh()
        binding.refresh.setOnRefreshListener {
            // Resetting to 1 makes billListBack replace the list instead of appending to it.
            page = 1
            map["pageIndex"] = page
            mPresenter.getBillList(map)
        }
        initClick()
    }

    /**
     * Besides showing the message, ends the refresh spinner and marks a pending load-more as
     * failed so it can be retried. Validation messages from the date pickers also pass through
     * here.
     */
    override fun showMsg(s: String?) {
        super.showMsg(s)
        binding.refresh.finishRefresh()
        if (adapter.isLoading) adapter.loadMoreFail()
    }

    /**
     * For example, a page 1 response with hasNextPage set replaces the list, completes load-more
     * and sets page to 2. The next load-more then sends pageIndex 2 and appends. A response marked
     * isLastPage ends load-more instead. A null response only stops the refresh.
     */
    override fun billListBack(back: BillListBack?) {
        binding.refresh.finishRefresh()
        if (back != null) {
            binding.txtInMoney.text = back.incomeAmount
            binding.txtOutMoney.text = back.expenditureAmount
            if (page == 1) adapter.setNewData(back.CamAllBillList.list)
            else adapter.addData(back.CamAllBillList.list)
            if (back.CamAllBillList.isLastPage) {
                adapter.loadMoreEnd()
            }
            if (back.CamAllBillList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }

        }

    }

    private fun initClick() {
        adapter.setOnItemClickListener { _, _, position ->
            if (!UiUtils.isVisible(binding.filterSub.root) && !UiUtils.isVisible(binding.filterSubDate.root)) {
                val item = adapter.getItem(position)
                if (item != null) {
                    Bundle().let {
                        it.putString("billId", (item as BillListBack.CamAllBillListBean.BillListBean).id)
                        ActivityNavigator.navigateTo(
                            it,
                            BillDetailActivity::class.java
                        )
                    }
                }
            }
        }
        filterAdapter.setOnItemClickListener {_,_,p ->
            val item=filterAdapter.getItem(p)
            if (item!=null){
                // Each tap flips one type's check flag, so several types can be selected together.
                item.check=!item.check
                filterAdapter.notifyItemChanged(p)
            }
        }
        binding.filterSubDate.choiceGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.filterSubDate.radioMonth.id){
                binding.filterSubDate.selectMonth.visibility = View.VISIBLE
                binding.filterSubDate.llSelectDay.visibility = View.GONE
            }else if (checkedId == binding.filterSubDate.radioDay.id){
                binding.filterSubDate.selectMonth.visibility = View.GONE
                binding.filterSubDate.llSelectDay.visibility = View.VISIBLE
            }
        }
        // The preset buttons store miniAmount as an Int. clearCheck from the reset button lands in
        // the empty else branch, and the reset removes the key itself.
        binding.filterSub.radioGroup.setOnCheckedChangeListener { _, checkId ->
            when {
                checkId == binding.filterSub.radio200.id -> {
                    map["miniAmount"] = 200
                }
                checkId == binding.filterSub.radio1000.id -> {
                    map["miniAmount"] = 1000
                }
                checkId == binding.filterSub.radio5000.id -> {
                    map["miniAmount"] = 5000
                }
                else -> {
                }
            }
        }
        // Clears the checks, the typed amounts, the preset choice and the three keys. Nothing is
        // reloaded until a confirm button is pressed.
        binding.filterSub.btnReset.setOnClickListener {
            filterAdapter.initData()
            binding.filterSub.editLow.setText("")
            binding.filterSub.editUp.setText("")
            binding.filterSub.radioGroup.clearCheck()
            map.remove("billType")
            map.remove("miniAmount")
            map.remove("maxAmount")
        }
        binding.filterSub.btnConfirm.setOnClickListener {
            map["billType"]=filterAdapter.getCheckItem()
            // A typed lower bound replaces any preset as a String. When the field is empty, only a
            // String value from earlier typing is removed, so an Int preset such as 1000 is kept.
            if (!binding.filterSub.editLow.text.toString().isEmptyStr())map["miniAmount"]=binding.filterSub.editLow.text.toString()
            else if (map["miniAmount"] is String) map.remove("miniAmount")
            // The upper bound has no preset, so an empty field always drops it.
            if (!binding.filterSub.editUp.text.toString().isEmptyStr())map["maxAmount"]=binding.filterSub.editUp.text.toString()
            else map.remove("maxAmount")
            binding.refresh.autoRefresh()
            binding.choiceView.reset()
            binding.filterSub.root.visibility = View.GONE
            binding.filterSubDate.root.visibility = View.GONE
        }
        binding.filterSubDate.selectMonth.setOnClickListener {
            PickerUtils.showMonthPicker(this, DateUtils.instance.currentDate, object : DatePicker.OnYearMonthPickListener {
                override fun onDatePicked(year: String, month: String) {
                    // Stored as "year-month", for example "2023-05".
                    map["monthDate"] = "$year-$month"
                    map.remove("initType")
                    binding.filterSubDate.selectMonth.text=if (map["monthDate"].toString().isEmptyStr())getString(R.string.str_select_month) else  map["monthDate"].toString()
                }

            })
        }
        binding.filterSubDate.selectStart.setOnClickListener {
            PickerUtils.showDayPicker(this, "", object : PickerUtils.DatePickedCallback() {
                override fun onPicked(year: String?, month: String?, day: String?) {
                    map["startDate"] = "$year-$month-$day"
                    map.remove("initType")
                    binding.filterSubDate.selectStart.text=if (map["startDate"].toString().isEmptyStr())getString(R.string.str_select_start_time) else  map["startDate"].toString()
                }
            })
        }
        binding.filterSubDate.selectEnd.setOnClickListener {
            // An end date can only be picked after a start date, because it is compared against
            // startDate.
            if (map["startDate"].toString().isEmptyStr()) {
                showMsg(getString(R.string.str_p_select_start_time))
                return@setOnClickListener
            }
            PickerUtils.showDayPicker(this, "", object : PickerUtils.DatePickedCallback() {
                override fun onPicked(year: String?, month: String?, day: String?) {
                    // Difference in days between start and end; the end must lie after the start
                    if (DateUtils.instance.compareDates(map["startDate"].toString(),"$year-$month-$day", DateUtils.instance.defaultFormat, 86400000)<=0L){
                        // On rejection, any previously stored endDate and its label stay
                        // unchanged.
                        showMsg(getString(R.string.str_end_must_larger_start))
                        return
                    }
                    map["endDate"] = "$year-$month-$day"
                    map.remove("initType")
                    binding.filterSubDate.selectEnd.text=if (map["endDate"].toString().isEmptyStr())getString(R.string.str_select_end_time) else  map["endDate"].toString()

                }
            })
        }
        // Removes the date keys and restores the labels. Checking the month radio shows the month
        // selector through the group listener. initType is not restored.
        binding.filterSubDate.btnResetDate.setOnClickListener {
            map.remove("monthDate")
            map.remove("startDate")
            map.remove("endDate")

            binding.filterSubDate.selectMonth.text=getString(R.string.str_p_select_month)
            binding.filterSubDate.selectStart.text=getString(R.string.str_select_start_time)
            binding.filterSubDate.selectEnd.text=getString(R.string.str_select_end_time)
            binding.filterSubDate.radioMonth.isChecked=true
        }
        // Also applies the current type checks from the filter grid, but not the typed amounts,
        // which only the other confirm button reads.
        binding.filterSubDate.btnConfirmDate.setOnClickListener {
            map["billType"]=filterAdapter.getCheckItem()
            binding.refresh.autoRefresh()
            binding.choiceView.reset()
            binding.filterSub.root.visibility = View.GONE
            binding.filterSubDate.root.visibility = View.GONE
        }
    }

}
