package net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils

/**
 * What VideoView lists, passed under "VIEW_TYPE": an education album, the doctor's own library,
 * the instruction videos, a pharma brand, or a pharma brand shown inside the education library.
 */
enum class ViewType {
    EDUCATION, GALLERY, INSTRUCTION, PHARMA, EDUCATION_PHARMA
}
