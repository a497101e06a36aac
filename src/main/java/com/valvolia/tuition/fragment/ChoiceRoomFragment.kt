/*
 * Lets a student either see the dorm bed already assigned to them or pick a building, then a room,
 * then a bed, and submit that choice. initView asks the presenter for the student's dorm info.
 * myDormInfoBack inflates one of two ViewStubs: sub_1 shows the result, and sub_2 shows the
 * selection form and starts the building and image loads. Each picker callback writes into the
 * shared map, clears the fields that depend on it and loads the next list. Confirm submits the
 * map, and the fragment then polls checkStatus on a timer until the status becomes 1 or 2.
 */
package com.valvolia.tuition.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.qqtheme.framework.picker.OptionPicker
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.DormImgBack
import com.valvolia.base_utils.mvp.back.tuition.DormListBack
import com.valvolia.base_utils.mvp.back.tuition.MyDorm
import com.valvolia.base_utils.mvp.back.tuition.MyDormInfoBack
import com.valvolia.base_utils.mvp.back.tuition.RoomListBack
import com.valvolia.base_utils.mvp.back.tuition.RoomStudentBack
import com.valvolia.base_utils.mvp.back.tuition.BuildingListBack
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.LogUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.RouterUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.CustomWaitingDialog
import com.valvolia.base_utils.view.TimerView
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.view.ToastOptDialog
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IChoiceRoomContract.IChoiceRoomView as ChoiceRoomView
import com.valvolia.tuition.activity.StudentServiceMainActivity
import com.valvolia.tuition.adapter.DormImgsAdapter
import com.valvolia.tuition.mvp.presenter.ChoiceRoomPresenter

class ChoiceRoomFragment : BaseMvpFragment<ChoiceRoomView, ChoiceRoomPresenter>(), ChoiceRoomView {

    /**
     * Lazy cast of the host activity, so the fragment only works inside
     * StudentServiceMainActivity; the first access happens in initView.
     */
    private val studentActivity: StudentServiceMainActivity by lazy {
        activity as StudentServiceMainActivity
    }
    /**
     * One adapter for the whole fragment: initClick attaches it to pic_list and dormImgsBack fills
     * it.
     */
    private val adapter: DormImgsAdapter by lazy { DormImgsAdapter() }

    private var waitingDialog: CustomWaitingDialog? = null
    /**
     * Holds the running polling timer so that checkStatus and onDestroy can cancel it.
     */
    private var count: CountDownTimer? = null
    /**
     * Each picker stays null until its list callback arrives, and the click handlers call it with
     * ?.show(), so a tap before the data loads does nothing.
     */
    private var buildingPicker: OptionPicker? = null
    private var roomPicker: OptionPicker? = null
    private var dormPicker: OptionPicker? = null
    private var dormInfo: MyDorm? = null

