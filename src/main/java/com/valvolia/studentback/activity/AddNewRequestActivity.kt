/*
 * Runs the Android screen where a student fills in and submits a return-to-school request. On
 * start it asks the presenter for the student's base info and for the area tree. userBaseInfoBack
 * copies the student fields into the shared request bean and shows them. addressInfoBack turns the
 * area tree into picker entities and caches them as JSON under "addressKey", where both address
 * pickers read it. Radio group listeners and picker callbacks write the user's choices into the
 * same bean. The confirm click checks the fields in a fixed order, then disables the button and
 * sends the bean; every showMsg call re-enables the button.
 */
package com.valvolia.studentback.activity

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import cn.qqtheme.framework.picker.AddressPicker
import com.blankj.utilcode.util.CacheDoubleUtils
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.epidemic.UserBaseInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.request.epidemic.AddBackRequestBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.IdCardUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.studentback.R
import com.valvolia.studentback.mvp.contract.IAddNewRequestContract.IAddNewRequestView as AddNewRequestView
import com.valvolia.studentback.mvp.presenter.AddNewRequestPresenter

/**
 * Serves as its own MVP view and as the single click listener for the confirm button and the three
 * picker labels.
 */
class AddNewRequestActivity : BaseMvpActivity<AddNewRequestView, AddNewRequestPresenter>(),
    AddNewRequestView, View.OnClickListener {
    override fun initLayout(): Int {
        return R.layout.activity_add_new_request
    }

    override fun initView() {
        initTitleToolBar("新增返校申请")
        // Both requests are sent together, and the order of their replies is not fixed here. The
        // area fetch fills the cache early so the first address tap can usually open a picker at
        // once.
        mPresenter.getUserBaseInfo()
        mPresenter.getAreaInfo()
        initClick()
    }

    private fun initClick() {
        // Maps the health choice to the codes "1", "2" and "3", and only "3" shows the free-text
        // field. Hiding the field does not clear its text, so confirm blanks the description for
        // the other codes.
        findViewById<RadioGroup>(R.id.health_group).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.btn_radio_ok).id) {
                bean.healthStatus = "1"
                findViewById<EditText>(R.id.edit_other).visibility = View.GONE
            } else if (checkedId == findViewById<RadioButton>(R.id.btn_radio_fs).id) {
                bean.healthStatus = "2"
                findViewById<EditText>(R.id.edit_other).visibility = View.GONE
            } else if (checkedId == findViewById<RadioButton>(R.id.radio_other).id) {
                bean.healthStatus = "3"
                findViewById<EditText>(R.id.edit_other).visibility = View.VISIBLE
            }
        }
        // Each yes/no group writes "1" or "0" into its bean field. A group the user never touches
        // leaves its field unchanged, and the confirm check catches that with isEmpty2.
        findViewById<RadioGroup>(R.id.is_fb_group).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.is_fb_yes).id) {
                bean.isStop = "1"
            } else if (checkedId == findViewById<RadioButton>(R.id.is_fb_no).id) {
                bean.isStop = "0"
            }
        }
        findViewById<RadioGroup>(R.id.is_in_group).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.is_in_yes).id) {
                bean.isTouch = "1"
            } else if (checkedId == findViewById<RadioButton>(R.id.is_in_no).id) {
                bean.isTouch = "0"
            }
        }
        findViewById<RadioGroup>(R.id.is_14_group).setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.is_14_yes).id) {
                bean.isSplit = "1"
            } else if (checkedId == findViewById<RadioButton>(R.id.is_14_no).id) {
                bean.isSplit = "0"
            }
        }
        // All four views go to onClick, which finds the tapped view by comparing it with each view
        // in turn.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_now_address).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_address).setOnClickListener(this)
        findViewById<TextView>(R.id.txt_back_time).setOnClickListener(this)
    }

    override fun getPresenter(): AddNewRequestPresenter {
        return AddNewRequestPresenter()
    }

    @SuppressLint("SetTextI18n")
    override fun userBaseInfoBack(back: UserBaseInfoBack?) {
        // If the reply is null or has no jobStudentManage, the bean's student fields and the
        // labels stay as they were.
        if (back != null) {
            back.jobStudentManage?.let {
                bean.studentId = it.studentId
                bean.classId = it.classId
                bean.className = it.className
                bean.studentName = it.studentName
                bean.studentNumber = it.no
                bean.schoolId = it.schoolId
                bean.schoolName = it.schoolName
                bean.gradeId = it.gradeId
                bean.gradeName = it.gradeName
                bean.companyId = it.companyId
                bean.companyName = it.companyName
                // The bean's profession field takes the id, while professionName takes the
                // readable profession text.
                bean.profession = it.professionId
                bean.professionName = it.profession
                bean.sex = it.sex
                findViewById<TextView>(R.id.txt_school).text = it.companyName
                findViewById<TextView>(R.id.txt_yx).text = it.schoolName
                findViewById<TextView>(R.id.txt_student_project).text = it.profession
                // Grade and class names are joined with no separator, so "A" and "B" show as "AB".
                // A null part shows as "null" because of string templating.
                findViewById<TextView>(R.id.txt_class).text =
                    "${it.gradeName}${it.className}"
                findViewById<TextView>(R.id.txt_student_name).text = it.studentName
                // A sex value of "1" shows the male label; any other value, null included, shows
                // the female label.
                findViewById<TextView>(R.id.txt_sex).text = if ("1" == it.sex) "男" else "女"
                findViewById<TextView>(R.id.txt_student_num).text = it.no
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        if (view == findViewById<Button>(R.id.btn_confirm)) {
            // Each value is stored in the bean before it is checked, so a failed check still
            // leaves the typed value in the bean.
            val phone = findViewById<EditText>(R.id.edit_phone).text.toString()
            bean.phone = phone
            if (UiUtils.isEmpty2(phone)) {
                showMsg("请填写本人手机号")
                return
            }
            val homePhone = findViewById<EditText>(R.id.edit_parent_phone).text.toString()
            bean.homePhone = homePhone
            if (UiUtils.isEmpty2(homePhone)) {
                showMsg("请填写家长手机号")
                return
            }
            // Both numbers must pass the mobile-number check. Only one message is shown, whichever
            // of the two fails.
            if (!IdCardUtils.isMobileNumber(phone) || !IdCardUtils.isMobileNumber(homePhone)) {
                showMsg("请输入正确的手机号码")
                return
            }
            val nowAddress = findViewById<EditText>(R.id.edit_now_address).text.toString()
            bean.nowDetail = nowAddress
            if (UiUtils.isEmpty2(nowAddress)) {
                showMsg("请填写目前居住详细地址")
                return
            }
            val vacationAddress = findViewById<EditText>(R.id.edit_address).text.toString()
            bean.vacationDetail = vacationAddress
            if (UiUtils.isEmpty2(vacationAddress)) {
                showMsg("请填写假期居住详细地址")
                return
            }
            // The description is read only for the "other" status. Otherwise it is set to empty,
            // so text left in the hidden field is never sent.
            if (bean.healthStatus == "3") {
                bean.healthDescription = findViewById<EditText>(R.id.edit_other).text.toString()
            } else {
                bean.healthDescription = ""
            }
            // This runs after the description step. With no health choice yet, that step set the
            // description to empty and this check stops submission.
            if (UiUtils.isEmpty2(bean.healthStatus)) {
                showMsg("请选择健康状况")
                return
            }
            // For example, status "3" with a blank text field stops here with a prompt to describe
            // the current condition.
            if (bean.healthStatus == "3" && UiUtils.isEmpty2(bean.healthDescription)) {
                showMsg("请填写当前身体状况")
                return
            }
            // All three yes/no groups must be answered before submission goes on.
            if (UiUtils.isEmpty2(bean.isStop) || UiUtils.isEmpty2(bean.isTouch) || UiUtils.isEmpty2(bean.isSplit)) {
                showMsg("请完成选项填写")
                return
            }
            // The return date is checked by plain equality with an empty string, not with isEmpty2
            // like the other fields.
            if (bean.predictBackTimeIn == "") {
                showMsg("请选择返校时间")
                return
            }
            // Disabling the button blocks repeat submissions while the request is in flight. Any
            // later showMsg call enables it again.
            findViewById<Button>(R.id.btn_confirm).isEnabled = false
            mPresenter.addBackRequest(bean)
        } else if (view == findViewById<TextView>(R.id.txt_now_address)) {
            // If the cache has no area JSON, this tap only starts a new fetch and opens nothing.
            // The user must tap again after addressInfoBack has filled the cache.
            val addressJson = CacheDoubleUtils.getInstance().getString("addressKey")
            if (UiUtils.isEmpty2(addressJson)) {
                mPresenter.getAreaInfo()
            } else {
                PickerUtils.showAddressPicker(
                    this, "目前居住地",
                    R.color.colorPrimary, addressJson,
                    object : AddressPicker.OnAddressPickListener {
                        override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                            // The label uses safe calls, but the ids below use !!, so this
                            // callback expects province, city and county to be non-null.
                            findViewById<TextView>(R.id.txt_now_address).text =
                                "${province?.areaName}${city?.areaName}${county?.areaName}"
                            bean.nowProvence = province!!.areaId
                            bean.nowProvenceName = province.areaName
                            bean.nowCity = city!!.areaId
                            bean.nowCityName = city.areaName
                            bean.nowDistrict = county!!.areaId
                            bean.nowDistrictName = county.areaName
                        }
                    })
            }
        } else if (view == findViewById<TextView>(R.id.txt_address)) {
            val addressJson = CacheDoubleUtils.getInstance().getString("addressKey")
            if (UiUtils.isEmpty2(addressJson)) {
                mPresenter.getAreaInfo()
            } else {
                PickerUtils.showAddressPicker(
                    this, "假期去向",
                    R.color.colorPrimary, addressJson,
                    object : AddressPicker.OnAddressPickListener {
                        override fun onAddressPicked(province: Province?, city: City?, county: County?) {
                            findViewById<TextView>(R.id.txt_address).text =
                                "${province?.areaName}${city?.areaName}${county?.areaName}"
                            // Fills the vacation address fields, kept apart from the
                            // current-address fields written by the other picker.
                            bean.vacationProvence = province!!.areaId
                            bean.vacationProvenceName = province.areaName
                            bean.vacationCity = city!!.areaId
                            bean.vacationCityName = city.areaName
                            bean.vacationDistrict = county!!.areaId
                            bean.vacationDistrictName = county.areaName
                        }
                    })
            }
        } else if (view == findViewById<TextView>(R.id.txt_back_time)) {
            // Opens the date picker with an empty title. The chosen parts are joined as
            // year-month-day into both the label and the bean, with each part formatted as
            // PickerUtils delivers it.
            PickerUtils.showDatePickerWithValue(this, "", R.color.colorPrimary, object : PickerUtils.SimpleDateCallback() {
                @SuppressLint("SetTextI18n")
                override fun onDateSelected(year: String?, month: String?, day: String?) {
                    findViewById<TextView>(R.id.txt_back_time).text = "${year}-${month}-${day}"
                    bean.predictBackTimeIn = "${year}-${month}-${day}"
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun addressInfoBack(list: MutableList<AreaInfoBack>?) {
        // Convert the area tree into picker entities and cache it as JSON for the address pickers
        val provinceList  = ArrayList<Province>()
        // A null list produces an empty province list, which is still turned into JSON and cached.
        list?.forEach {
            val p = Province(it.areaId,it.areaName)
            val cityList = ArrayList<City>()
            it.cities.forEach {info ->
                val city = City(info.areaId,info.areaName)
                val countyList = ArrayList<County>()
                info.counties.forEach { areaInfoBack ->
                    val county = County(areaInfoBack.areaId,areaInfoBack.areaName)
                    // Each county records its city's id, and each city records its province's id
                    // below, so the picker entities can refer back to their parents.
                    county.cityId = info.areaId
                    countyList.add(county)
                }
                city.counties = countyList
                city.provinceId = it.areaId
                cityList.add(city)
            }
            p.cities = cityList
            provinceList.add(p)
        }
        val addressJson = JsonUtils.toJson(provinceList)
        // This overwrites the same cache key that both address click branches read.
        // CacheDoubleUtils keeps it in memory and on disk.
        CacheDoubleUtils.getInstance().put("addressKey", addressJson)
    }

    /**
     * Closes the screen after a successful submit. The showMsg call above has already re-enabled
     * the button.
     */
    override fun submitBack() {
        showMsg("返校申请提交成功!请耐心等待审批~~")
        ActivityUtils.finishActivity(this)
    }

    /**
     * Built as the activity is constructed, so it exists before initView sets up the listeners
     * that write into it. It is the one request object shared by every callback on this screen.
     */
    private val  bean = AddBackRequestBean()

    /**
     * Re-enabling here undoes the disable done before submission. Any message, whether from a
     * failed check or elsewhere, makes confirm tappable again.
     */
    override fun showMsg(msg: String?) {
        super.showMsg(msg)
        findViewById<Button>(R.id.btn_confirm).isEnabled = true
    }

}
