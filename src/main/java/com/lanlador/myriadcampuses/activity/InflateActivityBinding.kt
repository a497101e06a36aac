/*
 * Builds ActivityToPayBinding by calling its static inflate(LayoutInflater) through reflection,
 * then sets the binding's root as the activity's content view.
 */
package com.lanlador.myriadcampuses.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanlador.myriadcampuses.databinding.ActivityToPayBinding

class InflateActivityBinding(private val thisInflate: Activity) : () -> ViewBinding {
    override fun invoke(): ActivityToPayBinding {
        // A null receiver is passed because inflate is static.
        return (ActivityToPayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisInflate.layoutInflater)
            as ActivityToPayBinding)
            .apply { thisInflate.setContentView(root) }
    }
}
