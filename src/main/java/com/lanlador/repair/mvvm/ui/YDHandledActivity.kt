/*
 * Shows a paged, pull-to-refresh list of YDHandledInfo records and a filter popup whose controls
 * feed YDHandledViewModel. Popup clicks post integer codes to model.opt, and one observer turns
 * each code into a filter action. Category choices cascade through model.categoryId, then
 * model.subId, then bean.itemId, and each level clears the ones below it. Every list response
 * arrives through model.infoBack, and its observer fills the adapter and advances model.page. The
 * popup controls, the pickers and the observers all share model.bean and model.filterStatus.
 */
package com.lanlador.repair.mvvm.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.repair.R
import com.lanlador.repair.databinding.ActivityYDHandledBinding
import com.lanlador.repair.mvvm.adapter.YDHandledListAdapter
import com.lanlador.repair.mvvm.model.YDHandledViewModel
import com.valvolia.base_utils.ext.getNextIcon
import com.valvolia.base_utils.ext.initTitleToolBar
import com.valvolia.base_utils.ext.put
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.mvvm.bean.back.itservice.LevelOne
import com.valvolia.base_utils.mvvm.bean.back.itservice.YDHandledInfo
import com.valvolia.base_utils.mvvm.bean.back.itservice.YDHandledInfoBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.PickerUtils
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.base_utils.view.CustomLoadMoreView
import com.valvolia.base_utils.view.RadioGroup
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig
import razerdp.widget.QuickPopup

/**
 * Pairs YDHandledViewModel with the generated binding for activity_y_d_handled.
 */
class YDHandledActivity : BaseVmDbActivity<YDHandledViewModel, ActivityYDHandledBinding>() {

    override fun layoutId(): Int = R.layout.activity_y_d_handled

