package com.lanlador.repair.mvvm.ui.fragment

import android.os.Bundle
import com.lanlador.repair.R
import com.lanlador.repair.databinding.FragmentYDRequestsStatsBinding
import com.valvolia.base_utils.mvvm.base.BaseModel
import com.valvolia.base_utils.mvvm.base.BaseVDFragment

/**
 * One period page of the IT desk statistics (today, yesterday, last 7 days, custom). The desk
 * serves no statistics call, so the page shows its notice only.
 */
class YDRequestsStatsFragment : BaseVDFragment<BaseModel, FragmentYDRequestsStatsBinding>() {

    override fun layoutId(): Int = R.layout.fragment_y_d_requests_stats

    override fun initView(savedInstanceState: Bundle?) {
    }
}
