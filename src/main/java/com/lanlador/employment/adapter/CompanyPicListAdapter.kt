/*
 * Loads each image path in the list into the company_pic view of its row through
 * UiUtils.loadImage.
 */
package com.lanlador.employment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.employment.R
import com.valvolia.base_utils.utils.UiUtils

class CompanyPicListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.company_pic_list_item) {

    override fun convert(helper: BaseViewHolder, path: String?) {
        // A null path skips loading, so a recycled row keeps its previous image.
        if (path != null) {
            UiUtils.loadImage(mContext, path, helper.getView(R.id.company_pic))
        }
    }
}
