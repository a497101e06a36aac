/*
 * Shows one daily health record in one of two layouts chosen by isBack. 0 shows the not-returned
 * block with temperature, hospital, symptoms, family health and three yes/no answers; any other
 * value shows the returned block with temperature, hospital, symptoms, contact and clock-in
 * location. Both health texts are colored first: symptom 1 uses the normal color and any other
 * value the alert color.
 */
package com.valvolia.studentback.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valvolia.base_utils.mvp.back.epidemic.YqHealthData
import com.valvolia.studentback.R

class HistoryPendingDetailsListAdapter : BaseQuickAdapter<YqHealthData,BaseViewHolder>(R.layout.history_pending_details_list_item){
    override fun convert(helper: BaseViewHolder, item: YqHealthData) {
        if(item.symptom!=1){
            helper.setTextColor(R.id.txt_health, ContextCompat.getColor(mContext, R.color.colorf261))
            helper.setTextColor(R.id.txt_health_back, ContextCompat.getColor(mContext, R.color.colorf261))
        }else{
            helper.setTextColor(R.id.txt_health, ContextCompat.getColor(mContext, R.color.color66))
            helper.setTextColor(R.id.txt_health_back, ContextCompat.getColor(mContext, R.color.color66))
        }
        helper.setText(R.id.txt_date,item.createDate)


        // Both blocks are set on every bind because a recycled row may have shown the other
        // layout.
        if(item.isBack==0){
            helper.setGone(R.id.ll_no_back,true)
            helper.setGone(R.id.ll_back,false)
            helper.setText(R.id.txt_temperature_no,item.temperature+"℃")
            // isHosp 1 and 2 are the two yes answers; any other value, 0 included, shows no.
            helper.setText(R.id.txt_yy_no,when(item.isHosp){
                1->"是，门诊"
                2->"是，住院"
                else->"否"
            })
            // Symptom 1 is healthy, 2 lists the common symptoms, and any other value shows
            // symptomDetail after a prefix.
            helper.setText(R.id.txt_health,when(item.symptom){
                1->"健康"
               2-> "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                else->"其他-${item.symptomDetail}"
            })
            // Each flag is compared with one value only, so familyHealth other than 1 reads
            // unhealthy and the other flags read yes for anything but 0.
            helper.setText(R.id.txt_now_address,if(item.familyHealth==1) "健康" else  "不健康")
            helper.setText(R.id.txt_sgl,if(item.isCase==0)  "否"  else  "是")
            helper.setText(R.id.txt_in_hb,if(item.isHubei==0)  "否"  else  "是")
            helper.setText(R.id.txt_contact_hb,if(item.isContact==0)  "否"  else  "是")
        }else{
            helper.setGone(R.id.ll_no_back,false)
            helper.setGone(R.id.ll_back,true)
            // temperature is joined as text with the ℃ sign, e.g. "36.5" becomes "36.5℃".
            helper.setText(R.id.txt_temperature,item.temperature+"℃")
            helper.setText(R.id.txt_yy_now,when(item.isHosp){
                1->"是，门诊"
                2->"是，住院"
                else->"否"
            })
            helper.setText(R.id.txt_health_back,when(item.symptom){
                1->"健康"
                2-> "发热（≥37.3℃）、咳嗽  、呼吸困难、乏力  、嗓子痛（喉咙痛）  、肌肉痛和关节痛、恶心呕吐、腹泻  、鼻塞、流鼻涕、打喷嚏等症状"
                else->"其他-${item.symptomDetail}"
            })
            helper.setText(R.id.txt_contact_hb_now,if(item.isContact==0)  "否"  else  "是")
            helper.setText(R.id.txt_clock_address,item.location)
        }
    }
}
