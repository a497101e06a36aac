/*
 * Shows the paged list of jobs the user has applied for. initView sets up the list and empty view,
 * then requests page 1 with a page size of 10. Load-more requests reuse the same map with the
 * current page. The presenter answers through myRequestRecruitListBack, which turns each job
 * record into a PostInfoBean, fills or extends the list, and advances page only when more pages
 * exist.
 */
package com.lanlador.employment.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlador.employment.R
import com.lanlador.employment.mvp.view.MyRequestRecruitView
import com.lanlador.employment.adapter.PostListAdapter
import com.lanlador.employment.bean.PostInfoBean
import com.lanlador.employment.mvp.presenter.MyRequestRecruitPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.view.CustomLoadMoreView

import kotlinx.android.synthetic.main.activity_my_request_recruit_list.*

import java.util.ArrayList
import java.util.HashMap

/**
 * <p>
 *     我申请的岗位列表
 * </p>
 */
class MyRequestRecruitListActivity : BaseMvpActivity<MyRequestRecruitView, MyRequestRecruitPresenter>(), MyRequestRecruitView {

    private val adapter by lazy {
        PostListAdapter(true)
    }

    /**
     * One map is reused for every request, so pageSize stays 10 and only pageIndex is rewritten
     * before each call.
     */
    private val map by lazy { HashMap<String,Any>() }

    /**
     * Holds the next page to fetch; it changes only in the callback, so a load-more fired before a
     * reply repeats the same page.
     */
    private var page: Int = 1

    override fun initLayout(): Int = R.layout.activity_my_request_recruit_list

    override fun initView() {
        initTitleToolBar("我申请的")
        recruit_list.layoutManager = LinearLayoutManager(this)
        recruit_list.adapter = adapter
        adapter.bindToRecyclerView(recruit_list)
        adapter.setEmptyView(setEmptyView("您还未申请过岗位，快去申请吧", "立刻去申请", listen = View.OnClickListener {
            // The empty view's button closes this screen.
            ActivityUtils.finishActivity(this@MyRequestRecruitListActivity)
        }, img = *intArrayOf(R.mipmap.ic_no_data)))
        map.put("pageIndex",page)
        map.put("pageSize",10)
        mPresenter.myRequestRecruitList(map)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Picks up the page advanced by the last callback.
            map.put("pageIndex",page)
            mPresenter.myRequestRecruitList(map)
        }, recruit_list)

        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as PostInfoBean?)?.run {
                val bundle = Bundle()
                bundle.putString("releaseId",releaseId)
                ActivityUtils.startActivity(bundle,RecruitDesInfoActivity::class.java)
            }
        }
    }

    override fun getPresenter(): MyRequestRecruitPresenter = MyRequestRecruitPresenter()

    override fun myRequestRecruitListBack(back: JobReleaseBack?) {
        back?.run {
            val list = ArrayList<PostInfoBean>()
            if (jobReleaseInfoList.list.isNotEmpty())
                jobReleaseInfoList.list.forEach {
                    // A salary of 5 and 8 shows as "5-8K"; tags are the city when countryId is
                    // "1", else the country, then the job type label and the degree.
                    list.add(PostInfoBean(it.id,it.name,"${it.salaryStart}-${it.salaryEnd}K",it.companyName,it.openDate, listOf(if (it.countryId == "1") it.cityName else it.countryName,
                        when (it.jobType) {
                            1-> "全职"
                            2-> "兼职"
                            3-> "实习"
                            else->"勤工俭学"
                        },it.degreeName), it.picUrl,"${it.createName} . ${it.deptName}",it.isImportant == 1,it.isTop == 1,it.applyStatus, it.type,it.handleType))
                }
            // page is still 1 only for the first reply, which replaces the list; every later reply
            // is appended.
            if (page == 1) adapter.setNewData(list) else adapter.addData(list)
            if (jobReleaseInfoList.isLastPage)
                adapter.loadMoreEnd()
            // After page 1 reports a next page, page becomes 2 for the next load-more.
            if (jobReleaseInfoList.hasNextPage) {
                adapter.loadMoreComplete()
                page++
            }
        }
    }
}
