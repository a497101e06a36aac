/*
 * Lists companion entries, each with a company field and a customer field, in either edit or
 * read-only mode. In edit mode each bind attaches two text watchers that report changes through
 * mListener along with the row's layout position. The watchers are kept in each field's view tag,
 * so the next bind of a recycled row can detach them first. Callers set the mode through the
 * two-argument setNewData and the callback through setListener or mListener.
 */
package com.lanlador.myriadcampuses.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.util.isEmptyString

/**
 * Description: 添加 适用同伴适配器
 */
class RequestPersonListAdapter : BaseItemDraggableAdapter<AddReq.PersonBean, BaseViewHolder>(
    R.layout.request_person_item, null
) {


    /**
     * Shared by all rows; convert reads it on every bind.
     */
    private var isEdit = true
    var mListener: EditChangeListener? = null

    fun setListener(listener: EditChangeListener) {
        mListener = listener
    }

    /**
     * The mode is stored before the base setNewData runs, so the rebind it triggers already uses
     * the new value.
     */
    fun setNewData(data: MutableList<AddReq.PersonBean>?, isEdit: Boolean) {
        this.isEdit = isEdit
        setNewData(data)
    }


    override fun convert(helper: BaseViewHolder, item: AddReq.PersonBean) {

        // Any watcher left by an earlier bind of this holder is found in the view tag and removed
        // before anything else, so the setText calls below cannot fire it for the wrong row.
        val editCompany = helper.getView<EditText>(R.id.txt_company)//公司名称
        val editPerson = helper.getView<EditText>(R.id.txt_name)//客户名称
        (editCompany.getTag(R.id.txt_company) as? TextWatcher)?.let { editCompany.removeTextChangedListener(it) }
        (editPerson.getTag(R.id.txt_name) as? TextWatcher)?.let { editPerson.removeTextChangedListener(it) }


        if (isEdit) {
            // The delete button only gets a click listener in edit mode.
            helper.addOnClickListener(R.id.rel_del)
            editCompany.isEnabled = true
            editPerson.isEnabled = true
            helper.setGone(R.id.rel_del, true)
            val companyWatcher = CompanyTextWatcher(helper, this, item)
            val personWatcher = PersonTextWatcher(helper, this, item)
            editCompany.addTextChangedListener(companyWatcher)
            editPerson.addTextChangedListener(personWatcher)
            // The tag key is the field's own id, which is where the removal at the top of convert
            // looks.
            editCompany.setTag(R.id.txt_company, companyWatcher)
            editPerson.setTag(R.id.txt_name, personWatcher)
        } else {
            // Read-only mode attaches no watchers, so edits here are never reported.
            editCompany.isEnabled = false
            editPerson.isEnabled = false
            helper.setGone(R.id.rel_del, false)
        }

        // The guest number is the layout position appended to the label text.
        helper.setText(R.id.txt_person_num, mContext.getString(R.string.str_guest) + (helper.layoutPosition))
        // Text is set after the new watchers are attached, so in edit mode binding itself calls
        // onEditChanged with the item's names whenever isEmptyString is false for them.
        editCompany.setText(item.companyName)
        editPerson.setText(item.customerName)
    }

    /**
     * Each call carries one name and null for the other, plus the row position.
     */
    interface EditChangeListener {
        fun onEditChanged(companyName: String?, customerName: String?, position: Int)
    }

    /**
     * Sends the company text with a null customer name.
     */
    class CompanyTextWatcher(
        // 持有ViewHolder引用
        private val mHolder: BaseViewHolder,
        private val adapter: RequestPersonListAdapter,
        bean: AddReq.PersonBean
    ) : TextWatcher {

        /**
         * The position is read when the text changes, not when the watcher was created, so it
         * follows the row after moves.
         */
        override fun afterTextChanged(s: Editable?) {
            if (!s.toString().isEmptyString()) {
                adapter.mListener?.onEditChanged(
                    s.toString(),
                    null,
                    mHolder.layoutPosition
                )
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

    }

    /**
     * Sends the customer text with a null company name.
     */
    class PersonTextWatcher(
        // 持有ViewHolder引用
        private val mHolder: BaseViewHolder,
        private val adapter: RequestPersonListAdapter,
        bean: AddReq.PersonBean
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            if (!s.toString().isEmptyString()) {
                adapter.mListener?.onEditChanged(
                    null,
                    s.toString(),
                    mHolder.layoutPosition
                )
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

    }
}
