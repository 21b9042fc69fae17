/*
 * Gives typed access to the views of the album item layout and to seven binding variables: a user,
 * a position, a click listener, the selected content item, a broadcast flag, an app language and
 * an album interface. The static inflate and bind methods pass the layout resource to
 * ViewDataBinding, which builds the concrete binding and returns it cast to this type. The
 * constructor stores each view reference once. Setters are abstract, so a subclass decides how a
 * new value schedules view updates, while the getters here only return the protected fields those
 * setters write.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.sharing.OnSharedAlbumClick;

/**
 * Callers hold this abstract type; the object returned by inflate or bind is a subclass that
 * implements the setters and the binding pass.
 */
public abstract class AlbumItemLayoutBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned only in the constructor, so each keeps pointing at
     * the same view of one inflated row for the binding's lifetime; being non-null, each needs a
     * real view from the subclass.
     */
    @NonNull
    public final CustomTextView addToCart;

    @NonNull
    public final ImageView albumImage;

    @NonNull
    public final CustomTextView albumTitle;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final ImageView checked;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final ConstraintLayout openCart;

    @NonNull
    public final CustomTextView openVideo;

    @NonNull
    public final CardView parentLayout;

    @NonNull
    public final RecyclerView pharmaList;

    @NonNull
    public final ConstraintLayout shareParent;

    @NonNull
    public final CustomTextView sponseredByTextView;

    /**
     * Bindable variables are protected so that subclass setters can write them; every setter
     * accepts null, so any getter below may return null.
     */
    @Bindable
    protected User mUser;

    @Bindable
    protected Integer mPoistion;

    @Bindable
    protected OnSharedAlbumClick mClickListener;

    @Bindable
    protected ContentResult mSelectedObject;

    @Bindable
    protected Boolean mIsBroadCast;

    @Bindable
    protected AppLanguage mAppLanguage;

    @Bindable
    protected AlbumInterface mAlbumInterface;

    /**
     * Receives the already located views in a fixed order and only stores them; the local field
     * count tells ViewDataBinding how many observable fields the subclass will watch.
     */
    protected AlbumItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView addToCart,
            ImageView albumImage, CustomTextView albumTitle, ImageView arrowImageView, ImageView checked,
            CircleImageView circleImageView, ImageView imageView5, ImageView imageView7, ConstraintLayout openCart,
            CustomTextView openVideo, CardView parentLayout, RecyclerView pharmaList,
            ConstraintLayout shareParent, CustomTextView sponseredByTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCart = addToCart;
        this.albumImage = albumImage;
        this.albumTitle = albumTitle;
        this.arrowImageView = arrowImageView;
        this.checked = checked;
        this.circleImageView = circleImageView;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.openCart = openCart;
        this.openVideo = openVideo;
        this.parentLayout = parentLayout;
        this.pharmaList = pharmaList;
        this.shareParent = shareParent;
        this.sponseredByTextView = sponseredByTextView;
    }

    /**
     * Each abstract setter pairs with a getter that reads the field directly, so a getter reflects
     * a value only after the subclass setter has stored it.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setPoistion(@Nullable Integer poistion);

    @Nullable
    public Integer getPoistion() {
        return mPoistion;
    }

    public abstract void setClickListener(@Nullable OnSharedAlbumClick clickListener);

    @Nullable
    public OnSharedAlbumClick getClickListener() {
        return mClickListener;
    }

    public abstract void setSelectedObject(@Nullable ContentResult selectedObject);

    @Nullable
    public ContentResult getSelectedObject() {
        return mSelectedObject;
    }

    public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

    @Nullable
    public Boolean getIsBroadCast() {
        return mIsBroadCast;
    }

    public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

    @Nullable
    public AppLanguage getAppLanguage() {
        return mAppLanguage;
    }

    public abstract void setAlbumInterface(@Nullable AlbumInterface albumInterface);

    @Nullable
    public AlbumInterface getAlbumInterface() {
        return mAlbumInterface;
    }

    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * inflated row is added to root or only takes its layout parameters from it.
     */
    @NonNull
    public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.album_item_layout, which is a subtype of this class.
        return (AlbumItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row gets no layout parameters from a container until it is
     * added to one.
     */
    @NonNull
    public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AlbumItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.album_item_layout, null, false, component);
    }

    /**
     * Binds an already inflated view instead of inflating a new one; the view should be the root
     * of album_item_layout.
     */
    public static AlbumItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding choose the binding class that matches the
        // view.
        return (AlbumItemLayoutBinding) bind(component, view, R.layout.album_item_layout);
    }
}
