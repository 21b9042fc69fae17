/*
 * Feeds a RecyclerView with a looping list of FeedContent rows. Each row is bound by
 * FeedViewHolder with the shared language and user. Before that, newItemBind receives the wrapped
 * item and the raw adapter position.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.FeedContent
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.FeedViewBinding

class FeedAdapter(
    var categoryList: List<FeedContent>,
    val appLanguage: AppLanguage,
    val user: User,
    val newItemBind: (FeedContent, Int) -> Unit

) : RecyclerView.Adapter<FeedViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val binding = FeedViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedViewHolder(binding)
    }


    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // The list repeats endlessly, so wrap the adapter position onto it
        val modulusPosition = position % categoryList.size
        // The callback gets the raw position, not the wrapped one: with 3 items, position 7 passes
        // item 1 and 7.
        newItemBind(categoryList[modulusPosition], position)


        holder.bindView(categoryList[modulusPosition], appLanguage, user)
    }

    /**
     * Reporting Int.MAX_VALUE rows lets scrolling run practically without end; categoryList must
     * not be empty, because position % 0 throws ArithmeticException.
     */
    override fun getItemCount() = Integer.MAX_VALUE
}
