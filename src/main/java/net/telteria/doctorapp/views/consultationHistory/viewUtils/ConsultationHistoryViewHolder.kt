/*
 * Fills one history row from a LocalConsultation: its date, its status with matching icons, the
 * patient's name or phone, and localized counts of shared videos, screenshots and topics. The
 * constructor looks up the views once and the holder is reused, so bindView resets every
 * visibility, text direction and listener on each call.
 */
package net.telteria.doctorapp.views.consultationHistory.viewUtils

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.localConsltation.ConsltationStatus
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView

class ConsultationHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	private val createAt = itemView.findViewById<CustomTextView>(R.id.createAt)
	private val status = itemView.findViewById<CustomTextView>(R.id.status)
	private val patientName =
		itemView.findViewById<CustomTextView>(telteria.apps.doctorApp.R.id.patientName)
	/**
	 * Captured from the layout before any binding, so a row that forced left-to-right for a phone
	 * number gets its original direction back when later bound to a named patient.
	 */
	private val patientNameDirection = patientName.textDirection
	private val videoCount = itemView.findViewById<CustomTextView>(R.id.videoCount)
	private val screenShoutNumber =
		itemView.findViewById<CustomTextView>(R.id.screenShoutNumber)
	private val albumNumber = itemView.findViewById<CustomTextView>(R.id.AlbumNumber)
	private val retry = itemView.findViewById<ImageView>(telteria.apps.doctorApp.R.id.retry)
	private val delete = itemView.findViewById<ImageView>(telteria.apps.doctorApp.R.id.delete)
	private val success = itemView.findViewById<ImageView>(R.id.success)


	fun bindView(
		localConsultation: LocalConsultation,
		appLanguage: AppLanguage,
		onClickConsultationHistory: OnClickConsultationHistory
	) {
		// Accumulators for a single bind; only their sizes are used, and albumSize adds topics
		// taken from categories.
		var screenshotCount = mutableListOf<Pair<String?, Any?>>()
		var videoCount1 = mutableListOf<Pair<String?, Any?>>()
		var albumCount = mutableListOf<Pair<String?, Any?>>()
		var albumSize = 0
		// Replaced on every bind so that the lambdas capture this row's current consultation, not
		// one from an earlier position.
		retry.setOnClickListener {
			onClickConsultationHistory.retry(localConsultation)
		}
		delete.setOnClickListener {
			onClickConsultationHistory.delete(localConsultation)
		}
		createAt.text = localConsultation.creationDate
		// A when used as an expression must cover every ConsltationStatus value. Each branch sets
		// all three icons, because otherwise a recycled row would keep the icons from its previous
		// binding.
		status.text = when (localConsultation.consultationStatus) {
			ConsltationStatus.LOCAL -> {
				retry.visibility = View.VISIBLE
				delete.visibility = View.VISIBLE
				success.visibility = View.GONE
				itemView.context.getString(R.string.pending)
			}

			ConsltationStatus.ERROR -> {
				retry.visibility = View.VISIBLE
				delete.visibility = View.VISIBLE
				success.visibility = View.GONE
				itemView.context.getString(R.string.failure)
			}

			ConsltationStatus.SUCCESS -> {
				retry.visibility = View.GONE
				delete.visibility = View.GONE
				success.visibility = View.VISIBLE
				itemView.context.getString(R.string.uploaded)
			}
		}
		// Fall back to the phone number (shown left-to-right) when there is no name
		patientName.text =
			if (localConsultation.patientUser.fullName.isNullOrEmpty()) {
				patientName.textDirection = View.TEXT_DIRECTION_LTR
				localConsultation.patientUser.phone
			} else {
				patientName.textDirection = patientNameDirection
				localConsultation.patientUser.fullName
			}
		// Entries are grouped by shareTypeEnum: three types count as videos, two as screenshots,
		// and TELTERIA_ALBUM as one topic; other types are not counted.
		for (item in localConsultation.sharingThings.entries) {
			when (item.value.shareTypeEnum) {
				ShareTypeEnum.MY_GALLERY, ShareTypeEnum.ADS_VIDEO, ShareTypeEnum.TELTERIA_VIDEO -> {
					videoCount1.add(Pair(item.key, item.value))
				}

				ShareTypeEnum.MODUL_SCREENSHOT, ShareTypeEnum.WHTIE_BOARD_SCREENSHOT -> {
					screenshotCount.add(Pair(item.key, item.value))
				}

				ShareTypeEnum.TELTERIA_ALBUM -> {
					albumCount.add(Pair(item.key, item.value))
				}

				// A category counts as the size of its albumContent, not as one. For example, 4
				// albums in a category plus 2 TELTERIA_ALBUM entries show 6.
				ShareTypeEnum.TELTERIA_CATEGORY -> {
					item.value.selectedCategory?.albumContent?.let { albumContent ->
						albumSize += albumContent.size
					}
				}

				else -> {
					// Do nothing
				}
			}
			videoCount.text = videoCount1.size.toString()
			screenShoutNumber.text = screenshotCount.size.toString()
		}


		// These labels overwrite the plain numbers written inside the loop.
		videoCount.text = getVideoCount(appLanguage, videoCount1.size)
		screenShoutNumber.text = getScreenShotCount(appLanguage, screenshotCount.size.toString())
		albumNumber.text = getAlbumsCount(appLanguage, (albumSize + albumCount.size).toString())
	}

	/**
	 * Null or empty input gives "", and a non-numeric string would make toInt throw; bindView only
	 * passes an Int's toString. Arabic changes form at 3. Otherwise 1 gives "(1) Screenshot", 2
	 * gives "(2) Screenshots" and 5 gives " (5) Screenshots".
	 */
	private fun getScreenShotCount(
		appLanguage: AppLanguage,
		pocShareContentCount: String?
	): String {
		return if (appLanguage == AppLanguage.ARABIC) {
			if (pocShareContentCount.isNullOrEmpty()) "" else {
				if ((pocShareContentCount.toInt() < 3)) " ($pocShareContentCount) لقطة شاشة"
				else {
					" ($pocShareContentCount) لقطات شاشة"
				}
			}
		} else {
			if (pocShareContentCount.isNullOrEmpty()) "" else {
				if (pocShareContentCount.toInt() == 0) "($pocShareContentCount) Screenshots"
				else {
					if (pocShareContentCount.toInt() == 1) "($pocShareContentCount) Screenshot"
					else {
						if (pocShareContentCount.toInt() < 3) "($pocShareContentCount) Screenshots"
						else {
							" ($pocShareContentCount) Screenshots"
						}
					}
				}
			}
		}
	}

	/**
	 * Arabic uses the first form for 1 to 2 and for exact hundreds from 100 to 1000, the second
	 * form for 3 to 10, and the first form again for all other counts, including 0 and 11.
	 * Otherwise 1 gives "(1) video" and 4 gives " (4) videos".
	 */
	private fun getVideoCount(
		appLanguage: AppLanguage,
		videoCount: Int
	): String {
		return if (appLanguage == AppLanguage.ARABIC) {
			if (
				(videoCount in 1 until 3) ||
				(videoCount == 100) ||
				(videoCount == 200) ||
				(videoCount == 300) ||
				(videoCount == 400) ||
				(videoCount == 500) ||
				(videoCount == 600) ||
				(videoCount == 700) ||
				(videoCount == 800) ||
				(videoCount == 900) ||
				(videoCount == 1000)
			) {
				" ($videoCount) فيديو"
			} else if ((videoCount in 3 until 11)) {
				" ($videoCount) فيديوهات"
			} else {
				" ($videoCount) فيديو"
			}
		} else {
			if (videoCount == 0) "($videoCount) videos"
			else {
				if (videoCount < 2) "($videoCount) video"
				else " ($videoCount) videos"
			}

		}
	}


	/**
	 * Same pattern as getScreenShotCount: empty input gives "" and Arabic changes form at 3.
	 * Otherwise 0 gives "(0) topics", 1 gives "(1) topic" and 7 gives " (7) topics".
	 */
	private fun getAlbumsCount(
		appLanguage: AppLanguage,
		categoryCount: String?
	): String {
		return if (appLanguage == AppLanguage.ARABIC) {
			if (categoryCount.isNullOrEmpty()) "" else {
				if ((categoryCount.toInt() < 3)) " ($categoryCount) مواضيع" else {
					" ($categoryCount) المواضيع"
				}
			}
		} else {
			if (categoryCount.isNullOrEmpty()) ""
			else {
				if (categoryCount.toInt() == 0) "($categoryCount) topics"
				else {
					if (categoryCount.toInt() < 3) "($categoryCount) topic"
					else {
						" ($categoryCount) topics"
					}
				}
			}
		}
	}
}
