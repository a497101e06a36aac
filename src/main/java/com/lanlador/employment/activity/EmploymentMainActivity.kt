/*
 * Runs the employment home screen: a single-image banner, a two-cell grid leading to recruitment
 * info or employment news, and a paged list of job postings. initView fills one shared request map
 * with the page index, a page size of 10 and schoolId, then loads page 1. The adapter's load-more
 * listener and the pull-to-refresh listener reuse that map, changing only pageIndex.
 * jobReleaseInfoListBack turns each result into PostInfoBean rows and advances page, which the
 * next load-more request then sends. The banner is started and stopped in onResume and onPause.
 */
package com.lanlador.employment.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.employment.R
import com.lanlador.employment.mvp.view.EmploymentMainView
import com.lanlador.employment.adapter.EmployAppAdapter
import com.lanlador.employment.adapter.PostListAdapter
import com.lanlador.employment.bean.EmployAppBean
import com.lanlador.employment.bean.PostInfoBean
import com.lanlador.employment.mvp.presenter.EmploymentMainPresenter
import com.valvolia.base_utils.adapter.BaseBannerListAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.BannerItemBean
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.bannerJump
import com.valvolia.base_utils.mvp.back.employment.JobReleaseBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import kotlinx.android.synthetic.main.activity_employment_main.*

@Route(path = "/Employment/EmploymentMainActivity")
class EmploymentMainActivity : BaseMvpActivity<EmploymentMainView, EmploymentMainPresenter>(), EmploymentMainView {
    override fun initLayout(): Int {
        return R.layout.activity_employment_main
    }

    private val adapter: PostListAdapter by lazy {
        PostListAdapter(false)
    }
    private val grid: EmployAppAdapter by lazy {
        EmployAppAdapter()
    }
    // The grid's two fixed entries; the click handler picks its target by comparing info with the
    // recruitment label.
    private val gridOpt = listOf(
        EmployAppBean(R.mipmap.merchant_record, "招聘信息", "找工作看这里"),
        EmployAppBean(R.mipmap.merchant_approval, "就业资讯", "解读就业问题"))
    private var bannerList =
        listOf(BannerItemBean(R.drawable.employ_banner, null))
    private val bannerAdapter: BaseBannerListAdapter by lazy {
        BaseBannerListAdapter(bannerList)
    }

