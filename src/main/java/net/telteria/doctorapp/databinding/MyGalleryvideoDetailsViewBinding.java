/*
 * Holds typed references to the 28 views of the my_galleryvideo_details_view layout and three
 * bound values: a single ContentVideo, an ArrayList of them and the app language. Instances come
 * from the static inflate or bind methods. A subclass supplies the abstract setters, while the
 * getters return the last stored value. The view fields mix platform, Carbon and app-specific
 * custom view types, along with six Guideline fields.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import java.util.ArrayList;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public abstract class MyGalleryvideoDetailsViewBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor. Its declared type must match the
     * view in the layout, because platform, Carbon and custom classes are mixed here.
     */
    @NonNull


    public final LinearLayout addToEducationAlbums;


    @NonNull


    public final ImageView addToMyLibraryImage;


    @NonNull


    public final ImageView addToTelteriaLibraryImage;


    @NonNull


    public final ConstraintLayout bottomView;


    /**
     * Guidelines draw nothing; holding references to them lets code move the positions that other
     * views are constrained to.
     */
    @NonNull


    public final Guideline centerGuide;


    @NonNull


    public final Guideline centerGuide2;


    @NonNull


    public final Guideline centerGuideline;


    @NonNull


    public final Guideline centerGuideline1;


    /**
     * Both constraintLayout and customTextView2 are Carbon ConstraintLayouts, whatever their names
     * suggest.
     */
    @NonNull


    public final ConstraintLayout constraintLayout;


    @NonNull


    public final CustomTextView customTextView;


    @NonNull


    public final ConstraintLayout customTextView2;


    @NonNull


    public final LinearLayout deleteContent;


    @NonNull


    public final CustomTextView educationTextView;


    @NonNull


    public final Guideline endGuideline;


    @NonNull


    public final carbon.widget.LinearLayout linearLayout;


    @NonNull


    public final CustomTextView myGalleryTextView;


    @NonNull


    public final ConstraintLayout playerLayout;


    /**
     * shadow is typed as a plain View, so only View methods can be called on it without a cast.
     */
    @NonNull


    public final View shadow;


    @NonNull


    public final ImageView share;


    @NonNull


    public final CustomTextView startBtn;


    @NonNull


    public final Guideline startGuideline;


    @NonNull


    public final InnerToolBarLayout titleLayout;


    @NonNull


    public final CustomTextView titleText;


    @NonNull


    public final FrameLayout videoContainer;


    @NonNull


    public final CustomTextView videoDescription;


    @NonNull


    public final ConstraintLayout videoLayoutContainer;


    @NonNull


    public final CustomTextView videoTimeAgo;


    @NonNull


    public final CustomTextView videoTitle;

    /**
     * Bound values are protected so the subclass setters can store them; each stays null until
     * set.
     */
    @Bindable
    protected ContentVideo mVideo;

    /**
     * The getter returns the stored list object itself, so changes made through it affect the
     * bound value directly.
     */
    @Bindable
    protected ArrayList<ContentVideo> mListOfDAta;

    @Bindable
    protected AppLanguage mAppLanguage;
    /**
     * The 28 view references follow the base-class arguments in a fixed order. A subclass must
     * pass them in exactly this sequence, or fields end up holding the wrong views.
     */
    protected MyGalleryvideoDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addToEducationAlbums
        , ImageView addToMyLibraryImage
        , ImageView addToTelteriaLibraryImage
        , ConstraintLayout bottomView
        , Guideline centerGuide
        , Guideline centerGuide2
        , Guideline centerGuideline
        , Guideline centerGuideline1
        , ConstraintLayout constraintLayout
        , CustomTextView customTextView
        , ConstraintLayout customTextView2
        , LinearLayout deleteContent
        , CustomTextView educationTextView
        , Guideline endGuideline
        , carbon.widget.LinearLayout linearLayout
        , CustomTextView myGalleryTextView
        , ConstraintLayout playerLayout
        , View shadow
        , ImageView share
        , CustomTextView startBtn
        , Guideline startGuideline
        , InnerToolBarLayout titleLayout
        , CustomTextView titleText
        , FrameLayout videoContainer
        , CustomTextView videoDescription
        , ConstraintLayout videoLayoutContainer
        , CustomTextView videoTimeAgo
        , CustomTextView videoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToEducationAlbums = addToEducationAlbums;
        this.addToMyLibraryImage = addToMyLibraryImage;
        this.addToTelteriaLibraryImage = addToTelteriaLibraryImage;
        this.bottomView = bottomView;
        this.centerGuide = centerGuide;
        this.centerGuide2 = centerGuide2;
        this.centerGuideline = centerGuideline;
        this.centerGuideline1 = centerGuideline1;
        this.constraintLayout = constraintLayout;
        this.customTextView = customTextView;
        this.customTextView2 = customTextView2;
        this.deleteContent = deleteContent;
        this.educationTextView = educationTextView;
        this.endGuideline = endGuideline;
        this.linearLayout = linearLayout;
        this.myGalleryTextView = myGalleryTextView;
        this.playerLayout = playerLayout;
        this.shadow = shadow;
        this.share = share;
        this.startBtn = startBtn;
        this.startGuideline = startGuideline;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.videoContainer = videoContainer;
        this.videoDescription = videoDescription;
        this.videoLayoutContainer = videoLayoutContainer;
        this.videoTimeAgo = videoTimeAgo;
        this.videoTitle = videoTitle;
    }


    public ContentVideo getVideo() {
        return mVideo;
    }

    /**
     * Abstract: whether setting the video refreshes any views is decided by the subclass.
     */
    public abstract void setVideo( ContentVideo video);


    public ArrayList<ContentVideo> getListOfDAta() {
        return mListOfDAta;
    }

    public abstract void setListOfDAta( ArrayList<ContentVideo> listOfDAta);


    public AppLanguage getAppLanguage() {
        return mAppLanguage;
    }

    public abstract void setAppLanguage( AppLanguage appLanguage);


    /**
     * Uses the default binding component; with attachToRoot true, the new view is added to root.
     */
    @NonNull
    public static MyGalleryvideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates my_galleryvideo_details_view through the base class, which returns the binding
     * built for that layout id.
     */
    @NonNull
    @Deprecated
    public static MyGalleryvideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyGalleryvideoDetailsViewBinding>inflateInternal(inflater, R.layout.my_galleryvideo_details_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is not attached and takes no layout parameters from a
     * container.
     */
    @NonNull
    public static MyGalleryvideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same layout, with a null root and attachToRoot fixed to false.
     */
    @NonNull
    @Deprecated
    public static MyGalleryvideoDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyGalleryvideoDetailsViewBinding>inflateInternal(inflater, R.layout.my_galleryvideo_details_view, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static  MyGalleryvideoDetailsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base class which binding to build for the view before the cast to
     * this type.
     */
    @Deprecated
    public static  MyGalleryvideoDetailsViewBinding bind(@NonNull View view,  @Nullable Object component) {
        return (MyGalleryvideoDetailsViewBinding)bind(component, view, R.layout.my_galleryvideo_details_view);
    }
}