    @SuppressLint("SetTextI18n")
    override fun myDormInfoBack(back: MyDormInfoBack?) {
        if (back != null) {
            if (back.myDorm == null) {
                // An inflated ViewStub removes itself from the hierarchy, so this lookup returns
                // null afterwards and the guard keeps sub_2 from being inflated twice.
                if (view!!.findViewById<ViewStub>(R.id.sub_2) != null) {
                    view!!.findViewById<ViewStub>(R.id.sub_2).inflate()
                    initClick()
                    mPresenter.loadBuildingList(studentActivity.studentId)
                    mPresenter.loadDormImgs(studentActivity.studentId)
                }
            }
            if (back.myDorm != null) {
                dormInfo = back.myDorm
                // Status 1 is the same value checkStatusBack treats as success: the saved bed is
                // shown read-only, and any other status opens the selection form.
                if (dormInfo!!.chooseStatus == 1) {
                    view!!.findViewById<ViewStub>(R.id.sub_1).inflate()
                    view!!.findViewById<TextView>(R.id.txt_choice_floor).text = dormInfo!!.buildingName
                    view!!.findViewById<TextView>(R.id.txt_choice_room_num).text = dormInfo!!.roomNumber
                    view!!.findViewById<TextView>(R.id.txt_choice_bed_num).text = dormInfo!!.bedNumber
                    view!!.findViewById<TextView>(R.id.txt_choice_money).text = "${dormInfo!!.money}"
                    view!!.findViewById<TextView>(R.id.txt_choice_class).text = "${dormInfo!!.campusName}${dormInfo!!.dormitoryArea}"
                    view!!.findViewById<TextView>(R.id.txt_choice_remark).text =
                            if (UiUtils.isEmpty2(dormInfo!!.remark)) "无备注" else dormInfo!!.remark
                } else {
                    view!!.findViewById<ViewStub>(R.id.sub_2).inflate()
                    initClick()
                    mPresenter.loadBuildingList(studentActivity.studentId)
                    mPresenter.loadDormImgs(studentActivity.studentId)
                }

                // The dictionary lookup only logs the status name (the first entry, or a
                // placeholder when the list is empty) and does not change the UI.
                studentActivity.getDicTypeInfo("ChooseStatus", dormInfo!!.chooseStatus, object : DicListCallback {
                    override fun dicListBack(list: List<Value>) {
                        LogUtils.log(if (list.isEmpty()) {
                            "未知"
                        } else {
                            list.first().name
                        })
                    }

                })
            }
        }
    }

    override fun buildingListBack(back: BuildingListBack?) {
        if (back != null) {
            val list = ArrayList<String>()
            // Names are added in buildingList order, so a picker position indexes buildingList
            // directly.
            for (b in back.buildingList) {
                list.add(b.buildingName)
            }
            buildingPicker = PickerUtils.createOptionPicker(activity, R.color.colorPrimary,
                    list, object : PickerUtils.OptionCallback() {
                override fun onOptionSelected(position: Int, name: String?) {
                    view!!.findViewById<TextView>(R.id.txt_floor).text = name
                    // A new building makes the earlier room and bed choices invalid, so their keys
                    // and fields are cleared before the room list reloads; otherwise a stale
                    // dormId could still be submitted.
                    map["buildingId"] = back.buildingList[position].buildingId
                    map.remove("roomNumber")
                    map.remove("dormId")
                    view!!.findViewById<TextView>(R.id.txt_room).text = ""
                    view!!.findViewById<TextView>(R.id.txt_bed_num).text = ""
                    view!!.findViewById<TextView>(R.id.txt_money).text = ""
                    view!!.findViewById<AppCompatEditText>(R.id.edit_remark).setText("")
                    mPresenter.loadRoomList(map)
                }

            }, "选取楼栋")
        }
    }


    override fun dormStudentsBack(back: RoomStudentBack?) {
    }

    /**
     * A null response or null image list leaves the adapter's current images in place.
     */
    override fun dormImgsBack(back: DormImgBack?) {
        if (back != null && back.dormImgs != null) {
            adapter.setNewData(back.dormImgs)
        }
    }

    override fun dormListBack(back: DormListBack?) {
        if (back != null) {
            val list = ArrayList<String>()
            // A null dormList still builds a picker, but with no options.
            if (back.dormList != null) {
                for (r in back.dormList!!) {
                    list.add(r.bedNumber)
                }
            }
            dormPicker = PickerUtils.createOptionPicker(activity, R.color.colorPrimary,
                    list, object : PickerUtils.OptionCallback() {
                override fun onOptionSelected(position: Int, name: String?) {
                    view!!.findViewById<TextView>(R.id.txt_bed_num).text = name
                    // The position indexes back.dormList, which is in the same order as the names
                    // given to the picker.
                    map["dormId"] = back.dormList?.get(position)?.dormId!!
                    view!!.findViewById<TextView>(R.id.txt_money).text = "${back.dormList?.get(position)?.money}"
                    view!!.findViewById<AppCompatEditText>(R.id.edit_remark).setText(if (UiUtils.isEmpty2("${back.dormList?.get(position)?.remark}"))
                        "无备注信息" else "${back.dormList?.get(position)?.remark}")
                }

            }, "选取房间")
        }
    }

