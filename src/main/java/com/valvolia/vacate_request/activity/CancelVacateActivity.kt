/*
 * Runs the cancel-leave screen. initView checks id and officeId, asks the presenter for confirm
 * info and starts the map. confirmInfoBack fills latList with sign ranges, and each location
 * callback copies the position and address into bean. That callback enables confirming only inside
 * one of those ranges, and a confirm click submits bean. onResume starts location and count, and
 * onPause cancels count.
 */
package com.valvolia.vacate_request.activity

import android.annotation.SuppressLint
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.LocationInfo
import com.valvolia.base_utils.ext.toolbarTop
import com.valvolia.base_utils.mvp.back.vacate.ConfirmInfoBack
import com.valvolia.base_utils.mvp.request.vacate.CancelVacateBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.TimerCountView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.vacate_request.R
import com.valvolia.vacate_request.bean.LocBean
import com.valvolia.vacate_request.mvp.contract.ICancelVacateContract.ICancelVacateView as CancelVacateView
import com.valvolia.vacate_request.mvp.presenter.CancelVacatePresenter
import kotlinx.android.synthetic.main.activity_cancel_vacate.*

class CancelVacateActivity : BaseMvpActivity<CancelVacateView, CancelVacatePresenter>(), CancelVacateView, View.OnClickListener {

    // Set by a btn_loc click; the next location callback shows a message, re-enables btn_loc and
    // clears it.
    private var isLoc: Boolean = false
    // Falls back to an empty string when the extra is missing, which initView rejects.
    val id: String by lazy {
        intent?.extras?.getString("vacate_request_id", "") ?: ""
    }

    // Does nothing on yes, so the dialog only informs.
    class EmptyYesClickListener : ToastConfirmDialog.OnClickListener {
        override fun onYesClick(v: View) {

        }
    }

    // Stays empty until confirmInfoBack runs, and while it is empty every location callback
    // disables btn_confirm.
    private val latList = ArrayList<LocBean>()

    // Appends to latList without clearing it; each returned entry becomes one range-and-centre
    // pair.
    override fun confirmInfoBack(back: ConfirmInfoBack?) {
        back?.camVacationAddressSetVOList?.forEach {
            latList.add(LocBean(it.range, LatLng(it.latitude, it.longitude)))
        }
    }

    // Built on first use, in onResume.
    private val count: TimerCountView by lazy {
        TimerCountView(btn_confirm, 1000L, " 确认销假")
    }

    override fun getPresenter(): CancelVacatePresenter {
        return CancelVacatePresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_cancel_vacate
    }

    // Request sent by submit: officeId and id are set once in initView, and latitude, longitude
    // and signAddress are replaced on every location callback.
    private val bean = CancelVacateBean()

    override fun initView() {
        toolbarTop()

        // If either value is blank, the screen closes before any presenter request or map setup.
        if (UiUtils.isEmpty2(id)||UiUtils.isEmpty2(officeId)) {
            showMsg("必要信息丢失!")
            ActivityUtils.finishActivity(this)
            return
        }

        // latList can only fill through confirmInfoBack, so until then btn_confirm stays disabled.
        mPresenter.getConfirmInfo(officeId)
        bean.officeId = officeId
        bean.id = id

        initMap(container, object : LocationCallback() {
            @SuppressLint("SetTextI18n")
            override fun onLocation(loc: LocationInfo) {
                txt_loc.text = loc.addStr
                bean.latitude = loc.latitude
                bean.longitude = loc.longitude
                bean.signAddress = loc.addStr
                val curLatLng = LatLng(loc.latitude, loc.longitude)
                // Confirming is only allowed inside one of the configured sign ranges
                if (latList.none {
                            // getDistance gives metres; for example, a range of 200 and a distance
                            // of 150 count as inside, so the button is enabled.
                            DistanceUtil.getDistance(it.lat, curLatLng) <= it.range
                        }) {
                    btn_confirm.isEnabled = false
                } else {
                    btn_confirm.isEnabled = true
                }

                if (isLoc) {
                    showMsg("定位成功!")
                    btn_loc.isEnabled = true
                    isLoc = false
                }
            }
        })

        btn_loc.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
    }

    override fun noTimeToast(msg: String) {
        // A blank message shows no dialog.
        if (UiUtils.isEmpty2(msg)) {
            return
        }
        UiUtils.createConfirmDialog(this, "提示", msg, "知道了", EmptyYesClickListener()).show()
    }

    override fun onClick(view: View?) {
        when (view) {
            btn_confirm -> {
                // signAddress stays empty until the first location callback, so a confirm click
                // before then only shows a message.
                if (UiUtils.isEmpty2(bean.signAddress)) {
                    showMsg("获取定位失败！请重新定位")
                    return
                }
                mPresenter.submit(bean)
            }
            btn_loc -> {
                isLoc = true
                // Kept disabled until the next location callback re-enables it through isLoc.
                btn_loc.isEnabled = false
                startLocation()
            }
            iv_back -> {
                ActivityUtils.finishActivity(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with count.start in onResume.
        count.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Requests a fresh position on every return, so bean and the button state follow the
        // current location.
        startLocation()
        count.start()
    }

    override fun submitBack(o: Any?) {
        UiUtils.showSuccessDialog(this, "提示", "销假操作成功!")
    }

}
