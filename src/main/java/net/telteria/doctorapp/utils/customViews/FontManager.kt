/*
 * Chooses a typeface for a TextView or EditText from the font type given in its XML attributes and
 * applies it through Fonts.getTypeFace, switching on bold when the chosen name contains "bold".
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.EditText
import android.widget.TextView

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R

object FontManager {

    fun initializeFont(context: Context, serviceTitleTextView:TextView?,editText:EditText?, attrs: AttributeSet?,isBold:Boolean?=false){
       if (attrs==null){
           // Without attributes only the TextView is styled, with the font for an empty name and
           // the bold flag passed in as is; the EditText is ignored here.
           serviceTitleTextView!!.typeface = Fonts.getTypeFace(context,"",isBold)
       }else{

           var bold = isBold
           var typeFaceName: String? = "HLM.ttf"
           val array: TypedArray = context.theme
               .obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)
           // Index 0 within R.styleable.CustomTextView is the font type
           when (array.getInt(0, 0)) {
               -1 -> typeFaceName = "none"
               0 -> typeFaceName = "regular"
               1 -> typeFaceName = "SemiBold"
               2 -> typeFaceName = "sfBold"
               3 -> typeFaceName = "sfRegular"
               4 -> typeFaceName = "sfSimiBold"
               5 -> typeFaceName = "arabicFont"
               6 -> typeFaceName = "Montserrat-Light.otf"
               // Types 7 and 8 depend on the app language: any language other than English gets
               // the Almarai files, while English gets HLM.ttf.
               7 -> if (ConnectApplication.appLocalization != AppLanguage.ENGLISH) typeFaceName =
                   "Almarai-Font.ttf" else typeFaceName = "HLM.ttf"

               8 -> if (ConnectApplication.appLocalization != AppLanguage.ENGLISH) typeFaceName =
                   "Almarai-Bold.ttf" else typeFaceName = "HLM.ttf"
               else -> typeFaceName = null
           }

           // The check is case-insensitive, so "SemiBold", "sfBold" and "Almarai-Bold.ttf" all
           // force bold even when isBold was false.
           if (typeFaceName!!.lowercase().contains("bold")) {
               bold = true
           }

           // The TextView wins when both views are given; with neither, nothing is applied.
           if (serviceTitleTextView!=null){
               serviceTitleTextView.typeface = Fonts.getTypeFace(
                   context,
                   typeFaceName,
                   bold
               )
           }else if (editText != null) {
               editText.typeface = Fonts.getTypeFace(
                   context,
                   typeFaceName,
                   bold
               )
           }
       }
    }
}
