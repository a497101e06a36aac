/*
 * Order-confirmation screen for a print order with a copy count and a choice of how the order is
 * received. initView titles the toolbar and wires all listeners through initClick. The copy count
 * is handled by a leading-zero text watcher, fl_down/fl_up steppers and cursor toggling, as in
 * AutoPrintOrderActivity. The radio_get_model group switches the address row between a read-only
 * text and an editable field.
 */
package com.valvolia.print_service.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.utils.UiUtils.isEmpty2
import com.valvolia.print_service.R
import kotlinx.android.synthetic.main.activity_entrust_print_order.*

class EntrustPrintOrderActivity : BaseActivity(), View.OnClickListener {
    override fun initLayout(): Int {
        return R.layout.activity_entrust_print_order
    }

    override fun initView() {
        initTitleToolBar("确认订单")
        initClick()

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClick() {
        fl_down.setOnClickListener(this)
        fl_up.setOnClickListener(this)
        btn_pay.setOnClickListener(this)
        edit_count.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only text starting with "0" is rewritten: "0" becomes "1" and "05" becomes "5".
                // The setText call re-enters this watcher, but the result never keeps a leading
                // zero ("00" gives "0", then "1"), so it stops.
                if (s?.toString()?.startsWith("0")!!) {
                    val count = edit_count.text.toString()
                    val countNumber =
                            (if (isEmpty2(count) || count == "0") "1" else count).toInt()
                    edit_count.setText(countNumber.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                // A height of zero or less is read as the keyboard being closed, so the cursor is
                // hidden until the field is touched again.
                if (height <= 0) {
                    edit_count.isCursorVisible = false
                }
            }
        })
        edit_count.setOnTouchListener { _, event ->
            event?.let {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    edit_count.isCursorVisible = true
                }
            }
            // The touch is not consumed, so the field still receives it as usual.
            return@setOnTouchListener false
        }
        // The checked id picks the mode. btn_net labels the row as a pickup address and shows
        // txt_address. btn_to_home labels it as a delivery address and shows the editable
        // edit_address. Any other id leaves the row unchanged.
        radio_get_model.setOnCheckedChangeListener { _, i ->
            when (i) {
                btn_net.id -> {
                    textView11.setText("取件地址")
                    txt_address.visibility = View.VISIBLE
                    edit_address.visibility = View.GONE
                }
                btn_to_home.id -> {
                    textView11.setText("配送地址")
                    txt_address.visibility = View.GONE
                    edit_address.visibility = View.VISIBLE
                }
            }
        }
    }

    // Steps the count by countV, reading empty text as 1. A decrement at 1 or below resets the
    // text to "1". An increment from 99 or more is clamped to 98 first, so "120" plus one gives
    // 99. A decrement from "120" gives 119.
    private fun setPrintCount(countV: Int) {
        edit_count.isCursorVisible = false
        val count = edit_count.text.toString()
        var countNumber =
                (if (isEmpty2(count)) "1" else count).toInt()
        if (countV < 0) {
            if (countNumber <= 1) {
                edit_count.setText("1")
                return
            }
        }
        if (countNumber >= 99) {
            if (countV > 0) {
                countNumber = 98
            }
        }
        countNumber += countV
        edit_count.setText(countNumber.toString())
    }

    override fun onClick(v: View?) {
        when (v) {
            //数量-
            fl_down -> {
                setPrintCount(-1)
            }
            //数量+
            fl_up -> {
                setPrintCount(1)

            }
            //提交打印订单
            btn_pay -> {
            }
        }
    }
}
