/*
 * Walks the user through a building, unit, floor and room picker built from a JSON list passed in
 * the launching intent, and returns the chosen room to the caller. The parsed list stays in
 * memory, and the `level` field records which tier the shared list and adapter are showing. Item
 * clicks move one tier down, and clicks on a header step back up. `setChoice` runs after every
 * change to `level`, to match the headers to that tier. The last tier sends the result and closes
 * the screen.
 */
package com.lanlador.life.services.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlador.life.services.R
import com.lanlador.life.services.adapter.ChoiceRoomListAdapter
import com.lanlador.life.services.bean.ChoiceRoomBean
import com.valvolia.base_utils.base.BaseActivity
import com.valvolia.base_utils.ext.initToolBarPrimary
import com.valvolia.base_utils.mvp.back.RoomBean
import com.valvolia.base_utils.utils.ActivityUtils
import com.valvolia.base_utils.utils.JsonUtils
import com.valvolia.base_utils.utils.UiUtils
import kotlinx.android.synthetic.main.activity_choice_room.*

class ChoiceRoomActivity : BaseActivity() {

    // Created on first use in `initView`. It shows whatever `choiceList` holds after each
    // `setNewData` call.
    private val adapter: ChoiceRoomListAdapter by lazy {
        ChoiceRoomListAdapter()
    }

    // Raw JSON text, not a parsed value; `initView` turns it into `noList`. It is null when the
    // intent or its extras are missing.
    private val buildingNo: String? by lazy {
        intent?.extras?.getString("choice_room_info_key")
    }

    // The full tree of buildings with nested units, floors and rooms. Every tier is rebuilt from
    // it, so it must not change after `initView`.
    private var noList: List<RoomBean> = arrayListOf()

    // One list reused by all tiers. Each tier clears it and refills it before handing it to the
    // adapter again.
    private var choiceList: MutableList<ChoiceRoomBean> = arrayListOf()

    // 1 = building, 2 = unit, 3 = floor, 4 = room
    private var level = 1

    // Set only when a building is tapped at tier 1. It is the last field of the result string.
    private var buildingId = ""

    override fun initLayout(): Int =
            R.layout.activity_choice_room

    // The adapter is attached before the empty check, so the screen can close with an empty list
    // already in place.
    override fun initView() {
        initToolBarPrimary("选择房间")
        choice_list.layoutManager = LinearLayoutManager(this)
        choice_list.adapter = adapter
        if (UiUtils.isEmpty2(buildingNo)) {
            finish()
            return
        }

        // The `!!` relies on the empty check above having returned on null.
        noList = JsonUtils.parseList(buildingNo!!, RoomBean::class.java)
        choiceList.clear()
        noList.forEach {
            choiceList.add(ChoiceRoomBean(it.dormNo, it.dormId))
        }
        adapter.setNewData(choiceList)
        // `level` is still 1 here, so the unit, floor and room headers are hidden and reset.
        setChoice()

        initClick()
    }

