/*
 * Confirms arrival for an existing leave record by sending the current location address. Each
 * location fix from the base class's initMap callback writes the address, status 1 and the record
 * id into the bean. Confirm sends the bean only once an address is present. onResume starts
 * location and the countdown on the confirm button, and onPause cancels the countdown. The locate
 * button asks for a fresh fix and stays disabled until the callback handles it.
 */
package com.valvolia.leave_register.activity

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.LocationInfo
import com.valvolia.base_utils.ext.toolbarTop
import com.valvolia.base_utils.mvp.back.leaveRegister.LeaveRecordBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.TimerCountView
import com.valvolia.leave_register.R
import com.valvolia.leave_register.bean.LeaveRegisterBean
import com.valvolia.leave_register.mvp.contract.IConfirmArrivedContract.IConfirmArrivedView as ConfirmArrivedContract
import com.valvolia.leave_register.mvp.presenter.ConfirmArrivedPresenter

/**
 * 功能描述: 确认到达
 *
 */
class ConfirmArrivedActivity : BaseMvpActivity<ConfirmArrivedContract, ConfirmArrivedPresenter>(), ConfirmArrivedContract, android.view.View.OnClickListener {

    /**
     * The record passed in by the caller; only its id is used.
     */
    private val bundle by lazy {
        intent?.extras?.getSerializable("leave_register_record") as LeaveRecordBean?
    }

    /**
     * Created lazily on first use in onResume, after initView has set the layout and the button
     * exists.
     */
    private val count by lazy {
        TimerCountView(findViewById(R.id.btn_confirm), 1000, " 确认到达")
    }

    private val bean = LeaveRegisterBean()

    override fun initLayout(): Int {
        return R.layout.activity_confirm_arrived
    }

    override fun initView() {
        toolbarTop()

        initMap(findViewById(R.id.container), object : LocationCallback() {
            @SuppressLint("SetTextI18n")
            override fun onLocation(loc: LocationInfo) {
                findViewById<TextView>(R.id.txt_loc).text = loc.addStr
                // Every fix overwrites the place and refills the status and id, so the bean can be
                // submitted after the first fix.
                bean.arrivalPlace = loc.addStr
                bean.departureStatus = 1
                bean.id = bundle?.id!!
                // Only manual requests show the success message and re-enable the button. Fixes
                // started from onResume update the address silently.
                if (isLoc) {
                    showMsg("定位成功!")
                    findViewById<FloatingActionButton>(R.id.btn_loc).isEnabled = true
                    isLoc = false
                }
            }
        })

        findViewById<FloatingActionButton>(R.id.btn_loc).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
    }

    // True while a location was requested manually via the locate button
    private var isLoc: Boolean = false

    override fun onClick(v: android.view.View?) {
        when (v) {
            findViewById<Button>(R.id.btn_confirm) -> {
                // An empty place means no location fix has arrived yet.
                if (UiUtils.isEmpty2(bean.arrivalPlace)) {
                    showMsg("获取定位失败！请重新定位")
                    return
                }
                mPresenter.saveLeaveRegisterInfo(bean)
            }

            findViewById<FloatingActionButton>(R.id.btn_loc) -> {
                isLoc = true
                // The button stays disabled until the next location callback re-enables it, which
                // blocks repeated requests.
                findViewById<FloatingActionButton>(R.id.btn_loc).isEnabled = false
                startLocation()
            }

            findViewById<AppCompatImageView>(R.id.iv_back) -> {
                ActivityUtils.finishActivity(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with the start in onResume, so the countdown does not run while the screen is
        // hidden.
        count.cancel()
    }

    override fun onResume() {
        super.onResume()

        startLocation()

        count.start()
    }

    override fun saveLeaveRegisterInfoBack(o: Any?) {
        UiUtils.showSuccessDialog(this, "提示", "目的地确认到达成功!")
    }

    override fun getPresenter(): ConfirmArrivedPresenter {
        return ConfirmArrivedPresenter()
    }
}
