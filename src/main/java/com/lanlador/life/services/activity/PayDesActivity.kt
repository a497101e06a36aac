/*
 * Shows the details of one payment record. initView reads the "recordId" string extra and asks
 * PayDesPresenter to load that record. payDesInfoBack then fills the icon and text fields from the
 * returned RecordDesBean. Without that extra nothing is requested, and a null bean leaves the
 * layout as it is.
 */
package com.lanlador.life.services.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlador.life.services.R
import com.lanlador.life.services.mvp.contract.PayDesView
import com.lanlador.life.services.mvp.presenter.PayDesPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RecordDesBean
import com.valvolia.base_utils.utils.DateUtils

class PayDesActivity : BaseMvpActivity<PayDesView, PayDesPresenter>(), PayDesView {
    override fun initLayout(): Int = R.layout.activity_pay_des

    override fun initView() {
        initTitleToolBar("缴费详情")
        // The con_free block is hidden for every record.
        findViewById<ConstraintLayout>(R.id.con_free).visibility = View.GONE
        intent?.extras?.getString("recordId")?.let {
            mPresenter.loadPayDesInfo(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun payDesInfoBack(bean: RecordDesBean?) {
        if (bean != null) {
            // Only type "1" selects the water icon; any other value, null included, selects the
            // electricity icon.
            if (bean.type == "1") {
                findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.mipmap.icon_water)
            } else {
                findViewById<AppCompatImageView>(R.id.iv_type).setImageResource(R.mipmap.icon_elec)
            }
            findViewById<TextView>(R.id.txt_type).text = bean.typeName
            // The amount is shown as a debit: an orderMoney of 30.00 displays as -30.00.
            findViewById<TextView>(R.id.txt_money).text = "-"+bean.orderMoney
            findViewById<TextView>(R.id.txt_state).text = bean.payState
            findViewById<TextView>(R.id.txt_pay_way).text = bean.payWay
            findViewById<TextView>(R.id.txt_user_no).text = bean.payAccount
            findViewById<TextView>(R.id.txt_order_no).text = bean.orderNo
            // payDate is formatted with the date-time-with-seconds pattern that DateUtils
            // supplies.
            findViewById<TextView>(R.id.txt_pay_time).text = DateUtils.formatMillis(bean.payDate,DateUtils.getDateTimeSecondFormat())
        }
    }

    override fun getPresenter(): PayDesPresenter = PayDesPresenter()
}
