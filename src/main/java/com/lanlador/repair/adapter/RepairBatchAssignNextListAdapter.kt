/*
 * Binds each repair record to a row where the user picks an urgency level from a radio group and
 * types a handling opinion, and both choices are written straight back into the record object, so
 * the adapter's data holds the edited state. For each bind, convert first detaches the listeners
 * left by the previous item on this recycled view. It then fills text and pictures, builds radio
 * buttons if the group is empty, and restores the checked button and the opinion text. Only after
 * that does it attach new listeners bound to the current item, so values set in code never leak
 * into the wrong record.
 */
package com.lanlador.repair.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonSyntaxException
import com.lanlador.repair.R
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.mvp.back.repair.DealRepairRecordInfoBack
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import com.valvolia.base_utils.view.MultiImageView

class RepairBatchAssignNextListAdapter :
    BaseQuickAdapter<DealRepairRecordInfoBack.DealRepairRecordInfo, BaseViewHolder>(R.layout.item_repair_batch_assign_next) {


    override fun convert(helper: BaseViewHolder, item: DealRepairRecordInfoBack.DealRepairRecordInfo) {
        with(helper) {
            // The holder's position is put directly in front of the type name with no separator,
            // so position 3 gives "3" followed by the name.
            setText(R.id.txt_repair_type, "${position}${item.repairsTypeName}")
            setText(R.id.txt_repair_des, "描述：${item.errorDescription}")
            setText(R.id.txt_repair_address, "地址：${item.detailedAddress}")
            // The watcher stored in the tag still writes to the item this view showed before, so
            // it is removed before setText; otherwise that earlier record's opinion would be
            // overwritten with this one's.
            getView<AppCompatEditText>(R.id.deal_opinion_edit).let { et -> (et.tag as TextWatcher?)?.let { tw -> et.removeTextChangedListener(tw) } }
            setText(R.id.deal_opinion_edit, item.opinion)

            //图片
            val picList = getView<MultiImageView>(R.id.repair_pic_list)
            // Pictures are shown only for a non-empty string containing "url"; JSON that fails to
            // parse hides the grid instead of throwing.
            if (!UiUtils.isEmpty2(item.picture) && item.picture.contains("url")) {
                picList.visibility = View.VISIBLE
                try {
                    picList.setList(
                        JsonUtils.parseList(
                            item.picture,
                            FileInfo::class.java
                        )
                    )
                } catch (e: JsonSyntaxException) {
                    picList.visibility = View.GONE
                }
            } else {
                picList.visibility = View.GONE
            }
            picList.run {
                UiUtils.bindMultiImageClick(mContext, this)
            }

            getView<RadioGroup>(R.id.import_radio_group).let {
                // Clearing the listener first keeps the clearCheck and check calls below from
                // writing into this item or into the item this view showed before.
                it.setOnCheckedChangeListener(null)
                // Buttons are created only when the group is empty, so a recycled group keeps the
                // buttons built for the first item bound to it. Later items only refill importMap,
                // and importTypeList must be non-null on that first bind.
                if (it.childCount <= 0) {
                    item.importTypeList!!.forEach { i ->
                        val childRadioButtonBinding =
                            RadioButton(mContext)
                                .apply {
                                    text = i.label
                                    // The button's view id is the option value, so the checkedId
                                    // passed to the listener equals the value and is the key into
                                    // importMap.
                                    id = i.value
                                }
                        it.addView(childRadioButtonBinding,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                this.weight = 1f
                            })
                        item.importMap[i.value] = i.label
                    }
                } else {
                    item.importTypeList?.forEach { i ->
                        item.importMap[i.value] = i.label
                    }
                }

                // The group is re-checked only when the stored type differs from the checked
                // button; for example, stored 2 with button 1 checked clears the group and checks
                // button 2. A null type clears every button.
                if (item.exigenceType != null) {
                    val checkedId = item.exigenceType!!.toInt()
                    if (item.exigenceType == null || item.exigenceType != it.checkedRadioButtonId) {
                        it.clearCheck()
                        it.check(checkedId)
                    }
                } else {
                    it.clearCheck()
                }

                // Attached last, so it only reacts to user taps; it stores the id and the matching
                // label from importMap.
                it.setOnCheckedChangeListener { _, checkedId ->
                    item.exigenceType = checkedId
                    item.exigenceTypeName = item.importMap[checkedId]
                }
            }


            getView<AppCompatEditText>(R.id.deal_opinion_edit).let {
                (it.tag as TextWatcher?)?.let { tw ->
                    it.removeTextChangedListener(tw)
                }
                val tw = object : TextWatcher {
                    // Copies the full text into the record on every edit.
                    override fun afterTextChanged(s: Editable?) {
                        item.opinion = s.toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
                it.addTextChangedListener(tw)
                // setText runs with the new watcher attached, so it fires once and writes the text
                // back; a null opinion is shown as empty and comes back as "".
                it.setText(item.opinion)
                // Kept in the tag so the next bind can detach this exact watcher.
                it.tag = tw
            }
        }
    }
}