    private fun initClick() {
        // Each branch finds its parent by walking `noList` again. The building is matched by id
        // only at tier 1. After that, the building and unit are matched by the text shown in their
        // headers, so those texts must equal the entries' `dormNo` values.
        adapter.setOnItemClickListener { _, _, position ->
            val address = adapter.getItem(position)
            address?.let { item ->
                when (level) {
                    1 -> {
                        txt_building_no.text = item.info
                        buildingId = item.id
                        txt_building_no.isChecked = true
                        // Every matching entry clears and refills the list, so if ids repeat, the
                        // last match wins. If nothing matches, the previous items stay in the list
                        // while `level` still moves on.
                        noList.forEach {
                            if (it.dormId == item.id) {
                                choiceList.clear()
                                it.units.forEach {
                                    choiceList.add(ChoiceRoomBean(it.dormNo, it.dormId))
                                }
                            }
                        }
                        adapter.setNewData(choiceList)
                        level = 2
                        setChoice()
                    }
                    2 -> {
                        txt_building_unit.text = item.info
                        txt_building_unit.isChecked = true
                        noList.forEach {
                            // A building is found here by its shown name rather than by
                            // `buildingId`.
                            if (it.dormNo == txt_building_no.text) {
                                it.units.forEach {
                                    if(it.dormId == item.id) {
                                        choiceList.clear()
                                        it.floors.forEach {
                                            choiceList.add(ChoiceRoomBean(it.floorNo, it.floorId))
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setNewData(choiceList)
                        level = 3
                        setChoice()
                    }
                    3 -> {
                        txt_building_floor.text = item.info
                        txt_building_floor.isChecked = true
                        noList.forEach {
                            if (it.dormNo == txt_building_no.text) {
                                it.units.forEach {
                                    // Units are matched by name within the chosen building. Floors
                                    // are then matched by `floorId` against the tapped item.
                                    if(it.dormNo == txt_building_unit.text) {
                                        it.floors.forEach {
                                            if(it.floorId == item.id) {
                                                choiceList.clear()
                                                it.rooms.forEach {
                                                    choiceList.add(ChoiceRoomBean(it.dormNo, it.dormId))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        adapter.setNewData(choiceList)
                        level = 4
                        setChoice()
                    }
                    4 -> {
                        // For example, building A, unit 2, floor 3 and room 301 give the text
                        // "A-2-3-301".
                        val building_info = "${txt_building_no.text}-${txt_building_unit.text}-${txt_building_floor.text}-${item.info}"
                        // The extra holds three comma-separated parts: label, room id and building
                        // id, for example "A-2-3-301,r9,b1". Result code 301 must match what the
                        // caller checks.
                        setResult(301, Intent().putExtra("choice_room_data_key", "$building_info,${item.id},$buildingId"))
                        ActivityUtils.finishActivity(this@ChoiceRoomActivity)
                    }
                }
            }
        }

        // Tapping the building header goes back to the full building list. `setChoice` then hides
        // and resets the lower headers.
        txt_building_no.setOnClickListener {
            level = 1
            choiceList.clear()
            noList.forEach {
                choiceList.add(ChoiceRoomBean(it.dormNo, it.dormId))
            }
            adapter.setNewData(choiceList)
            setChoice()
        }
        // Goes back to the unit list of the building named in the header. The unit header keeps
        // its current text because tier 2 leaves it visible.
        txt_building_unit.setOnClickListener {
            noList.forEach {
                if (it.dormNo == txt_building_no.text) {
                    choiceList.clear()
                    it.units.forEach {
                        choiceList.add(ChoiceRoomBean(it.dormNo, it.dormId))
                    }
                }
            }
            adapter.setNewData(choiceList)
            level = 2
            setChoice()
        }
        txt_building_floor.setOnClickListener {
            noList.forEach {
                if (it.dormNo == txt_building_no.text) {
                    it.units.forEach {
                        if(it.dormNo == txt_building_unit.text) {
                            choiceList.clear()
                            it.floors.forEach {
                                choiceList.add(ChoiceRoomBean(it.floorNo, it.floorId))
                            }
                        }
                    }
                }
            }
            adapter.setNewData(choiceList)
            level = 3
            setChoice()
            // At tier 3 `setChoice` already hides the room header, so this line changes nothing
            // about what is shown.
            txt_building_room.visibility = View.GONE
        }
    }

    // Shows the headers for tiers up to `level` and hides the rest. Values outside 1 to 4 change
    // no visibility.
    private fun setChoice() {
        when (level) {
            1 -> {
                txt_building_no.visibility = View.VISIBLE
                txt_building_unit.visibility = View.GONE
                txt_building_floor.visibility = View.GONE
                txt_building_room.visibility = View.GONE
            }
            2 -> {
                txt_building_no.visibility = View.VISIBLE
                txt_building_unit.visibility = View.VISIBLE
                txt_building_floor.visibility = View.GONE
                txt_building_room.visibility = View.GONE
            }
            3 -> {
                txt_building_no.visibility = View.VISIBLE
                txt_building_unit.visibility = View.VISIBLE
                txt_building_floor.visibility = View.VISIBLE
                txt_building_room.visibility = View.GONE
            }
            4 -> {
                txt_building_no.visibility = View.VISIBLE
                txt_building_unit.visibility = View.VISIBLE
                txt_building_floor.visibility = View.VISIBLE
                txt_building_room.visibility = View.VISIBLE
            }
        }
        // Every hidden header gets its prompt text back and is unchecked. This clears stale
        // choices when the user steps back to an earlier tier.
        if (txt_building_unit.visibility == View.GONE) {
            txt_building_unit.text = "选择单元"
            txt_building_unit.isChecked = false
        }
        if (txt_building_floor.visibility == View.GONE) {
            txt_building_floor.text = "选择楼层"
            txt_building_floor.isChecked = false
        }
        if (txt_building_room.visibility == View.GONE) {
            txt_building_room.text = "选择房间"
            txt_building_room.isChecked = false
        }
    }
}
