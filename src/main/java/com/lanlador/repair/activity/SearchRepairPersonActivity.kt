/*
 * Lets the user search for people by name, pick one, and hand that person's id back to the calling
 * screen. Each new non-empty keyword is added to the caller's parameter map and sent to the
 * presenter. The presenter answers through repairPersonBack, which refills the adapter. Tapping a
 * row stores its id in userId and marks it in the adapter, and the confirm button returns that id
 * with result code 601.
 */
package com.lanlador.repair.activity

import com.valvolia.base_utils.ext.toolbarTop
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanlador.repair.R
import com.lanlador.repair.adapter.RepairDispatchInfoAdapter
import com.lanlador.repair.bean.DispatchInfoBean
import com.lanlador.repair.contract.view.RepairPersonView
import com.lanlador.repair.mvp.presenter.SearchRepairPersonPresenter
import com.valvolia.base_utils.base.BaseMvpActivity
import com.valvolia.base_utils.mvp.back.repair.DispatchingUnitBack
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.SerializableMap
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_search_repair_person.*

@Route(path = "/repair/SearchRepairPersonActivity")
class SearchRepairPersonActivity : BaseMvpActivity<RepairPersonView, SearchRepairPersonPresenter>(), RepairPersonView {

    // The caller must put a SerializableMap under this key. The non-null cast throws on the first
    // search if that extra is absent.
    private val searchMap:SerializableMap by lazy {
        intent?.extras?.getSerializable("search_repair_person_key") as SerializableMap
    }

    private val infoAdapter:RepairDispatchInfoAdapter by lazy {
        RepairDispatchInfoAdapter()
    }

    // This stays empty until a row is tapped, and confirm refuses to finish while it is empty.
    private var userId = ""

    @SuppressLint("CheckResult")
    override fun initView() {
        txt_title_right.setOnClickListener{
            // With an empty box the button closes the screen; otherwise it clears the keyword and
            // the result list.
            if(UiUtils.isEmpty2(edit_search_info.text.toString())){
                ActivityUtils.finishActivity(this)
            }else{
                edit_search_info.setText("")
                infoAdapter.setNewData(null)
            }
        }
        toolbarTop()
        person_list.layoutManager = LinearLayoutManager(this)
        person_list.adapter = infoAdapter
        // The watcher captures this and uses it to skip repeat searches for identical text. It is
        // reset when the box empties, so retyping the same word searches again.
        var lastKeyword = ""
        edit_search_info.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                if(s == null || UiUtils.isEmpty2(s.toString())) {
                    lastKeyword = ""
                    return
                }
                if (lastKeyword != s.toString()){
                    // The shared map keeps the caller's other entries, and only "name" is
                    // overwritten on each search.
                    val map = searchMap.map
                    lastKeyword = s.toString()
                    map["name"] = lastKeyword
                    mPresenter.searchRepairPerson(map as HashMap<String, Any>)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        btn_confirm.setOnClickListener {
            if(UiUtils.isEmpty2(userId)){
                showMsg("请搜索相关人员并选择!")
                return@setOnClickListener
            }
            // The caller reads the chosen id from this extra when it receives result code 601.
            setResult(601,Intent().putExtra("search_repair_person_id",userId))
            ActivityUtils.finishActivity(this)
        }

        infoAdapter.setOnItemClickListener { _, _, position ->
            infoAdapter.getItem(position)?.let {
                userId = it.id
                infoAdapter.checkItem(it)
            }
        }
    }

    override fun repairPersonBack(back: DispatchingUnitBack?) {
        back?.let {
            // Example: isUser "1" gives the last two flags as true, false; any other value,
            // including null, gives false, true. A null userList produces an empty list, which
            // clears the results, while a null back leaves the current list untouched.
            var list = ArrayList<DispatchInfoBean>()
            back.userList?.forEach { userInfo ->
                list.add(
                    DispatchInfoBean(
                        userInfo.userName,
                        userInfo.userId,
                        -1,
                        false,
                        userInfo.isUser == "1",
                        userInfo.isUser != "1"
                    )
                )
            }
            infoAdapter.setNewData(list)
        }
    }

    override fun initLayout(): Int = R.layout.activity_search_repair_person

    override fun getPresenter(): SearchRepairPersonPresenter = SearchRepairPersonPresenter()
}
