/*
 * Shows a three-column grid with the first three of seven fixed day items and a link that opens
 * the history screen. initView reaches views through synthetic properties, so it must run after
 * the layout is inflated; it sets the layout manager, attaches the adapter, loads the rows and
 * registers the click. Unlike StudentBackFragment, it passes activity directly instead of caching
 * it.
 */
package com.valvolia.studentback.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lanlador.myriadcampuses.base.BaseFragment
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.activity.MoreHistoryClockActivity
import com.valvolia.studentback.adapter.StatHorListAdapter
import com.valvolia.studentback.bean.StatListItemBean

import kotlinx.android.synthetic.main.fragment_student_no_back.*

class StudentNoBackFragment : BaseFragment(), View.OnClickListener {

    private val adapter: StatHorListAdapter by lazy {
        StatHorListAdapter()
    }

    private val list = arrayListOf(
            StatListItemBean(50, 55, "今天"),
            StatListItemBean(25, 55, "2月16日"),
            StatListItemBean(35, 55, "2月15日"),
            StatListItemBean(20, 55, "2月14日"),
            StatListItemBean(26, 55, "2月13日"),
            StatListItemBean(45, 55, "2月12日"),
            StatListItemBean(2, 55, "2月11日")
    )


    override fun getLayoutId(): Int {
        return R.layout.fragment_student_no_back
    }

    override fun initView() {
        stat_some_list.layoutManager = GridLayoutManager(activity, 3)
        stat_some_list.adapter = adapter
        // subList(0, 3) shows items 0 to 2 and leaves the other four unused.
        adapter.setNewData(list.subList(0, 3))
        initClick()
    }

    private fun initClick() {
        txt_more.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            txt_more -> ActivityUtils.startActivity(MoreHistoryClockActivity::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
