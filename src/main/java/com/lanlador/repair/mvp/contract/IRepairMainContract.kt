/*
 * Pairs three presenter requests with three view callbacks. Recent repairs return as a nullable
 * list of RecentRepairBean, a count as a nullable Int, and banners as a nullable list of
 * BannerBackBean. getDealMsgNum requires a non-null type string. getRecentRepairInfo accepts any
 * number of Boolean show flags, including none.
 */
package com.lanlador.repair.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.repair.RecentRepairBean

interface IRepairMainContract {
    interface IRepairMainView : IBaseView {

        fun recentRepairInfoBack(list: List<RecentRepairBean>?)

        fun dealMsgNumBack(back: Int?)

        fun repairBannerBack(banner: List<BannerBackBean>?)
    }

    interface IRepairMainPresenter : IPresenter<IRepairMainView> {

        fun getRecentRepairInfo(id: String?, vararg show: Boolean)

        fun getDealMsgNum(id: String?, type: String)

        fun getBannerInfo(type: String?, officeId: String?)
    }
}
