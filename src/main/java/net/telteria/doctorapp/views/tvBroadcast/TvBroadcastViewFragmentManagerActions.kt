/*
 * Implements the fragment-manager callback with an empty handler, so transactions are ignored.
 */
package net.telteria.doctorapp.views.tvBroadcast

import net.telteria.doctorapp.utils.AppFragmentManager

class TvBroadcastViewFragmentManagerActions : AppFragmentManager.FragmentManagerActions {
    override fun onTransactionOccur(transactionType: Int) {
    }
}
