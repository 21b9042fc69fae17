/*
 * Declares the base binding for the cart variant of the category item layout. It holds seven
 * bindable variables and fourteen named views, and exposes static inflate and bind factories that
 * all resolve to R.layout.category_item_layout_cart. Getters return the last stored variable,
 * while the setters are abstract, so storing a value and scheduling a rebind is left to a concrete
 * subclass. Factories without a component argument delegate to the ones that take one, passing
 * DataBindingUtil's default component.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.sharing.OnSharedCategoryClick;

/**
 * The class is abstract and exposes views and variables only; it computes no view values itself.
 */
public abstract class CategoryItemLayoutCartBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AlbumInterface mAlbumInterface;
    /**
     * The variables are protected so a subclass's setters can store them; until a setter runs,
     * each stays null and its getter returns null.
     */
    @Bindable
    protected AppLanguage mAppLanguage;
    @Bindable
    protected OnSharedCategoryClick mClickListener;
    @Bindable
    protected Boolean mIsBroadCast;
    /**
     * The spelling mPoistion carries into getPoistion and setPoistion, so callers must use those
     * names as written.
     */
    @Bindable
    protected Integer mPoistion;
    /**
     * This layout names its content variable selectedObject and its click target an
     * OnSharedCategoryClick, unlike contentResult and OnCategoryClick in
     * CategoryItemLayoutBindingImpl, so code binding both layouts cannot share setter calls.
     */
    @Bindable
    protected ContentResult mSelectedObject;
    @Bindable
    protected User mUser;

    // views
    @NonNull
    public final CustomTextView addToCart;
    /**
     * Each view field is public, final and assigned exactly once in the constructor.
     */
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
    /**
     * parentLayout is a CardView, unlike the ConstraintLayout containers openCart and shareParent.
     */
    @NonNull
    public final CardView parentLayout;
    @NonNull
    public final RecyclerView pharmaList;
    @NonNull
    public final ConstraintLayout shareParent;
    @NonNull
    public final CustomTextView sponseredByTextView;

    /**
     * Views are stored in parameter order. A subclass must pass them in exactly this order,
     * because several share a type (for example imageView5 and imageView7, or albumTitle and
     * openVideo) and a swap would still compile.
     */
    protected CategoryItemLayoutCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CustomTextView addToCart, ImageView albumImage, CustomTextView albumTitle, ImageView arrowImageView
        ,ImageView checked, CircleImageView circleImageView, ImageView imageView5, ImageView imageView7
        ,ConstraintLayout openCart, CustomTextView openVideo, CardView parentLayout, RecyclerView pharmaList
        ,ConstraintLayout shareParent, CustomTextView sponseredByTextView) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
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

    // Variable Getters
    @Nullable
    public java.lang.Boolean getIsBroadCast() { return mIsBroadCast; }
    @Nullable
    public telteria.apps.services.repository.user.model.response.User getUser() { return mUser; }
    @Nullable
    public net.telteria.doctorapp.views.sharing.OnSharedCategoryClick getClickListener() { return mClickListener; }
    @Nullable
    public telteria.apps.services.models.ContentResult getSelectedObject() { return mSelectedObject; }
    @Nullable
    public telteria.apps.services.utils.localizationUtils.AppLanguage getAppLanguage() { return mAppLanguage; }
    @Nullable
    public java.lang.Integer getPoistion() { return mPoistion; }
    @Nullable
    public net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface getAlbumInterface() { return mAlbumInterface; }

    // setters
    public abstract void setAlbumInterface(@Nullable AlbumInterface albumInterface);

    /**
     * These setters are abstract; only a subclass decides how a new value is stored and when views
     * update.
     */
    public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

    public abstract void setClickListener(@Nullable OnSharedCategoryClick clickListener);

    public abstract void setIsBroadCast(@Nullable Boolean isBroadCast);

    public abstract void setPoistion(@Nullable Integer poistion);

    public abstract void setSelectedObject(@Nullable ContentResult selectedObject);

    public abstract void setUser(@Nullable User user);

    // Static methods

    @NonNull
    public static CategoryItemLayoutCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the overload that inflates the layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static CategoryItemLayoutCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates the cart layout by resource id; with attachToRoot true the inflated view is
        // added to root, and a null root gives it no container.
        return androidx.databinding.ViewDataBinding.<CategoryItemLayoutCartBinding>inflateInternal(inflater, R.layout.category_item_layout_cart, root, attachToRoot, bindingComponent);
            }
    @NonNull
    public static CategoryItemLayoutCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static CategoryItemLayoutCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null parent, the inflated root receives no layout params from a container.
        return androidx.databinding.ViewDataBinding.<CategoryItemLayoutCartBinding>inflateInternal(inflater, R.layout.category_item_layout_cart, null, false, bindingComponent);
            }
    @NonNull
    public static CategoryItemLayoutCartBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static CategoryItemLayoutCartBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast assumes the view was inflated from category_item_layout_cart; a view from
        // another layout yields a binding of another type and the cast fails.
        return (CategoryItemLayoutCartBinding)bind(bindingComponent, view, R.layout.category_item_layout_cart);
            }
}
