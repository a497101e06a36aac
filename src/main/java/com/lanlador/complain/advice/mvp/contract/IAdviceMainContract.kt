/*
 * Pairs a view and presenter for the advice landing screen, which loads banners and recent advice
 * records; both view callbacks take nullable results.
 */
package com.lanlador.complain.advice.mvp.contract

import com.valvolia.base_utils.base.IBaseView
import com.valvolia.base_utils.base.IPresenter
import com.valvolia.base_utils.mvp.back.BannerBackBean
import com.valvolia.base_utils.mvp.back.advice.AdviceRecordInfoBack

interface IAdviceMainContract {
    interface IAdviceMainView : IBaseView {
        fun bannerBack(banner: List<BannerBackBean>?)

        fun recentInfoBack(back: AdviceRecordInfoBack?)
    }

    interface IAdviceMainPresenter : IPresenter<IAdviceMainView> {
        fun getBannerInfo(type: String?, officeId: String?)

        /**
         * Because show is a vararg, callers may pass no flag at all; inside an implementation it
         * arrives as a BooleanArray that may be empty.
         */
        fun getRecentInfo(id: String, vararg show: Boolean)
    }
}
