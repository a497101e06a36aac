/*
 * Shows a dialog with a 12-key numeric pad in a 3-column grid that builds a PIN string shown in
 * pswView. Digit keys append their key, delete removes the last character, and the blank key does
 * nothing. Every change is reported to the listener with isComplete false. Once the length reaches
 * mPswCount, the dialog dismisses and reports with true. The binding is created lazily and set as
 * content in init, the grid is built in onCreate, and onStart clears the entry each time the
 * dialog shows.
 */
package com.valvolia.base_utils.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.valvolia.base_utils.R
import com.valvolia.base_utils.adapter.GirdViewAdapter
import com.valvolia.base_utils.bean.KeyboardModel
import com.valvolia.base_utils.databinding.LayoutPopwindowDialogInputPswBinding
import com.valvolia.base_utils.ext.checkNotNullString
import androidx.recyclerview.widget.GridLayoutManager

class SelectPopupWindow(context: Context,listener: OnPopWindowClickListener) : Dialog(context,R.style.MyDialog) {

    private var mCurrPsw = ""
    private var listener: OnPopWindowClickListener? = null
    /**
     * Completion is tested by equality with the entry length after each append; setPswCount also
     * passes the count to pswView.
     */
    private var mPswCount = 6

    private val binding: LayoutPopwindowDialogInputPswBinding by lazy {
        LayoutPopwindowDialogInputPswBinding.inflate(LayoutInflater.from(context))
    }

    init {
        this.listener=listener

        setContentView(binding.root)
    }

    fun getPswCount(): Int {
        return mPswCount
    }

    fun setPswCount(count: Int) {
        mPswCount = count
        binding.pswView.setPswCount(mPswCount)
    }

    /**
     * 定义监听接口
     */
    interface OnPopWindowClickListener {
        fun onPopWindowClickListener(password: String, isComplete: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewInputPsw(context)
    }

    override fun onStart() {
        super.onStart()
        mCurrPsw = ""
        binding.pswView.setDatas(mCurrPsw)
    }

    private fun initEvent(adapter: GirdViewAdapter?,
                          list: MutableList<KeyboardModel>,
                          pswView: PswView?){
        // Positions follow the arrays in initViewInputPsw: 0–8 are 1–9, 9 is the blank key, 10 is
        // 0 and 11 is delete.
        adapter?.setOnItemClickListener { _, _, position ->
            if (position == 9) {
                return@setOnItemClickListener
            } else if (position == 11) {
                // 删除按钮
                if (mCurrPsw.isNotEmpty()) {
                    // Delete on an empty entry leaves it empty but still reports it with false.
                    mCurrPsw = mCurrPsw.substring(0, mCurrPsw.length - 1)
                }
                pswView?.setDatas(mCurrPsw)
                listener?.onPopWindowClickListener(mCurrPsw,false)
            } else {
                mCurrPsw += list[position].key
                pswView?.setDatas(mCurrPsw)
                if (mCurrPsw.length == mPswCount) {
                    // The dialog is dismissed before the complete entry is reported; reopening it
                    // clears the entry in onStart.
                    dismiss()
                    checkNotNullString(mCurrPsw).let{
                        listener?.onPopWindowClickListener(mCurrPsw,true)
                    }
                }else{
                    listener?.onPopWindowClickListener(mCurrPsw,false)
                }
            }
        }
    }

    private fun initViewInputPsw(context: Context) {
        window?.setWindowAnimations(R.style.dialog_anim_style)
        // Two parallel 12-entry arrays; index i builds the KeyboardModel for grid position i, so
        // their order must match the checks in initEvent.
        val texts = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete")
        val letters = arrayOf("", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ", "", "", "delete")
        val list = arrayListOf<KeyboardModel>()
        for (i in texts.indices) {
            val model = KeyboardModel(texts[i], letters[i])
            list.add(model)
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        // 绑定Adapter
        val adapter = GirdViewAdapter()
        val gridView = binding.gridView
        // Three columns turn the 12 keys into four rows, like a phone keypad.
        gridView.layoutManager=GridLayoutManager(context,3)
        gridView.adapter = adapter
        adapter.setNewData(list)

        // 监听按键
        initEvent(adapter, list, binding.pswView)
    }

}
