/*
 * Lets a student record how they will arrive (registration type, date, time, station, number of
 * people and a remark), then submits it through the presenter. initView asks for the date range
 * and station list. stationListBack then asks for any saved registration, which stationInfoBack
 * loads into the form before locking it. Picker callbacks and stationInfoBack fill one shared map
 * of request fields. The confirm button checks that map and passes it to registerStation, and
 * canEdit gates every picker and the confirm button.
 */
package com.valvolia.tuition.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import cn.qqtheme.framework.picker.OptionPicker
import com.valvolia.base_utils.base.BaseMvpFragment
import com.valvolia.base_utils.callback.dic.DicListCallback
import com.valvolia.base_utils.mvp.back.tuition.DateTimeRangeBack
import com.valvolia.base_utils.mvp.back.tuition.Station
import com.valvolia.base_utils.mvp.back.tuition.StationInfoBack
import com.valvolia.base_utils.mvp.back.tuition.Value
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.tuition.R
import com.valvolia.tuition.mvp.contract.IRegisterBusContract.IRegisterBusView as RegisterBusView
import com.valvolia.tuition.activity.StudentServiceMainActivity
import com.valvolia.tuition.mvp.presenter.RegisterBusPresenter
import kotlinx.android.synthetic.main.fragment_register_bus.*

/**
 * 到站登记
 */