    // Attaches the banner to this activity's lifecycle and wires clicks so each banner item runs
    // its own bannerJump.
    private fun initBanner() {
        banner.addBannerLifecycleObserver(this)
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).setAdapter(bannerAdapter)
        (banner as Banner<BannerItemBean, BaseBannerListAdapter>).setOnBannerListener { data, position ->
            bannerList[position].bannerJump()
        }.setIndicator(CircleIndicator(this))
        banner.start()
    }


    private val map: HashMap<String, Any> by lazy {
        HashMap<String, Any>()
    }

    // Page to request next; refresh resets it to 1, and it is incremented only when a response
    // reports a next page.
    private var page = 1

    override fun initView() {
        StatusBarUtils.setLightStatusBar(this,false)

        initTitleToolBar("就业服务")
        refresh.setEnableRefresh(true)
        // Marks the refresh layout's own load-more as finished, leaving paging to the adapter's
        // load-more listener.
        refresh.finishLoadMoreWithNoMoreData()
        opt_list.layoutManager = GridLayoutManager(this, 2)
        opt_list.adapter = grid
        grid.setNewData(gridOpt)
        map["pageIndex"] = page
        map["pageSize"] = 10
        map["schoolId"] = officeId
        grid.setOnItemClickListener { _, _, position ->
            grid.getItem(position)?.apply {
                // Any entry whose info is not the recruitment label opens the news screen.
                when (info) {
                    "招聘信息" -> ActivityUtils.startActivity(RecruitInfoActivity::class.java)
                    else -> ActivityUtils.startActivity(EmploymentNewsActivity::class.java)
                }

            }
        }
        employment_list.layoutManager = LinearLayoutManager(this)
        employment_list.adapter = adapter
        adapter.bindToRecyclerView(employment_list)
        adapter.setEmptyView(setEmptyView("暂无招聘信息", R.mipmap.ic_no_data))
        initBanner()
        mPresenter.loadJobList(map)
        adapter.setLoadMoreView(CustomLoadMoreView())
        // Sends the current page, which jobReleaseInfoListBack has already advanced, e.g. 2 after
        // a first page that had a next page.
        adapter.setOnLoadMoreListener({
            map["pageIndex"] = page
            mPresenter.loadJobList(map)
        }, employment_list)
        refresh.setOnRefreshListener {
            page = 1
            map["pageIndex"] = page
            mPresenter.loadJobList(map)
        }
        txt_foot.setOnClickListener(RecruitInfoClickListener)
        adapter.setOnItemClickListener { _, _, position ->
            val info = adapter.getItem(position) as PostInfoBean?
            info?.run {
                // Opens the posting's details, keyed by releaseId.
                val b = Bundle()
                b.putString("releaseId", info.releaseId)
                ActivityUtils.startActivityWithBundle(b,RecruitDesInfoActivity::class.java)
            }
        }

    }

    override fun jobReleaseInfoListBack(back: JobReleaseBack?) {
        // The refresh spinner is stopped before the null check, so it ends even when back is null.
        refresh.finishRefresh()
        back?.run {
            // employeeType 1 blocks the screen: a dialog is shown, confirming it closes this
            // activity, and the list is not updated.
            if (back.employeeType == 1) {
                UiUtils.createConfirmDialog(this@EmploymentMainActivity, "提示", " 您的信息不完善，无法进入此模块，请联系辅导员或管理员进行添加!", "好的",
                    object : ToastConfirmDialog.OnClickListener {
                        override fun onYesClick(v: View) {
                            ActivityUtils.finishActivity(this@EmploymentMainActivity)
                        }

                    }).show()
            } else {
                val list = mutableListOf<PostInfoBean>()
                if (!back.jobReleaseInfoList.list.isEmpty()) {
                    back.jobReleaseInfoList.list.forEach {
                        // Salary reads start-endK, e.g. 5 and 8 give 5-8K. The tags are the city
                        // when countryId is "1" and the country otherwise, then the job type (1, 2
                        // and 3 get their own labels, any other value the fourth), then the
                        // degree.
                        list.add(PostInfoBean(
                            it.id,
                            it.name,
                            "${it.salaryStart}-${it.salaryEnd}K",
                            it.companyName,
                            it.openDate,
                            listOf(if (it.countryId == "1") it.cityName else it.countryName, if ((it.jobType ) == 1) "全职" else if ((it.jobType ) == 2) "兼职" else if ((it.jobType) == 3) "实习" else "勤工俭学", it.degreeName),
                            it.picUrl,
                            "${it.createName} . ${it.deptName}",
                            it.isImportant==1,
                            it.isTop==1
                        ))
                    }
                }
                // Page 1 replaces the list, so a refresh discards earlier pages; later pages are
                // appended.
                if (page == 1) adapter.setNewData(list) else adapter.addData(list)
                // The footer shows only once the last page has arrived, and it is hidden again
                // below if page 1 came back empty.
                if (back.jobReleaseInfoList.isLastPage) {
                    adapter.loadMoreEnd()
                    txt_foot.visibility = View.VISIBLE
                } else {
                    txt_foot.visibility = View.GONE
                }
                if (page == 1 && list.isEmpty()) {
                    txt_foot.visibility = View.GONE
                }
                // Only a response with a next page completes the load-more and advances page, e.g.
                // from 1 to 2.
                if (back.jobReleaseInfoList.hasNextPage) {
                    adapter.loadMoreComplete()
                    page++
                }
            }

        }
    }

    override fun getPresenter(): EmploymentMainPresenter = EmploymentMainPresenter()

    override fun onPause() {
        super.onPause()
        // Banner auto-play is paused while the screen is not in the foreground and restarted in
        // onResume.
        banner.stop()
    }

    override fun onResume() {
        super.onResume()
        banner.start()
    }
}