    override fun roomListBack(back: RoomListBack?) {
        if (back != null) {
            val list = ArrayList<String>()
            // Only rooms with free beds are offered; picker positions refer to this filtered list
            val rooms = back.roomList?.filter { it.noChoose > 0 }
            if (rooms != null) {
                for (r in rooms) {
                    list.add(r.roomNumber)
                }
            }
            roomPicker = PickerUtils.createOptionPicker(activity, R.color.colorPrimary,
                    list, object : PickerUtils.OptionCallback() {
                override fun onOptionSelected(position: Int, name: String?) {
                    view!!.findViewById<TextView>(R.id.txt_room).text = name
                    // The position indexes the filtered rooms list, not roomList. For example, if
                    // noChoose values are 0, 2, 1, then position 0 picks the second original room.
                    map["roomNumber"] = rooms?.get(position)?.roomNumber!!
                    // Changing room drops the bed chosen in the previous room and then loads the
                    // beds of this one.
                    map.remove("dormId")
                    view!!.findViewById<TextView>(R.id.txt_bed_num).text = ""
                    view!!.findViewById<TextView>(R.id.txt_money).text = ""
                    view!!.findViewById<AppCompatEditText>(R.id.edit_remark).setText("")
                    mPresenter.loadDormList(map)
                }

            }, "选取房间")
        }
    }

