package net.telteria.doctorapp.views.inAppViews.appStructurePackage

/**
 * The layout a BaseView inflates, read by reflection in BaseView.extractLayoutIdFromAnnotation.
 * A view that is not animated opens without the entry delay.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ALayoutableView(val layoutId: Int, val isAnimated: Boolean = true)
