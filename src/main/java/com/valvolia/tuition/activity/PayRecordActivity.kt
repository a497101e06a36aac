/*
 * Loads and lists the current user's fee payment records. `initView` sets up the recycler with a
 * lazily created adapter and builds a request from `officeId` plus identity fields from the stored
 * user info. It then asks the presenter for the records. `payRecordInfoBack` turns each returned
 * fee into a TuitionPayRecordBean and replaces the adapter's rows.
 */
package com.valvolia.tuition.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.Login
import com.valvolia.base_utils.mvp.back.tuition.PayRecordListBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.adapter.TuitionPayRecordListAdapter
import com.valvolia.tuition.bean.TuitionPayRecordBean
import com.valvolia.tuition.mvp.contract.IPayRecordContract.IPayRecordView as PayRecordView
import com.valvolia.tuition.mvp.presenter.PayRecordPresenter
import kotlinx.android.synthetic.main.activity_pay_record.*
import java.util.HashMap

class PayRecordActivity : BaseMvpActivity<PayRecordView, PayRecordPresenter>(), PayRecordView {

    private val adapter: TuitionPayRecordListAdapter by lazy {
        TuitionPayRecordListAdapter()
    }

    /**
     * Backing list reused across responses. It is cleared before refilling, so a repeated callback
     * does not duplicate rows.
     */
    private val list = mutableListOf<TuitionPayRecordBean>()

    private val map = HashMap<String, Any>()

    override fun initLayout(): Int = R.layout.activity_pay_record

    override fun initView() {
        initTitleToolBar("缴费记录")
        pay_record_list.layoutManager = LinearLayoutManager(this)
        pay_record_list.adapter = adapter

        map["officeId"] = officeId
        // With empty stored user info no request is sent and the user is logged out.
        if (userInfo.isNotEmpty()) {
            val user: Login.User = JsonUtils.fromJson(userInfo, Login.User::class.java)
            map["idCard"] = user.idCard
            map["name"] = user.name
            mPresenter.loadPayRecords(map)
        } else {
            showMsg("用户信息丢失，请重新登陆")
            exitLogin()
        }
    }

    /**
     * A null response or a null feeList leaves the current rows as they are, while an empty
     * feeList clears the screen.
     */
    override fun payRecordInfoBack(back: PayRecordListBack?) {
        back?.let {
            it.feeList?.let { list ->
                this.list.clear()
                list.forEach { fee ->
                    this.list.add(TuitionPayRecordBean(fee.feeDate, fee.numName, fee.feeMode, fee.money.toString()))
                }
                // Passes the same list instance on every update.
                adapter.setNewData(this.list)
            }
        }
    }

    override fun getPresenter(): PayRecordPresenter {
        return PayRecordPresenter()
    }
}