    /**
     * Lazy, so the list setup and the infoBack observer work on the same adapter instance.
     */
    private val adapter by lazy { YDHandledListAdapter() }
    override fun initView(savedInstanceState: Bundle?) {
        initTitleToolBar(getString(R.string.str_i_deal))
        getNextIcon().apply {
            setImageResource(R.drawable.ic_filter)
            // Touching pop here builds the popup on first use, and click() then attaches the
            // request-type listener each time the popup opens.
            setOnClickListener {
                pop.showPopupWindow()
                click()
            }
        }
        mDatabind.refresh.apply {
            autoRefresh()
            // A refresh calls submitFilter, and the infoBack observer treats a response with
            // model.page == 1 as a replacement of the list.
            setOnRefreshListener { model.submitFilter() }
        }
        mDatabind.list.apply {
            val manager = LinearLayoutManager(this@YDHandledActivity)
            layoutManager = manager
            adapter = this@YDHandledActivity.adapter
            this@YDHandledActivity.adapter.run {
                bindToRecyclerView(this@apply)
                setEmptyView(setEmptyView(getString(R.string.str_empty_toast)))
                setEnableLoadMore(true)
                setLoadMoreView(CustomLoadMoreView())
                // Paging calls model.getListInfo, and the infoBack observer decides whether more
                // pages remain.
                setOnLoadMoreListener({
                    model.getListInfo()
                }, this@apply)
                setOnItemClickListener { _, _, position ->
                    (getItem(position) as YDHandledInfo?)?.run {
                        val bundle = Bundle()
                        bundle.put("requestId", this.id)
                        ActivityUtils.startActivity(bundle, YDHandledDetailsActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * A new listener is set on each call and replaces the previous one, so showing the popup many
     * times never stacks listeners.
     */
    private fun click() {

        pop.contentView.apply {
            findViewById<RadioGroup>(R.id.request)
                .setOnCheckedChangeListener(RequestCheckedListener(this, this@YDHandledActivity))
        }
    }

    override fun createObserver() {
        // A null value counts as a failed load, and load-more is marked failed only if a load-more
        // was running, while the refresh spinner is always stopped.
        model.infoBack.observe(this, Observer<YDHandledInfoBack?> {
            mDatabind.refresh.finishRefresh()
            if (it == null) {
                if (adapter.isLoading)
                    adapter.loadMoreFail()
            }
            it?.run {

                // For example, if page is 1 and hasNextPage is true, the list is replaced and page
                // becomes 2, so the next response is appended; page only rises while more pages
                // exist.
                if (model.page == 1) {
                    adapter.setNewData(this.list)
                } else {
                    adapter.addData(this.list)
                }
                if (this.hasNextPage) {
                    adapter.loadMoreComplete()
                    model.page++
                } else {
                    adapter.loadMoreEnd()
                }
            }
        })
        // An empty id is ignored; otherwise the lower levels are cleared before sub categories are
        // loaded for the new category.
        model.categoryId.observe(this, Observer<String> {
            if (it.isNotEmpty()) {
                model.bean.serviceCategoryId = it
                model.sub.postValue(null)
                model.item.postValue(null)
                model.bean.itemId = ""
                // Posting an empty subId clears bean.subCategoryId through the observer below, and
                // it does not trigger an item load.
                model.subId.postValue("")
                pop.contentView.apply {
                    findViewById<TextView>(R.id.txt_sub_category).text = ""
                    findViewById<TextView>(R.id.txt_item).text = ""
                }
                model.getSubCategory()
            }
        })
        // bean.subCategoryId is written even for an empty id, which lets an empty post clear it;
        // only a non-empty id reloads items.
        model.subId.observe(this, Observer<String> {
            model.bean.subCategoryId = it
            if (it.isNotEmpty()) {
                model.item.postValue(null)
                model.bean.itemId = ""
                pop.contentView.findViewById<TextView>(R.id.txt_item).text = ""
                model.getItems()
            }
        })

        // 1 opens the category picker, 2 the sub category picker, and any other value the item
        // picker.
        model.pickerShow.observe(this, PickerObserver(this))
        // 0: reset, 1: apply filter, 2-4: load category / sub category / item choices
        model.opt.observe(this, Observer<Int?> {
            when (it) {
                1 -> {
                    // The checkbox states are copied into filterStatus before the refresh starts,
                    // so the reload sees the current choices.
                    pop.contentView.apply {
                        model.filterStatus.apply {
                            new = findViewById<CheckBox>(R.id.btn_new).isChecked
                            work = findViewById<CheckBox>(R.id.work).isChecked
                            need = findViewById<CheckBox>(R.id.need).isChecked
                            pending = findViewById<CheckBox>(R.id.pending).isChecked
                            esc = findViewById<CheckBox>(R.id.esc).isChecked
                            re_open = findViewById<CheckBox>(R.id.re_open).isChecked
                            close = findViewById<CheckBox>(R.id.close).isChecked
                            cancel = findViewById<CheckBox>(R.id.cancel).isChecked
                        }
                    }
                    mDatabind.refresh.autoRefresh()
                    pop.dismiss()
                }
                2 -> {
                    model.getCategory(true)
                }
                3 -> {
                    model.getSubCategory(true)
                }
                // Reset only clears the selections and does not reload the list; the cleared
                // filter is used at the next confirm or refresh.
                0 -> {
                    model.sub.postValue(null)
                    model.item.postValue(null)
                    model.subId.postValue("")
                    pop.contentView.apply {
                        findViewById<TextView>(R.id.txt_service_category).text = ""
                        findViewById<TextView>(R.id.txt_sub_category).text = ""
                        findViewById<TextView>(R.id.txt_item).text = ""
                        // clearCheck reports a checked id of -1, which matches no button in
                        // RequestCheckedListener, so request is set to -1 explicitly just below.
                        findViewById<RadioGroup>(R.id.request).clearCheck()
                        clearStatus()
                        model.request.postValue(-1)
                        model.bean.reset()
                    }
                }
                4 -> {
                    model.getItems(true)
                }

            }
        })
    }

    /**
     * Unticks every status box and empties filterStatus, so the checkboxes and the stored status
     * stay in step.
     */
    private fun clearStatus() {
        pop.contentView.apply {
            findViewById<CheckBox>(R.id.btn_new).isChecked = false
            findViewById<CheckBox>(R.id.work).isChecked = false
            findViewById<CheckBox>(R.id.need).isChecked = false
            findViewById<CheckBox>(R.id.pending).isChecked = false
            findViewById<CheckBox>(R.id.esc).isChecked = false
            findViewById<CheckBox>(R.id.re_open).isChecked = false
            findViewById<CheckBox>(R.id.close).isChecked = false
            findViewById<CheckBox>(R.id.cancel).isChecked = false
            model.filterStatus.clear()
        }
    }

    /**
     * Internal, so the nested listener classes can reach the view model through the activity.
     */
    internal val model: YDHandledViewModel by viewModels()

    /**
     * Each control in the popup posts its code to model.opt, which routes every action through the
     * single observer in createObserver.
     */
    internal val pop: QuickPopup by lazy {
        QuickPopupBuilder.with(this).contentView(R.layout.y_d_handled_filter_layout)
            .config(QuickPopupConfig().apply {
                gravity(Gravity.START or Gravity.END)
                withClick(R.id.txt_service_category) {
                    model.opt.postValue(2)
                }
                withClick(R.id.txt_sub_category) {
                    model.opt.postValue(3)
                }
                withClick(R.id.txt_item) {
                    model.opt.postValue(4)
                }
                withClick(R.id.btn_confirm) {
                    model.opt.postValue(1)
                }
                withClick(R.id.btn_reset) {
                    model.opt.postValue(0)
                }
            })
            .build()
    }

    /**
     * Turns the checked radio button into a request code: staff gives 3, student 4 and other 1.
     */
    private class RequestCheckedListener(
        private val view: View,
        context: YDHandledActivity,
    ) : android.widget.RadioGroup.OnCheckedChangeListener {

        private val activity: YDHandledActivity

        init {
            this.activity = context
        }

        override fun onCheckedChanged(
            group: android.widget.RadioGroup?,
            checkedId: Int,
        ) {
            when (checkedId) {
                // Each branch compares checkedId with the id of a button found in the popup view;
                // an id that matches none of them posts nothing.
                view.findViewById<RadioButton>(R.id.staff).id -> activity.model.request.postValue(3)
                view.findViewById<RadioButton>(R.id.student).id -> activity.model.request.postValue(4)
                view.findViewById<RadioButton>(R.id.other).id -> activity.model.request.postValue(1)

            }
        }

    }

    /**
     * Opens a picker over the matching list once pickerShow changes, and the chosen position is
     * handed to a listener that holds the same list.
     */
    private class PickerObserver(activity: YDHandledActivity) : Observer<Int?> {

        private val activity: YDHandledActivity

        init {
            this.activity = activity
        }

        override fun onChanged(it: Int?) {
            when (it) {
                1 -> {
                    // A null list means nothing is loaded yet, so no picker is shown.
                    activity.model.category.value?.let { nList ->

                        PickerUtils.showOptionListWithTitle(activity,
                            getStringRes(R.string.str_service_category),
                            R.color.colorPrimary,
                            nList.map { item -> item.name }.toMutableList(),
                            CategoryPickListener(nList, activity))
                    }
                }
                2 -> {
                    activity.model.sub.value?.let { nList ->

                        PickerUtils.showOptionListWithTitle(activity,
                            getStringRes(R.string.str_sub_category),
                            R.color.colorPrimary,
                            nList.map { item -> item.name }.toMutableList(),
                            SubCategoryPickListener(nList, activity))
                    }
                }
                else -> {
                    activity.model.item.value?.let { nList ->

                        PickerUtils.showOptionListWithTitle(activity,
                            getStringRes(R.string.str_item),
                            R.color.colorPrimary,
                            nList.map { item -> item.name }.toMutableList(),
                            ItemPickListener(nList, activity))
                    }
                }
            }
        }

        /**
         * The chosen category is shown in the popup, and its id is posted to categoryId, which
         * starts the cascade in the categoryId observer.
         */
        private class CategoryPickListener(
            private val list: List<LevelOne>,
            activity: YDHandledActivity,
        ) : PickerUtils.OptionCallback() {

            private val activity: YDHandledActivity

            init {
                this.activity = activity
            }


            override fun onOptionSelected(position: Int, value: String?) {
                activity.pop.contentView.findViewById<TextView>(R.id.txt_service_category).text =
                    value
                activity.model.categoryId.postValue(list[position].id)
            }
        }

        /**
         * Posting the sub category id makes the subId observer clear the item choice and load
         * items.
         */
        private class SubCategoryPickListener(
            private val list: List<LevelOne>,
            activity: YDHandledActivity,
        ) : PickerUtils.OptionCallback() {

            private val activity: YDHandledActivity

            init {
                this.activity = activity
            }


            override fun onOptionSelected(position: Int, value: String?) {
                activity.pop.contentView.findViewById<TextView>(R.id.txt_sub_category).text = value
                activity.model.subId.postValue(list[position].id)
            }
        }

        /**
         * The item is the last level, so its id goes straight into bean with no LiveData, because
         * nothing else depends on it.
         */
        private class ItemPickListener(
            private val list: List<LevelOne>,
            activity: YDHandledActivity,
        ) : PickerUtils.OptionCallback() {

            private val activity: YDHandledActivity

            init {
                this.activity = activity
            }


            override fun onOptionSelected(position: Int, value: String?) {
                activity.pop.contentView.findViewById<TextView>(R.id.txt_item).text = value
                activity.model.bean.itemId = list[position].id
            }
        }
    }
}
