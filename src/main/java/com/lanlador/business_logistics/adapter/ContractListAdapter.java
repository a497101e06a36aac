/*
 * Fills each contract_list_item row from a ContractItem, copying its type name, contract number,
 * cycle, end time, business number, business name and area into their TextViews, with the area
 * followed by the square-metre sign.
 */
package com.lanlador.business_logistics.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.business_logistics.R;
import com.lanlador.business_logistics.bean.ContractItem;

public final class ContractListAdapter extends BaseQuickAdapter<ContractItem,BaseViewHolder> {


    public ContractListAdapter() {
        super(R.layout.contract_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractItem item) {
        // A null holder or item skips binding, leaving the row's previous text in place.
        if (helper != null && item != null) {
            helper.setText(R.id.txt_item_type_name, (CharSequence)item.getTypeName());
            helper.setText(R.id.txt_contract_num, (CharSequence)item.getContractNum());
            helper.setText(R.id.txt_contract_cycle, (CharSequence)item.getContractCycle());
            helper.setText(R.id.txt_contract_end_time, (CharSequence)item.getContractEndTime());
            helper.setText(R.id.txt_business_num, (CharSequence)item.getBusinessNum());
            helper.setText(R.id.txt_business_name, (CharSequence)item.getBusinessName());
            // The empty-string prefix turns getArea() into text; a null getArea() shows as "null㎡".
            helper.setText(R.id.txt_business_area, (CharSequence)("" + item.getArea() + "㎡"));
        }
    }
}
