/*
 * Collects an electricity or water top-up order and hands it off for payment; the
 * `life_service_type` extra picks which, and 0 gives the electricity title. `initView` starts the
 * presenter loads, and the `*Back` callbacks fill the screen as replies arrive. The user picks a
 * school, then a room through `ChoiceRoomActivity`, then an amount from a preset tile or the
 * free-text field. All choices build up in the shared `bean`, while `isCan` and `money` from
 * `checkPayBack` gate the confirm button. `toPay` then either asks the presenter to save the order
 * or opens `ConfirmPayActivity` with `bean`.
 */
package com.lanlador.life.services.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.lanlador.life.services.R
import com.lanlador.life.services.mvp.view.ElecTopUpView
import com.lanlador.life.services.adapter.TopUpMoneyAdapter
import com.lanlador.life.services.bean.MoneyBean
import com.lanlador.life.services.mvp.presenter.ElecTopUpPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.BalanceBack
import com.valvolia.base_utils.mvp.back.CheckIsCanPayBack
import com.valvolia.base_utils.mvp.back.ElecTopToastBack
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.mvp.back.SchoolBean
import com.valvolia.base_utils.mvp.back.repair.DormOrderRecordVo
import com.valvolia.base_utils.mvp.request.ToUpPayBean
import com.valvolia.base_utils.mvvm.bean.back.pay.PayOrderInfo
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.DecimalInputFilter
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import kotlinx.android.synthetic.main.activity_elec_top_up.*

