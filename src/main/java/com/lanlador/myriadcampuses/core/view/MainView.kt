/*
 * Callbacks that MainPresenter invokes on the older home screen, one per request, each receiving
 * the unwrapped and possibly null data.
 */
package com.lanlador.myriadcampuses.core.view

import com.lanlador.myriadcampuses.base.IBaseView
import com.lanlador.myriadcampuses.mvp.bean.response.AppInfo
import com.lanlador.myriadcampuses.mvp.bean.response.FileInfo
import com.lanlador.myriadcampuses.mvp.bean.response.HistoryStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.NewStateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UpdateBack
import com.lanlador.myriadcampuses.mvp.bean.response.UseTime

/**
 * The older home screen (activity.MainActivity): news, meal history, meal times, avatar and update.
 */
interface MainView : IBaseView {
    fun newStateBack(data: NewStateBack?)
    fun historyStateBack(data: HistoryStateBack?)
    fun eatTimeBack(data: List<UseTime>?)
    fun ruleNameBack(ruleName: String?)
    fun checkUpdateStatusBack(data: UpdateBack?)
    fun updateBack(data: AppInfo?)
    /**
     * MainPresenter wraps its single uploaded file in a one-item list.
     */
    fun uploadHeadBack(data: List<FileInfo>?)
    /**
     * Carries no data and is called only when the change succeeded.
     */
    fun changeHeadPicBack()
}
