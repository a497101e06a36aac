package com.valvolia.base_utils.mvvm.model

import me.obnevel.mvvm.base.viewmodel.BaseViewModel

/**
 * 全局共享的 ViewModel (held by the app's BaseApp; shared by all MVVM pages)
 */
class ShareViewModel : BaseViewModel()
