/*
 * Passes a click on a status TextView to the activity, which opens its status popup anchored
 * there.
 */
package com.lanlador.repair.mvvm.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StatusClickListener(
    view: RecyclerView,
    private val activity: YDHandledDetailsActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.showStatus(v as TextView)
    }
}
