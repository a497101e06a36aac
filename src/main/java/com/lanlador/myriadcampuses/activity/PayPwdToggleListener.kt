/*
 * Shows or hides the pay password field's text as a checkable button changes.
 */
package com.lanlador.myriadcampuses.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.lanlador.myriadcampuses.databinding.ActivitySetPayPwdBinding

class PayPwdToggleListener(private val binding:ActivitySetPayPwdBinding, activity:SetPayPwdActivity): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Checked shows the plain characters, unchecked masks them again. Both transformation
        // objects are shared instances from getInstance, so no new object is made per toggle.
        if (isChecked) {
            binding.editPwd.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            binding.editPwd.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
    }
}
