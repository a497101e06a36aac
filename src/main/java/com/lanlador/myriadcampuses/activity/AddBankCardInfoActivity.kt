/*
 * Second step of adding a bank card: this screen takes the bank's reserved phone number, asks the
 * presenter for a verification code and checks what the user types against it in a
 * CodeValidateDialog. Clicking bind reads the phone into tel, masks it in the dialog, calls
 * requestCode and shows the dialog. The presenter answers through getCodeBack, which stores the
 * returned code and starts the dialog's countdown. The dialog's get-code button repeats the
 * request with the same tel.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.AddBankCardInfoView
import com.lanlador.myriadcampuses.databinding.ActivityAddBankCardInfoBinding
import com.lanlador.myriadcampuses.mvp.bean.response.CodeBean
import com.lanlador.myriadcampuses.mvp.presenter.AddBankCardInfoPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.createCodeValidateDialog
import com.lanlador.myriadcampuses.util.isEmptyText
import com.lanlador.myriadcampuses.view.CodeValidateDialog
import com.valvolia.base_utils.ext.bindToolBar

class AddBankCardInfoActivity : BaseMvpActivity<AddBankCardInfoView, AddBankCardInfoPresenter>(), AddBankCardInfoView,
    View.OnClickListener {

    private val binding:ActivityAddBankCardInfoBinding by lazy {
        ActivityAddBankCardInfoBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Assigned only in the btnBind branch of onClick, which is also where the dialog that reads it
     * is first shown.
     */
    private lateinit var tel:String
    /**
     * Holds the last code returned by the presenter and stays null until getCodeBack gets a
     * non-null bean, so confirming before then never matches.
     */
    private var code:String ? = null
    private var dialog: CodeValidateDialog? = null

    override fun getPresenter(): AddBankCardInfoPresenter = AddBankCardInfoPresenter()

    /**
     * A null bean is ignored, leaving code and the dialog unchanged.
     */
    override fun getCodeBack(bean: CodeBean?) {
        bean?.let {
            code = bean.verifyCode
            dialog?.run {
                // Shows the dialog only if it is hidden, so a resend from inside it does not show
                // it again; the countdown restarts either way.
                if(!isShowing){
                    show()
                }
                startCountCode()
            }
        }
    }

    override fun initView() {
        binding.apply {
            txtPaperType.setOnClickListener(this@AddBankCardInfoActivity)
            creditCardLayout.txtValidityTime.setOnClickListener(this@AddBankCardInfoActivity)
            txtServiceAgreement.setOnClickListener(this@AddBankCardInfoActivity)
            btnBind.setOnClickListener(this@AddBankCardInfoActivity)
            bindToolBar(this@AddBankCardInfoActivity, include26.ivBack,
                include26.txtTitle, "填写银行卡信息", include26.statusBarView)
            // The dialog is built once here; its fixed content text is replaced by the masked tel
            // in the bind branch before it is shown.
            dialog = createCodeValidateDialog(this@AddBankCardInfoActivity,"身份验证", "187****4645", "下一步", object: CodeValidateDialog.OnClickListener{
                override fun getCodeClick(view: View?) {
                    mPresenter.requestCode(tel)
                }

                override fun onYesClick(view: View?, content: String?) {
                    if(isEmptyText(content)){
                        showMsg("请输入验证码")
                        return
                    }
                    // Only an exact match shows the success message; a wrong code triggers no
                    // message here.
                    if(code == content){
                        showMsg("绑定成功！")
                    }
                }
            })
        }
    }

    override fun initLayout(): Int = R.layout.activity_add_bank_card_info

    override fun onClick(view: View?) {
        binding.apply {
            when(view){
                include26.ivBack -> {
                    ActivityNavigator.back(this@AddBankCardInfoActivity)
                }
                txtPaperType,creditCardLayout.txtValidityTime,txtServiceAgreement -> {

                }
                btnBind -> {
                    tel = editTelNum.text.toString()
                    if(isEmptyText(tel)){
                        showMsg("请输入银行预留手机号")
                        return
                    }
                    // mask the middle digits of the phone number
                    dialog?.setContent(if (tel.length >= 7) tel.replaceRange(IntRange(3, 6), "****") else tel)
                    // The code is requested before the dialog is shown, and the dialog opens
                    // whether or not getCodeBack is ever called.
                    mPresenter.requestCode(tel)
                    dialog?.show()
                }
            }
        }
    }
}
