/*
 * Collects a new advice entry: a type chosen from a server-provided list, a description and
 * optional pictures. initView requests the type list for the current office, and
 * adviceTypeInfoBack stores it for the picker opened from the type field. Choosing an option
 * writes both the label and the matching id into the shared request bean. On submit, the type and
 * then the description are checked. Selected images are uploaded first and the bean is sent from
 * the upload callback; without images it is sent at once, and submitBack confirms with a dialog.
 */
package com.lanlador.complain.advice.advice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanlador.complain.advice.R
import com.lanlador.complain.advice.mvp.contract.SubmitAdviceView
import com.lanlador.complain.advice.mvp.presenter.SubmitAdvicePresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.advice.AdviceInfoBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.base_utils.utils.showTipDialog
import java.io.File
import java.util.ArrayList

class SubmitAdviceActivity: BaseMvpActivity<SubmitAdviceView, SubmitAdvicePresenter>(), SubmitAdviceView, View.OnClickListener {


    /**
     * Starts empty, so tapping the type field before the list arrives opens a picker with no
     * options.
     */
    private var types: List<RepairTypeBeanBack>? = ArrayList()

    private var adapter:PicFileAdapter? = null

    private val bean by lazy {
        AdviceInfoBean()
    }

    private fun showPickerType(types: List<RepairTypeBeanBack>) {
        val arrays = ArrayList<String?>()
        types.forEach {
            arrays.add(it?.name)
        }
        // Picker positions follow the order of types, so index maps back to the same entry;
        // choosing the second label stores types[1].id.
        PickerUtils.showOptionListWithTitle(this, "建议类型", R.color.colorPrimary, arrays, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(index: Int, option: String?) {
                findViewById<TextView>(R.id.txt_advice_type).apply {
                    text = option
                }
                bean.suggestionType = types[index].id.toString()
            }
        })
    }

    override fun adviceTypeInfoBack(type: List<RepairTypeBeanBack>?) {
        type?.apply {
            // A null reply leaves the earlier list in place.
            types = this
        }
    }

    override fun initLayout(): Int = R.layout.activity_submit_advice

    override fun initView() {
        initTitleToolBar("建议", false, "提交", R.color.colorPrimary)

        getRightTitle().setOnClickListener(this)
        findViewById<TextView>(R.id.txt_advice_type).setOnClickListener(this)

        mPresenter.getAdviceTypeInfo(officeId, "3")
        // The same officeId is used for the type lookup and stored on the request.
        bean.officeId = officeId
        adapter = initUploadList(this, findViewById(R.id.pic_file_list), null)
    }

    override fun onClick(v: View?) {
        when (v) {
            getRightTitle() -> {

                bean.suggestionDesc = findViewById<EditText>(R.id.edit_info).text.toString()
                // Type is checked before description, so with both missing only the type prompt
                // appears.
                when {
                    isEmpty2(bean.suggestionType) -> {
                        showMsg("请选择建议类型")
                    }

                    isEmpty2(bean.suggestionDesc) -> {
                        showMsg("请输入您的宝贵意见")
                    }

                    else -> {
                        adapter!!.getImgs()?.let {
                            if (it.isNotEmpty()){
                                // Picture is set only from the URLs this upload returns.
                                uploadFiles(it, "4", object : FileUrlCallback {
                                    override fun fileUrlBack(urls: List<FileInfo>) {
                                        bean.picture = JsonUtils.toJson(urls)
                                        mPresenter.submitAdvice(bean)
                                    }
                                })

                                // Returning here keeps the direct submit below from also firing,
                                // so the bean is sent once, from the callback.
                                return
                            }
                        }

                        // Reached when getImgs gives null or an empty list, with picture left
                        // unset.
                        mPresenter.submitAdvice(bean)
                    }
                }
            }

            findViewById<TextView>(R.id.txt_advice_type) -> {
                types?.let { showPickerType(it) }
            }
        }
    }

    override fun submitBack() {
        showTipDialog(this, "建议成功", "感谢您的宝贵建议，我们将尽快反馈")
    }

    override fun getPresenter(): SubmitAdvicePresenter = SubmitAdvicePresenter()
}
