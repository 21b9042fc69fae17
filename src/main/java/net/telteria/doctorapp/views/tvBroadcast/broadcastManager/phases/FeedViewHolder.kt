/*
 * Binds one FeedContent row. It sets the data-binding variables for the item, language and user,
 * and loads a logo through Glide based on the item's source. The new values are pushed with
 * executePendingBindings before returning. Any exception thrown while binding is printed and
 * swallowed, so a failure leaves the row with whatever was set up to that point.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.FeedContent
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.FeedViewBinding

class FeedViewHolder(private val feedViewBinding: FeedViewBinding) :
    RecyclerView.ViewHolder(feedViewBinding.root) {

    /**
     * Chooses the logo from feedItem.source: external loads the ticker image and telteria loads the
     * bundled logo. A null or unknown source leaves the logo untouched.
     */
    fun bindView(feedItem: FeedContent, appLanguage: AppLanguage, user: User) {
        // When logo is null the whole bind is skipped, including the item text, language and user.
        if (feedViewBinding.logo != null) {
            if (feedViewBinding.root != null) {
                try {
                    // The item variable is set before the logo load, so the row data is in place
                    // even if Glide throws later.
                    feedViewBinding.feedItem = feedItem


                    feedItem.source?.let {
                        when (it) {
                            "external" -> {

                                Glide.with(feedViewBinding.root)
                                    .load(feedItem.tickerMedia?.image)
                                    .into(feedViewBinding.logo)
                            }

                            "poc" -> {

                                // A poc source shows the user's content-phase TV profile image,
                                // and falls back to the bundled logo when that URL is null or
                                // empty.
                                if (user.getTvProfileImageUrlForContentPhase().isNullOrEmpty()) {
                                    Glide.with(feedViewBinding.root)
                                        .load(R.drawable.telteria_logo_no_space)
                                        .into(feedViewBinding.logo)
                                } else {
                                    Glide.with(feedViewBinding.root)
                                        .load(user.getTvProfileImageUrlForContentPhase())
                                        .into(feedViewBinding.logo)
                                }
                            }
                            "telteria" -> {

                                Glide.with(feedViewBinding.root)
                                    .load(R.drawable.telteria_logo_no_space)
                                    .into(feedViewBinding.logo)
                            }
                            else -> {}
                        }
                    }

                    // Language and user are set after the logo, so an exception in the logo branch
                    // leaves them from the previous bind.
                    feedViewBinding.appLanguage = appLanguage
                    feedViewBinding.user = user
                    // Applies the bindings now instead of on the next frame, so a recycled row is
                    // not drawn with the previous item's values.
                    feedViewBinding.executePendingBindings()

                } catch (e: Exception) {
                    // Errors are only logged; the adapter carries on binding other rows.
                    e.printStackTrace()
                }
            }
        }
    }
}
