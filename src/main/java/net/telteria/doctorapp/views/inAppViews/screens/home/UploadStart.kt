/*
 * Empty EventBus event; HomeScreenView starts upload observing and the queue check when it
 * receives one.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

class UploadStart
