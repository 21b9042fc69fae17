/*
 * Binds one album card in a list to a ContentResult, a User, a broadcast flag and a language, and
 * forwards clicks on five views to an OnAlbumClick. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The bits are 0x1 user, 0x2 poistion, 0x4 click listener,
 * 0x8 selected object, 0x10 broadcast flag, 0x20 language, 0x40 album interface and 0x80 for a
 * full refresh. Clicks reach numbered OnClickListener stubs that call back into
 * _internalCallbackOnClick, which reads the current listener and model at click time.
 */
package net.telteria.doctorapp.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.doctorApp.R;
import telteria.apps.services.models.ContentResult;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.user.model.response.User;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface;
import net.telteria.doctorapp.views.notification.NotificationAdapter;
import net.telteria.doctorapp.views.searchView.OnAlbumClick;

/**
 * Implements OnClickListener.Listener so the five click stubs built in the constructor can route
 * to _internalCallbackOnClick by their numeric source id.
 */
public class CategoryAlbumItemLayoutBindingImpl extends CategoryAlbumItemLayoutBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression but still need a field; each view id maps to its slot
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 follow slots 0 to 10, which hold the bound views, so mapBindings is told
        // there are 15 slots, indices 0 to 14. The pharmaList id comes from a different R class
        // than the other three.
        sViewsWithIds.put(R.id.pharmaList, 11);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView7, 12);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.arrowImageView, 13);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.shareParent, 14);
    }
    // views
    @NonNull
    private final CardView rootCardView;
    /**
     * The root card and its inner layout are kept here because the superclass constructor does not
     * take them; rootLayout receives the whole-card click.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * There is one listener per clickable view, created once in the constructor and attached only
     * on a full refresh (bit 0x80). The number given to each stub is the case it reaches in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array, which the private constructor
     * casts into typed fields.
     */
    public CategoryAlbumItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CategoryAlbumItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order; slots 0 and 1 are used below
        // for the private root fields. A local field count of 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[9]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (CustomTextView) bindings[7]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (CustomTextView) bindings[5]
            );
        // Only views at slots 0 to 10 have their tags nulled; slots 11 to 14 were found by id
        // through sViewsWithIds and are left as they are.
        this.addToCart.setTag(null);
        this.albumImage.setTag(null);
        this.albumTitle.setTag(null);
        this.checked.setTag(null);
        this.circleImageView.setTag(null);
        this.imageView5.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.openCart.setTag(null);
        this.openVideo.setTag(null);
        this.sponseredByTextView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        // This must run after the callbacks exist: it sets bit 0x80, and the first executeBindings
        // uses that bit to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x80 is part of every mask
                // executeBindings tests, so every view value is recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added by a setter after the last pass, means the views are
        // stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter. An unknown id returns false
     * and stores nothing, and a value of the wrong type for a matched id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setUser((User) variable);
        }
        else if (54 == variableId) {
            setPoistion((Integer) variable);
        }
        else if (14 == variableId) {
            setClickListener((OnAlbumClick) variable);
        }
        else if (60 == variableId) {
            setSelectedObject((ContentResult) variable);
        }
        else if (28 == variableId) {
            setIsBroadCast((Boolean) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (3 == variableId) {
            setAlbumInterface((AlbumInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * observers with the property id, then schedule a rebind. Setting the same value again still
     * marks it dirty and rebinds.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPoistion(@Nullable Integer Poistion) {
        this.mPoistion = Poistion;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable OnAlbumClick ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectedObject(@Nullable ContentResult SelectedObject) {
        this.mSelectedObject = SelectedObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsBroadCast(@Nullable Boolean IsBroadCast) {
        this.mIsBroadCast = IsBroadCast;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAlbumInterface(@Nullable AlbumInterface AlbumInterface) {
        this.mAlbumInterface = AlbumInterface;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered (the constructor passes a local
     * field count of 0), so no field change can mark views dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock so that a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every branch below sees one consistent set of
        // values.
        User user = mUser;
        Integer poistion = mPoistion;
        OnAlbumClick clickListener = mClickListener;
        ContentResult selectedObject = mSelectedObject;
        Boolean isBroadCast = mIsBroadCast;
        AppLanguage appLanguage = mAppLanguage;
        AlbumInterface albumInterface = mAlbumInterface;
        // Read only when the user bit or a full refresh is pending; a null user gives a null URL.
        String userProfileImageUrl = (dirtyFlags & 0x81L) != 0 && user != null ? user.getProfileImageUrl() : null;
        // Starts hidden; it becomes visible below unless the broadcast flag is true.
        int imageView5Visibility = View.GONE;
        boolean baseSelectedModelIsSelectedBoolean;
        Drawable checkedDrawable;
        String albumImageUrl;
        int sponsoredVisibility;
        String openVideoText;
        int pocLibraryVisibility;
        String baseSelectedModelTitle;
        // 0xa8 covers the selected object, the language and a full refresh: the video-count text
        // also depends on the language, so a language change alone reruns this block.
        if ((dirtyFlags & 0xa8L) != 0) {
            // 0x88 narrows this to the selected object or a full refresh; a language-only change
            // (0x20) skips reading the model and takes the else branch with default values.
            if ((dirtyFlags & 0x88L) != 0) {
                Media baseSelectedModelImage1;
                Boolean baseSelectedModelHasSponsorship1;
                Boolean baseSelectedModelIsPocLibrary;
                // A null model gives unselected, no image, no title and hidden badges.
                if (selectedObject != null) {
                    // read selectedObject.selected
                    baseSelectedModelIsSelectedBoolean = selectedObject.isSelected();
                    // read selectedObject.image
                    baseSelectedModelImage1 = selectedObject.getImage();
                    // read selectedObject.hasSponsorship
                    baseSelectedModelHasSponsorship1 = selectedObject.getHasSponsorship();
                    // read selectedObject.title
                    baseSelectedModelTitle = selectedObject.getTitle();
                    // read selectedObject.isPocLibrary
                    baseSelectedModelIsPocLibrary = selectedObject.isPocLibrary();
                }
                else {
                    baseSelectedModelIsSelectedBoolean = false;
                    baseSelectedModelImage1 = null;
                    baseSelectedModelHasSponsorship1 = null;
                    baseSelectedModelTitle = null;
                    baseSelectedModelIsPocLibrary = null;
                }
                // These branch bits are OR-ed into the local copy only; mDirtyFlags was already
                // cleared, so they never cause another pass.
                if ((dirtyFlags & 0x400L) != 0) {
                    if (baseSelectedModelIsSelectedBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    if (baseSelectedModelIsSelectedBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (baseSelectedModelIsSelectedBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read selected ? @drawable/ic_checked_icon : @drawable/ic_not_checked_icon
                checkedDrawable = AppCompatResources.getDrawable(checked.getContext(), baseSelectedModelIsSelectedBoolean
                        ? net.telteria.doctorapp.R.drawable.ic_checked_icon
                        : net.telteria.doctorapp.R.drawable.ic_not_checked_icon);
                // safeUnbox turns a null Boolean into false, so a model with no sponsorship or
                // library value hides those views instead of throwing.
                boolean baseSelectedModelHasSponsorshipBoolean = ViewDataBinding.safeUnbox(baseSelectedModelHasSponsorship1);
                boolean baseSelectedModelIsPocLibraryBoolean = ViewDataBinding.safeUnbox(baseSelectedModelIsPocLibrary);
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= baseSelectedModelHasSponsorshipBoolean ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x88L) != 0) {
                    dirtyFlags |= baseSelectedModelIsPocLibraryBoolean ? 0x2000L : 0x1000L;
                }
                // read selectedObject.image.image
                albumImageUrl = baseSelectedModelImage1 != null ? baseSelectedModelImage1.getImage() : null;
                // Example: hasSponsorship TRUE makes the sponsored text VISIBLE; null or FALSE
                // makes it GONE.
                sponsoredVisibility = baseSelectedModelHasSponsorshipBoolean ? View.VISIBLE : View.GONE;
                pocLibraryVisibility = baseSelectedModelIsPocLibraryBoolean ? View.VISIBLE : View.GONE;
            }
            else {
                // Language-only pass: these defaults are never applied, because every use of them
                // is guarded by 0x88.
                checkedDrawable = null;
                sponsoredVisibility = 0;
                baseSelectedModelIsSelectedBoolean = false;
                albumImageUrl = null;
                pocLibraryVisibility = 0;
                baseSelectedModelTitle = null;
            }
            // read selectedObject.videoCount(appLanguage)
            String baseSelectedModelVideoCount = selectedObject != null ? selectedObject.getVideoCount(appLanguage) : null;
            // The label is the view string followed by the count text. With a null model the count
            // is null, and string concatenation appends the four letters null.
            openVideoText = String.format(openVideo.getResources().getString(net.telteria.doctorapp.R.string.view)) + baseSelectedModelVideoCount;
        }
        else {
            // Without a model or language change the openVideo text is left untouched, since its
            // update is guarded by 0xa8.
            openVideoText = null;
            pocLibraryVisibility = 0;
            baseSelectedModelTitle = null;
            checkedDrawable = null;
            sponsoredVisibility = 0;
            baseSelectedModelIsSelectedBoolean = false;
            albumImageUrl = null;
        }
        boolean notBroadCast;
        // 0x98 covers the selected object, the broadcast flag and a full refresh, which are the
        // inputs of the addToCart text.
        if ((dirtyFlags & 0x98L) != 0) {
            // read isBroadCast
            boolean isBroadCastBoolean0 = ViewDataBinding.safeUnbox(isBroadCast);
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= isBroadCastBoolean0 ? 0x80000L : 0x40000L;
            }
            // Example: with 0x10 set and isBroadCast TRUE the test fails and imageView5 stays
            // GONE; with null or FALSE it becomes VISIBLE. When 0x90 is clear the value is not
            // applied anyway.
            if ((dirtyFlags & 0x90L) == 0 || !isBroadCastBoolean0) {
                imageView5Visibility = View.VISIBLE;
            }
            notBroadCast = !isBroadCastBoolean0;
            // notBroadCast picks which text pair is needed: 0x800 for the cart pair, 0x400 for the
            // share pair. The block below reads these bits.
            if ((dirtyFlags & 0x98L) != 0) {
                if (notBroadCast) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            notBroadCast = false;
            imageView5Visibility = View.VISIBLE;
        }
        String formattedValue11;
        String profileImageUrlFormattedValue2;
        // Entered whenever the 0x98 block ran, because that block always sets one of 0x400 or
        // 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {
            // Selection is read again because a broadcast-only change (0x10) skipped the earlier
            // read and left the local at false; without this read the label would ignore the
            // current selection.
            if (selectedObject != null) {
                // read selectedObject.selected
                baseSelectedModelIsSelectedBoolean = selectedObject.isSelected();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (baseSelectedModelIsSelectedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (baseSelectedModelIsSelectedBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (baseSelectedModelIsSelectedBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Share pair: selected shows unSelect, unselected shows selectToShare.
            if ((dirtyFlags & 0x400L) != 0) {
                Resources resources = addToCart.getResources();
                // read selected ? @string/unSelect : @string/selectToShare
                formattedValue11 = baseSelectedModelIsSelectedBoolean
                        ? String.format(resources.getString(net.telteria.doctorapp.R.string.unSelect))
                        : String.format(resources.getString(net.telteria.doctorapp.R.string.selectToShare));
            }
            else {
                formattedValue11 = null;
            }
            // Cart pair: selected shows remove, unselected shows add_to_cart. Only one of the two
            // pairs is computed per pass.
            if ((dirtyFlags & 0x800L) != 0) {
                Resources resources = addToCart.getResources();
                // read selected ? @string/remove : @string/add_to_cart
                profileImageUrlFormattedValue2 = baseSelectedModelIsSelectedBoolean
                        ? String.format(resources.getString(net.telteria.doctorapp.R.string.remove))
                        : String.format(resources.getString(net.telteria.doctorapp.R.string.add_to_cart));
            }
            else {
                profileImageUrlFormattedValue2 = null;
            }
        }
        else {
            formattedValue11 = null;
            profileImageUrlFormattedValue2 = null;
        }
        // Example: with a selected model and isBroadCast null, notBroadCast is true, bit 0x800 is
        // set, and addToCart shows the remove string.
        long addToCartTextFlags = dirtyFlags & 0x98L;
        // not broadcast: cart text, broadcast: select-to-share text
        String addToCartText = addToCartTextFlags != 0 ? notBroadCast ? profileImageUrlFormattedValue2 : formattedValue11 : null;
        // Listeners are attached only on a full refresh. They read the current fields at click
        // time, so later setter calls don't need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addToCart.setOnClickListener(mCallback4);
            this.checked.setOnClickListener(mCallback5);
            this.imageView5.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.openCart.setOnClickListener(mCallback2);
        }
        if (addToCartTextFlags != 0) {
            TextViewBindingAdapter.setText(this.addToCart, addToCartText);
        }
        // The album image uses a rectangle placeholder drawable. circleImageView takes its
        // visibility from isPocLibrary here and its image from the user below, so two separate
        // inputs drive the same view.
        if ((dirtyFlags & 0x88L) != 0) {
            ImageBindingAdapter.setImageUrl(this.albumImage, albumImageUrl, AppCompatResources.getDrawable(albumImage.getContext(), net.telteria.doctorapp.R.drawable.image_place_holder_rectangle));
            TextViewBindingAdapter.setText(this.albumTitle, baseSelectedModelTitle);
            NotificationAdapter.setImageDrawable(this.checked, checkedDrawable);
            this.circleImageView.setVisibility(pocLibraryVisibility);
            this.sponseredByTextView.setVisibility(sponsoredVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageBindingAdapter.setImageUrl(this.circleImageView, userProfileImageUrl);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.imageView5.setVisibility(imageView5Visibility);
        }
        // Also reruns on a language change, since the count text takes appLanguage.
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.openVideo, openVideoText);
        }
    }
    // Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the numbers given to the OnClickListener stubs: 1 rootLayout, 2
        // openCart, 3 imageView5, 4 addToCart, 5 checked. Any other id does nothing.
        switch(sourceId) {
			// Each case copies the fields to locals before the null check, so the values tested
			// are the values passed.
			case 1: {
				// localize variables for thread safety
				// clickListener
				OnAlbumClick clickListener = mClickListener;
				// selectedObject
				ContentResult selectedObject = mSelectedObject;

				// If no click listener is set, the click is ignored.
				if (clickListener != null) {
					clickListener.albumClicked(callbackArg_0, selectedObject);
				}
				break;
			}
			// openCart clicks report albumClicked exactly as a card click does, passing the
			// clicked view.
			case 2: {
				// localize variables for thread safety
				// clickListener
				OnAlbumClick clickListener = mClickListener;
				// selectedObject
				ContentResult selectedObject = mSelectedObject;

				if (clickListener != null) {
					clickListener.albumClicked(callbackArg_0, selectedObject);
				}
				break;
			}
			// The three selection views share this call. It passes albumImage rather than the
			// clicked view, along with the row position, model and album interface, any of which
			// may be null.
			case 3: {
				// localize variables for thread safety
				// clickListener
				OnAlbumClick clickListener = mClickListener;
				// selectedObject
				ContentResult selectedObject = mSelectedObject;
				// albumInterface
				AlbumInterface albumInterface = mAlbumInterface;
				// poistion
				Integer poistion = mPoistion;

				if (clickListener != null) {
					clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
				}
				break;
			}
			case 4: {
				// localize variables for thread safety
				// clickListener
				OnAlbumClick clickListener = mClickListener;
				// selectedObject
				ContentResult selectedObject = mSelectedObject;
				// albumInterface
				AlbumInterface albumInterface = mAlbumInterface;
				// poistion
				Integer poistion = mPoistion;

				if (clickListener != null) {
					clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
				}
				break;
			}
			case 5: {
				// localize variables for thread safety
				// clickListener
				OnAlbumClick clickListener = mClickListener;
				// selectedObject
				ContentResult selectedObject = mSelectedObject;
				// albumInterface
				AlbumInterface albumInterface = mAlbumInterface;
				// poistion
				Integer poistion = mPoistion;

				if (clickListener != null) {
					clickListener.albumChecked(albumImage, poistion, selectedObject, albumInterface);
				}
				break;
			}
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
