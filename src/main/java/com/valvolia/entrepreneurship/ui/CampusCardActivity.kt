/*
 * Campus card screen: a four-column grid of four service entries sits under a custom status bar
 * and title, and the view model's card balance is requested again on every resume. Taps are routed
 * by comparing the entry's label text, so the first entry opens the recharge screen carrying the
 * current balance object and the fourth opens the transaction history. The other two labels have
 * no branch and do nothing.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.valvolia.base_utils.adapter.BaseGridLayoutAdapter
import com.valvolia.base_utils.bean.BaseGridInfoBean
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityCampusCardBinding
import com.valvolia.entrepreneurship.model.CampusCardViewModel
import java.io.Serializable

class CampusCardActivity : BaseVmDbActivity<CampusCardViewModel, ActivityCampusCardBinding>() {

    private val model: CampusCardViewModel by viewModels()
    private val optAdapter: BaseGridLayoutAdapter by lazy { BaseGridLayoutAdapter() }
    /**
     * These labels must match the strings in initList's when branches exactly, because the click
     * dispatch compares text, not position.
     */
    private val optList = arrayListOf(BaseGridInfoBean(R.mipmap.icon_chongzhi, "充值"),
        BaseGridInfoBean(R.mipmap.icon_guashi, "挂失"),
        BaseGridInfoBean(R.mipmap.icon_xgmm, "修改密码"),
        BaseGridInfoBean(R.mipmap.icon_xfjl, "消费记录")
    )

    private fun initList(binding: ActivityCampusCardBinding) {
        with(binding.serviceList){
            layoutManager = GridLayoutManager(this@CampusCardActivity,4)
            adapter = optAdapter
        }
        optAdapter.setNewData(optList)
        optAdapter.setOnItemClickListener { _, _, i ->
            val data = optAdapter.getItem(i) as BaseGridInfoBean?
            data?.let {
                when(it.info){
                    "充值" -> {
                        val bundle = Bundle()
                        // If balanceInfo holds no value yet, null is stored under campusCardData.
                        bundle.putSerializable("campusCardData", model.balanceInfo.value as Serializable?)
                        ActivityUtils.startActivityWithBundle(bundle, CardAndNetRechargeActivity::class.java)
                    }
                    "消费记录" -> {
                        ActivityUtils.startActivity(CardTransactionRecordActivity::class.java)
                    }
                }
            }
        }
    }

    private fun initStatusBar(binding: ActivityCampusCardBinding) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .statusBarView(binding.statusBarView)
            .init()
        binding.ivBack.setOnClickListener(BackClickListener)
        binding.txtTitle.text = "校园卡"
    }


    /**
     * One shared instance is enough because it keeps no state and only asks ActivityUtils to
     * finish the current activity.
     */
    private object BackClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityUtils.finishCurrent()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar(mDatabind)
        mDatabind.data = model
        initList(mDatabind)
    }

    override fun layoutId(): Int = R.layout.activity_campus_card

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, so the balance is requested again after coming back
        // from the recharge screen.
        model.getCardBalanceInfo(officeId)
    }

}
