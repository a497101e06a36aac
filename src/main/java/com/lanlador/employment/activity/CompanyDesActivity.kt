/*
 * Shows one company's details. initView sets the title and a horizontal picture strip, then asks
 * the presenter to load the company by the id passed in the launching intent. companyDesInfoBack
 * then fills the name, city, start date, welfare tags, introduction, pictures and address from the
 * result. The picture adapter is shared between the strip and the click handler, which previews
 * its current data.
 */
package com.lanlador.employment.activity

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanlador.employment.R
import com.lanlador.employment.mvp.view.CompanyDesView
import com.lanlador.employment.adapter.CompanyPicListAdapter
import com.lanlador.employment.mvp.presenter.CompanyDesPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.employment.CompanyDesBack
import com.valvolia.base_utils.utils.UiUtils

import kotlinx.android.synthetic.main.activity_company_des.*

class CompanyDesActivity : BaseMvpActivity<CompanyDesView, CompanyDesPresenter>(), CompanyDesView {

    // Read once from the intent extras on first use; when it is absent, initView makes no load
    // request.
    private val companyId: String? by lazy {
        intent?.extras?.getString("companyId")
    }
    private val adapter: CompanyPicListAdapter by lazy {
        CompanyPicListAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun companyDesInfoBack(back: CompanyDesBack?) {
        back?.run {
            txt_unit_name.text = name
            txt_unit_pos.text = locationCity
            txt_work_time.text = startDate
            val list = mutableListOf<String>()
            // Company welfare and individual welfare are split on commas and merged in that order,
            // so "A,B" and "C" give the tags A, B, C.
            if (!UiUtils.isEmpty2(welfare)) {
                val nList = welfare.split(",")
                nList.forEach {
                    list.add(it)
                }
            }
            if (!UiUtils.isEmpty2(individualWelfare)) {
                val nList2 = individualWelfare.split(",")
                nList2.forEach {
                    list.add(it)
                }
            }
            txt_welfare.setItems(list)
            txt_unit_des.text = introduction
            val list2 = mutableListOf<String>()
            // The picture list is replaced only when picUrl is non-empty; otherwise the adapter
            // keeps whatever it already held.
            if (!UiUtils.isEmpty2(picUrl)) {
                val nList3 = picUrl.split(",")
                nList3.forEach {
                    list2.add(it)
                }
                adapter.setNewData(list2)
            }
            adapter.setOnItemClickListener { _, _, position ->
                adapter.getItem(position)
                // Previews the adapter's whole list, starting at the tapped picture.
                UiUtils.previewImages(this@CompanyDesActivity, position, adapter.data)
            }
            // Location and details are joined with no separator between them.
            txt_unit_address.text = "$location" +"$locationDetails"
        }

    }

    override fun initLayout(): Int {
        return R.layout.activity_company_des
    }

    override fun initView() {
        initTitleToolBar("公司详情")
        unit_pic_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        unit_pic_list.adapter = adapter
        companyId?.let { mPresenter.loadCompanyDes(it) }
    }

    override fun getPresenter(): CompanyDesPresenter = CompanyDesPresenter()
}
