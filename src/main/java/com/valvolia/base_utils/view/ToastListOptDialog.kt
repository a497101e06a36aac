/*
 * Shows a single-choice list dialog. setContent fills the list, and a tapped row becomes the only
 * chosen bean. The Yes and No buttons pass the chosen bean, or null, to the listener. The beans'
 * choice flags are the state shared by row taps, row icons and getChoiceData.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.R
import com.valvolia.base_utils.bean.OptListBean
import com.valvolia.base_utils.databinding.BaseToastListOptDialogLayoutBinding
import com.valvolia.base_utils.utils.UiUtils

class ToastListOptDialog(context: Context, private val listener: OnClickListener?) : Dialog(context, R.style.dialog),
        View.OnClickListener {
    val adapter: OptListAdapter by lazy {
        OptListAdapter()
    }

    val binding: BaseToastListOptDialogLayoutBinding by lazy {
        BaseToastListOptDialogLayoutBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The init block touches the lazy binding, which inflates the layout, so setters called right
     * after construction find every view ready.
     */
    init {
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.butNo.setOnClickListener(this)
        binding.butYes.setOnClickListener(this)
        binding.contentList.layoutManager = LinearLayoutManager(context)
        binding.contentList.adapter = adapter
        // A tap clears every flag and sets only the tapped row's flag, so at most one bean is
        // chosen. A full refresh then redraws every icon, and a null item leaves all flags
        // unchanged.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position) != null) {
                adapter.data.forEach {
                    it.choice = false
                }
                adapter.data[position].choice = true
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            binding.butNo -> {
                // No always dismisses, passing the chosen bean or null.
                val choiceData = adapter.getChoiceData()
                listener?.onNoClick(v, choiceData)
                dismiss()
            }
            binding.butYes -> {
                val choiceData = adapter.getChoiceData()
                listener?.onYesClick(v, choiceData)
                // Yes still calls the listener with null when nothing is chosen, but the dialog
                // stays open until a row is picked.
                if (choiceData != null) {
                    dismiss()
                }
            }
        }
    }

    /**
     * The beans' existing choice flags set the initial icons and what getChoiceData returns.
     */
    fun setContent(infoList: MutableList<OptListBean>) {
        adapter.setNewData(infoList)
    }

    fun setNoButtonText(text: String) {
        binding.butNo.text = text
    }

    override fun setTitle(sequence: CharSequence?) {
        binding.tvTitle.text = sequence
        if (UiUtils.isEmpty2(sequence as String?)) {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    fun setYesButtonText(text: String) {
        binding.butYes.text = text
    }

    interface OnClickListener {
        fun onYesClick(v: View, optListBean: OptListBean?)
        fun onNoClick(v: View, optListBean: OptListBean?)
    }

    override fun setTitle(titleId: Int) {
        binding.tvTitle.setText(titleId)
    }

    class OptListAdapter : BaseQuickAdapter<OptListBean, BaseViewHolder>(R.layout.base_opt_list_info_by_dialog) {
        /**
         * Scanning in list order, this returns the first bean whose flag is set, or null. Flags
         * preset before setContent can mark several beans.
         */
        fun getChoiceData(): OptListBean? {
            return if (mData.any { it.choice }) {
                val list = ArrayList<OptListBean>()
                mData.forEach {
                    if (it.choice) {
                        list.add(it)
                    }
                }
                return list[0]
            } else {
                null
            }
        }

        override fun convert(helper: BaseViewHolder, bean: OptListBean?) {
            bean?.let { infoBean ->
                helper.setText(R.id.base_opt_info, infoBean.info)
                helper.setText(R.id.base_opt_info_sub, infoBean.sub)
                helper.setText(R.id.txt_label_1, infoBean.label1)
                helper.setText(R.id.txt_label_2, infoBean.label2)
                // setGone with true keeps the view visible, so each label and the subtitle show
                // only when their text is not empty.
                helper.setGone(R.id.txt_label_1, UiUtils.isEmpty2(infoBean.label1).not())
                helper.setGone(R.id.txt_label_2, UiUtils.isEmpty2(infoBean.label2).not())
                helper.setGone(R.id.base_opt_info_sub, UiUtils.isEmpty2(infoBean.sub).not())
                if (infoBean.choice) {
                    helper.setImageResource(R.id.base_opt_img, R.mipmap.base_iv_choice)
                } else {
                    helper.setImageResource(R.id.base_opt_img, R.mipmap.base_iv_un_choice)
                }
            }
        }
    }
}
