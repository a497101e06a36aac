/*
 * Collects a meal-ticket request (ticket type, start and end use dates, chosen use times and, for
 * some types, a list of people) and sends it through AddRequestPresenter. initView asks the
 * presenter for ticket types, and ticketTypeBack fills the type picker. Picking a type requests
 * its use times, which eatTimeBack loads into useAdapter. The pickers, toggles and person rows all
 * write into the shared req and map. The submit button validates them, passes req to
 * submitRequest, and addPersonBack closes the screen with a true result.
 */
package com.lanlador.myriadcampuses.activity

import android.annotation.SuppressLint
import android.view.View

import androidx.core.content.ContextCompat

import com.lanlador.myriadcampuses.R
import com.lanlador.myriadcampuses.adapter.RequestPersonListAdapter
import com.lanlador.myriadcampuses.adapter.UseTimeAdapter
import com.lanlador.myriadcampuses.base.BaseMvpActivity
import com.lanlador.myriadcampuses.contract.view.AddRequestView
import com.lanlador.myriadcampuses.databinding.ActivityAddRequestBinding
import com.lanlador.myriadcampuses.databinding.AddRequestTopLayoutBinding
import com.lanlador.myriadcampuses.mvp.bean.request.AddReq
import com.lanlador.myriadcampuses.mvp.bean.response.TicketType
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime
import com.lanlador.myriadcampuses.mvp.presenter.AddRequestPresenter
import com.lanlador.myriadcampuses.util.ActivityNavigator
import com.lanlador.myriadcampuses.util.FormatValidator
import com.lanlador.myriadcampuses.util.PickerUtils
import com.lanlador.myriadcampuses.util.isEmptyText
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.utils.DateUtils
import com.valvolia.base_utils.utils.StringUtils

