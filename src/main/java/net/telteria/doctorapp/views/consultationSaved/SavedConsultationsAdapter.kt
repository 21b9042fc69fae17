/*
 * Shows saved consultation templates as RecyclerView rows. Submitted lists are diffed by
 * consultation id, and each row is inflated from the saved-consultations layout and filled by
 * ViewHolder.bind. Binding puts the template, its position and the language value on the layout,
 * wires the more-options and delete buttons to the OnClickSavedConsultation callback, and sorts
 * the template's shared items by share type into video, screenshot and topic groups. Only the
 * sizes of those groups are used; the three count helpers turn them into English or Arabic labels
 * based on the adapter's AppLanguage.
 */
package net.telteria.doctorapp.views.consultationSaved

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.SavedConsultationsHolderLayoutBinding

/**
 * appLanguage is a val, so every row and label uses the language chosen when the adapter is built.
 */
class SavedConsultationsAdapter(
    val appLanguage: AppLanguage,
    private val onClickSavedConsultation: OnClickSavedConsultation
) : ListAdapter<ConsultationTemplate, SavedConsultationsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Assigned from the parent each time a holder is created, so reading it before the first
     * onCreateViewHolder throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Declared inner so bind can read the adapter's appLanguage and call its private count
     * helpers.
     */
    inner class ViewHolder(
        val binding: SavedConsultationsHolderLayoutBinding,
        val onClickSavedConsultation: OnClickSavedConsultation
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs for every new or recycled row, so it reassigns the button listeners each time. They
         * then refer to the current item, not to the one the holder showed before.
         */
        fun bind(item: ConsultationTemplate, position: Int) {
            System.out.println("language is " + appLanguage.localValue)
            binding.localConsultation = item
            binding.position = position
            binding.language = appLanguage.localValue

            binding.moreOption.setOnClickListener {
                onClickSavedConsultation.moreOptions(item)
            }
            binding.delete.setOnClickListener {
                onClickSavedConsultation.delete(item)
            }
            // Pairs keep each entry's key, but only the size of each list is read below.
            val modelsForSendCategoriesList = mutableListOf<Pair<String, SharedItemModel>>()
            val modelsForSendImagesList = mutableListOf<Pair<String, SharedItemModel>>()
            val modelsForSendVideosList = mutableListOf<Pair<String, SharedItemModel>>()

            item.getSharedModelForSend().forEach {
                // Three share types count as videos: MY_GALLERY, TELTERIA_VIDEO and ADS_VIDEO.
                // Album and category count as topics, and the two screenshot types count as
                // images. Any other type is not counted at all.
                when (it.value.shareTypeEnum) {
                    ShareTypeEnum.MY_GALLERY -> {
                        modelsForSendVideosList.add(Pair(it.key, it.value))

                    }
                    ShareTypeEnum.TELTERIA_ALBUM -> {
                        modelsForSendCategoriesList.add(Pair(it.key, it.value))
                    }
                    ShareTypeEnum.TELTERIA_CATEGORY -> {
                        modelsForSendCategoriesList.add(Pair(it.key, it.value))
                    }
                    ShareTypeEnum.TELTERIA_VIDEO -> {
                        modelsForSendVideosList.add(Pair(it.key, it.value))
                    }
                    ShareTypeEnum.MODUL_SCREENSHOT -> {
                        modelsForSendImagesList.add(Pair(it.key, it.value))
                    }
                    ShareTypeEnum.WHTIE_BOARD_SCREENSHOT -> {
                        modelsForSendImagesList.add(Pair(it.key, it.value))
                    }
                    ShareTypeEnum.ADS_VIDEO -> {
                        modelsForSendVideosList.add(Pair(it.key, it.value))
                    }
                    else -> {}
                }
            }
            // Counts go to the helpers as an Int for videos but as strings for screenshots and
            // topics, so those strings are never empty here.
            binding.videoCount.text = getVideoCount(appLanguage, modelsForSendVideosList.size)
            binding.screenShoutNumber.text = getScreenShotCount(
                appLanguage,
                modelsForSendImagesList.size.toString()
            )
            binding.AlbumNumber.text = getAlbumsCount(
                appLanguage,
                modelsForSendCategoriesList.size.toString()
            )

        }
    }

    /**
     * The string is parsed with toInt, so a non-numeric value would throw. In English, "0" gives
     * "(0) Screenshots", "1" gives "(1) Screenshot", "2" gives "(2) Screenshots" and "3" or more
     * gets a leading space. In Arabic, counts under 3 use one label and higher counts use the
     * other.
     */
    private fun getScreenShotCount(
        appLanguage: AppLanguage,
        pocShareContentCount: String
    ): String {
        return if (appLanguage == AppLanguage.ARABIC) {
            if (pocShareContentCount.isNotEmpty()) {
                if (pocShareContentCount.toInt() < 3) {
                    " (" + pocShareContentCount + ") لقطة شاشة"
                } else {
                    " (" + pocShareContentCount + ") لقطات شاشة"
                }
            } else {
                ""
            }
        } else {
            if (pocShareContentCount.isNotEmpty()) {
                if (pocShareContentCount.toInt() == 0) {
                    "(" + pocShareContentCount +  ") Screenshots"
                } else if (pocShareContentCount.toInt() == 1)  {
                    "(" + pocShareContentCount +  ") Screenshot"
                } else if (pocShareContentCount.toInt() < 3) {
                    "(" + pocShareContentCount +  ") Screenshots"
                } else {
                    " (" + pocShareContentCount +  ") Screenshots"
                }
            } else {
                ""
            }
        }
    }

    /**
     * In English, 0 gives "(0) videos", 1 gives "(1) video" and 5 gives " (5) videos". In Arabic,
     * 1, 2 and the hundreds up to 1000 take the first label, 3 to 10 take the second, and any
     * other value, such as 0, 11 or 150, falls back to the first.
     */
    private fun getVideoCount(
        appLanguage: AppLanguage,
        videoCount: Int
    ): String {
        return if (appLanguage == AppLanguage.ARABIC) {
            if (videoCount in 1..2
                || videoCount in setOf(100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)) {
                " (" + videoCount + ") فيديو"
            } else if (videoCount in 3..10) {
                " (" + videoCount + ") فيديوهات"
            } else {
                " (" + videoCount + ") فيديو"
            }
        } else {
            if (videoCount == 0) {
                "(" + videoCount + ") videos"
            } else if (videoCount < 2)  {
                "(" + videoCount + ") video"
            } else {
                " (" + videoCount + ") videos"
            }
        }
    }

    /**
     * In English, "0" gives "(0) topics", "1" and "2" both give the singular "topic", and 3 or
     * more gives " (3) topics" with a leading space.
     */
    private fun getAlbumsCount(appLanguage: AppLanguage, categoryCount: String): String {
        return if (appLanguage == AppLanguage.ARABIC) {
            if (categoryCount.isNotEmpty()) {
                if (categoryCount.toInt() < 3) {
                    " (" + categoryCount + ") مواضيع"
                } else {
                    " (" + categoryCount + ") المواضيع"
                }
            } else ""

        } else {
            if (categoryCount.isNotEmpty()) {
                if (categoryCount.toInt() == 0) {
                    "(" + categoryCount + ") topics"
                } else if (categoryCount.toInt() < 3) {
                    "(" + categoryCount + ") topic"
                } else {
                    " (" + categoryCount + ") topics"
                }
            } else ""

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            SavedConsultationsHolderLayoutBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onClickSavedConsultation
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    /**
     * Both checks compare consultationId only. A new item with the same id is therefore reported
     * as unchanged, and its row is not rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ConsultationTemplate>() {
        override fun areItemsTheSame(
            oldItem: ConsultationTemplate,
            newItem: ConsultationTemplate
        ) = oldItem.consultationId == newItem.consultationId

        override fun areContentsTheSame(
            oldItem: ConsultationTemplate,
            newItem: ConsultationTemplate
        ) = oldItem.consultationId == newItem.consultationId
    }
}
