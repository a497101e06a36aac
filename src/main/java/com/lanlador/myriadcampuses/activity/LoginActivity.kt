/*
 * Runs the login screen: it fills in the saved phone and user type, checks the form, sends a
 * LoginReq through LoginPresenter, and handles the presenter's loginBack callback by saving the
 * returned account data and opening Main2Activity. Account fields are properties backed by
 * SharedPreference delegates under the given keys, so reads and writes go through those
 * preferences. A saved non-empty token sends the user straight on to Main2Activity. At startup it
 * also pings the host of baseUrl, and if the ping fails it asks the presenter for a new address,
 * which comes back through baseUrlBack.
 */
package com.lanlador.myriadcampuses.activity

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.base.Main2Activity
import com.lanlador.myriadcampuses.contract.view.LoginView
import com.lanlador.myriadcampuses.databinding.ActivityLoginBinding
import com.lanlador.myriadcampuses.mvp.bean.request.LoginReq
import com.lanlador.myriadcampuses.mvp.bean.response.BaseUrlBack
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.presenter.LoginPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.AppVersionHelper
import com.lanlador.myriadcampuses.util.JsonUtils
import com.lanlador.myriadcampuses.util.isEmptyOrNull
import com.valvolia.base_utils.ext.checkNotNullString
import com.valvolia.base_utils.ext.putPreference
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.SharedPreference
import com.blankj.utilcode.util.SpanUtils
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils

@Route(path = "/app/LoginActivity")
class LoginActivity : BaseMvpActivity<LoginView, LoginPresenter>(),LoginView{

    private var tel: String by SharedPreference("tel","")

    private var token: String by SharedPreference("token","")
    private var id: String by SharedPreference("id","")
    private var name: String by SharedPreference("name","")
    private var type: String by SharedPreference("type","1")
    private var office: String by SharedPreference("office","")
    /**
     * Role code sent with the login request. It starts from the stored type, which defaults to
     * "1", and then follows the radio group.
     */
    private var choiceType: String;
    /**
     * Time in ms of the last back press that showed the exit hint. Because it starts at 0, the
     * first press always shows the hint.
     */
    private var lastTime: Long = 0

    /**
     * The first access inflates the layout and installs it as the content view, so later accesses
     * reuse the same views.
     */
    private val binding: ActivityLoginBinding by lazy {
        ActivityLoginBinding.inflate(layoutInflater).apply { setContentView(root)
        }
    }

    init {
        choiceType = type
    }

    // Pings the host of the base URL and requests a new base URL when it is unreachable
    private fun initBaseUrl(){
        baseUrl.substringAfter("//").let {url->
            val baseUrl = if (url.contains(":")){
                url.substringBefore(":")
            }else{
                url.substringBefore("/")
            }

            // The result arrives asynchronously. Only a failed ping asks the presenter for a
            // replacement base URL.
            NetworkUtils.isAvailableByPingAsync(baseUrl) { res ->
                if (!res){
                    mPresenter.fetchBaseUrl()
                }
            }
        }
    }


    override fun baseUrlBack(back: BaseUrlBack?) {
        // A null response leaves the current baseUrl unchanged.
        back?.let {
            baseUrl = it.field
        }
    }


