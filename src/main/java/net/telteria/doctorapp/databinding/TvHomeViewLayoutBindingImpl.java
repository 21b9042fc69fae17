/*
 * Binds the TV home screen layout, which includes fourteen other layout bindings. The public
 * constructor uses mapBindings to fill 66 slots from the inflated tree, and the private
 * constructor hands most of those slots to the superclass. It then registers each included binding
 * as a child, clears the container tags, tags the root and invalidates everything. The binding
 * declares no variables of its own, so its work is to forward invalidation, lifecycle owner,
 * pending checks and execution to the children in one fixed order. It also tracks child changes in
 * a bit mask, mDirtyFlags, which is read and written only while holding the lock on this.
 */
package net.telteria.doctorapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock;

public class TvHomeViewLayoutBindingImpl extends TvHomeViewLayoutBinding {

    /**
     * For each tagged container slot, lists the layouts included inside it and the slots their
     * bindings occupy in the array that mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that view takes in the bindings array, for views that have an id
     * but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 13 each mark one included binding as changed, and bit 14 (16384) marks a full
     * rebind; starting at -1 sets every bit until the constructor's invalidateAll replaces it with
     * 16384.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root container and the five forecast containers below are held only so that their tags
     * can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final LinearLayoutCompat mboundView3;
    @NonNull
    private final LinearLayoutCompat mboundView4;
    @NonNull
    private final LinearLayoutCompat mboundView5;

    static {
        // The 66 slots are laid out as follows: 0–5 are tagged containers, 6–19 are included
        // bindings, and 20–65 are views found by id. This size must equal the count passed to
        // mapBindings and must stay above the highest slot, 65.
        sIncludes = new ViewDataBinding.IncludedLayouts(66);
        // The root slot 0 includes nine layouts, placed in slots 6 to 12 and 18 to 19; slots 13 to
        // 17 are left for the forecast cells included in containers 1 to 5.
        sIncludes.setIncludes(0, new String[]{"channel_intro_phase_layout", "bio_phase_layout", "announcement_phase_template_layout", "announcement_phase_template_2_layout", "announcement_phase_template_3_layout", "sleep_phase_layout", "watching_now_phase_layout", "welcome_phase_layout", "social_media_phase_view"}, new int[]{6, 7, 8, 9, 10, 11, 12, 18, 19}, new int[]{R.layout.channel_intro_phase_layout, R.layout.bio_phase_layout, R.layout.announcement_phase_template_layout, R.layout.announcement_phase_template_2_layout, R.layout.announcement_phase_template_3_layout, R.layout.sleep_phase_layout, R.layout.watching_now_phase_layout, R.layout.welcome_phase_layout, R.layout.social_media_phase_view});
        // Each LinearLayoutCompat container (slots 1 to 5) includes one cell_tv_forecast, so the
        // five forecast bindings land in slots 13, 14, 15, 16 and 17 in container order.
        sIncludes.setIncludes(1, new String[]{"cell_tv_forecast"}, new int[]{13}, new int[]{R.layout.cell_tv_forecast});
        sIncludes.setIncludes(2, new String[]{"cell_tv_forecast"}, new int[]{14}, new int[]{R.layout.cell_tv_forecast});
        sIncludes.setIncludes(3, new String[]{"cell_tv_forecast"}, new int[]{15}, new int[]{R.layout.cell_tv_forecast});
        sIncludes.setIncludes(4, new String[]{"cell_tv_forecast"}, new int[]{16}, new int[]{R.layout.cell_tv_forecast});
        sIncludes.setIncludes(5, new String[]{"cell_tv_forecast"}, new int[]{17}, new int[]{R.layout.cell_tv_forecast});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots start at 20, right after the last included-binding slot (19), and
        // continue to 65 without gaps.
        sViewsWithIds.put(R.id.goToNextVideo, 20);
        sViewsWithIds.put(R.id.playerViewFrameLayout, 21);
        sViewsWithIds.put(R.id.skipLayout, 22);
        sViewsWithIds.put(R.id.animationView, 23);
        sViewsWithIds.put(R.id.weeklyWeather, 24);
        sViewsWithIds.put(R.id.weatherGuide, 25);
        sViewsWithIds.put(R.id.topTitleV, 26);
        // A few keys come from the telteria.apps.doctorApp.R class instead of the imported R. Each
        // key must equal the id the inflated view actually carries for the slot to be filled.
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.topTitle, 27);
        sViewsWithIds.put(R.id.forecastView, 28);
        sViewsWithIds.put(R.id.weatherDataLayout, 29);
        sViewsWithIds.put(R.id.clinicSection, 30);
        sViewsWithIds.put(R.id.tvWelcomeMessage, 31);
        sViewsWithIds.put(R.id.imageViewLogo, 32);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.endGuideline, 33);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.startGuideline, 34);
        sViewsWithIds.put(R.id.dateSection, 35);
        sViewsWithIds.put(R.id.tvTimeLayout, 36);
        sViewsWithIds.put(R.id.spot_light, 37);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.tvTime, 38);
        sViewsWithIds.put(R.id.weatherText, 39);
        sViewsWithIds.put(R.id.bottomView, 40);
        sViewsWithIds.put(R.id.feedCardView, 41);
        sViewsWithIds.put(R.id.feedSection, 42);
        sViewsWithIds.put(R.id.recyclerViewFeed, 43);
        sViewsWithIds.put(R.id.overlay, 44);
        sViewsWithIds.put(R.id.topGuide, 45);
        sViewsWithIds.put(R.id.animateLayout, 46);
        sViewsWithIds.put(R.id.logText, 47);
        sViewsWithIds.put(R.id.wifiLogScroll, 48);
        sViewsWithIds.put(R.id.wifiLogText, 49);
        sViewsWithIds.put(R.id.nextVideoTitleLayout, 50);
        sViewsWithIds.put(R.id.nextVideoTitle, 51);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.whiteView, 52);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.skipRelativeLayout, 53);
        sViewsWithIds.put(R.id.touchHereToSkip, 54);
        sViewsWithIds.put(R.id.notificationContainer, 55);
        sViewsWithIds.put(R.id.titleView, 56);
        sViewsWithIds.put(R.id.notificationsRecyclerView, 57);
        sViewsWithIds.put(R.id.viewMoreDetailsView, 58);
        sViewsWithIds.put(R.id.showAllText, 59);
        sViewsWithIds.put(R.id.arrow, 60);
        sViewsWithIds.put(R.id.markAllAsReadLayout, 61);
        sViewsWithIds.put(R.id.markAllAsRead, 62);
        sViewsWithIds.put(telteria.apps.doctorApp.R.id.delete, 63);
        sViewsWithIds.put(R.id.nextVideoTitlePrefix, 64);
        sViewsWithIds.put(R.id.logoImage, 65);
    }

    /**
     * Walks the view tree once, filling the 66 slots before the private constructor reads them.
     */
    public TvHomeViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The static maps are already built by the static block when this runs, because the class
        // is initialised before any constructor executes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slot array and reads every slot it needs by index; a slot's cast must match the
     * class of the view or binding that mapBindings put there, or a ClassCastException is thrown
     * while the binding is built.
     */
    private TvHomeViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of local field ids, matching cases 0 to 13 in
        // onFieldChange and the 14 per-child bits of mDirtyFlags. The remaining arguments are cast
        // slots in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 14, (View) bindings[46], (LottieAnimationView) bindings[23], (net.telteria.doctorapp.databinding.AnnouncementPhaseTemplateLayoutBinding) bindings[8], (net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate2LayoutBinding) bindings[9], (net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate3LayoutBinding) bindings[10], (AppCompatImageView) bindings[60], (net.telteria.doctorapp.databinding.BioPhaseLayoutBinding) bindings[7], (ConstraintLayout) bindings[40], (net.telteria.doctorapp.databinding.ChannelIntroPhaseLayoutBinding) bindings[6], (ConstraintLayout) bindings[30], (carbon.widget.ConstraintLayout) bindings[35], (AppCompatImageView) bindings[63], (Guideline) bindings[33], (CardView) bindings[41], (ConstraintLayout) bindings[42], (net.telteria.doctorapp.databinding.CellTvForecastBinding) bindings[13], (net.telteria.doctorapp.databinding.CellTvForecastBinding) bindings[17], (ConstraintLayout) bindings[28], (net.telteria.doctorapp.databinding.CellTvForecastBinding) bindings[16], (carbon.widget.ConstraintLayout) bindings[20], (AppCompatImageView) bindings[32], (CustomTextView) bindings[47], (AppCompatImageView) bindings[65], (CustomTextView) bindings[62], (ConstraintLayout) bindings[61], (CustomTextView) bindings[51], (carbon.widget.ConstraintLayout) bindings[50], (CustomTextView) bindings[64], (ConstraintLayout) bindings[55], (RecyclerView) bindings[57], (AppCompatButton) bindings[44], (FrameLayout) bindings[21], (RecyclerView) bindings[43], (net.telteria.doctorapp.databinding.CellTvForecastBinding) bindings[14], (CustomTextView) bindings[59], (View) bindings[22], (RelativeLayout) bindings[53], (net.telteria.doctorapp.databinding.SleepPhaseLayoutBinding) bindings[11], (net.telteria.doctorapp.databinding.SocialMediaPhaseViewBinding) bindings[19], (AppCompatImageView) bindings[37], (Guideline) bindings[34], (net.telteria.doctorapp.databinding.CellTvForecastBinding) bindings[15], (CustomTextView) bindings[56], (Guideline) bindings[45], (CustomTextView) bindings[27], (ConstraintLayout) bindings[26], (CustomTextView) bindings[54], (TelteriaDigitalClock) bindings[38], (ConstraintLayout) bindings[36], (CustomTextView) bindings[31], (ConstraintLayout) bindings[58], (net.telteria.doctorapp.databinding.WatchingNowPhaseLayoutBinding) bindings[12], (LinearLayoutCompat) bindings[29], (Guideline) bindings[25], (CustomTextView) bindings[39], (ConstraintLayout) bindings[24], (net.telteria.doctorapp.databinding.WelcomePhaseLayoutBinding) bindings[18], (View) bindings[52], (ScrollView) bindings[48], (CustomTextView) bindings[49]);
        // Making this binding the parent of each included binding routes the child's rebind
        // requests through this binding; it must happen before invalidateAll, which calls into
        // every child.
        this.setContainedBinding(this.announcementPhaseTemplate);
        this.setContainedBinding(this.announcementPhaseTemplate2);
        this.setContainedBinding(this.announcementPhaseTemplate3);
        this.setContainedBinding(this.bioPhase);
        this.setContainedBinding(this.channelIntro);
        this.setContainedBinding(this.firstWeather);
        this.setContainedBinding(this.fiveWeather);
        this.setContainedBinding(this.fourWeather);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The containers were found through their binding tags during mapBindings; once they are
        // held in fields, each tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.setContainedBinding(this.scanedWeather);
        this.setContainedBinding(this.sleepMode);
        this.setContainedBinding(this.socialView);
        this.setContainedBinding(this.thirdWeather);
        this.setContainedBinding(this.watchingNow);
        this.setContainedBinding(this.welcome);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the root.
        this.setRootTag(root);
        // Runs last, after every field and child is set, because invalidateAll dereferences all
        // fourteen included bindings and schedules the first bind.
        this.invalidateAll();
    }

    /**
     * Marks this binding and every child for a full rebind, then asks for one executeBindings
     * pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            // An assignment rather than an OR: any pending per-child bits are dropped, because the
            // full-rebind bit 14 already covers them. For example, a mask of 2 (fourWeather
            // changed) becomes 16384.
            this.mDirtyFlags = 16384L;
        }
        // The child calls run outside the synchronized block, so the lock on this is held only for
        // the flag write.
        this.channelIntro.invalidateAll();
        this.bioPhase.invalidateAll();
        this.announcementPhaseTemplate.invalidateAll();
        this.announcementPhaseTemplate2.invalidateAll();
        this.announcementPhaseTemplate3.invalidateAll();
        this.sleepMode.invalidateAll();
        this.watchingNow.invalidateAll();
        this.firstWeather.invalidateAll();
        this.scanedWeather.invalidateAll();
        this.thirdWeather.invalidateAll();
        this.fourWeather.invalidateAll();
        this.fiveWeather.invalidateAll();
        this.welcome.invalidateAll();
        this.socialView.invalidateAll();
        // Runs after every child is invalidated, so the scheduled pass sees all of them marked
        // dirty.
        this.requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has work, and checks the children
     * only after its own mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 14 alone after invalidateAll.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checks the children in the same order as invalidateAll and stops at the first that
        // reports pending work, so the later children are not queried.
        if (this.channelIntro.hasPendingBindings()) {
            return true;
        } else if (this.bioPhase.hasPendingBindings()) {
            return true;
        } else if (this.announcementPhaseTemplate.hasPendingBindings()) {
            return true;
        } else if (this.announcementPhaseTemplate2.hasPendingBindings()) {
            return true;
        } else if (this.announcementPhaseTemplate3.hasPendingBindings()) {
            return true;
        } else if (this.sleepMode.hasPendingBindings()) {
            return true;
        } else if (this.watchingNow.hasPendingBindings()) {
            return true;
        } else if (this.firstWeather.hasPendingBindings()) {
            return true;
        } else if (this.scanedWeather.hasPendingBindings()) {
            return true;
        } else if (this.thirdWeather.hasPendingBindings()) {
            return true;
        } else if (this.fourWeather.hasPendingBindings()) {
            return true;
        } else if (this.fiveWeather.hasPendingBindings()) {
            return true;
        } else if (this.welcome.hasPendingBindings()) {
            return true;
        } else if (this.socialView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes the same owner to the superclass first and then to each of the fourteen children, so
     * that every included layout observes with the same owner as the parent.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.channelIntro.setLifecycleOwner(lifecycleOwner);
        this.bioPhase.setLifecycleOwner(lifecycleOwner);
        this.announcementPhaseTemplate.setLifecycleOwner(lifecycleOwner);
        this.announcementPhaseTemplate2.setLifecycleOwner(lifecycleOwner);
        this.announcementPhaseTemplate3.setLifecycleOwner(lifecycleOwner);
        this.sleepMode.setLifecycleOwner(lifecycleOwner);
        this.watchingNow.setLifecycleOwner(lifecycleOwner);
        this.firstWeather.setLifecycleOwner(lifecycleOwner);
        this.scanedWeather.setLifecycleOwner(lifecycleOwner);
        this.thirdWeather.setLifecycleOwner(lifecycleOwner);
        this.fourWeather.setLifecycleOwner(lifecycleOwner);
        this.fiveWeather.setLifecycleOwner(lifecycleOwner);
        this.welcome.setLifecycleOwner(lifecycleOwner);
        this.socialView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a local field id (0 to 13) to the handler for that included binding;
     * each handler sets the dirty bit equal to 1 shifted by that id. For example, id 3 goes to
     * onChangeScanedWeather and sets bit 8.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Unlike the other cases, this cast uses the simple class name, which resolves
                // because the class is in this package.
                return this.onChangeAnnouncementPhaseTemplate2((AnnouncementPhaseTemplate2LayoutBinding) object, fieldId);
            case 1:
                return this.onChangeFourWeather((net.telteria.doctorapp.databinding.CellTvForecastBinding) object, fieldId);
            case 2:
                return this.onChangeWatchingNow((net.telteria.doctorapp.databinding.WatchingNowPhaseLayoutBinding) object, fieldId);
            case 3:
                return this.onChangeScanedWeather((net.telteria.doctorapp.databinding.CellTvForecastBinding) object, fieldId);
            case 4:
                return this.onChangeAnnouncementPhaseTemplate((net.telteria.doctorapp.databinding.AnnouncementPhaseTemplateLayoutBinding) object, fieldId);
            case 5:
                return this.onChangeSocialView((net.telteria.doctorapp.databinding.SocialMediaPhaseViewBinding) object, fieldId);
            case 6:
                return this.onChangeSleepMode((net.telteria.doctorapp.databinding.SleepPhaseLayoutBinding) object, fieldId);
            case 7:
                return this.onChangeWelcome((net.telteria.doctorapp.databinding.WelcomePhaseLayoutBinding) object, fieldId);
            case 8:
                return this.onChangeBioPhase((net.telteria.doctorapp.databinding.BioPhaseLayoutBinding) object, fieldId);
            case 9:
                return this.onChangeThirdWeather((net.telteria.doctorapp.databinding.CellTvForecastBinding) object, fieldId);
            case 10:
                return this.onChangeAnnouncementPhaseTemplate3((net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate3LayoutBinding) object, fieldId);
            case 11:
                return this.onChangeFiveWeather((net.telteria.doctorapp.databinding.CellTvForecastBinding) object, fieldId);
            case 12:
                return this.onChangeChannelIntro((net.telteria.doctorapp.databinding.ChannelIntroPhaseLayoutBinding) object, fieldId);
            case 13:
                return this.onChangeFirstWeather((net.telteria.doctorapp.databinding.CellTvForecastBinding) object, fieldId);
            // Any id outside 0 to 13 is not tracked here, so the change is reported as unhandled.
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the child dirty and returns true; any other field id changes nothing
     * and returns false. The same pattern repeats in every onChange method below, each with its
     * own bit.
     */
    private boolean onChangeAnnouncementPhaseTemplate2(AnnouncementPhaseTemplate2LayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 2 for local id 1. For example, from a clean mask of 0 a whole-object change gives 0
     * | 2 = 2, and hasPendingBindings then returns true.
     */
    private boolean onChangeFourWeather(net.telteria.doctorapp.databinding.CellTvForecastBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWatchingNow(net.telteria.doctorapp.databinding.WatchingNowPhaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8 for local id 3, the binding registered as scanedWeather in the constructor.
     */
    private boolean onChangeScanedWeather(net.telteria.doctorapp.databinding.CellTvForecastBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAnnouncementPhaseTemplate(net.telteria.doctorapp.databinding.AnnouncementPhaseTemplateLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSocialView(net.telteria.doctorapp.databinding.SocialMediaPhaseViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSleepMode(net.telteria.doctorapp.databinding.SleepPhaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeWelcome(net.telteria.doctorapp.databinding.WelcomePhaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBioPhase(net.telteria.doctorapp.databinding.BioPhaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 512 (1 shifted by 9) for local id 9.
     */
    private boolean onChangeThirdWeather(net.telteria.doctorapp.databinding.CellTvForecastBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeAnnouncementPhaseTemplate3(net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate3LayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFiveWeather(net.telteria.doctorapp.databinding.CellTvForecastBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeChannelIntro(net.telteria.doctorapp.databinding.ChannelIntroPhaseLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 8192 (1 shifted by 13), the highest per-child bit, just below the full-rebind bit
     * 16384.
     */
    private boolean onChangeFirstWeather(net.telteria.doctorapp.databinding.CellTvForecastBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the mask under the lock before running the children, so a change reported while they
     * execute sets a fresh bit and leads to another pass instead of being lost.
     */
    protected void executeBindings() {
        synchronized (this) {
            // No bit is read before this reset, because this binding has no expressions of its
            // own; every bit only means that some pass is pending.
            this.mDirtyFlags = 0L;
        }
        // Uses the superclass helper to run each included binding's pending bindings, in the same
        // order as invalidateAll.
        executeBindingsOn(this.channelIntro);
        executeBindingsOn(this.bioPhase);
        executeBindingsOn(this.announcementPhaseTemplate);
        executeBindingsOn(this.announcementPhaseTemplate2);
        executeBindingsOn(this.announcementPhaseTemplate3);
        executeBindingsOn(this.sleepMode);
        executeBindingsOn(this.watchingNow);
        executeBindingsOn(this.firstWeather);
        executeBindingsOn(this.scanedWeather);
        executeBindingsOn(this.thirdWeather);
        executeBindingsOn(this.fourWeather);
        executeBindingsOn(this.fiveWeather);
        executeBindingsOn(this.welcome);
        executeBindingsOn(this.socialView);
    }

    // Accepts every variable without binding anything.
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning true reports every variable id as handled, while nothing is stored or marked
        // dirty.
        return true;
    }
}
