/*
 * Fragment-manager callback that receives transaction notifications and ignores them, whatever the
 * transaction type.
 */
package net.telteria.doctorapp.views.consultations

import net.telteria.doctorapp.utils.AppFragmentManager

class FragmentTransactionListener : AppFragmentManager.FragmentManagerActions {
    override fun onTransactionOccur(transactionType: Int) {

    }
}
