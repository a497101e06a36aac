/*
 * Shows the details of one submitted repair record and lets the user rate it with stars, write a
 * comment and attach optional pictures, then sends the evaluation through the presenter. initView
 * fills the record fields from the intent extra and prepares the picture list. Tapping the
 * toolbar's right-hand text checks the input, uploads any pictures, then submits. The presenter
 * answers through submitEvaluateBack, which shows a success dialog.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.initTitleToolBar
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlador.repair.R
import com.lanlador.repair.mvp.view.RepairEvaluateView
import com.lanlador.repair.mvp.presenter.RepairEvaluatePresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.mvp.back.repair.MySubmitRecordDesBack
import com.valvolia.base_utils.mvp.request.repair.PostEvaluateBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.LanguageConfig
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.RatingBarView

class RepairEvaluateActivity : BaseMvpActivity<RepairEvaluateView, RepairEvaluatePresenter>(), RepairEvaluateView, View.OnClickListener {

    /**
     * Read lazily from the "submitDes" extra and null when there are no extras or no such entry;
     * every use is null-safe, so the screen still opens and the request then carries a null
     * repairsOdd.
     */
    private val desInfo by lazy { intent?.extras?.getSerializable("submitDes") as MySubmitRecordDesBack? }
    private var adapter: PicFileAdapter? = null

    override fun initLayout(): Int {
        return R.layout.activity_repair_evaluate
    }

    override fun initView() {
        // The toolbar's right-hand text acts as the submit button; its click handler is set two
        // lines below.
        initTitleToolBar(getStringRes(R.string.str_put_comment), false, getStringRes(R.string.str_submit), R.color.colorPrimary)

        ActivityUtils.addActivity(this)
        findViewById<View>(R.id.txt_title_right).setOnClickListener(this)

        desInfo?.let {
            val txtRecordType = findViewById<TextView>(R.id.txt_repair_record_type)
            txtRecordType.text = it.repairsTypeName

            val txtDate = findViewById<TextView>(R.id.txt_repair_date)
            txtDate.text = it.createDate

            val txtRepairInfo = findViewById<TextView>(R.id.txt_repair_info)
            txtRepairInfo.text = it.errorDescription
        }

        val picList = findViewById<RecyclerView>(R.id.pic_file_list)
        // The adapter is kept in a field so that onClick can read the chosen pictures back through
        // getImgs.
        adapter = initUploadList(this, picList, null)
    }

    override fun onClick(v: View?) {
        when (v) {
            // The clicked view is matched by looking up the toolbar view again; this is the only
            // branch, so clicks on any other view do nothing.
            findViewById<View>(R.id.txt_title_right) -> {
                val edit = findViewById<EditText>(R.id.edit_info)
                val str = edit.text.toString()
                val ratingBarView = findViewById<RatingBarView>(R.id.rating_bar)
                val starCount = ratingBarView.starCount

                // The rating is checked before the text: 0 stars with any text shows the rating
                // message, while 3 stars with text that UiUtils.isEmpty2 treats as empty shows the
                // content message.
                when {
                    starCount == 0 -> {
                        showMsg(getStringRes(R.string.str_p_put_u_comment))
                    }
                    UiUtils.isEmpty2(str) -> {
                        showMsg(getStringRes(R.string.str_p_input_comment_content))
                    }
                    else -> {
                        val imgs = getImgs(adapter)
                        if(imgs != null && imgs.isNotEmpty()){
                            // Submission happens only inside the upload callback, so the request
                            // carries the returned file list converted to JSON; if that callback
                            // never fires, nothing is submitted.
                            uploadFiles(imgs,"2",object : FileUrlCallback {
                                override fun fileUrlBack(urls: List<FileInfo>) {
                                    mPresenter.submitEvaluate(PostEvaluateBean(desInfo?.repairsOdd, JsonUtils.toJson(urls), str, starCount))
                                }
                            })
                        }else{
                            // With no pictures chosen, the request is sent at once with an empty
                            // string in place of the file JSON.
                            mPresenter.submitEvaluate(PostEvaluateBean(desInfo?.repairsOdd,"",str,starCount))
                        }
                    }
                }
            }
        }
    }


    override fun submitEvaluateBack() {
        // LanguageConfig is re-enabled before the success dialog is shown.
        LanguageConfig.getInstance().setEnabled(true)
        UiUtils.showSuccessDialog(this,getStringRes(R.string.str_comment_success),getStringRes(R.string.str_thank_you_comment))
    }

    override fun getPresenter(): RepairEvaluatePresenter {
        return RepairEvaluatePresenter()
    }
}
