package com.lanlador.myriadcampuses.activity

import android.view.View
import com.lanlador.myriadcampuses.util.ActivityNavigator

class BackClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.finishCurrent()
    }

    companion object {
        val instance = BackClickListener()
    }
}
