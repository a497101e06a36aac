/*
 * Shows the outstanding-fee list for the host OtherTuitionActivity and lets the user open a
 * payment screen for one entry. initView sets up the list and calls refresh, which fills a query
 * map from the host's officeId and the user parsed from the host's userInfo JSON, then asks
 * ArrearagePresenter to load. The presenter answers through arrearageListBack, which turns each
 * ArrearageInfo into a PayTuitionBean, replaces the adapter data and toggles the host's empty
 * state. The fragment must sit in an OtherTuitionActivity.
 */
package com.valvolia.tuition.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.tuition.ArrearageInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IArrearageContract.IArrearageView as ArrearageView
import com.valvolia.tuition.activity.OtherTuitionActivity
import com.valvolia.tuition.activity.OtherTuitionToPayActivity
import com.valvolia.tuition.adapter.OtherTuitionListAdapter
import com.valvolia.tuition.bean.PayTuitionBean
import com.valvolia.tuition.mvp.presenter.ArrearagePresenter
import kotlinx.android.synthetic.main.fragment_arrearage.*

class ArrearageFragment : BaseMvpFragment<ArrearageView, ArrearagePresenter>(), ArrearageView {

    //欠费列表适配器
    private val adapter by lazy {
        OtherTuitionListAdapter()
    }
    //欠费列表数据
    private val list = ArrayList<PayTuitionBean>()
    // Cast happens on first use, so a host that is not OtherTuitionActivity fails with
    // ClassCastException at that point.
    private val parent by lazy {
        activity as OtherTuitionActivity
    }

    // Reused across refreshes; each call overwrites the same three keys rather than building a new
    // map.
    private val map = HashMap<String,Any>()

    companion object {
        fun newInstance(): ArrearageFragment {
            val args = Bundle()
            val fragment = ArrearageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_arrearage
    }

    override fun initView() {
        arrearage_list.layoutManager = LinearLayoutManager(activity)
        arrearage_list.adapter = adapter
        refresh(true)
        // The clicked bean is serialized under "otherTuitionpay" for OtherTuitionToPayActivity; a
        // null item is ignored.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as PayTuitionBean?
            data?.let {
                val bundle = Bundle()
                bundle.putSerializable("otherTuitionpay", it)
                ActivityUtils.startActivity(bundle,OtherTuitionToPayActivity::class.java)
            }
        }
    }


    // Any argument counts as present, so refresh(false) still takes the true branch; only a call
    // with no arguments uses the presenter's default.
    fun refresh(vararg show:Boolean){

        map["officeId"] = parent.officeId
        // Without stored user JSON no request is sent; the user is told and the host logs out.
        if (parent.userInfo.isNotEmpty()){
            val mUser = JsonUtils.fromJson(parent.userInfo,Login.User::class.java)
            map["idCard"] = mUser.idCard
            map["name"] = mUser.name
            if (show.isNotEmpty()){
                mPresenter.loadArrearages(map,true)
            }else{
                mPresenter.loadArrearages(map)
            }
        }else{
            showMsg("用户信息丢失，请重新登陆")
            parent.exitLogin()
        }
    }

    override fun getPresenter(): ArrearagePresenter {
        return ArrearagePresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // A null list leaves the current rows and empty state untouched.
    override fun arrearageListBack(list: List<ArrearageInfo>?) {
        list?.let {
            this.list.clear()
            for (bean in it){
                this.list.add(
                    PayTuitionBean(
                        bean.name,
                        bean.notMoney,
                        "欠费",
                        bean.payOrderId,
                        0
                    )
                )
            }
            // The adapter receives this same list instance, which is cleared and refilled on each
            // callback.
            adapter.setNewData(this.list)
            if (this.list.isEmpty()||this.list.size == 0){
                parent.showEmpty(true,"无欠费记录")
            }else{
                parent.showEmpty(false,"无欠费记录")
            }
        }
    }
}
