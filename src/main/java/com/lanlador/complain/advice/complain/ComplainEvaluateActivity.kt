/*
 * Collects a star rating and text for the complaint in the "complainDes" extra and sends them as
 * one ComplainEvaluateBean when the toolbar's right title is tapped. The presenter's
 * complainEvaluateBack then shows a tip dialog.
 */
package com.lanlador.complain.advice.complain

import android.view.View
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.contract.view.ComplainEvaluateView
import com.lanlador.complain.advice.mvp.presenter.ComplainEvaluatePresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.complain.ComplainDesInfoBack
import com.valvolia.base_utils.mvp.request.complain.ComplainEvaluateBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_complain_evaluate.*

class ComplainEvaluateActivity : BaseMvpActivity<ComplainEvaluateView, ComplainEvaluatePresenter>(), ComplainEvaluateView, View.OnClickListener {


    // The cast is non-null, so a missing or mistyped "complainDes" extra throws on the first
    // submit that passes validation.
    private val desInfo by lazy {
        intent?.extras?.getSerializable("complainDes") as ComplainDesInfoBack
    }

    override fun initLayout(): Int {
        return R.layout.activity_complain_evaluate
    }

    override fun initView() {
        ActivityUtils.initStatusBar(this)
        initTitleToolBar("发表评价", right = "提交", rightColorId = R.color.colorPrimary)
        getRightTitle().setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == getRightTitle()) {
            val content = edit_info.text.toString()
            val count = rating_bar.starCount
            // The rating is checked before the text, so a submit with no stars and no text only
            // reports the missing rating.
            if (count == 0) {
                showMsg("请对本次投诉处理服务做评价!")
                return
            }
            if (UiUtils.isEmpty2(content)) {
                showMsg("请输入评价内容")
                return
            }
            // A new bean is built on each click, with the star count sent as a string, e.g. 4
            // stars becomes "4".
            mPresenter.complainEvaluate(ComplainEvaluateBean(desInfo.id, content, count.toString()))
        }
    }


    override fun complainEvaluateBack() {
        UiUtils.showTipDialog(this, "评价成功", "投诉处理结果已评价,感谢您的评价，我们将再接再厉!")
    }

    override fun getPresenter(): ComplainEvaluatePresenter {
        return ComplainEvaluatePresenter()
    }


}
