/*
 * Lets the user record, close or cancel a request, chosen by the integer "state_key" extra, which
 * sets the toolbar title and the status code on model.bean. The user picks images, a reason from a
 * dictionary list, and enters text. The right-hand save title posts the adapter's images to
 * model.files, and the files observer then calls handledStatus. When model.result becomes 1, the
 * shared refresh flag is set and the activity closes.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ColorUtils
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDHandledOptBinding
import com.lanlador.repair.mvvm.model.YDHandledOptViewModel
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.ext.getRightTitle
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.getStringRes

class YDHandledOptActivity : BaseVmDbActivity<YDHandledOptViewModel, ActivityYDHandledOptBinding>() {

    /**
     * The value is null when the intent has no extras; then no when branch matches, the title
     * stays empty and bean.status is left unchanged.
     */
    private val state by lazy {
        intent?.extras?.getInt("state_key", 0)
    }

    private val requestId by lazy {
        intent?.extras?.getString("requestId", "")
    }

    private var adapter: PicFileAdapter? = null
    private val model: YDHandledOptViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.model = model

        requestId?.let {
            model.bean.requestId = requestId!!
        }

        var title = ""
        // For example, state 1 gives the close title and status "6".
        when (state) {
            0 -> {
                title = getString(R.string.str_add_record)
                model.bean.status = "1"
            }
            1 -> {
                title = getString(R.string.str_close)
                model.bean.status = "6"
            }
            2 -> {
                title = getString(R.string.str_cancel)
                model.bean.status = "7"
            }
        }
        model.state.postValue(state)

        initToolBar(title)
        getRightTitle().apply {
            text = getString(R.string.str_save)
            setTextColor(ColorUtils.getColor(R.color.colorPrimary))
            // adapter is read at click time, so the list created at the end of initView is the one
            // whose images are sent.
            setOnClickListener {
                model.files.postValue(getImgs(adapter))
            }
        }

        adapter = initUploadList(this, mDatabind.picFileList, null, 0, R.drawable.ic_add_img_svg)
    }

    override fun createObserver() {
        model.result.observe(this, Observer { it ->
            //通知更新列表
            shareModel.refresh.postValue(it == 1)
            // Any result other than 1 posts false to refresh and keeps the screen open.
            if (it == 1)
                ActivityUtils.finishTopActivity()
        })

        model.files.observe(this, Observer {
            model.handledStatus()
        })

        model.content.observe(this, Observer {
            mDatabind.txtDesSize.text = model.getContentSize()
        })

        model.dicInfoBack.observe(this,Observer {
            // The picker shows labels, while the chosen index picks the matching dict value for
            // bean.reason and the label goes to txtReason.
            PickerUtils.showOptionListWithTitle(this, getStringRes(R.string.str_reason), R.color.colorPrimary,
                    it.dictList.map { it.label }, object : PickerUtils.OptionCallback() {
                override fun onOptionSelected(index: Int, value: String?) {
                    mDatabind.txtReason.text = value
                    model.bean.reason = it.dictList[index].value
                }
            })
        })
    }

    override fun layoutId(): Int = R.layout.activity_y_d_handled_opt
}
