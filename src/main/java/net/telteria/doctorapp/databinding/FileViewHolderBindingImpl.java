/*
 * Drives a file row. Setters record five variables and their dirty bits. executeBindings turns
 * those bits into view updates: the title in the chosen language, the creation text, a marker
 * image hidden once the file is read, and statistics wiring on the row. A click on the row reaches
 * _internalCallbackOnClick through a listener built with id 1. That method passes the view, the
 * file and the read-file callback to the click handler. State is shared through mDirtyFlags,
 * guarded by the object's lock, and through the variable fields that both the bind pass and the
 * click path read.
 */
package net.telteria.doctorapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.telteria.doctorapp.R;

public class FileViewHolderBindingImpl extends FileViewHolderBinding implements net.telteria.doctorapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions get fixed slots 4 to 6. Slots 0 to 3 hold the root, the title,
        // the marker image and the time text, matching the constructor's casts.
        sViewsWithIds.put(R.id.videoThumbnail, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.playVideo, 6);
    }

    @NonNull
    private final carbon.widget.ImageView mboundView2;
    /**
     * A single listener instance is reused on every rebind; its id 1 comes back as sourceId on
     * each click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FileViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FileViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (carbon.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[6]
                , (carbon.widget.ImageView) bindings[4]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
                , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
        );
        // Slot 2 has no public field; it is kept here because its visibility follows the file's
        // read state.
        this.mboundView2 = (carbon.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentView.setTag(null);
        this.videoTimeAgo.setTag(null);
        this.videoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new net.telteria.doctorapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is the full-refresh bit. Every mask in executeBindings includes it, so one
            // invalidate refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids outside these five return false.
        if (22 == variableId) {
            setFile((telteria.apps.services.repository.pharma.model.response.NewAds) variable);
        } else if (58 == variableId) {
            setReadFile((net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.ReadFile) variable);
        } else if (4 == variableId) {
            setAppLanguage((telteria.apps.services.utils.localizationUtils.AppLanguage) variable);
        } else if (13 == variableId) {
            setClickHandler((net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolderClick) variable);
        } else if (1 == variableId) {
            setAddStatisticsInterface((net.telteria.doctorapp.interfaces.AddStatisticsInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFile(@Nullable telteria.apps.services.repository.pharma.model.response.NewAds File) {
        this.mFile = File;
        synchronized (this) {
            // Bit 0x1 falls in the masks 0x21, 0x25 and 0x31, so a new file refreshes the marker,
            // time text, title and statistics wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    public void setReadFile(@Nullable net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.ReadFile ReadFile) {
        this.mReadFile = ReadFile;
        synchronized (this) {
            // Bit 0x2 is in no executeBindings mask. The click path reads the read-file callback
            // fresh at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    public void setAppLanguage(@Nullable telteria.apps.services.utils.localizationUtils.AppLanguage AppLanguage) {
        this.mAppLanguage = AppLanguage;
        synchronized (this) {
            // Bit 0x4 matches only mask 0x25, so a language change re-resolves the title and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolderClick ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x8 is in no mask because the listener reads mClickHandler at click time; a new
            // handler applies from the next click without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setAddStatisticsInterface(@Nullable net.telteria.doctorapp.interfaces.AddStatisticsInterface AddStatisticsInterface) {
        this.mAddStatisticsInterface = AddStatisticsInterface;
        synchronized (this) {
            // Bit 0x10 falls in mask 0x31, so the statistics hookup on the row runs again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks the next pass.
            mDirtyFlags = 0;
        }
        // field currentValues
        telteria.apps.services.repository.pharma.model.response.NewAds file = mFile;
        java.lang.String fileCreateFrom = null;
        boolean fileIsReadJavaLangBooleanFalse = false;
        net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.ReadFile readFile = mReadFile;
        telteria.apps.services.utils.localizationUtils.AppLanguage appLanguage = mAppLanguage;
        net.telteria.doctorapp.interfaces.AddStatisticsInterface addStatisticsInterface = mAddStatisticsInterface;
        java.lang.String fileTitle = null;

        // Example: after setFile alone the flags are 0x1, and 0x1 & 0x21 is non-zero, so
        // createFrom and the read state are fetched. A null file leaves them null and false, which
        // clears the time text and shows the marker.
        if ((dirtyFlags & 0x21L) != 0) {
                if (file != null) {
                    // read file.createFrom
                    fileCreateFrom = file.getCreateFrom();
                    // read file.isRead()
                    fileIsReadJavaLangBooleanFalse = file.isRead();
                }
        }

        if ((dirtyFlags & 0x25L) != 0) {
                if (file != null) {
                    // read file.getTitle(appLanguage)
                    fileTitle = file.getTitle(appLanguage);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                if((dirtyFlags & 0x21L) != 0) {
                    if(fileIsReadJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Read files hide the marker with GONE, so it also gives up its space; unread
                // files show it.
                this.mboundView2.setVisibility((((fileIsReadJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE))));
            TextViewBindingAdapter.setText(this.videoTimeAgo, fileCreateFrom);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full refresh, because the instance never changes.
            this.parentView.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs whenever the file or the callback changes, passing the current values, null
            // included, along with the row view.
            net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.addStatisticsContent(this.parentView, file, addStatisticsInterface);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.videoTitle, fileTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // file
        telteria.apps.services.repository.pharma.model.response.NewAds file = mFile;
        // readFile
        net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter.ReadFile readFile = mReadFile;
        // clickHandler
        net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolderClick clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing. Otherwise the file and read-file callback,
        // taken at click time and possibly null, go to the handler together with the clicked view.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onClickFile(callbackArg_0, file, readFile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): readFile
        flag 2 (0x4L): appLanguage
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): addStatisticsInterface
        flag 5 (0x20L): null
        flag 6 (0x40L): file.read ? View.GONE : View.VISIBLE
        flag 7 (0x80L): file.read ? View.GONE : View.VISIBLE
    flag mapping end*/
}
