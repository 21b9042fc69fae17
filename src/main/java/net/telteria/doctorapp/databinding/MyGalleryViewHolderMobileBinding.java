/*
 * Holds typed references to the five views of the my_gallery_view_holder_mobile item layout and
 * the eight values bound into it. It also creates instances, either by inflating that layout or by
 * binding a view that already exists. Callers get a binding from one of the static inflate or bind
 * methods, pass values through the abstract setters, and read them back through the getters, which
 * return the last stored field. The setters are abstract, so whether storing a value refreshes the
 * views depends on the subclass that implements them.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.ConstraintLayout;

import telteria.apps.services.retrofit.model.ContentVideo;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.interfaces.AddStatisticsInterface;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick;
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolderClick;

public abstract class MyGalleryViewHolderMobileBinding extends ViewDataBinding {

    /**
     * View references are final and assigned once in the constructor, so each one points at the
     * same view for the whole life of the binding.
     */
    @NonNull
    public final CustomTextView albumTitle;


    @NonNull
    public final ConstraintLayout cardHolder;


    @NonNull
    public final ImageView checked;


    @NonNull
    public final ConstraintLayout parentLayout;


    /**
     * This field is a Carbon ImageView, while checked is the platform ImageView, so code that
     * casts or styles the two must treat them as different types.
     */
    @NonNull
    public final carbon.widget.ImageView videoThumbnail;

    /**
     * Bound values live in protected fields so the subclass setters can write them; each getter
     * below returns the stored field, which is null until its setter has run.
     */
    @Bindable
    protected ContentVideo mCategoryContent;

    @Bindable
    protected Boolean mIsBroadCast;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected AppLanguage mAppLanguage;

    @Bindable
    protected OnVideoClick mGalleryInterface;

    @Bindable
    protected AddStatisticsInterface mAddStatisticsInterface;

    @Bindable
    protected MyGalleryViewHolderClick mClickHandler;

    @Bindable
    protected Boolean mIsNeedAddToCart;
    /**
     * The view references arrive already extracted from the inflated layout and must be passed in
     * the order listed, or each field ends up holding the wrong view.
     */
    protected MyGalleryViewHolderMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView albumTitle
        , ConstraintLayout cardHolder
        , ImageView checked
        , ConstraintLayout parentLayout
        , carbon.widget.ImageView videoThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumTitle = albumTitle;
        this.cardHolder = cardHolder;
        this.checked = checked;
        this.parentLayout = parentLayout;
        this.videoThumbnail = videoThumbnail;
    }


    public ContentVideo getCategoryContent() {
        return mCategoryContent;
    }

    /**
     * Abstract: the subclass decides whether storing this value also marks it changed and
     * schedules a view update.
     */
    public abstract void setCategoryContent( ContentVideo categoryContent);


    public Boolean getIsBroadCast() {
        return mIsBroadCast;
    }

    public abstract void setIsBroadCast( Boolean isBroadCast);


    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setPosition( Integer position);


    public AppLanguage getAppLanguage() {
        return mAppLanguage;
    }

    public abstract void setAppLanguage( AppLanguage appLanguage);


    public OnVideoClick getGalleryInterface() {
        return mGalleryInterface;
    }

    public abstract void setGalleryInterface( OnVideoClick galleryInterface);


    public AddStatisticsInterface getAddStatisticsInterface() {
        return mAddStatisticsInterface;
    }

    public abstract void setAddStatisticsInterface( AddStatisticsInterface addStatisticsInterface);


    public MyGalleryViewHolderClick getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler( MyGalleryViewHolderClick clickHandler);


    public Boolean getIsNeedAddToCart() {
        return mIsNeedAddToCart;
    }

    public abstract void setIsNeedAddToCart( Boolean isNeedAddToCart);


    /**
     * Convenience overload that uses the default binding component; with attachToRoot true, the
     * new view is added to root.
     */
    @NonNull
    public static MyGalleryViewHolderMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates my_gallery_view_holder_mobile through the base class, which builds and returns the
     * binding type for that layout id.
     */
    @NonNull
    @Deprecated
    public static MyGalleryViewHolderMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyGalleryViewHolderMobileBinding>inflateInternal(inflater, R.layout.my_gallery_view_holder_mobile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new view is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static MyGalleryViewHolderMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyGalleryViewHolderMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyGalleryViewHolderMobileBinding>inflateInternal(inflater, R.layout.my_gallery_view_holder_mobile, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static  MyGalleryViewHolderMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static  MyGalleryViewHolderMobileBinding bind(@NonNull View view,  @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view; the result is
        // then cast to this type.
        return (MyGalleryViewHolderMobileBinding)bind(component, view, R.layout.my_gallery_view_holder_mobile);
    }
}
