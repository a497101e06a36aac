/*
 * Lets the user mark an advice as not accepted and give a reason. The advice comes from the
 * "adviceDes" extra, and its id plus type 0 are placed in a shared map. Tapping the right toolbar
 * title checks the text, adds it as handleContent and sends the map. The presenter's disAcceptBack
 * shows a success dialog.
 */
package com.lanlador.complain.advice.advice

import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.DisAcceptAdviceView
import com.lanlador.complain.advice.mvp.presenter.DisAcceptAdvicePresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.advice.AdviceDesInfoBack
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import kotlinx.android.synthetic.main.activity_dis_accept_advice.*

class DisAcceptAdviceActivity : BaseMvpActivity<DisAcceptAdviceView, DisAcceptAdvicePresenter>(), DisAcceptAdviceView {
    private val des by lazy {
        // The nullable cast yields null when the extra is missing.
        intent?.extras?.getSerializable("adviceDes") as AdviceDesInfoBack?
    }
    private val map by lazy {
        hashMapOf<String, Any>()
    }

    override fun disAcceptBack() {
        UiUtils.showSuccessDialog(this, "操作成功", "当前建议已标记为不采纳!")
    }

    override fun initLayout(): Int {
        return R.layout.activity_dis_accept_advice
    }

    override fun initView() {
        initTitleToolBar("不采纳建议", right = "提交", rightColorId = R.color.colorPrimary)
        // id and type are added only when the extra was present.
        des?.let {
            map["id"] = it.id
            map["type"] = 0
        }
        getRightTitle().setOnClickListener({
            val s = edit_info.text.toString()
            // A blank reason, as judged by isEmpty2, blocks the request and shows a prompt.
            if (isEmpty2(s)) {
                showMsg("请输入不采纳的理由")
            } else {
                // On each retry the map keeps id and type; only handleContent is overwritten.
                map["handleContent"] = s
                mPresenter.disAcceptAdvice(map)
            }
        })
    }

    override fun getPresenter(): DisAcceptAdvicePresenter {
        return DisAcceptAdvicePresenter()
    }
}
