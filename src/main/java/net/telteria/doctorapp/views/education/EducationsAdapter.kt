/*
 * A RecyclerView adapter with at most three fixed rows: the category grid, an optional advertiser
 * row and a closing cell. Its position-to-type mapping depends only on whether the response has
 * advertisers. All categories live in row 0, so selectedItem, unSelectedItem and updateEducation
 * edit educationResponse.education in place and then rebind just that row. The companion's
 * setAdapter fills an inner RecyclerView with either the advertisers or the category grid.
 * listOfViedContent is companion state shared by every instance, so a sponsor logged on one screen
 * is skipped on later ones until the list is reset.
 */
package net.telteria.doctorapp.views.education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.EducationsCellsViewHolderBinding
import net.telteria.doctorapp.databinding.EducationsLastCellsViewHolderBinding
import net.telteria.doctorapp.databinding.EducationsViewHolderBinding
import net.telteria.doctorapp.databinding.PharmaEducationViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationAdapter
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaEducationViewHolderClick
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.Sponsorship
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * The education library: one row holding the grid of categories (rows columns), a row of the
 * advertisers when there are any, then the cell that asks for new content. Each category's
 * sponsors are logged as displayed once per screen.
 */
class EducationsAdapter(
    var educationResponse: EducationResponse,
    val appLanguage: AppLanguage,
    val user: User,
    private val fragmentManager: FragmentManager,
    val context: Context,
    private val rows: Int,
    private val categoryInterface: CategoryInterface,
    private val isBroadcast: Boolean,
    private val withImages: Boolean,
    private val isNeedSelections: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null or empty advertiser list means no advertiser row.
     */
    private fun hasAds() = !educationResponse.advertiser.isNullOrEmpty()

    /**
     * With advertisers the rows are 0 grid, 1 advertisers, 2 last cell; without them the rows are
     * 0 grid, 1 last cell.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> CELLS
        position == 1 && hasAds() -> ADS
        else -> LAST_CELL
    }

    /**
     * Must match getItemViewType: 3 rows with advertisers, 2 without.
     */
    override fun getItemCount() = if (hasAds()) 3 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CELLS -> EducationsCellsViewHolder(EducationsCellsViewHolderBinding.inflate(inflater, parent, false))
            ADS -> EducationsAdsViewHolder(EducationsViewHolderBinding.inflate(inflater, parent, false))
            else -> EducationsLastItemCellsViewHolder(EducationsLastCellsViewHolderBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The advertiser row receives null for the categories, plus the advertiser list and the
        // pharma_library title.
        when (holder) {
            is EducationsCellsViewHolder -> holder.bindView(
                educationResponse.education, user, position, fragmentManager, rows,
                categoryInterface, isBroadcast, withImages, isNeedSelections
            )
            is EducationsAdsViewHolder -> holder.bindView(
                null, educationResponse.advertiser, context.getString(R.string.pharma_library), user, position,
                fragmentManager, true, categoryInterface, isBroadcast, withImages, isNeedSelections
            )
            is EducationsLastItemCellsViewHolder -> holder.bindView(fragmentManager)
        }
    }

    /**
     * Only the first category with the id is marked. An unknown id changes nothing, yet row 0 is
     * still rebound.
     */
    fun selectedItem(id: String) {
        educationResponse.education?.find { it.id == id }?.isSelected = true
        notifyItemChanged(0)
    }

    /**
     * Also clears the partial selection, so the category shows as fully unselected.
     */
    fun unSelectedItem(id: String) {
        educationResponse.education?.find { it.id == id }?.apply {
            isSelected = false
            isPartiallySelected = false
        }
        notifyItemChanged(0)
    }

    /**
     * Puts the recomputed category in place of the one with its id.
     */
    fun updateEducation(contentResult: ContentResult) {
        // A null category list gives -1, so nothing is replaced or redrawn.
        val index = educationResponse.education?.indexOfFirst { it.id == contentResult.id } ?: -1
        if (index >= 0) {
            educationResponse.education!![index] = contentResult
            notifyItemChanged(0)
        }
    }

    companion object {
        private const val CELLS = 0
        private const val ADS = 1
        private const val LAST_CELL = 2

        /** The sponsorships already logged as displayed on this screen. */
        var listOfViedContent: ArrayList<Sponsorship>? = arrayListOf()

        /**
         * Fills a row's inner list with its categories, spanCount columns wide, or with its
         * advertisers in one scrolling line.
         */
        @JvmStatic
        fun setAdapter(
            recyclerView: RecyclerView, listOfDAta: ArrayList<ContentResult>?, listOfAds: ArrayList<Advertiser>?,
            user: User?, position: Int, fm: FragmentManager?, spanCount: Int, categoryInterface: CategoryInterface?,
            isBroadCast: Boolean, withImages: Boolean, isNeedSelections: ArrayList<String>?
        ) {
            // A non-null advertiser list takes precedence: the categories are ignored and the
            // advertisers are laid out in one horizontal line.
            if (listOfAds != null) {
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.adapter = advertisersAdapter(listOfAds)
                return
            }
            // With no categories, user or interface, the RecyclerView keeps whatever layout
            // manager and adapter it already had.
            if (listOfDAta == null || user == null || categoryInterface == null) return
            // GridLayoutManager rejects fewer than one column, so a span of 0 or less becomes a
            // single column.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount.coerceAtLeast(1))
            recyclerView.adapter = EducationAdapter(
                listOfDAta, ConnectApplication.appLocalization, user, fm, categoryInterface, isBroadCast,
                sponsorsDisplayed(recyclerView), withImages, isNeedSelections ?: arrayListOf()
            )
        }

        private class AdvertiserHolder(val binding: PharmaEducationViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * executePendingBindings applies the data-binding variables at once, so a recycled row
         * does not briefly show the advertiser it held before.
         */
        private fun advertisersAdapter(advertisers: ArrayList<Advertiser>) = object : RecyclerView.Adapter<AdvertiserHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                AdvertiserHolder(PharmaEducationViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = advertisers.size

            override fun onBindViewHolder(holder: AdvertiserHolder, position: Int) {
                holder.binding.advertiser = advertisers[position]
                holder.binding.position = position
                holder.binding.appLanguage = ConnectApplication.appLocalization
                holder.binding.clickHandler = PharmaEducationViewHolderClick()
                holder.binding.executePendingBindings()
            }
        }

        /**
         * Each grid gets its own listener, tied to its RecyclerView so that the fragment hosting
         * the grid can be found when logging.
         */
        private fun sponsorsDisplayed(recyclerView: RecyclerView) = object : AddStatisticsInterface {
            override fun onShowContent(content: Any) {
                // Only categories carry sponsorships; any other content is ignored.
                if (content !is ContentResult) return
                content.sponsorship?.forEach { sponsor ->
                    if (listOfViedContent?.any { it.id == sponsor.id } == true) return@forEach
                    // The sponsor is marked before the host lookup, so one skipped for lack of a
                    // host is not tried again later.
                    listOfViedContent?.add(sponsor)
                    // findFragment throws when the view is not inside a fragment or the fragment
                    // is not a BaseView; runCatching turns either case into skipping the log.
                    val host = runCatching { FragmentManager.findFragment<BaseView>(recyclerView) }.getOrNull() ?: return@forEach
                    host.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.EducationScreen.screenName,
                            StatisticsActionEnum.AdDisplayed.actionName,
                            Bundle().apply {
                                // The payload holds the display time, the sponsorship id and the
                                // category id, and is serialized to JSON.
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("adId", sponsor.id.toString())
                                putString("categoryId", content.id.toString())
                            }.toJsonString()
                        )
                    )
                }
            }
        }
    }
}
