/*
 * Turns a tap on any list item into a string event on the default EventBus, without reading the
 * view or position.
 */
package com.lanlador.myriadcampuses.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus

class ItemClickListener:BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        EventBus.getDefault().post("user_app_to_home")
    }


}