    private fun initClick() {
        // Shows the dorm images as a horizontal strip.
        view!!.findViewById<RecyclerView>(R.id.pic_list).layoutManager = LinearLayoutManager(studentActivity, LinearLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.pic_list).adapter = adapter

        // The preview gets every image src plus the tapped position, so it opens on the tapped
        // image.
        adapter.setOnItemClickListener({ _, _, position ->
            val items = ArrayList<String>()
            for (img in adapter.data) {
                items.add(img.src)
            }
            val imgBean = adapter.getItem(position)
            if (imgBean != null) {
                UiUtils.previewImages(studentActivity, position, items)
            }
        })
        view!!.findViewById<TextView>(R.id.txt_floor).setOnClickListener {
            buildingPicker?.show()
        }

        view!!.findViewById<TextView>(R.id.txt_room).setOnClickListener {
            // The map keys enforce the order: a room needs buildingId and a bed needs roomNumber,
            // whatever the TextViews show.
            if (!map.containsKey("buildingId")) {
                showMsg("请选择楼栋")
            } else {
                roomPicker?.show()
            }
        }

        view!!.findViewById<TextView>(R.id.txt_bed_num).setOnClickListener {
            if (!map.containsKey("roomNumber")) {
                showMsg("请选择房间")
            } else {
                dormPicker?.show()
            }
        }

        view!!.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // Submitting needs a non-empty dormId; the confirm dialog warns that the choice cannot
            // be changed afterwards.
            if (map.containsKey("dormId") && !UiUtils.isEmpty2("${map["dormId"]}")) {
                UiUtils.createOptDialog(activity!!, "", "宿舍选取成功后不可更改，确认选取当前宿舍吗？",
                        "取消", "确定", object : ToastOptDialog.OnClickListener {
                    override fun onYesClick(view: View?) {
                        // Building and room keys are dropped so that the request carries only
                        // studentId and dormId. Afterwards, tapping the room field asks for a
                        // building again until one is picked.
                        map.remove("buildingId")
                        map.remove("roomNumber")
                        mPresenter.chooseRoom(map)
                    }

                    override fun onNoClick(view: View?) {
                    }

                }).show()
            } else {
                showMsg("请选择床号!")
            }
        }
    }

    /**
     * The result of the submit call is ignored; the outcome is read only through the polling in
     * checkStatus.
     */
    override fun chooseRoomBack(o: Any?) {
        waitingDialog?.show()
        checkStatus()
    }

    /**
     * Selection state shared by every picker callback, the click handlers and the submit;
     * studentId is put in by initView and kept for every request.
     */
    val map = HashMap<String, Any>()

    // Asks the presenter for the choose result once the timer finishes
    private fun checkStatus() {
        // Any earlier timer is cancelled first, so only one poll is pending at a time.
        count?.cancel()
        count = null
        count = TimerView(5, 1, object : TimerView.OnFinishBack() {
            override fun onFinish() {
                LogUtils.log("-------------检查选取结果----------------")
                mPresenter.checkStatus(studentActivity.studentId)
            }
        }).start()
    }

    /**
     * A null response or null myDorm ends the polling without dismissing the waiting dialog.
     */
    override fun checkStatusBack(back: MyDormInfoBack?) {
        if (back != null && back.myDorm != null) {
            when (back.myDorm!!.chooseStatus) {
                1 -> {
                    waitingDialog?.dismiss()
                    UiUtils.showSuccessDialog(studentActivity, "选取宿舍", "宿舍选取成功!")
                }
                // Status 2 means the bed was not obtained. Acknowledging clears dormId and the
                // room and bed fields so the student chooses again; txt_floor keeps its text even
                // though buildingId was already removed on submit.
                2 -> {
                    waitingDialog?.dismiss()
                    UiUtils.createConfirmDialog(studentActivity, "提示", "床位选取失败，请重新选择", "我知道了",
                            object : ToastConfirmDialog.OnClickListener {
                                override fun onYesClick(v: View) {
                                    map.remove("dormId")
                                    view!!.findViewById<TextView>(R.id.txt_room).text = ""
                                    view!!.findViewById<TextView>(R.id.txt_bed_num).text = ""
                                    view!!.findViewById<TextView>(R.id.txt_money).text = ""
                                    view!!.findViewById<AppCompatEditText>(R.id.edit_remark).setText("")
                                }

                            }).show()
                }
                else -> {
                    waitingDialog?.setInfo("正在努力抢占床位")
                    checkStatus()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choice_room
    }

    override fun initView() {
        // The dorm info request starts the flow described in myDormInfoBack; the waiting dialog is
        // created here and only shown after a submit.
        mPresenter.loadMyDormInfo(studentActivity.studentId)
        map["studentId"] = studentActivity.studentId
        waitingDialog = UiUtils.createWaitingDialog(studentActivity, "宿舍选取", "正在处理中，请稍候...")
    }

    /**
     * A new presenter is built for each fragment instance.
     */
    override fun getPresenter(): ChoiceRoomPresenter {
        return ChoiceRoomPresenter()
    }

    companion object {
        /**
         * The Bundle is empty, so the fragment takes all its input from the host activity.
         */
        fun newInstance(): ChoiceRoomFragment {
            val args = Bundle()
            val fragment = ChoiceRoomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both buttons finish the host activity. "去缴费" also routes to StudentServiceMainActivity again
     * with tuition_route "2" and the same studentId.
     */
    override fun noPayTuition(msg: String) {
        UiUtils.createOptDialog(studentActivity, "提示", msg, "取消", "去缴费",
                object : ToastOptDialog.OnClickListener {
                    override fun onNoClick(view: View?) {
                        ActivityUtils.finishActivity(studentActivity)
                    }

                    override fun onYesClick(v: View) {
                        ActivityUtils.finishActivity(studentActivity)
                        val param = HashMap<String, Any>()
                        param["tuition_route"] = "2"
                        param["studentId"] = studentActivity.studentId
                        RouterUtils.navigate("/tuition_main/StudentServiceMainActivity", param)
                    }

                }).show()
    }

    /**
     * Cancelling the timer stops a pending poll from calling the presenter after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        count?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Only defers to the base class; views found through view!! are not usable after this
        // point.
        super.onDestroyView()
    }
}
