/*
 * Shows a paged list of job postings with a bottom filter dialog, switching between the btn_all
 * and btn_see tabs, and sends every load through the presenter. One shared query map carries the
 * page index, page size and filter keys. Pull-to-refresh resets the page to 1, and load-more
 * reuses the current page; both choose the presenter call from whichever button is checked. Filter
 * options arrive in conditionBack and are appended to mData, which the dialog hands to the grid
 * adapter; pressing select writes the chosen ids into the map and triggers a refresh. Each result
 * callback maps records to PostInfoBean rows, then replaces or appends list data depending on
 * page.
 */
package com.lanlador.employment.activity

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.employment.R
import com.lanlador.employment.mvp.contract.RecruitInfoView
import com.lanlador.employment.adapter.ChoiceAdapter
import com.lanlador.employment.adapter.PostListAdapter
import com.lanlador.employment.bean.GridItemBean
import com.lanlador.employment.bean.PostInfoBean
import com.lanlador.employment.mvp.presenter.RecruitInfoPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.ConditionBack
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import kotlinx.android.synthetic.main.activity_recruit_info.*
import kotlinx.android.synthetic.main.recruit_info_fliter_layout.view.*

class RecruitInfoActivity : BaseMvpActivity<RecruitInfoView, RecruitInfoPresenter>(), RecruitInfoView {

    private val adapter: PostListAdapter by lazy { PostListAdapter(false) }

    private val mAdapter: ChoiceAdapter by lazy { ChoiceAdapter() }

    // Next page index to request. It is reset to 1 on refresh and incremented in the result
    // callbacks only when hasNextPage is true.
    private var page = 1

    // Query parameters shared by both list calls. Filter keys written by getData persist across
    // refreshes of the btn_all tab, but the other tab's refresh clears the map.
    private val map: HashMap<String, Any> by lazy {
        hashMapOf<String, Any>()
    }

    // Filter grid rows built in conditionBack. Each non-empty group gets a header row, then a
    // catch-all row whose id equals the group key, then one row per option.
    private val mData = arrayListOf<GridItemBean>()

    // Only clears the adapter's selections. The map keeps its filter keys until select is pressed
    // again.
    private fun backData() {
        mAdapter.clearChoice()
    }

    // Turns the current choice in each group into map keys, looking the group up by the header
    // number set in conditionBack. Choosing the catch-all row removes that key, and a group with
    // no choice leaves the map untouched.
    private fun getData() {

        mAdapter.getChoiceItem(1)?.let {
            if (it.id != "degree")
                map["degree"] = it.id
            else
                map.remove("degree")
        }

        mAdapter.getChoiceItem(2)?.let {
            if (it.id != "salary") {
                // Salary ids are split on a hyphen. For example, "0-5" removes salaryStart and
                // sets salaryEnd to 5; "5-10" sets both keys; "20" sets salaryStart to 20 and
                // drops salaryEnd.
                val value = it.id.split("-")
                if (value.size > 1) {
                    if (value[0].toInt() != 0) {
                        map["salaryStart"] = value[0]
                    } else {
                        map.remove("salaryStart")
                    }
                    map["salaryEnd"] = value[1]
                } else if (value.size == 1) {
                    map["salaryStart"] = value[0]
                    map.remove("salaryEnd")
                } else {
                    map.remove("salaryStart")
                    map.remove("salaryEnd")
                }
            } else {
                map.remove("salaryStart")
                map.remove("salaryEnd")
            }
        }

        mAdapter.getChoiceItem(3)?.let {
            if (it.id != "job")
                map["jobType"] = it.id
            else
                map.remove("jobType")
        }

        mAdapter.getChoiceItem(4)?.let {
            if (it.id != "industry")
                map["industry"] = it.id
            else
                map.remove("industry")
        }

        // Fires the refresh listener, which resets the page to 1 and sends the updated map.
        refresh.autoRefresh()
    }