    override fun initView() {

        StatusBarUtils.setLightMode(this,true)

        // The method does not return here, so the listeners below are still set up before finish
        // takes effect.
        if (!token.isEmptyOrNull()){
            ActivityNavigator.startActivity(Main2Activity::class.java)
            finish()
        }

        binding.pwdShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                binding.editPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.editPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.editName.setText(tel)


        SpanUtils.with(binding.btnRegister)
            .append(getString(R.string.str_not_have_id)).setForegroundColor(ContextCompat.getColor(this,R.color.color66))
            .append(getString(R.string.str_to_register)).setForegroundColor(ContextCompat.getColor(this,R.color.colorPrimary))
            .create()



        // Only the codes "1", "4" and "3" select a radio button. Any other stored type leaves
        // every button unchecked while choiceType keeps that value.
        when(choiceType){
            "1"->{
                binding.radioVisitor.isChecked = true
            }
            "4"->{
                binding.radioStudent.isChecked = true
            }
            "3"->{
                binding.radioStaff.isChecked = true
            }
        }


        // Keeps choiceType in step with the chosen radio button. Other ids leave it unchanged.
        binding.userTypeGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == binding.radioVisitor.id) {
                choiceType = "1"
            } else if (checkedId == binding.radioStudent.id) {
                choiceType = "4"
            } else if (checkedId == binding.radioStaff.id) {
                choiceType = "3"
            }
        }



        binding.btnLogin.setOnClickListener {
            // The typed name is saved to the "tel" preference before validation, so even an empty
            // entry replaces the saved one.
            tel = binding.editName.text.toString()
            val pwd = binding.editPwd.text.toString()

            when {
                tel.isEmptyOrNull() -> {
                    showMsg(getString(R.string.user_name_str))
                }
                pwd.isEmptyOrNull() -> {
                    showMsg(getString(R.string.pwd_str))
                }
                else -> {
                    //  登录按钮逻辑
                    checkNotNullString(pwd)
                    mPresenter.login(LoginReq(tel, pwd, choiceType))
                }
            }
        }



        binding.topView.setOnClickListener {
            val token = (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            // The keyboard is hidden only when some view has focus and a window token.
            if (currentFocus?.windowToken != null) {
                token.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        binding.txtForget.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isForget",true)
            ActivityNavigator.startActivityWithBundle(bundle,ResetPwdActivity::class.java)
        }

        UiUtils.setVisibleOrGoneByEnable(binding.txtMerchant)
        binding.txtMerchant.setOnClickListener {
            AppVersionHelper.openUrl(this, "https://files.vendor.example/")
        }


        binding.btnRegister.setOnClickListener {
            ActivityNavigator.startActivity(RegisterActivity::class.java)
        }


        initBaseUrl()

    }





    override fun loginBack(login: Login?) {

        // Values are written only when non-null, so fields missing from the response keep their
        // earlier stored values. A null login still goes on to Main2Activity.
        login?.let {
            putPreference("login_info",JsonUtils.toJson(it))
            it.token?.let { value -> token = value }
            it.id?.let { value -> id = value }
            it.picUrl?.let { value -> picUrl = value }
            it.name?.let { value -> name = value }
            it.type?.let { value -> type = value }
            // officeId is set from the first office's schoolId only when the list has entries and
            // no officeId is stored yet. An existing choice is kept.
            if (it.officeList.isNullOrEmpty().not() && officeId.isEmptyOrNull()){
                officeId = it.officeList.first().schoolId
            }
            // Unlike the fields above, office is rewritten on every non-null login, even when
            // officeList is empty.
            office = JsonUtils.toJson(it.officeList)
            it.user?.let { u -> userInfo = JsonUtils.toJson(u) }
        }

        ActivityNavigator.startActivity(Main2Activity::class.java)
        finish()
    }





    override fun getPresenter(): LoginPresenter = LoginPresenter()

    override fun initLayout(): Int =R.layout.activity_login



    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // A double press exits: a first press at 10000 ms sets lastTime, and a second press at
        // 11500 ms is 1500 ms later, which is under 2000, so the app exits. A press 2500 ms later
        // only shows the hint again.
        if (nowTime - lastTime < 2000) {
            super.onBackPressed()
            ActivityNavigator.exitApp()
        } else {
            showMsg(getString(R.string.str_exit_toast))
            lastTime = nowTime
        }
    }

    override fun onResume() {
        super.onResume()
        // In non-Chinese languages the name field shows an email icon as its left drawable. This
        // is applied on each resume.
        if (LanguageConfig.getInstance().isNonChineseLanguage) {
            binding.editName.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.drawable.ic_email), null, null, null)
        }
    }

}
