/*
 * Collects a repair report and submits it through ReportRepairPresenter. initView asks the
 * presenter for repair types and areas, and their callbacks replace the lists the two pickers read
 * from. Choosing a picker option stores that entry's id in bean. The toolbar's submit click copies
 * the typed address and description into bean and checks the fields in a fixed order. It uploads
 * any picked images before calling submitRepair, and submitRepairBack shows the success dialog.
 */
package com.lanlador.repair.activity

import android.view.View
import android.widget.TextView
import com.lanlador.repair.R
import com.lanlador.repair.contract.view.ReportRepairView
import com.lanlador.repair.dialog.RepairSuccessDialog
import com.lanlador.repair.mvp.presenter.ReportRepairPresenter
import com.valvolia.base_utils.adapter.PicFileAdapter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.bean.FileInfo
import com.valvolia.base_utils.callback.file.FileUrlCallback
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.mvp.back.repair.RepairAreaBeanBack
import com.valvolia.base_utils.mvp.back.repair.RepairTypeBeanBack
import com.valvolia.base_utils.mvp.request.repair.RepairInfoBean
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_report_repair.*

class ReportRepairActivity:BaseMvpActivity<ReportRepairView,ReportRepairPresenter>(),ReportRepairView,View.OnClickListener{

    private var types = mutableListOf<RepairTypeBeanBack?>()
    private var areas = mutableListOf<RepairAreaBeanBack?>()

    // One request object is filled over the screen's lifetime: the pickers set type and area, and
    // the submit click sets address, description and picture.
    private var bean = RepairInfoBean("", "", officeId, "", "", "")

    private var adapter:PicFileAdapter ?= null

    override fun initLayout(): Int {
        return R.layout.activity_report_repair
    }

    override fun initView() {

        initTitleToolBar("我要报修", right = "提交", rightColorId = R.color.colorPrimary)
        findViewById<TextView>(R.id.txt_title_right).setOnClickListener(this)


        txt_repair_type.setOnClickListener(this)
        txt_repair_area.setOnClickListener(this)

        // Both requests go out on every initView; until their callbacks run, the pickers list no
        // options.
        mPresenter.getRepairType(this.officeId, "1")
        mPresenter.getRepairArea(this.officeId)

        adapter = initUploadList(this, pic_file_list,null)

    }

    override fun onClick(view: View?) {

        if(view == findViewById<TextView>(R.id.txt_title_right)){

            bean.detailedAddress = edit_repair_address.text.toString()
            // The description is trimmed before validation, while the address is stored as typed.
            bean.errorDescription = edit_info.text.toString().trim()

            // Checks run in the order type, area, address, description, and only the first missing
            // field is reported on each click.
            if(UiUtils.isEmpty2(bean.repairsType)){
                showMsg("请选择报修类型")
            }
            else if(UiUtils.isEmpty2(bean.repairsArea)){
                showMsg("请选择维修区域")
            }
            else if(UiUtils.isEmpty2(bean.detailedAddress)){
                showMsg("请输入详细地址")
            }
            else if (UiUtils.isEmpty2(bean.errorDescription)){
                showMsg("请输入故障描述")
            }
            else{

                val files = getImgs(adapter)

                // With images, submitRepair waits for the upload callback so that picture holds
                // the JSON of the returned file infos; without images the request is sent
                // immediately.
                if(files!=null&&files.isNotEmpty()){

                    uploadFiles(files, "2", object : FileUrlCallback {
                        override fun fileUrlBack(urls: List<FileInfo>) {

                            bean.picture = JsonUtils.toJson(urls)
                            mPresenter.submitRepair(bean)

                        }

                    })
                }
                else{
                    mPresenter.submitRepair(bean)
                }


            }
        }
        else if(view == txt_repair_area){
            if (areas != null) {
                showPickerArea(areas as MutableList<RepairAreaBeanBack>)
            }
        }
        else if(view == txt_repair_type){
            if (types != null) {
                showPickerType(types as MutableList<RepairTypeBeanBack>)
            }

        }

    }


    private fun showPickerArea(areas: MutableList<RepairAreaBeanBack>) {

        val listName = mutableListOf<String?>()

        areas.forEach {
            listName.add(it?.areasName)
        }

        // Names are added in the same order as areas, so the picker position indexes straight back
        // into that list: picking the second name stores areas[1].id as a string.
        PickerUtils.showOptionListWithTitle(this, "维修区域", R.color.colorPrimary, listName, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(position: Int, option: String?) {
                txt_repair_area.text = option
                bean.repairsArea = areas[position].id.toString()
            }

        })
    }

    private fun showPickerType(types: MutableList<RepairTypeBeanBack>) {

        val listName = mutableListOf<String?>()

        types.forEach {
            listName.add(it?.name)
        }

        // Uses the same position mapping as the area picker, applied to types.
        PickerUtils.showOptionListWithTitle(this, "报修类型", R.color.colorPrimary, listName, object : PickerUtils.OptionCallback() {
            override fun onOptionSelected(position: Int, option: String?) {
                txt_repair_type.text = option
                bean.repairsType = types[position].id.toString()
            }

        })
    }


    // A null list leaves the previous areas in place; a non-null one replaces them by reference.
    override fun repairAreaInfoBack(mutableList: MutableList<RepairAreaBeanBack?>?) {
        mutableList?.let {
            areas = it
        }
    }

    override fun repairTypeInfoBack(mutableList: MutableList<RepairTypeBeanBack?>?) {
        mutableList?.let {
            types = it
        }
    }

    override fun submitRepairBack() {
        RepairSuccessDialog.show(this)
    }

    override fun getPresenter() = ReportRepairPresenter()
}