    private fun initClick() {
        // Opens the detail screen, passing the clicked posting's releaseId.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                ActivityUtils.startActivityWithBundle(Bundle().apply {
                    putString("releaseId",it.releaseId)
                },RecruitDesInfoActivity::class.java)
            }
        }

        // Shows the filter button only on the btn_all tab, then reloads through the refresh
        // listener, which picks the presenter call from the checked button.
        btn_group.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                btn_all.id -> {
                    btn_filter.visibility = View.VISIBLE
                }
                btn_see.id -> {
                    btn_filter.visibility = View.GONE
                }
            }
            refresh.autoRefresh()
        }

        getRightTitle().setOnClickListener {
            ActivityUtils.startActivity(MyRequestRecruitListActivity::class.java)
        }

        btn_filter.setOnClickListener {

            // Options arrive asynchronously from getConditionList, so the button does nothing
            // until conditionBack has filled mData.
            if (mData.isEmpty()) {
                return@setOnClickListener
            }

            // A new view and dialog are built on every press, but each one reattaches the same
            // mAdapter.
            val view = LayoutInflater.from(this).inflate(R.layout.recruit_info_fliter_layout, null)
            val dialog = Dialog(this, R.style.dialog)
            initData(view)
            dialog.setContentView(view, LinearLayout.LayoutParams(-1, -1))
            //获得dialog的window窗口
            val window = dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            //设置窗口宽度为充满全屏
            //设置窗口高度为包裹内容
            window?.setLayout(-1, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setWindowAnimations(R.style.dialog_anim_style) //添加动画
            dialog.setCanceledOnTouchOutside(true)

            view.iv_close.setOnClickListener {
                dialog.dismiss()
            }

            view.btn_reset.setOnClickListener {
                //重置
                backData()
            }

            // Dismisses the dialog first, then copies the choices into the map and refreshes.
            view.btn_select.setOnClickListener {
                dialog.dismiss()
                getData()
            }

            dialog.show()
        }
    }

    private fun initData(view: View) {
        view.recycler_grid.layoutManager = GridLayoutManager(this, 3)
        view.recycler_grid.adapter = mAdapter
        mAdapter.initData(mData)
        (view.recycler_grid?.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // Any non-zero view type spans all three columns. Type 0 rows take one column each, so
            // option rows sit three to a line.
            override fun getSpanSize(position: Int): Int {
                //标题项占满一行
                return if (mAdapter.getItemViewType(position) != 0) 3
                else 1
            }
        })
    }

    // Header rows carry the group numbers 1 to 4 that getData passes to getChoiceItem. Each 不限
    // row's id matches the string getData compares against to clear that group's key.
    override fun conditionBack(back: ConditionBack?) {
        back?.let {

            if (it.degreeList.isNotEmpty()) {
                mData.add(GridItemBean(1, "学历要求"))
                mData.add(GridItemBean("degree", "不限"))
                for (item in it.degreeList) {
                    mData.add(GridItemBean(item.value, item.label))
                }
            }

            if (it.salaryList.isNotEmpty()) {
                mData.add(GridItemBean(2, "薪资待遇"))
                mData.add(GridItemBean("salary", "不限"))
                for (item in it.salaryList) {
                    mData.add(GridItemBean(item.value, item.label))
                }
            }

            if (it.jobList.isNotEmpty()) {
                mData.add(GridItemBean(3, "岗位类型"))
                mData.add(GridItemBean("job", "不限"))
                for (item in it.jobList) {
                    mData.add(GridItemBean(item.value, item.label))
                }
            }

            if (it.industryList.isNotEmpty()) {
                mData.add(GridItemBean(4, "行业分类"))
                mData.add(GridItemBean("industry", "不限"))
                for (item in it.industryList) {
                    mData.add(GridItemBean(item.value, item.label))
                }
            }

        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_recruit_info
    }

    override fun initView() {

        initTitleToolBar("招聘信息", false, "我申请的")

        refresh.setEnableRefresh(true)
        // Marks the refresh layout's own load-more as finished with no more data. Paging runs
        // through the adapter's load-more listener instead.
        refresh.finishLoadMoreWithNoMoreData()

        // Initial paging keys. The btn_all refresh branch keeps them and adds only schoolId.
        map["pageIndex"] = page
        map["pageSize"] = 10

        employment_list.layoutManager = LinearLayoutManager(this)
        employment_list.adapter = adapter
        adapter.bindToRecyclerView(employment_list)
        adapter.emptyView = setEmptyView("暂无招聘信息", R.mipmap.ic_no_data)

        // Requests the filter conditions once. The btn_filter button stays inert until they
        // arrive.
        mPresenter.getConditionList()

        adapter.setLoadMoreView(CustomLoadMoreView())

        // Sends the current page, already advanced by the last callback, to the list selected by
        // the checked button.
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            if (btn_all.isChecked) {
                mPresenter.getRecruitInfoList(map)
            } else {
                mPresenter.getRecruitLogList(map)
            }
        }, employment_list)

        refresh.setOnRefreshListener {
            if (btn_all.isChecked) {
                // Keeps any filter keys already in the map and adds schoolId from officeId.
                page = 1
                map["pageIndex"] = page
                map["schoolId"] = officeId
                mPresenter.getRecruitInfoList(map)
            } else {
                // Clears the whole map, dropping filters and schoolId, then restores only the
                // paging keys. After returning to btn_all, earlier filters stay gone until select
                // is pressed again.
                map.clear()
                page = 1
                map["pageIndex"] = page
                map["pageSize"] = 10
                mPresenter.getRecruitLogList(map)
            }
        }

        // Triggers the first load through the refresh listener.
        refresh.autoRefresh()

        initClick()
    }

    // Ends the refresh animation even when back is null, then maps each record to a PostInfoBean.
    override fun recruitInfoListBack(back: JobReleaseBack?) {
        refresh.finishRefresh()
        back?.let {
            val backData = arrayListOf<PostInfoBean>()
            if (it.jobReleaseInfoList.list.isNotEmpty()) {
                for (item in it.jobReleaseInfoList.list) {
                    with(item) {
                        // Salary becomes, for example, "5-10K" from salaryStart 5 and salaryEnd
                        // 10. The location is cityName when countryId is "1", otherwise
                        // countryName. jobType values 1, 2 and 3 get their own labels, and any
                        // other value falls to 勤工俭学.
                        backData.add(
                            PostInfoBean(
                                id,
                                name,
                                "$salaryStart-$salaryEnd" + "K",
                                companyName,
                                openDate,
                                arrayOf(
                                    if (countryId == "1") cityName else countryName,
                                    when (jobType) {
                                        1 -> "全职"
                                        2 -> "兼职"
                                        3 -> "实习"
                                        else -> "勤工俭学"
                                    },
                                    degreeName
                                ).toList(),
                                picUrl,
                                "$createName . $deptName",
                                isImportant == 1,
                                isTop == 1
                            )
                        )
                    }
                }
            }
            // Page 1 replaces the list contents; later pages append to it.
            if (page == 1) {
                adapter.setNewData(backData)
            } else {
                adapter.addData(backData)
            }

            // isLastPage stops load-more, and hasNextPage completes it and advances page. If
            // neither flag is set, the load-more state is left as is and page does not change.
            if (it.jobReleaseInfoList.isLastPage) {
                adapter.loadMoreEnd()
            }

            if (it.jobReleaseInfoList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }

        }
    }

    // Same mapping and paging logic as recruitInfoListBack. The only difference is the date field,
    // which is viewDate prefixed with a literal dollar sign.
    override fun recruitLogListBack(back: JobReleaseBack?) {
        refresh.finishRefresh()
        back?.let {
            val backData = arrayListOf<PostInfoBean>()
            if (it.jobReleaseInfoList.list.isNotEmpty()) {
                for (item in it.jobReleaseInfoList.list) {
                    with(item) {
                        backData.add(
                            PostInfoBean(
                                id,
                                name,
                                "$salaryStart-$salaryEnd" + "K",
                                companyName,
                                "$" + viewDate,
                                arrayOf(
                                    if (countryId == "1") cityName else countryName,
                                    when (jobType) {
                                        1 -> "全职"
                                        2 -> "兼职"
                                        3 -> "实习"
                                        else -> "勤工俭学"
                                    },
                                    degreeName
                                ).toList(),
                                picUrl,
                                "$createName . $deptName",
                                isImportant == 1,
                                isTop == 1
                            )
                        )
                    }
                }
            }
            if (page == 1) {
                adapter.setNewData(backData)
            } else {
                adapter.addData(backData)
            }

            if (it.jobReleaseInfoList.isLastPage) {
                adapter.loadMoreEnd()
            }

            if (it.jobReleaseInfoList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }

        }
    }

    override fun getPresenter(): RecruitInfoPresenter {
        return RecruitInfoPresenter()
    }
}
