/*
 * Lets the user bind a real name and an idCard value to the account, or shows an existing binding
 * read-only. initView reads the stored "type" preference: "1" enables both fields and the submit
 * button, while any other value disables them and asks the presenter for the current binding,
 * which comes back through bindInfoBack with the card masked. Submitting checks both fields and
 * sends a BindReq built from the stored id. On success bindUserBack stores name and type, marks
 * the session as bound and finishes every activity registered with ActivityNavigator.
 */
package com.lanlador.myriadcampuses.activity

import android.view.LayoutInflater
import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.BindView
import com.lanlador.myriadcampuses.databinding.ActivityBindBinding
import com.lanlador.myriadcampuses.mvp.bean.request.BindReq
import com.lanlador.myriadcampuses.mvp.bean.response.BindInfo
import com.lanlador.myriadcampuses.mvp.bean.response.Login
import com.lanlador.myriadcampuses.mvp.presenter.BindPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.UserSession
import com.lanlador.myriadcampuses.util.isEmptyText
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.SharedPreference
import com.valvolia.base_utils.utils.StatusBarUtils
import com.valvolia.base_utils.utils.UiUtils

class BindActivity : BaseMvpActivity<BindView, BindPresenter>(), View.OnClickListener, BindView {

    // Inflates the view binding reflectively and sets its root as the content view
    private val binding by lazy {
        val inflated = ActivityBindBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityBindBinding
        // setContentView runs inside the lazy initializer, so the layout is attached on the first
        // access of binding.
        setContentView(inflated.root)
        inflated
    }

    /**
     * Stored under key "type" with an empty default. initView compares it with "1" to choose edit
     * or read-only mode, and bindUserBack overwrites it from the login response.
     */
    private var type:String by SharedPreference("type","")

    private var name:String by SharedPreference("name","")

    /**
     * Stored under key "id" and sent as the first BindReq argument on submit.
     */
    private var id:String by SharedPreference("id","")

    override fun initLayout(): Int {
        return R.layout.activity_bind
    }

    // Masks all but the first three and last three characters
    private fun getPassStr(pass: String?): String {
        // Null or empty input yields "". Input of six characters or fewer comes back unchanged.
        // Example: "abcdefghij" (10 chars) gives 4 stars, so the result is "abc****hij".
        var passStr = ""
        pass?.let {
            passStr = if (!isEmptyText(it)) {
                if (it.length > 6) {
                    var star = ""
                    // Adds length minus 6 stars, exactly as many characters as the range [3,
                    // length-3) replaced below, so the masked string keeps its original length.
                    for (i in 1..(it.length-6)) {
                        star += "*"
                    }
                    it.replaceRange(3, it.length - 3, star)
                } else {
                    it
                }
            } else {
                ""
            }
        }
        return passStr
    }

    /**
     * Presenter callback for loadBindInfo in read-only mode. A null info leaves both fields as
     * they were.
     */
    override fun bindInfoBack(info: BindInfo?) {
        info?.let {
            binding.editName.setText(it.name)
            binding.editCard.setText(getPassStr(it.idCard))
        }
    }

    /**
     * Presenter callback for a successful bind; a null login does nothing. Name and type are
     * written only when present, so a missing field keeps the previously stored value.
     */
    override fun bindUserBack(login: Login?) {
        login?.let {
            showMsg(getString(R.string.str_bind_success))
            it.name?.let { n->
                name = n
            }
            it.type?.let { t->
                type = t
            }
            UserSession.getInstance().setBindState(true)
            // This screen registered itself in initView, so it is closed as well.
            ActivityNavigator.finishAll()
        }
    }

    override fun initView() {
        StatusBarUtils.setStatusBarLightMode(this, false)
        bindToolBar(
            this,
            binding.ivBack,
            binding.txtTitle,
            getString(R.string.str_id_bind),
            binding.statusBarView
        )
        UiUtils.setVisibleOrGoneByEnable(binding.txtToast)
        // With isRegister true, the right text becomes a skip option and back is hidden. With no
        // extras at all, back is forced visible. With extras but the flag false, back visibility
        // is left unchanged here.
        intent.extras?.let {
            if (it.getBoolean("isRegister",false)) {
                binding.txtRight.text = getString(R.string.str_jump)
                UiUtils.setVisibleOrGoneByEnable(binding.txtRight)
                binding.ivBack.visibility = View.GONE
            }

        }?: kotlin.run {
            binding.ivBack.visibility = View.VISIBLE
        }
        if (type == "1") {
            binding.editName.isEnabled = true
            binding.editCard.isEnabled = true
            binding.txtToast1.text = getString(R.string.str_bind_id)
            binding.txtToast2.text = getString(R.string.str_bind_toast)
            binding.btnSubmit.visibility = View.VISIBLE
        } else {
            binding.editName.isEnabled = false
            binding.editCard.isEnabled = false
            binding.txtToast1.text = getString(R.string.str_binded)
            binding.txtToast2.text = getString(R.string.str_is_binded)
            binding.btnSubmit.visibility = View.GONE
            mPresenter.loadBindInfo()
        }
        binding.txtRight.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Registration lets finishAll in onClick and bindUserBack close this screen together with
        // the others.
        ActivityNavigator.addActivity(this)
    }

    override fun onClick(view: View?) {
        when(view) {
            // Skip closes all registered activities without binding.
            binding.txtRight -> {
                ActivityNavigator.finishAll()
            }
            binding.btnSubmit -> {
                val trueName = binding.editName.text.toString()
                val idCard = binding.editCard.text.toString()
                // Name is checked before the card, so only the first missing field's message is
                // shown and no request is sent.
                when {
                    isEmptyText(trueName) -> showMsg(getString(R.string.str_input_true_name))
                    isEmptyText(idCard) -> showMsg(getString(R.string.str_input_id_card))
                    else -> {
                        mPresenter.bind(BindReq(
                            id,
                            trueName,
                            idCard
                        ))
                    }
                }
            }
        }
    }

    override fun getPresenter(): BindPresenter {
        return BindPresenter()
    }

}
