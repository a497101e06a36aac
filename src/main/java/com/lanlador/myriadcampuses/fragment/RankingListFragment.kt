/*
 * Shows a ranked list of apps in a one-column grid and lets the user add an app to the home page.
 * Data comes from the view model's camAppRankBeans LiveData and is copied into this fragment's own
 * list, which the adapter was built from. Tapping the use_app child either shows a message or
 * sends a save request and then listens for addSucess with an AddSuccessObserver. Pull-to-refresh
 * and the first view setup both go through refresh().
 */
package com.lanlador.myriadcampuses.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.BottomAdapter
import com.lanlador.myriadcampuses.adapter.CamAppRankAdapter
import com.lanlador.myriadcampuses.bean.CamAppRankBean
import com.lanlador.myriadcampuses.databinding.FragmentRankingListBinding
import com.lanlador.myriadcampuses.mvp.model.AppRankingViewModel
import com.valvolia.base_utils.mvvm.base.BaseVDFragment

class RankingListFragment : BaseVDFragment<AppRankingViewModel, FragmentRankingListBinding>() {

    private val viewModel: AppRankingViewModel by viewModels()

    private val fragmentAdapter: BottomAdapter by lazy {
        BottomAdapter(childFragmentManager)
    }


    /**
     * The adapter is built from this list, and the observer refills it in place before notifying,
     * so it is never reassigned.
     */
    private var camAppRankBeans = mutableListOf<CamAppRankBean>()

    private val camAppRankAdapter by lazy {
        CamAppRankAdapter(camAppRankBeans)
    }

    /**
     * Each finish call runs only when the header or footer is in that state.
     */
    private fun closeRefresh() {
        mDatabind.let {
            if (it.refresh.isRefreshing) it.refresh.finishRefresh()
            if (it.refresh.isLoading) it.refresh.finishLoadMore()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            refresh.setEnableOverScrollDrag(true)
            // Load-more starts in the no-more-data state, so only pull-to-refresh fetches data.
            refresh.finishLoadMoreWithNoMoreData()
            refresh.setOnRefreshListener {
                refresh()
            }

            appRankRecycler.run {
                layoutManager = GridLayoutManager(activity, 1)
                adapter = camAppRankAdapter
            }

            viewModel.run {
                camAppRankBeans.observe(this@RankingListFragment, object : Observer<List<CamAppRankBean>> {
                    override fun onChanged(list: List<CamAppRankBean>) {
                        // Inside viewModel.run the bare name camAppRankBeans is the view model's
                        // LiveData, so the fragment's list needs the qualified this.
                        this@RankingListFragment.camAppRankBeans.clear()
                        this@RankingListFragment.camAppRankBeans.addAll(list)
                        camAppRankAdapter.notifyDataSetChanged()
                    }
                })
            }

            camAppRankAdapter.setOnItemClickListener(ItemClickListener())
            camAppRankAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view?.id == R.id.use_app) {  //使用应用
                    val bean = camAppRankBeans[position]
                    if (bean.userHas) {
                        showMsg("点击应用-${bean.appName}已在首页")
                    } else {
                        // The home page holds at most 14 apps, counted by the entries in
                        // userAppMap.
                        if (viewModel.userAppMap.size >= 14) {
                            showMsg("只能添加14个到首页")
                        } else {
                            viewModel.saveApplicationRecord(bean.id!!)
                            // Old observers are dropped first, so only one AddSuccessObserver,
                            // tied to the bean tapped last, reacts to addSucess.
                            viewModel.addSucess.removeObservers(this@RankingListFragment)
                            viewModel.addSucess.observe(this@RankingListFragment, AddSuccessObserver(bean, adapter))
                        }
                    }
                }
            }
            refresh()
        }

    }

    override fun onResume() {
        super.onResume()
    }

    fun refresh() {
        viewModel.run {
            getAppRecordList()
        }
        // The refresh indicator is closed right after the request call returns, not when the list
        // arrives.
        closeRefresh()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ranking_list
    }
}
