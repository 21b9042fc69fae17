/*
 * A mutable holder for an album id, a category id and the removePocIcon flag, which default to
 * empty strings and false.
 */
package net.telteria.doctorapp.views.education

class RefreshEducation {
  var removePocIcon=false
  var albumId=""
  var categoryId=""
}
