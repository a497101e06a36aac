/*
 * Switches the reset-password field between readable and masked text as a checkable button
 * changes.
 */
package com.lanlador.myriadcampuses.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.lanlador.myriadcampuses.databinding.ActivityResetPwdBinding

internal class ResetPwdToggleListener(private val binding: ActivityResetPwdBinding, activity:ResetPwdActivity): CompoundButton.OnCheckedChangeListener {
    /**
     * Only the field's transformation changes; the typed text itself stays as it is. The
     * transformations are shared getInstance singletons.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.editPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.editPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
}
