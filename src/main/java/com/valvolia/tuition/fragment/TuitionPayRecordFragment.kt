/*
 * Lists tuition payment records for the user held by OtherTuitionActivity. initView wires the
 * RecyclerView and calls refresh. refresh fills a shared request map with officeId and the idCard
 * and name parsed from the host's userInfo JSON, then asks the presenter to load.
 * tuitionPayRecordBack turns each result into an OtherTuitionRecordBean and replaces the adapter's
 * data. When userInfo is empty, refresh shows a message and calls exitLogin instead of loading.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.tuition.TuitionPayRecordBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.ITuitionPayRecordContract.ITuitionPayRecordView as TuitionPayRecordView
import com.valvolia.tuition.activity.OtherTuitionActivity
import com.valvolia.tuition.adapter.OtherTuitionRecordListAdapter
import com.valvolia.tuition.bean.OtherTuitionRecordBean
import com.valvolia.tuition.mvp.presenter.TuitionPayRecordPresenter

class TuitionPayRecordFragment : BaseMvpFragment<TuitionPayRecordView, TuitionPayRecordPresenter>(), TuitionPayRecordView {

    private val parent: OtherTuitionActivity by lazy {
        activity as OtherTuitionActivity
    }

    private val adapter by lazy { OtherTuitionRecordListAdapter() }

    /**
     * This list is cleared and refilled on each result, then passed to the adapter.
     */
    private val list = arrayListOf<OtherTuitionRecordBean>()

    /**
     * The map is kept across refresh calls, and each call overwrites its keys.
     */
    private val map = hashMapOf<String, Any>()

    override fun getLayoutId(): Int = R.layout.fragment_tuition_pay_record

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.pay_record_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.pay_record_list).adapter = adapter


        refresh(true)
    }

    /**
     * show is only tested for having elements: any argument, even false, selects
     * loadPayRecords(map, true), and refresh() with no argument uses the one-argument overload;
     * for example, refresh(false) still passes true.
     */
    fun refresh(vararg show: Boolean) {
        map["officeId"] = parent.officeId

        if (parent.userInfo.isNotEmpty()) {
            val user = JsonUtils.fromJson(parent.userInfo, Login.User::class.java)
            map["idCard"] = user.idCard
            map["name"] = user.name
            if (show.isNotEmpty()) {

                mPresenter.loadPayRecords(map, true)
            } else {
                mPresenter.loadPayRecords(map)
            }
        } else {
            showMsg("用户信息丢失，请重新登陆")
            parent.exitLogin()
        }
    }

    /**
     * A null result leaves the shown list as it was, and an empty one clears it; paidMoney becomes
     * text through toString.
     */
    override fun tuitionPayRecordBack(list: MutableList<TuitionPayRecordBack>?) {
        list?.let {
            this.list.clear()
            it.forEach {
                this.list.add(OtherTuitionRecordBean(it.name, it.voucherNum, it.feeMode, it.feeDate, it.paidMoney.toString()))
            }
            adapter.setNewData(this.list)
        }
    }

    override fun getPresenter(): TuitionPayRecordPresenter = TuitionPayRecordPresenter()

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * newInstance attaches an empty Bundle; the fragment's data comes from the host activity
     * instead.
     */
    companion object Factory {
        fun newInstance(): TuitionPayRecordFragment {
            val bundle = Bundle()
            val fragment = TuitionPayRecordFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
