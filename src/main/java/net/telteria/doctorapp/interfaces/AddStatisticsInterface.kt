package net.telteria.doctorapp.interfaces

interface AddStatisticsInterface {
    fun onShowContent(content: Any)
}