class RegisterBusFragment : BaseMvpFragment<RegisterBusView, RegisterBusPresenter>(), RegisterBusView,
        View.OnClickListener {

    // Builds the fragment with an empty argument bundle.
    companion object {
        fun newInstance(): RegisterBusFragment {
            val args = Bundle()
            val fragment = RegisterBusFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Casts the host on first use, so hosting this fragment in any other activity throws
    // ClassCastException; initView is the first access.
    private val studentActivity: StudentServiceMainActivity by lazy {
        activity as StudentServiceMainActivity
    }

    // Both pickers stay null until dateRangeInfoBack builds them, so tapping date or time before
    // that does nothing because of the safe call.
    private var datePicker: OptionPicker? = null
    private var timePicker: OptionPicker? = null
    private var stationList: ArrayList<Station> = arrayListOf()

    // Holds the request fields keyed by the names registerStation receives: studentId comes from
    // initView, and the rest come from the pickers, the text fields or stationInfoBack.
    private val map=hashMapOf<String,Any>()
    //当前状态是否可编辑
    private var canEdit = true

    override fun getLayoutId(): Int = R.layout.fragment_register_bus

    // Each call replaces the header button's text and click listener with the opposite action, so
    // "编辑" unlocks the form and "取消" locks it again. Locking also hides the confirm row.
    private fun setCanEdit(canEdit: Boolean) {
        this.canEdit = canEdit
        if (!canEdit) {
            ll_confirm.visibility = View.GONE
            studentActivity.setRight("编辑").setOnClickListener {
                setCanEdit(true)
            }
        } else {
            studentActivity.setRight("取消").setOnClickListener {
                setCanEdit(false)
            }
            ll_confirm.visibility = View.VISIBLE
            // Clears the "无备注" placeholder that stationInfoBack puts in the field, so it is not
            // submitted as a real remark once editing starts.
            if ("${edit_remark.text}" == "无备注")
                edit_remark.setText("")
        }
        // Only the two text fields are disabled here. The picker rows rely on the canEdit checks
        // in onClick instead.
        edit_person_count.isEnabled = canEdit
        edit_remark.isEnabled = canEdit

    }

    override fun initView() {
        txt_type.setOnClickListener(this)
        txt_arrived_date.setOnClickListener(this)
        txt_arrived_time.setOnClickListener(this)
        txt_arrived_address.setOnClickListener(this)
        btn_confirm.setOnClickListener(this)
        // The saved registration is not requested here. stationListBack asks for it once the
        // station list has arrived.
        mPresenter.loadDateRange(studentActivity.studentId)
        mPresenter.loadStationList(studentActivity.studentId)

        map["studentId"] = studentActivity.studentId
    }

    override fun dateRangeInfoBack(range: DateTimeRangeBack?) {
        if (range == null)
            return
        // A null range or getOriDate returns silently and leaves both pickers null.
        val getOriDate = range.getOriDate ?: return
        datePicker = PickerUtils.createOptionPicker(activity, R.color.colorPrimary,
                getOriDate.dateList, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(index: Int, txt: String?) {
                txt_arrived_date.text = txt
                // The non-null assertion throws if the picker ever reports a null text.
                map["arrivedDate"] = txt!!
            }
        }, "到站日期")

        timePicker = PickerUtils.createOptionPicker(activity, R.color.colorPrimary,
                getOriDate.timeList, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(index: Int, txt: String?) {
                txt_arrived_time.text = txt
                map["arrivedTime"] = txt!!
            }
        }, "到站时间")
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // Matches the clicked view by identity against the synthetic layout views.
        when (v) {
            txt_type -> {
                if (!canEdit)
                    return
                // Option names are shown in the same order as values, so the chosen index maps
                // back to values[index].code for the request.
                studentActivity.getDicTypeInfo("ArrivedType", -1, object : DicListCallback {
                    override fun dicListBack(values: List<Value>) {
                        val list = arrayListOf<String>()
                        values.forEach {
                            list.add(it.name)
                        }
                        if (list.isEmpty() || list.size == 0)
                            return
                        PickerUtils.showOptionListWithTitle(activity, "登记类型", R.color.colorPrimary, list, object : PickerUtils.OptionCallback() {
                            override fun onOptionSelected(index: Int, txt: String?) {
                                txt_type.text = txt
                                map["arrivedType"] = values[index].code
                                // Only the "到站登记" type shows the station row, and only a visible
                                // station row is required at confirm time.
                                if (txt == "到站登记") {
                                    ll_station.visibility = View.VISIBLE
                                } else {
                                    ll_station.visibility = View.GONE
                                }
                            }
                        })
                    }
                })
            }
            txt_arrived_date -> {
                if (!canEdit)
                    return
                datePicker?.show()
            }
            txt_arrived_time -> {
                if (!canEdit)
                    return
                timePicker?.show()
            }
            txt_arrived_address -> {
                if (!canEdit)
                    return
                val list = arrayListOf<String>()
                stationList.forEach {
                    list.add(it.name)
                }
                if (list.isEmpty() || list.size == 0)
                    return
                PickerUtils.showOptionListWithTitle(activity, "选择站点", R.color.colorPrimary, list, object : PickerUtils.OptionCallback() {
                    override fun onOptionSelected(index: Int, txt: String?) {
                        txt_arrived_address.text = txt
                        map["arrivedStationId"] = stationList[index].arrivedStationId
                    }
                })
            }

            // Checks run in the order type, date, time, station, count, and each failure shows one
            // message and stops.
            btn_confirm -> {
                if (!canEdit)
                    return
                // A missing key is interpolated as the text "null", and that string is what
                // UiUtils.isEmptyOrNull receives.
                if (UiUtils.isEmptyOrNull("${map["arrivedType"]}")) {
                    showMsg("请选择登记类型")
                    return
                }
                if (UiUtils.isEmptyOrNull("${map["arrivedDate"]}")) {
                    showMsg("请选择到达日期")
                    return
                }
                if (UiUtils.isEmptyOrNull("${map["arrivedTime"]}")) {
                    showMsg("请选择到达时间")
                    return
                }
                if (ll_station.visibility==View.VISIBLE &&UiUtils.isEmptyOrNull("${map["arrivedStationId"]}")) {
                    showMsg("请选择到达站点")
                    return
                }
                val personCount = "${edit_person_count.text}"
                if (UiUtils.isEmpty2(personCount)) {
                    showMsg("请输入到达人数")
                    return
                }

                val remark = "${edit_remark.text}"
                // A blank remark removes the key, so a remark left from an earlier submit or from
                // stationInfoBack is not sent again from the reused map.
                if (!UiUtils.isEmpty2(remark)) {
                    map["arrivedRemark"] = remark
                } else {
                    map.remove("arrivedRemark")
                }

                // The count is sent as the entered text, while stationInfoBack stores the saved
                // numeric value under the same key.
                map["arrivedNumber"] = personCount

                mPresenter.registerStation(map)
            }
        }

    }


    // The response data is ignored; any callback here shows the success dialog.
    override fun registerBack(data: Any?) {
        UiUtils.showSuccessDialog(studentActivity, "到站登记", "到站登记成功！")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // An arrivedType of 0 counts as no saved registration, and the form stays editable. Otherwise
    // the saved values go into both the views and the map, and the form is locked.
    override fun stationInfoBack(info: StationInfoBack?) {
        info?.let {
            if(it.arrivedType==0)
                return
            // Resolves the saved type code to its display name, and shows "未知" if the dictionary
            // returns nothing.
            studentActivity.getDicTypeInfo("ArrivedType", it.arrivedType, object : DicListCallback {
                override fun dicListBack(list: List<Value>) {
                    txt_type.text = if (list.isEmpty()) "未知" else list.first().name
                }
            })
            map["arrivedType"] = it.arrivedType
            if(!UiUtils.isEmpty2(it.arrivedDate))
                map["arrivedDate"] = it.arrivedDate
            setCanEdit(false)
            txt_arrived_date.text = it.arrivedDate

            txt_arrived_time.text = it.arrivedTime
            map["arrivedTime"] = it.arrivedTime

            // This local list shadows the field and keeps the stations whose id matches the saved
            // one. If the field is still empty, nothing matches and the station row is hidden.
            val stationList = mutableListOf<Station>()
            this.stationList.forEach {station->
                if(station.arrivedStationId==it.arrivedStationId)
                    stationList.add(station)
            }
            if (stationList.isNotEmpty()) {
                ll_station.visibility = View.VISIBLE
                ll_confirm.visibility = View.GONE
                txt_arrived_address.text = stationList.first().name
                map["arrivedStationId"] = it.arrivedStationId
            } else {
                ll_station.visibility = View.GONE
                ll_confirm.visibility = View.GONE
            }
            edit_person_count.setText(        it.arrivedNumber.toString())
            map["arrivedNumber"] = it.arrivedNumber
            // The field shows "无备注" for a blank remark, but the map keeps the raw value.
            edit_remark.setText(   if(UiUtils.isEmpty2(it.arrivedRemark)) "无备注" else it.arrivedRemark)
            map["arrivedRemark"] = it.arrivedRemark

        }

    }

    // Requests the saved registration first and stores the list after it. The cast throws if the
    // presenter returns a MutableList that is not an ArrayList.
    override fun stationListBack(list: MutableList<Station>?) {
        mPresenter.loadStationInfo(studentActivity.studentId)
        list?.let {
            stationList = it as ArrayList<Station>
        }
    }

    // Supplies a new presenter for the base class to bind to this view.
    override fun getPresenter(): RegisterBusPresenter  = RegisterBusPresenter()

}
