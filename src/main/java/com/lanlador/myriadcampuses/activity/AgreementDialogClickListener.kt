/*
 * Receives the yes and cancel clicks of the ticket agreements dialog that PayButtonClickListener
 * creates.
 */
package com.lanlador.myriadcampuses.activity

import android.view.View
import com.valvolia.base_utils.view.TicketAgreementsDialog

class AgreementDialogClickListener : TicketAgreementsDialog.OnClickListener {
    override fun onYesClick(v: View) {

    }

    override fun onCancelClick(v: View) {

    }
}