class ElecTopUpActivity : BaseMvpActivity<ElecTopUpView, ElecTopUpPresenter>(),
        ElecTopUpView, View.OnClickListener {

    private val adapter by lazy {
        TopUpMoneyAdapter()
    }

    // Preset amounts shown as tiles; with the three-column grid set in initView they form two rows
    // of three.
    private val list = listOf(
            MoneyBean(30, 0, false),
            MoneyBean(50, 0, false),
            MoneyBean(100, 0, false),
            MoneyBean(200, 0, false),
            MoneyBean(300, 0, false),
            MoneyBean(500, 0, false)
    )
    // Optional recent record from the caller; when present, initView and schoolInfoBack fill the
    // school and room from it, so the user need not pick them.
    private val data by lazy {
        intent?.extras?.getSerializable("recent_record_to_pay") as DormOrderRecordVo?
    }

    // Starts empty and is replaced by schoolInfoBack; until then the school picker opens with no
    // options.
    private var schools:List<SchoolBean?>? = ArrayList()
    // Minimum allowed amount from checkPayBack; it stays 0 until that reply arrives, so before
    // then any positive amount passes the minimum check.
    private var money = 0f
    // Order under construction, written by the pickers, the room result, the amount tiles and
    // confirm, then passed on by toPay.
    private val bean = ToUpPayBean()
    private var schoolId: String? = null
    // Defaults to true, so confirm is allowed until checkPayBack reports otherwise.
    private var isCan = true
    // Sent with every presenter load so replies match the service; 0 selects the electricity
    // title, any other value the water title.
    private var type: Int = 0


    // Names are added in the same order as b, so the picked index i maps straight back to b[i].
    // Picking a school clears the room and balance, since a room from the previous school would be
    // invalid, then reloads the description and job status for the new school.
    private fun showPickerSchool(b: List<SchoolBean?>) {
        val list: MutableList<String?> = ArrayList()
        for (bean in b) {
            list.add(bean?.schoolName)
        }
        PickerUtils.showOptionListWithTitle(this, "学校", R.color.colorPrimary, list, object : PickerUtils.OptionCallback() { override fun onOptionSelected(i: Int, s: String?) {
            txt_school.text = s
            schoolId = b[i]!!.schoolId
            bean.officeId = schoolId
            bean.officeName = s
            bean.roomName = ""
            bean.roomId = ""
            txt_room.text = ""
            txt_balance.text = "查询余额"
            mPresenter.loadElecTopDes(schoolId, type)
            schoolId?.let { mPresenter.loadThirdJobStatus(it) }
        } })
    }


    // The presenter's applicationPay flag decides the path: save the order through the presenter,
    // or pass the whole bean to ConfirmPayActivity as "payInfo".
    private fun toPay() {
        if(mPresenter.applicationPay){
            mPresenter.saveOrderRecord(bean)
        }else{
            val b = Bundle()
            b.putSerializable("payInfo", bean)
            ActivityUtils.startActivityWithBundle(b, ConfirmPayActivity::class.java)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun balanceBack(back: BalanceBack?) {
        // A null reply shows a placeholder plus an explanatory message. Otherwise isView 0 hides
        // the balance, and the label gets an "updated" suffix only when elecdate is non-empty.
        if (back == null) {
            txt_balance.text = "暂无数据"
            showMsg("因电力系统原因,部分电表数据无法查询")
        } else {
            txt_balance.visibility = if (back.isView == 0) View.INVISIBLE else View.VISIBLE
            txt_balance.text = back.balance.toString()
            textView7.text = "余额" + if (UiUtils.isEmpty2(back.elecdate)) {
                ""
            } else {
                "(" + back.elecdate + ")更新"
            }
        }
    }

    override fun checkPayBack(back: CheckIsCanPayBack?) {

        // A null reply leaves isCan, money and the time text unchanged.
        back?.let {
            isCan = back.flag
            money = back.money
            txt_pay_time.text = back.msg
        }

    }

    override fun elecTopDesBack(back: ElecTopToastBack?) {

        // A null description means the service is not open here; the dialog's button finishes the
        // activity. The let below then does nothing for null.
        if (back == null) {
            txt_toast.visibility = View.GONE
            UiUtils.createConfirmDialog(this, "提示", "抱歉,当前暂未开通此功能!", "知道了", object : ToastConfirmDialog.OnClickListener {
                override fun onYesClick(v: View) {
                    finish()
                }
            }).show()
        }

        back?.let {
            it.price?.let { s -> txt_price.text = s }
            if (UiUtils.isEmpty2(it.rechargeDesc)) {
                txt_toast.visibility = View.GONE
            } else {
                txt_toast.visibility = View.VISIBLE
                txt_toast_info.text = it.rechargeDesc
            }
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_elec_top_up
    }

    override fun initView() {

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        ActivityUtils.addActivity(this)
        btn_confirm.setOnClickListener(this)
        txt_school.setOnClickListener(this)
        txt_room.setOnClickListener(this)
        txt_balance.setOnClickListener(this)
        // type must be read before the title, the presenter loads and bean.type, because all of
        // them use it.
        type = intent?.extras?.getInt("life_service_type", 0)?:0
        initTitleToolBar(if(type == 0) "电费充值" else "水费充值")
        mPresenter.loadSchoolInfo()
        mPresenter.loadThirdJobStatus(officeId)
        bean.type = type

        // With no record, the description loads only if officeId is set; otherwise schoolInfoBack
        // or the picker starts it later. With a record, the bean is filled and the pay check and
        // balance query start at once.
        if (data == null) {
            if (!UiUtils.isEmpty2(officeId)) {
                mPresenter.loadElecTopDes(officeId,type)
            }
        } else {
            bean.buildingId = data?.buildingId
            bean.officeId = data?.officeId
            bean.officeName = data?.officeName
            bean.roomId = data?.roomId
            bean.roomName = data?.roomName

            txt_room.text = data?.payAccount
            mPresenter.loadElecTopDes(data?.officeId,type)
            mPresenter.checkIsCanPay(data?.officeId, data?.buildingId, type)//校验是否可以支付
            mPresenter.loadEleBalance(data?.roomId, type)//查询电表余额
            txt_balance.text = "正在查询..."
        }
        moneyList.layoutManager = GridLayoutManager(this, 3)
        moneyList.adapter = adapter
        adapter.setNewData(list)
        // DecimalInputFilter limits the free-amount text; confirm still checks for a leading dot,
        // for zero and for the minimum.
        edit_other_money.filters = arrayOf<InputFilter>(DecimalInputFilter())
        edit_other_money.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Typing a non-empty amount clears the tile selection and its amount, and picking a tile clears
                // the text (see the item click listener). This keeps the two choices from both
                // looking active.
                if(!UiUtils.isEmpty2(s?.toString())){
                    adapter.resetList()
                    bean.orderMoney = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // updateList marks the tile and returns its amount. Clearing the text then fires
        // afterTextChanged with an empty string, which does nothing, so the new tile selection
        // survives.
        adapter.setOnItemClickListener { adapter, view, position ->
            bean.orderMoney = this.adapter.updateList(position)
            edit_other_money.setText("")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 300 matches the request sent in roomInfoBack, and 301 is the result code this screen
        // accepts from ChoiceRoomActivity. The string is read as "name,roomId,buildingId", e.g.
        // "A101,12,3" gives name A101, room 12, building 3.
        if (requestCode == 300 && resultCode == 301) {
            data?.extras?.let {
                it.getString("choice_room_data_key")?.also { string ->
                    string.split(",").let { list ->
                        txt_room.text = list[0]
                        bean.roomName = txt_room.text.toString()
                        txt_balance.text = "查询余额"
                        bean.roomId = list[1]
                        bean.buildingId = list[2]
                        // A new room can change both the pay window and the balance, so both are
                        // queried again with the new ids.
                        mPresenter.checkIsCanPay(bean.officeId, list[2], type)//校验是否可以支付
                        mPresenter.loadEleBalance(bean.roomId, type)//查询电表余额
                        txt_balance.text = "正在查询..."
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            txt_school -> {
                schools?.also {
                    showPickerSchool(it)
                }
            }
            txt_room -> {
                // Rooms load only once a school is chosen; schoolId is set by the picker, by
                // schoolInfoBack or from the record.
                if (UiUtils.isEmpty2(schoolId)) {
                    showMsg("请选择学校")
                } else {
                    mPresenter.loadRoomInfo(schoolId)
                }
            }
            txt_balance -> {
                if (UiUtils.isEmpty2(bean.roomId)) {
                    showMsg("请选择宿舍信息")
                    return
                }
                mPresenter.loadEleBalance(bean.roomId,type)
            }
            btn_confirm -> {
                // When paying is blocked, the server's time-window text is shown, or a default
                // message if that text is empty.
                if (!isCan) {
                    showMsg(if (UiUtils.isEmpty2(txt_pay_time.text.toString())) "当前时段不能进行电费充值服务" else txt_pay_time.text.toString())
                } else {
                    when {
                        UiUtils.isEmpty2(bean.officeId) -> {
                            showMsg("请选择学校")
                        }
                        UiUtils.isEmpty2(bean.roomName) -> {
                            showMsg("请选择宿舍")
                        }
                        // An empty orderMoney means no tile is selected, so the typed text becomes
                        // the amount. Checks run in order: leading dot, not positive, below money.
                        // With money 20, "15" is rejected, while "20" passes because the check is
                        // strictly less-than.
                        UiUtils.isEmpty2(bean.orderMoney) -> {
                            if (UiUtils.isEmpty2(edit_other_money.text.toString())) {
                                showMsg("请选择充值金额")
                            } else {
                                bean.orderMoney = edit_other_money.text.toString()
                                if(bean.orderMoney!!.startsWith(".")){
                                    showMsg("金额不能以小数点开头")
                                    return
                                }
                                if(bean.orderMoney?.toFloat()!! <= 0 ){
                                    showMsg("金额必须大于零")
                                    return
                                }
                                if(bean.orderMoney!!.toDouble() < money){
                                    showMsg("输入充值金额必须大于$money")
                                    return
                                }
                                toPay()
                            }
                        }
                        else -> {
                            // A tile is selected, but non-empty typed text still takes priority as
                            // the amount; the same three checks follow.
                            if (!UiUtils.isEmpty2(edit_other_money.text.toString())) {
                                bean.orderMoney = edit_other_money.text.toString()
                            }
                            if(bean.orderMoney!!.startsWith(".")){
                                showMsg("金额不能以小数点开头")
                                return
                            }
                            if(bean.orderMoney?.toFloat()!! <= 0 ){
                                showMsg("金额必须大于零")
                                return
                            }
                            if(bean.orderMoney!!.toDouble() < money){
                                showMsg("输入充值金额必须大于$money")
                                return
                            }
                            toPay()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun getPresenter(): ElecTopUpPresenter {
        return ElecTopUpPresenter()
    }

    // Routes to the shared pay screen with the order and type 1; any exception from navigation is
    // printed and shown as a toast instead of crashing.
    override fun onPayCenterOrderBack(orderData: PayOrderInfo) {
        try {
            val map = hashMapOf<String,Any?>()
            map["pay_center_order_info"] = orderData
            map["pay_center_order_type"] = 1
            RouterUtils.navigate("/base/BaseToPayActivity", map)
        }catch (e : Exception){
            e.printStackTrace()
            UiUtils.showToast(e.localizedMessage)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun roomInfoBack(list: List<RoomBean>?) {
        // Rooms go to ChoiceRoomActivity as JSON under "choice_room_info_key", and the pick comes
        // back through onActivityResult.
        if (list == null || list.size == 0) {
            showMsg("暂无宿舍信息，请联系管理员录入！")
        } else {
            val intent = Intent(this, ChoiceRoomActivity::class.java)
            intent.putExtra(
                "choice_room_info_key", JsonUtils.toJson(
                    list
                )
            )
            startActivityForResult(intent, 300)
        }
    }

    override fun schoolInfoBack(data: List<SchoolBean>?) {
        // Without a record, the school whose id equals officeId is preselected, if present, and
        // written into bean. With a record, the screen takes the record's office id and name
        // instead.
        data?.let {
            schools = it
            if (this.data == null) {
                if(it.any { it?.schoolId == officeId }){
                    val list = it.filter { it?.schoolId == officeId }
                    val schoolName = list[0]?.schoolName
                    txt_school.text = schoolName
                    schoolId = officeId
                    bean.officeId = officeId
                    bean.officeName = schoolName
                }
            } else {
                schoolId = this.data?.officeId
                txt_school.text = this.data?.officeName
            }
        }
    }
}
