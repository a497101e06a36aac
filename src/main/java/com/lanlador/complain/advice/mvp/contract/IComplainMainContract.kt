/*
 * Pairs a view and presenter for the complaint landing screen, which loads banners and recent
 * complaint records; both view callbacks accept null results.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.complain.ComplainRecordInfoBack

interface IComplainMainContract {
    interface IComplainMainView : IBaseView {
        fun bannerBack(banner: List<BannerBackBean>?)

        fun recentInfoBack(back: ComplainRecordInfoBack?)
    }

    interface IComplainMainPresenter : IPresenter<IComplainMainView> {
        fun getBannerInfo(type: String?, officeId: String?)

        /**
         * Because show is a vararg, it may be omitted; implementations receive it as a possibly
         * empty BooleanArray.
         */
        fun getRecentInfo(id: String, vararg show: Boolean)
    }
}
