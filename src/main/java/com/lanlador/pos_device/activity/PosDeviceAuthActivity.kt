/*
 * Binds a POS device to a merchant and an install location. The scanned string passed in the
 * intent supplies the device number, and that number triggers a permission check through the
 * presenter. The user then picks a merchant from ChoiceMerchantActivity and a county from an
 * address picker, and types a name and a detailed address. Every step writes into one shared
 * authBindBean, which is validated and sent with authBind. Results come back through the presenter
 * callbacks: onAuthPermissionResult, onAreaInfoLoaded and onAuthSuccess.
 */
package com.lanlador.pos_device.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.pos_device.R
import com.lanlador.pos_device.mvp.contract.PosDeviceAuthView
import com.lanlador.pos_device.mvp.presenter.PosDeviceAuthPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.posDevice.AreaInfoBack
import com.valvolia.base_utils.mvp.back.posDevice.AuthPermissionBack
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack
import com.valvolia.base_utils.mvp.request.posDevice.AuthBindBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.AddressPickerUtil
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.ToastConfirmDialog
import com.valvolia.base_utils.utils.JsonUtils
import com.blankj.utilcode.util.SPUtils

@Route(path = "/PosDevice/PosDeviceAuthActivity")
class PosDeviceAuthActivity : BaseMvpActivity<PosDeviceAuthView, PosDeviceAuthPresenter>(), PosDeviceAuthView, View.OnClickListener {

    /**
     * Filled in across separate steps: number in initView, businessId in onActivityResult,
     * countyId in either picker callback, and address and name only when submitting.
     */
    private val authBindBean = AuthBindBean()

    /**
     * Read once, on first use; null when the activity was started without the scan extra.
     */
    private val info: String? by lazy { intent.getStringExtra("pos_device_auth") }

    override fun onAuthSuccess() {
        showMsg("认证成功,请扫码登录消费机!")
        ActivityUtils.finishActivity(this)
    }

