/*
 * Shows the message-center screen with a toolbar titled with the message string and a container
 * that holds only an empty-state view. No data is loaded, so the plain base model serves as its
 * view model.
 */
package com.valvolia.msgcenter.ui

import android.os.Bundle
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.base_utils.utils.getStringRes
import com.valvolia.msgcenter.R
import com.valvolia.msgcenter.databinding.ActivityAppMsgBinding

@Route(path = "/msgCenter/AppMsgActivity")
class AppMsgActivity : BaseVmDbActivity<BaseModel, ActivityAppMsgBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_app_msg
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = getString(R.string.str_msg)
        initToolBar(title)

        val list = findViewById<LinearLayout>(R.id.container)
        // setEmptyView comes from the base activity. The view it returns is the only child this
        // code adds to the container.
        list.addView(setEmptyView(getStringRes(R.string.str_empty_toast)))
    }
}
