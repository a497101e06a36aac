/*
 * Edits the low-balance reminder for a room: the room, an on/off switch and a money threshold, all
 * held in one ElecTopRemindInfo that the callbacks fill and submit sends. At the end of initView,
 * after the listeners are set, it asks the presenter for the room list and the saved settings.
 * roomInfoBack and setInfoBack fill the screen from those answers. The room is picked in
 * ChoiceRoomActivity and read back in onActivityResult. A successful submit closes the screen.
 */
package com.lanlador.life.services.activity

import android.content.Intent
import android.view.View

import com.lanlador.life.services.R
import com.lanlador.life.services.contract.view.ElecTopRemindSetView
import com.lanlador.life.services.mvp.presenter.ElecTopRemindSetPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfo
import com.valvolia.base_utils.mvp.request.ElecTopRemindInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_elec_top_remind_set.*

/**
 * 余额提醒设置
 */
class ElecTopRemindSetActivity : BaseMvpActivity<ElecTopRemindSetView,ElecTopRemindSetPresenter>(),
    ElecTopRemindSetView {

    // Stays null until roomInfoBack gets a non-empty list, and until then tapping the room field
    // does nothing.
    private var rooms: List<RoomBean>? = null

    private val bean = ElecTopRemindInfo()

    override fun roomInfoBack(rooms: List<RoomBean>?) {
        // On an empty list the old rooms are kept, so the picker only opens if an earlier load
        // worked.
        if(rooms == null || rooms.size == 0){
            showMsg("暂无宿舍信息，请联系管理员录入！")
            return
        }
        this.rooms = rooms
    }

    override fun setInfoBack(back: ElecTopRemindInfoBack?) {
        back?.let {
           // Only fields present in the saved settings overwrite the bean, and any missing field
           // keeps its default.
           it.reminderSettings?.let {bk ->
               bk.id?.let {
                    bean.id = it
               }
               bk.isEnable?.let {b ->
                   bean.isEnable = b
                   // Any value except "0" turns the switch on. If that changes its state, the
                   // listener registered in initView rewrites isEnable as "1" or "0".
                   open_remind.isChecked = b != "0"
               }
               bk.roomId?.let {
                   bean.roomId = it
               }

               bk.roomMsg?.let {
                   bean.roomMsg = it
                   txt_room.text = it
               }
               bk.remindMoney?.let {
                   bean.remindMoney = it
                   edit_value.setText(it)
               }
           }
        }
    }

    override fun initLayout(): Int = R.layout.activity_elec_top_remind_set

    override fun initView() {
        initTitleToolBar("提醒设置")
        txt_room.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                rooms?.let {
                    val intent = Intent(this@ElecTopRemindSetActivity,ChoiceRoomActivity::class.java)
                    intent.putExtra("choice_room_info_key", JsonUtils.toJson(it))
                    startActivityForResult(intent,300)
                }

            }

        })

        open_remind.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                bean.isEnable = "1"
            }else{
                bean.isEnable = "0"
            }
        }
        btn_submit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The flag is taken again from the switch, so what is sent always matches what is
                // shown.
                if(open_remind.isChecked){
                    bean.isEnable = "1"
                }else{
                    bean.isEnable = "0"
                }

                if(UiUtils.isEmpty2(bean.roomId) || UiUtils.isEmpty2(bean.roomMsg)){
                   showMsg("请选择房间")
                    return
                }
                val money = edit_value.text.toString()
                // The text must be a number above zero. It is then sent as typed.
                val moneyValue = money.trim().toDoubleOrNull()
                // For example "0", "-3" and "abc" are rejected, while "0.5" and " 5 " are
                // accepted.
                if(UiUtils.isEmpty2(money) || moneyValue == null || moneyValue <= 0){
                    showMsg("请输入大于0的提醒金额阈值,当余额小于该阈值时系统会自动提醒充值!")
                    return
                }
                bean.remindMoney = money
                mPresenter.submitInfo(bean)
            }
        })
        // Both requests run after every listener is attached, so data that comes back is handled
        // by the code above.
        mPresenter.getRoomInfo(officeId)
        mPresenter.getSetInfo()
    }

    override fun submitBack() {
        showMsg("设置成功!")
        ActivityUtils.finishActivity(this)
    }

    override fun getPresenter(): ElecTopRemindSetPresenter = ElecTopRemindSetPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 300 is the request code used when starting ChoiceRoomActivity, and only result code 301
        // is read as a chosen room.
        if(requestCode == 300 && resultCode == 301){
            data?.extras?.let {
                val d = it.getString("choice_room_data_key")
                d?.let {dat ->
                   val items = dat.split(",")
                   txt_room.text = items[0]
                   val roomId = items[1]
                   val homeId = items[2]
                   bean.roomId = roomId
                   bean.roomMsg = items[0]
                }
            }

        }

    }
}
