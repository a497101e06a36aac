/*
 * Shows the campus network screen: it binds the view model to the layout, asks for the balance for
 * officeId and fills a four-column grid of service tiles whose clicks open the recharge or record
 * screens. The recharge screen gets whatever balance the view model holds at the moment of the
 * click.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.valvolia.base_utils.adapter.BaseGridLayoutAdapter
import com.valvolia.base_utils.bean.BaseGridInfoBean
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityCampusNetworkBinding
import com.valvolia.entrepreneurship.model.CampusNetworkViewModel
import java.io.Serializable

class CampusNetworkActivity : BaseVmDbActivity<CampusNetworkViewModel, ActivityCampusNetworkBinding>() {

    private val model by viewModels<CampusNetworkViewModel>()

    private val optAdapter by lazy { BaseGridLayoutAdapter() }

    /**
     * Tile order here is grid order; the click handler matches on the label text, so a label
     * renamed here must be renamed in the when as well.
     */
    private val optList = arrayListOf<BaseGridInfoBean>(
        BaseGridInfoBean(R.mipmap.icon_campus_net, "校园网"),
        BaseGridInfoBean(R.mipmap.icon_chongzhi, "网费充值"),
        BaseGridInfoBean(R.mipmap.icon_stop_campus_net, "停用账号"),
        BaseGridInfoBean(R.mipmap.icon_xfjl, "充值记录")
    )

    override fun layoutId(): Int {
        return R.layout.activity_campus_network
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = model
        // The request starts before the list is built; a tap on recharge before the balance
        // arrives sends a null balance.
        model.getCardBalanceInfo(officeId)
        StatusBarUtils.setStatusBarMode(this, false)
        initList(mDatabind)
    }

    private fun initList(dataBinding: ActivityCampusNetworkBinding) {
        with(dataBinding) {
            bindToolBar(this@CampusNetworkActivity, ivBack, txtTitle, "校园网", statusBarView)

            val serviceList = serviceList
            // Four columns with four entries gives a single row.
            serviceList.layoutManager = GridLayoutManager(this@CampusNetworkActivity, 4)
            serviceList.adapter = optAdapter
            optAdapter.setNewData(optList)
            optAdapter.setOnItemClickListener { _, _, position ->
                kotlin.run {
                    val item = optAdapter.getItem(position) as BaseGridInfoBean?
                    when (item?.info) {
                        "网费充值" -> {
                            Bundle().run {
                                // A null value passes the cast; a non-null value that is not
                                // Serializable throws ClassCastException.
                                putSerializable("campusCardData", model.balanceInfo.value as Serializable?)
                                // Here this is the Bundle from run, not the activity.
                                ActivityUtils.startActivityWithBundle(this, CardAndNetRechargeActivity::class.java)
                            }
                        }
                        "充值记录" -> {
                            ActivityUtils.startActivity(CardTransactionRecordActivity::class.java)
                        }
                    }
                }
            }
        }
    }
}
