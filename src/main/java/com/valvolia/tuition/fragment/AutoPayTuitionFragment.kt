/*
 * Shows the self-service payment items for the host OtherTuitionActivity and opens a payment
 * screen for a chosen one. initView sets up the list and calls refresh, which asks
 * AutoPayTuitionPresenter to load items for the host's officeId. The presenter answers through
 * autoPayTuitionListBack, which turns each AutoPayTuition into a PayTuitionBean, replaces the
 * adapter data and toggles the host's empty state. Unlike the outstanding-fee list, no user
 * details are sent.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.tuition.AutoPayTuition
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IAutoPayTuitionContract.IAutoPayTuitionView as AutoPayTuitionView
import com.valvolia.tuition.activity.OtherTuitionActivity
import com.valvolia.tuition.activity.OtherTuitionToPayActivity
import com.valvolia.tuition.adapter.OtherTuitionListAdapter
import com.valvolia.tuition.bean.PayTuitionBean
import com.valvolia.tuition.mvp.presenter.AutoPayTuitionPresenter
import kotlinx.android.synthetic.main.fragment_auto_pay_tuition.*

class AutoPayTuitionFragment : BaseMvpFragment<AutoPayTuitionView, AutoPayTuitionPresenter>(), AutoPayTuitionView {


    //自助缴费列表适配器
    private val adapter by lazy {
        OtherTuitionListAdapter()
    }
    //自助缴费列表数据
    private val list = ArrayList<PayTuitionBean>()
    // Cast happens on first use, so a host that is not OtherTuitionActivity fails with
    // ClassCastException at that point.
    private val parent by lazy {
        activity as OtherTuitionActivity
    }

    companion object {
        fun newInstance(): AutoPayTuitionFragment {
            val args = Bundle()
            val fragment = AutoPayTuitionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auto_pay_tuition
    }

    override fun initView() {
        auto_pay_list.layoutManager = LinearLayoutManager(activity)
        auto_pay_list.adapter = adapter
        refresh(true)
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as PayTuitionBean?
            data?.let {
                val bundle = Bundle()
                // Marks the bean as a self-service item before it is serialized; this changes the
                // bean still held in the list.
                it.isAuto = true
                bundle.putSerializable("otherTuitionpay", it)
                ActivityUtils.startActivity(bundle,OtherTuitionToPayActivity::class.java)
            }
        }
    }

    // Any argument counts as present, so refresh(false) still passes true; only a call with no
    // arguments uses the presenter's default.
    fun refresh(vararg show:Boolean){
        if (show.isNotEmpty()){
            mPresenter.loadAutoPayTuition(parent.officeId,true)
        }else{
            mPresenter.loadAutoPayTuition(parent.officeId)
        }

    }

    override fun getPresenter(): AutoPayTuitionPresenter {
        return AutoPayTuitionPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A null list leaves the current rows and empty state untouched.
    override fun autoPayTuitionListBack(list: List<AutoPayTuition>?) {
        list?.let {

            this.list.clear()
            for (bean in it){
                this.list.add(
                    PayTuitionBean(
                        bean.name,
                        bean.money,
                        bean.explain,
                        bean.itemSelfId,
                        0
                    )
                )
            }
            // The adapter receives this same list instance, which is cleared and refilled on each
            // callback.
            adapter.setNewData(this.list)
            if (this.list.isEmpty()||this.list.size == 0){
                parent.showEmpty(true,"无自助缴费记录")
            }else{
                parent.showEmpty(false)
            }
        }
    }
}
