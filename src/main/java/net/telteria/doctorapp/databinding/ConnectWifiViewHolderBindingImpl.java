/*
 * Binds a Wi‑Fi row's four values to its views lazily. Each setter stores its value, ORs in its
 * dirty bit and requests a rebind; executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. The connected SSID picks the visible view: empty shows
 * SSID, while anything else shows selectedSSID and mboundView4. One click callback on the root,
 * installed on the first pass, forwards the selected ScanResult and whether the connected SSID is
 * non-empty to OnClickNetwork. After construction, mDirtyFlags is only touched inside
 * synchronized(this).
 */
package net.telteria.doctorapp.databinding;

import android.net.wifi.ScanResult;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import telteria.apps.doctorApp.R;

import net.telteria.doctorapp.generated.callback.OnClickListener;
import net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork;

public class ConnectWifiViewHolderBindingImpl extends ConnectWifiViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only wifiIcon is found by id, and it goes into slot 5; mapBindings fills slots 0 to 4
        // from the layout's bound views.
        sViewsWithIds.put(R.id.wifiIcon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.telteria.doctorapp.utils.customViews.CustomTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ConnectWifiViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, the slots hold 0 root, 1 strenght, 2 SSID, 3 selectedSSID, 4 mboundView4
        // and 5 wifiIcon, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectWifiViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[2]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[3]
            , (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.SSID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (net.telteria.doctorapp.utils.customViews.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.selectedSSID.setTag(null);
        this.strenght.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x10, which matches every mask in executeBindings (0x11, 0x12, 0x10,
        // 0x18), so the first pass fills all views and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id equals the one its setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false.
        if (15 == variableId) {
            setConnectedSSID((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setSelectedItem((android.net.wifi.ScanResult) variable);
        }
        else if (48 == variableId) {
            setOnClickListener((net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork) variable);
        }
        else if (42 == variableId) {
            setLevel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConnectedSSID(@Nullable java.lang.String ConnectedSSID) {
        this.mConnectedSSID = ConnectedSSID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSelectedItem(@Nullable android.net.wifi.ScanResult SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 alone matches no mask in executeBindings: the click callback reads
            // mOnClickListener when the click happens, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable java.lang.String Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String connectedSSID = mConnectedSSID;
        android.net.wifi.ScanResult selectedItem = mSelectedItem;
        net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork onClickListener = mOnClickListener;
        java.lang.String level = mLevel;

        java.lang.String selectedItemSSID = null;
        boolean connectedSSIDIsEmpty = false;
        int ssidVisibility = 0;
        int selectedSSIDVisibility = 0;

        // 0x11 means the connected SSID changed, or this is the first binding.
        if ((dirtyFlags & 0x11L) != 0) {

                // For null, isEmpty is skipped and the flag stays false, so null is handled like a
                // non-empty SSID.
                if (connectedSSID != null) {
                    // read connectedSSID.isEmpty()
                    connectedSSIDIsEmpty = connectedSSID.isEmpty();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(connectedSSIDIsEmpty) {
                        dirtyFlags |= 0x40L;
                                                dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                                                dirtyFlags |= 0x80L;
                }
            }

                // read connectedSSID.isEmpty() ? 0 : 8
                ssidVisibility = ((connectedSSIDIsEmpty) ? (0) : (8));
                // read connectedSSID.isEmpty() ? 8 : 0
                selectedSSIDVisibility = ((connectedSSIDIsEmpty) ? (8) : (0));
            }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null selectedItem leaves selectedItemSSID null, and that null is passed to
                // both SSID views as their text.
                if (selectedItem != null) {
                    // read selectedItem.SSID
                    selectedItemSSID = selectedItem.SSID;
                }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Both views get the same text; the visibility block decides which one is seen.
            TextViewBindingAdapter.setText(this.SSID, selectedItemSSID);
            TextViewBindingAdapter.setText(this.selectedSSID, selectedItemSSID);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // For example, "" gives SSID 0 (View.VISIBLE) while selectedSSID and mboundView4 get 8
            // (View.GONE); "abc" or null gives the reverse.
            this.SSID.setVisibility(ssidVisibility);
            this.mboundView4.setVisibility(selectedSSIDVisibility);
            this.selectedSSID.setVisibility(selectedSSIDVisibility);
        }
        // No setter sets 0x10, so this runs only after invalidateAll and attaches the shared
        // mCallback39 to the row root.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback39);
        }
        // 0x18 means level changed or this is the first binding; level is shown unchanged in
        // strenght.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.strenght, level);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // connectedSSID
        java.lang.String connectedSSID = mConnectedSSID;
        // selectedItem
        android.net.wifi.ScanResult selectedItem = mSelectedItem;
        // connectedSSID != null
        boolean connectedSSIDJavaLangObjectNull = false;

        // Values are read at click time, not from the last executeBindings pass, so a setter takes
        // effect for clicks even before the rebind.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        connectedSSIDJavaLangObjectNull = (connectedSSID) != (null);
        // Both the listener and the connected SSID must be non-null, or the click is dropped;
        // selectedItem may be null and is passed as is.
        if ((onClickListenerJavaLangObjectNull) && (connectedSSIDJavaLangObjectNull)) {

            // The flag is true for any non-empty connected SSID: "" sends false and "abc" sends
            // true.
            onClickListener.onClickNetwork(selectedItem, !connectedSSID.isEmpty());
        }
    }
    // dirty flags: 0x1-0x8 mark the four variables, 0x10 the initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
