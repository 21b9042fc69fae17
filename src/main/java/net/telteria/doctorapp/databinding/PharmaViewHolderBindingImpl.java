/*
 * Maps the pharma item layout's views into a 13-slot array, records which inputs changed as bits
 * in a mask, and on each rebind recomputes only the view values those bits affect. Setters store a
 * value, set its bit, notify observers and request a rebind. executeBindings takes and clears the
 * mask under the lock, derives image URLs, titles and visibilities from the pharma entry and
 * language, and writes them to the views. Two click listeners, created once in the constructor,
 * route back through _internalCallbackOnClick, which forwards each click to whatever handler is
 * current at that moment.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import carbon.widget.ConstraintLayout;
import carbon.widget.ImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.doctorApp.R;
import telteria.apps.services.repository.pharma.model.response.Media;
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.utils.ImageBindingAdapter;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.pharma.viewUtils.PharmaViewHolderClick;

public class PharmaViewHolderBindingImpl extends PharmaViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no binding expression writes to are found by id and put in slots 8 to 12;
        // slots 0 to 7 hold the views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.gradientView, 9);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.imageView7, 10);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.openVideo, 11);
        sViewsWithIds.put(net.telteria.doctorapp.R.id.arrowImageView, 12);
    }
    /**
     * Bits: 0x1 pharma entry, 0x2 language, 0x4 click handler, 0x8 full invalidation. The initial
     * all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ImageView mboundView4;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback91;

    public PharmaViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the highest index used, 12, in both the id table and the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PharmaViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (CustomTextView) bindings[11]
            , (ImageView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CircleImageView) bindings[5]
            , (CustomTextView) bindings[6]
            );
        // Slots 0, 1 and 4 are bound but have no public field, so they are kept privately; each
        // bound view's tag is cleared once mapping is done.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.openCart.setTag(null);
        this.pharmaImage.setTag(null);
        this.pharmaTitle.setTag(null);
        this.sponserdLogo.setTag(null);
        this.sponseredBy.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in _internalCallbackOnClick; the listeners are
        // attached on the first full rebind.
        mCallback90 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 2);
        // Forces the first rebind to compute every view value, since no input has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every input mask tested in executeBindings (0xb,
                // 0x9, 0x8) contains 0x8, so this one bit triggers every write.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and leaves the binding unchanged.
        if (53 == variableId) {
            setPharmaObject((PharmaResponseBody) variable);
        }
        else if (4 == variableId) {
            setAppLanguage((AppLanguage) variable);
        }
        else if (13 == variableId) {
            setClickHandler((PharmaViewHolderClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPharmaObject(@Nullable PharmaResponseBody PharmaObject) {
        this.mPharmaObject = PharmaObject;
        synchronized(this) {
            // The bit is set under the lock, so an executeBindings that swaps the mask either sees
            // it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setAppLanguage(@Nullable AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in none of the masks executeBindings tests, so this rebind writes no view; the
     * new handler is picked up at the next click.
     */
    public void setClickHandler(@Nullable PharmaViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String pharmaImageUrl = null;
        int unReadImageVisibility = 0;
        Media pharmaMediaId = null;
        int unredCount = 0;
        PharmaResponseBody pharmaAdvertiser = null;
        String advertiserTitleText = null;
        String pharmaTitle = null;
        String sponsoredByText = null;
        boolean advertiserIsNull = false;
        Media advertiserMedia = null;
        String advertiserImageUrl = null;
        int advertiserImageVisibility = 0;
        boolean advertiserIsDefault = false;
        int advertiserTextVisibilty = 0;

        // Taking and clearing the bits in one locked step means a change made during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields once makes every value derived in this pass use the same entry and
        // language.
        PharmaResponseBody pharmaObject = mPharmaObject;
        AppLanguage appLanguage = mAppLanguage;

        // Example: after setAppLanguage alone the mask is 0x2, so this block runs, the 0x9 parts
        // are skipped, and only the two texts are rewritten at the end.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (pharmaObject != null) {
                    // read pharmaObject.media
                    pharmaMediaId = pharmaObject.getMedia();
                    // read pharmaObject.unreadCount
                    unredCount = pharmaObject.getUnreadCount();
                }
                if (pharmaMediaId != null) {
                    // read pharmaObject.media.url
                    pharmaImageUrl = pharmaMediaId.getUrl();
                }
                // read pharmaObject.unreadCount > 0
                boolean unreadCountGreater0 = (unredCount) > (0);
                if(unreadCountGreater0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // read pharmaObject.unreadCount > 0 ? View.VISIBLE : View.INVISIBLE
                unReadImageVisibility = ((unreadCountGreater0) ? (View.VISIBLE) : (View.INVISIBLE));
            }
                if (pharmaObject != null) {
                    // read pharmaObject.advertiser
                    pharmaAdvertiser = pharmaObject.getAdvertiser();
                    // read pharmaObject.getTitle(appLanguage)
                    pharmaTitle = pharmaObject.getTitle(appLanguage);
                }
                // The sponsor line is the sponsered_by string followed by the advertiser title in
                // the current language; when there is no advertiser, the visibility below hides
                // that line.
                if (pharmaAdvertiser != null) {
                    // read pharmaObject.advertiser.getTitle(appLanguage)
                    advertiserTitleText = pharmaAdvertiser.getTitle(appLanguage);
                }
                // read @string/sponsered_by+pharmaObject.advertiser.getTitle(appLanguage)
                sponsoredByText = sponseredBy.getResources().getString(net.telteria.doctorapp.R.string.sponsered_by) + advertiserTitleText;
            // Advertiser visibility and the logo URL depend only on the entry, so a language-only
            // change skips this part.
            if((dirtyFlags & 0x9L) != 0) {
                // read pharmaObject.advertiser==null
                advertiserIsNull = ((pharmaAdvertiser) == (null));
                // Bit 0x40 is set only when an advertiser exists and gates the isDefault read
                // below.
                if(advertiserIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                if (pharmaAdvertiser != null) {
                    // read pharmaObject.advertiser.media
                    advertiserMedia = pharmaAdvertiser.getMedia();
                }
                // The logo URL comes from the advertiser media's image, while the main picture
                // uses the entry media's url.
                if (advertiserMedia != null) {
                    // read pharmaObject.advertiser.media.image
                    advertiserImageUrl = advertiserMedia.getImage();
                }
                // read pharmaObject.advertiser==null?View.INVISIBLE:View.VISIBLE
                advertiserImageVisibility = ((advertiserIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // isDefault is read only when an advertiser exists; with no advertiser the sponsor line is
        // hidden regardless, so the read is skipped.
        if ((dirtyFlags & 0x40L) != 0) {
                if (pharmaObject != null) {
                    // read pharmaObject.isDefault()
                    advertiserIsDefault = pharmaObject.isDefault();
                }
        }
        // Example: no advertiser hides the line; an advertiser with the entry's isDefault true
        // hides it; an advertiser with isDefault false shows it. Hiding uses INVISIBLE, so the
        // line keeps its space.
        if ((dirtyFlags & 0x9L) != 0) {
                // read pharmaObject.advertiser==null?true:pharmaObject.isDefault()
                boolean hideSponsoredBy = ((advertiserIsNull) ? (true) : (advertiserIsDefault));
                if(hideSponsoredBy) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read hideSponsoredBy?View.INVISIBLE:View.VISIBLE
                advertiserTextVisibilty = ((hideSponsoredBy) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // triggers; later entry or handler changes keep the same listener objects.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback90);
            this.openCart.setOnClickListener(mCallback91);
        }
        // The main image gets ic_pharma_placholder as a fallback drawable from
        // ImageBindingAdapter; the sponsor logo gets no fallback.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(unReadImageVisibility);
            ImageBindingAdapter.setImageUrl(this.pharmaImage, pharmaImageUrl, AppCompatResources.getDrawable(this.pharmaImage.getContext(), net.telteria.doctorapp.R.drawable.ic_pharma_placholder));
            ImageBindingAdapter.setImageUrl(this.sponserdLogo, advertiserImageUrl);
            this.sponserdLogo.setVisibility(advertiserImageVisibility);
            this.sponseredBy.setVisibility(advertiserTextVisibilty);
        }
        // Both texts depend on the language, so they are rewritten for language changes as well as
        // entry changes.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.pharmaTitle, pharmaTitle);
            TextViewBindingAdapter.setText(this.sponseredBy, sponsoredByText);
        }
    }

    /**
     * Both sources read the current handler, entry and language at click time and call
     * onClickPharma with the clicked view. The handler can tell the inner layout (source 1) from
     * the cart view (source 2) only by that view. A null handler ignores the click.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AppLanguage appLanguage = mAppLanguage;
                PharmaResponseBody pharmaObject = mPharmaObject;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                PharmaViewHolderClick clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickPharma(callbackArg_0, pharmaObject, appLanguage);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppLanguage appLanguage = mAppLanguage;
                PharmaResponseBody pharmaObject = mPharmaObject;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                PharmaViewHolderClick clickHandler = mClickHandler;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onClickPharma(callbackArg_0, pharmaObject, appLanguage);
                }
                break;
            }
        }
    }
}
