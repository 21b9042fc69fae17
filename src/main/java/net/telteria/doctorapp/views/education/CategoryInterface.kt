package net.telteria.doctorapp.views.education

import android.view.View
import telteria.apps.services.models.ContentResult

interface CategoryInterface {
  fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult)
  fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult)
  /**
   * Has an empty default body, so implementers may leave it out.
   */
  fun partiallySelectedchnge(view: View, position: Int, contentCategory: ContentResult){}
}