class AddRequestActivity:BaseMvpActivity<AddRequestView,AddRequestPresenter>(),AddRequestView,
    RequestPersonListAdapter.EditChangeListener {
    /**
     * The first access inflates the layout and calls setContentView as a side effect, so whatever
     * touches binding first also sets the screen content.
     */
    private val binding by lazy {
        ActivityAddRequestBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    private val adapter by lazy {
        RequestPersonListAdapter()
    }
    private val useAdapter by lazy {
        UseTimeAdapter()
    }
    private var typeList:List<TicketType>? = null
    /**
     * Inflated on its own and added as the header of the person list, so the type and date fields
     * and the use-time list scroll above the person rows.
     */
    private val topView by lazy {
        AddRequestTopLayoutBinding.inflate(layoutInflater)
    }
    /**
     * Footer for the person list. Tapping it appends an empty person row, and it is attached only
     * while the selected ticket type has usedTarget "2".
     */
    private val conAdd by lazy {
        View.inflate(this@AddRequestActivity,R.layout.eat_request_add_foot,null)
    }

    /**
     * Holds the names shown by the type picker, in the same order as typeList. It stays empty
     * until ticketTypeBack runs.
     */
    private var list: MutableList<String>? = arrayListOf()


    /**
     * Shared by every picker and by the submit handler. The strings start empty and the last two
     * fields start null, and each listener overwrites only its own fields.
     */
    private val req by lazy {
        AddReq("","","","",null,null)
    }


    /**
     * Maps the position reported by onEditChanged to the person typed into that row. A row that
     * was never edited has no entry.
     */
    private var map = hashMapOf<Int,AddReq.PersonBean>()

    override fun initView() {
        binding.include11.apply {
            bindToolBar(this@AddRequestActivity,ivBack,txtTitle,getString(R.string.str_meal_req),statusBarView)
            txtRight.text = getString(R.string.str_submit)
            txtRight.setTextColor(ContextCompat.getColor(this@AddRequestActivity,R.color.colorPrimary2))

        }
        // The answer arrives asynchronously in ticketTypeBack, so the type picker has nothing to
        // show until then.
        mPresenter.getTicketType()
        initRecyclerView(topView.useTimeList, useAdapter)
        initRecyclerView(binding.recycler, adapter)
        adapter.addHeaderView(topView.root)

        initClick()
        adapter.setListener(this@AddRequestActivity)
        conAdd.setOnClickListener {
            adapter.addData(AddReq.PersonBean("",""))
        }
    }
    private fun initClick(){
        topView.txtType.setOnClickListener {

            // Tapping before the types load, or when none have a name, does nothing.
            if(list!!.isEmpty()){
                return@setOnClickListener
            }
            PickerUtils.showItemPicker(this,list!!,object :PickerUtils.ItemSelectListener{
                override fun onItemSelected(position: Int, item: String?) {
                    topView.txtType.text = typeList?.get(position)?.name
                    // Ticket types with usedTarget "2" need named people, so the add-person footer
                    // is shown. The footerLayoutCount check keeps a second tap from adding it
                    // twice. Any other type removes the footer and clears the person rows and the
                    // persons entered in them.
                    if(typeList?.get(position)?.usedTarget == "2"){
                        if(adapter.footerLayoutCount == 0){
                            adapter.addFooterView(conAdd)
                        }
                    }else{
                        adapter.removeFooterView(conAdd)
                        adapter.setNewData(null)
                        map.clear()
                    }
                    // Requests the use times for this type, and eatTimeBack replaces useAdapter's
                    // rows with them.
                    mPresenter.getEatTime(typeList?.get(position)?.id)
                    req.ticketId = typeList?.get(position)?.id
                    req.usedTarget = typeList?.get(position)?.usedTarget
                }

            })
        }
        topView.txtUseDate.setOnClickListener {
            // Picking a new start date clears the end date, so the end date must be chosen again
            // and is checked against the new start.
            PickerUtils.showDatePicker(this,"",object :PickerUtils.DatePickedCallback(){
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    topView.txtUseDate.text = "$year-$month-$day"
                    // The stored value gets a midnight time suffix, but the label shows only the
                    // date.
                    req.useDate = "$year-$month-$day 00:00:00"
                    topView.txtEndDate.text = ""
                    req.useEndDate = ""
                }
            })
        }
        topView.txtEndDate.setOnClickListener {
            // The end picker needs a start date to compare against.
            if(!StringUtils.isNotBlank(req.useDate)){
                showMsg("请选择用券开始时间")
                return@setOnClickListener
            }
            PickerUtils.showDatePicker(this,"",object :PickerUtils.DatePickedCallback(){
                @SuppressLint("SetTextI18n")
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    req.useDate?.let {
                        val starts = DateUtils.parseMillis(it)
                        val stops =  DateUtils.parseMillis("$year-$month-$day")
                        // Only a strictly earlier end date is rejected, so choosing the same day
                        // as the start is accepted.
                        if(stops<starts){
                            showMsg("用券结束时间不能小于开始时间")
                        }else{
                            topView.txtEndDate.text = "$year-$month-$day"
                            req.useEndDate = "$year-$month-$day 00:00:00"
                        }
                    }


                }
            })
        }


        // Each tap flips the choice flag on one row, so several use times can be selected
        // together. The full list is redrawn afterward.
        useAdapter.setOnItemClickListener { _, _, position ->
            useAdapter.getItem(position)?.let {
                it.choice = !useAdapter.getItem(position)?.choice!!
            }
            useAdapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id == R.id.rel_del){
                adapter.remove(position)
                // map keys are the positions passed to onEditChanged; deleting a row drops the
                // entry at position+1, and the rows below move up one key with their views.
                map.remove(position+1)
                map.keys.filter { it > position+1 }.sorted().forEach { map[it-1] = map.remove(it)!! }
            }
        }
        binding.include11.txtRight.setOnClickListener {
            // Read from the current toggles at submit time, so any changes made after the pick are
            // included.
            req.ticketItemId = useAdapter.getChoiceInfo()
            //餐厅
            if(isEmptyText(req.useDate)||isEmptyText(req.useEndDate)){
                showMsg(getString(R.string.str_p_select_eat_date))
                return@setOnClickListener
            }
            if(isEmptyText(req.ticketId)){
                showMsg(getString(R.string.str_p_select_ticket_type))
                return@setOnClickListener
            }
            if(isEmptyText(req.ticketItemId)){
                showMsg(getString(R.string.str_p_select_eat_time))
                return@setOnClickListener
            }
            //个人
            if(adapter.footerLayoutCount == 1){
                if(map.size == 0){
                    showMsg(getString(R.string.str_p_add_eat_person))
                    return@setOnClickListener
                }
                var mp = map.filterValues {
                    !(it.customerName != "" && it.companyName != "")
                }
                if(mp.isNotEmpty()){
                    showMsg(getString(R.string.str_p_add_def_person))
                    return@setOnClickListener
                }
            }
            // For other types, choosing the type clears map, so this branch usually finds nothing.
            // If complete entries are present they are sent. If any entry is incomplete, the code
            // falls through and an empty detailList is sent instead.
            if(map.size>0){
                var mp = map.filterValues {
                    !(it.customerName != "" && it.companyName != "")
                }
                if (mp.isEmpty()){
                    req.detailList = map.values.toList()
                    mPresenter.submitRequest(req)
                    return@setOnClickListener
                }
            }
            req.detailList = arrayListOf()
            mPresenter.submitRequest(req)


        }
    }

    /**
     * Replaces the use-time rows for the newly chosen ticket type.
     */
    override fun eatTimeBack(list: List<UseTime>?) {
        useAdapter.setNewData(list!!)
    }

    /**
     * Called after the presenter reports a successful submit. It shows a message and finishes with
     * result true.
     */
    override fun addPersonBack() {
        showMsg(getString(R.string.str_submit_success))
        ActivityNavigator.finishWithResult(this,true)

    }

    override fun initLayout(): Int {
        return R.layout.activity_add_request
    }

    override fun getPresenter(): AddRequestPresenter {
        return  AddRequestPresenter()
    }

    /**
     * The names are appended to list without clearing it first.
     */
    override fun ticketTypeBack(list: List<TicketType>?) {
        // Only named types are offered, and typeList keeps the same ones, so a picker position
        // indexes both.
        typeList = list?.filter {
            !isEmptyText(it.name)
        }
        typeList?.forEach {
            this@AddRequestActivity.list?.add(it.name!!)
        }
    }

    /**
     * Each call carries either the company text in cps or the customer text in cut. Text that
     * fails helloRegex shows a message and returns, leaving map unchanged. A missing entry is
     * created with the other name set to "". For example, cps "A" at position 1 stores
     * PersonBean("A",""), and a later cut "B" at position 1 sets customerName to "B" on that
     * entry.
     */
    override fun onEditChanged(cps: String?, cut: String?, position: Int) {
        if(cps!=null){
            if(!FormatValidator.helloRegex(cps)){
                showMsg(getString(R.string.str_not_input_special_char))
                return
            }
            val mapChild = map[position]
            if(mapChild!=null){
                map[position]?.companyName = cps
            }
            if(mapChild==null){
                map[position] = AddReq.PersonBean(cps,"")
            }

        }
        if (cut!=null){
            if(!FormatValidator.helloRegex(cut)){
                showMsg(getString(R.string.str_not_input_special_char))
                return
            }
            val mapChild = map[position]
            if(mapChild!=null){
                map[position]?.customerName = cut

            }
            if(mapChild==null){
                map[position] = AddReq.PersonBean("",cut)
            }
        }
    }

}
