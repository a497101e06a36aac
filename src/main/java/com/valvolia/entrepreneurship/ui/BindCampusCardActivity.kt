/*
 * Screen for binding either a campus card or a campus network account. The net_card extra picks
 * the toolbar title and is posted to the view model as type, and officeId is posted as well before
 * the toolbar is set up.
 */
package com.valvolia.entrepreneurship.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.valvolia.base_utils.ext.bindToolBar
import com.valvolia.base_utils.mvvm.base.BaseVmDbActivity
import com.valvolia.entrepreneurship.R
import com.valvolia.entrepreneurship.databinding.ActivityBindCampusCardBinding
import com.valvolia.entrepreneurship.model.BindViewModel

class BindCampusCardActivity :
    BaseVmDbActivity<BindViewModel, ActivityBindCampusCardBinding>() {

    private val bindModel: BindViewModel by viewModels()
    /**
     * Null when the intent has no extras, and 0 when extras exist without the key; only the value
     * 1 selects the network title, and null skips posting type.
     */
    private val net: Int? by lazy { intent?.extras?.getInt("net_card", 0) }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = bindModel

        val title: String? = net?.let {
            bindModel.type.postValue(it)
            when (it) {
                1 -> {
                    "绑定校园网"
                }
                else -> {
                    "绑定校园卡"
                }
            }
        } ?: let {
            "绑定校园卡"
        }

        bindModel.officeId.postValue(officeId)

        bindToolBar(
            this,
            mDatabind.toolbar.ivReturn,
            mDatabind.toolbar.txtTitleCenter,
            title ?:"",
            mDatabind.toolbar.statusBarView
        )
    }

    override fun layoutId(): Int = R.layout.activity_bind_campus_card
}
