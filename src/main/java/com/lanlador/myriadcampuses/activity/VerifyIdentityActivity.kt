/*
 * Checks the real-name and ID-card fields when submit is tapped, showing a message and stopping at
 * the first failed check, while the back button finishes the screen. onClick tells the two buttons
 * apart by comparing the clicked view to the bound views.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.base.BaseActivity
import com.lanlador.myriadcampuses.databinding.ActivityVerifyIdentityBinding
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.isEmptyInput
import com.valvolia.base_utils.utils.IdCardUtils

class VerifyIdentityActivity : BaseActivity(), View.OnClickListener {

    override fun onClick(v: View?) {
        if(v==binding.ivBack){
            ActivityNavigator.finishActivity(this)
        }else if(v==binding.btnSubmit){
            val name = binding.editName.text.toString().trim()
            val card = binding.editCard.text.toString().trim()
            // The name fails if isEmptyInput reports it empty or IdCardUtils rejects it as a name.
            // The check runs after trimming.
            if (name.isEmptyInput() || !IdCardUtils.isValidName(name)){
                showMsg(getString(R.string.str_input_true_name))
                return
            }
            if (card.isEmptyInput()){
                showMsg(getString(R.string.str_input_id_card))
                return
            }
            // The card passes if it fits either the 18-character or the 15-character form checked
            // by IdCardUtils.
            if(!IdCardUtils.isIdCard18(card) && !IdCardUtils.isIdCard15(card)){
                showMsg(getString(R.string.str_input_true_id_card))
                return
            }

        }
    }

    /**
     * The first access inflates the layout and calls setContentView, which happens when initView
     * registers the listeners.
     */
    private val binding: ActivityVerifyIdentityBinding by lazy { ActivityVerifyIdentityBinding.inflate(layoutInflater).apply {
        setContentView(root) }
    }

    override fun initLayout(): Int {
        return R.layout.activity_verify_identity
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }
}