    override fun onAuthPermissionResult(back: AuthPermissionBack?) {
        // Only an explicit 0 shows the blocking dialog. A null back, or any other value, leaves
        // the screen usable.
        if (back?.isAuthorized == 0) {
            UiUtils.createConfirmDialog(this
                    , "消费机认证"
                    , "您没有认证权限!"
                    , "知道了"
                    , object : ToastConfirmDialog.OnClickListener {
                        override fun onYesClick(v: View) = ActivityUtils.finishActivity(this@PosDeviceAuthActivity)
                    }
            ).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAreaInfoLoaded(list: MutableList<AreaInfoBack>?) {
        // Converts the AreaInfoBack tree into the picker's Province/City/County types and sets
        // each child's parent id as it goes. For example, one province with two cities of three
        // counties each gives a result of size 1 holding 6 County objects.
        val result = mutableListOf<Province>()
        list?.forEach { province: AreaInfoBack ->
            val provinceWrapper = Province(province.areaId, province.areaName)
            val cityList = mutableListOf<City>()
            province.cities.forEach { city: AreaInfoBack.City ->
                val cityWrapper = City(city.areaId, city.areaName)
                val countyList = mutableListOf<County>()
                city.counties.forEach { county: AreaInfoBack.City.County ->
                    val countyWrapper = County(county.areaId, county.areaName)
                    countyWrapper.cityId = city.areaId
                    countyList.add(countyWrapper)
                }
                cityWrapper.counties = countyList
                cityWrapper.provinceId = province.areaId
                cityList.add(cityWrapper)
            }
            provinceWrapper.cities = cityList
            result.add(provinceWrapper)
        }
        // The area tree is cached as JSON so later clicks can open the picker without reloading
        val addressJson = JsonUtils.toJson(result)
        // Only a non-empty result is cached, so an empty one is fetched again on the next tap.
        if (result.isNotEmpty()) SPUtils.getInstance().put("device_address", addressJson)
        // Empty when list is null or has no entries, so no picker opens.
        if (result.isEmpty()) {
            showMsg("地址数据初始化失败!")
        } else {
            // This picker callback matches the one in onClick. It shows the joined names and keeps
            // only the county id on the bean.
            AddressPickerUtil.showAddressPicker(this
                    , "安装地址"
                    , R.color.colorPrimary
                    , addressJson
                    , { province: Province, city: City, county: County ->
                        val txtAddress = findViewById<TextView>(R.id.txt_address)
                        txtAddress.text = province.areaName + city.areaName + county.areaName
                        authBindBean.countyId = county.areaId
                    })
        }
    }

    override fun getPresenter(): PosDeviceAuthPresenter {
        return PosDeviceAuthPresenter()
    }

    override fun initLayout(): Int {
        return R.layout.activity_pos_device_auth
    }

    override fun initView() {
        val txtTitle = findViewById<TextView>(R.id.txt_title_center)
        txtTitle.text = "消费机认证"
        val ivReturn = findViewById<ImageView>(R.id.iv_return)
        ivReturn.setOnClickListener(this)
        val textView2 = findViewById<TextView>(R.id.textView2)
        textView2.setOnClickListener(this)
        val textView4 = findViewById<TextView>(R.id.textView4)
        textView4.setOnClickListener(this)
        val btnAuth = findViewById<Button>(R.id.btn_auth)
        btnAuth.setOnClickListener(this)
        // Copied to a local because a lazy-delegated property cannot be smart-cast after the null
        // check.
        val info = this.info
        // info is comma-separated; its second part is the merchant number
        if (info != null) {
            info.split(",").let {
                // For example, "a,123" splits into two parts and sets number to "123". A string
                // with no comma yields one part, so nothing is set and no permission check runs.
                if (it.isNotEmpty() && it.size > 1) {
                    authBindBean.number = info.split(",")[1]
                    val txtMerchantNo = findViewById<TextView>(R.id.txt_merchant_no)
                    txtMerchantNo.text = info.split(",")[1]
                    mPresenter.checkAuthPermission(authBindBean.number)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 is the request code used when starting ChoiceMerchantActivity. 201 is the result
        // code this screen expects back before it reads the merchant extra.
        if (requestCode == 200 && resultCode == 201) {
            val info = data?.extras?.getSerializable("merchant_info") as MerchantInfoBack?
            if (info != null) {
                val txtMerchant = findViewById<TextView>(R.id.txt_merchant)
                txtMerchant.text = info.name
                authBindBean.businessId = info.id
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        // The views are looked up again so that v can be compared against them by identity.
        val ivReturn = findViewById<ImageView>(R.id.iv_return)
        val textView2 = findViewById<TextView>(R.id.textView2)
        val textView4 = findViewById<TextView>(R.id.textView4)
        val btnAuth = findViewById<Button>(R.id.btn_auth)
        when (v) {
            ivReturn -> {
                ActivityUtils.finishActivity(this)
            }
            textView2 -> {
                startActivityForResult(Intent(this, ChoiceMerchantActivity::class.java), 200)
            }
            textView4 -> {
                // This is the tree cached by onAreaInfoLoaded. When it is absent, getAreaInfo
                // fetches it, and onAreaInfoLoaded opens the picker once the data arrives.
                val addressJson = SPUtils.getInstance().getString("device_address")
                if (UiUtils.isEmpty2(addressJson)) {
                    mPresenter.getAreaInfo()
                } else {
                    AddressPickerUtil.showAddressPicker(this
                            , "安装地址"
                            , R.color.colorPrimary
                            , addressJson
                            , { province: Province, city: City, county: County ->
                                val txtAddress = findViewById<TextView>(R.id.txt_address)
                                txtAddress.text = province.areaName + city.areaName + county.areaName
                                authBindBean.countyId = county.areaId
                            })
                }
            }
            btnAuth -> {
                val editAddress = findViewById<EditText>(R.id.edit_address)
                var address = editAddress.text.toString()
                address = address.trim()
                val editName = findViewById<EditText>(R.id.edit_name)
                val name = editName.text.toString()
                // The first failing check sets the message, in the order name, address, merchant,
                // county. Only the address is trimmed first, so an untrimmed name is checked as
                // typed.
                val errMsg: String? = when {
                    UiUtils.isEmpty2(name) -> "请输入消费机名称"
                    UiUtils.isEmpty2(address) -> "请输入详细地址"
                    UiUtils.isEmpty2(authBindBean.businessId) -> "请选择商家"
                    UiUtils.isEmpty2(authBindBean.countyId) -> "请选择地址"
                    else -> null
                }
                if (null != errMsg) {
                    showMsg(errMsg)
                } else {
                    // The bean gets these fields only after validation passes. A rejected attempt
                    // leaves the earlier values in place.
                    authBindBean.address = address
                    authBindBean.name = name
                    mPresenter.authBind(authBindBean)
                }
            }
        }
    }

}
