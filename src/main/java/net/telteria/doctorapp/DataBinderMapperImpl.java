/*
 * Maps Android layout resource IDs and root-view tags to the binding class that wraps an inflated
 * layout, and maps numeric binding-variable IDs back to their names. A getDataBinder call first
 * turns the resource ID into a small private number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the view's tag against the one string that layout expects before it constructs the
 * binding. getLayoutId runs the reverse direction, from tag string to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is static and
 * filled once in a static initializer, and collectDependencies hands back three other mappers a
 * caller can consult as well.
 */
package net.telteria.doctorapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.telteria.doctorapp.databinding.ActivityTvBindingImpl;
import net.telteria.doctorapp.databinding.AdsSubprescriptionViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.AlbumItemLayoutBindingImpl;
import net.telteria.doctorapp.databinding.AlbumItemLayoutMobileBindingImpl;
import net.telteria.doctorapp.databinding.AlbumViewHolder2BindingImpl;
import net.telteria.doctorapp.databinding.AlbumViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.AlbumsSelectViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate2LayoutBindingImpl;
import net.telteria.doctorapp.databinding.AnnouncementPhaseTemplate3LayoutBindingImpl;
import net.telteria.doctorapp.databinding.AnnouncementPhaseTemplateLayoutBindingImpl;
import net.telteria.doctorapp.databinding.BannerNotificationViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.BioPhaseLayoutBindingImpl;
import net.telteria.doctorapp.databinding.BrandViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.CampaignViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.CategoryAlbumItemLayoutBindingImpl;
import net.telteria.doctorapp.databinding.CategoryContentVideoDetailsViewBindingImpl;
import net.telteria.doctorapp.databinding.CategoryItemLayoutBindingImpl;
import net.telteria.doctorapp.databinding.CategoryItemLayoutCartBindingImpl;
import net.telteria.doctorapp.databinding.CategorySelectViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.CategorySubprescriptionViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.CateogryItemLayoutMobileBindingImpl;
import net.telteria.doctorapp.databinding.CellTvForecastBindingImpl;
import net.telteria.doctorapp.databinding.ChannelIntroPhaseLayoutBindingImpl;
import net.telteria.doctorapp.databinding.ConnectWifiViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ConsultationSaveLayoutBindingImpl;
import net.telteria.doctorapp.databinding.ContentAlbumsPopupViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ContentCategoryVideoViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ContentPopupViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ContentSubprescriptionViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationPlaceHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationTitleViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationVideoDetailsViewBindingImpl;
import net.telteria.doctorapp.databinding.EducationVideoViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationViewHolder2BindingImpl;
import net.telteria.doctorapp.databinding.EducationViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationsCellsViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationsLastCellsViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.EducationsViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.FeedViewBindingImpl;
import net.telteria.doctorapp.databinding.FileViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.FileViewerViewBindingImpl;
import net.telteria.doctorapp.databinding.GalleryViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ImageCaptureViewBindingImpl;
import net.telteria.doctorapp.databinding.InfoDetailsLayoutBindingImpl;
import net.telteria.doctorapp.databinding.MyGalleryVideoDetailsViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.MyGalleryViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.MyGalleryViewHolderMobileBindingImpl;
import net.telteria.doctorapp.databinding.MyGalleryvideoDetailsViewBindingImpl;
import net.telteria.doctorapp.databinding.MyInstructionsViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.NotificationViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PatientCreateLayout2BindingImpl;
import net.telteria.doctorapp.databinding.PatientViewHolder2BindingImpl;
import net.telteria.doctorapp.databinding.PharmaEducationViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PharmaEducationViewHolderOldBindingImpl;
import net.telteria.doctorapp.databinding.PharmaLogoViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PharmaPlaceholderLayoutBindingImpl;
import net.telteria.doctorapp.databinding.PharmaViewHolder2BindingImpl;
import net.telteria.doctorapp.databinding.PharmaViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PickerDialogBindingImpl;
import net.telteria.doctorapp.databinding.PickerDialogViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PocSubprescriptionViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.PrescriptionViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.SavedConsultationsHolderLayoutBindingImpl;
import net.telteria.doctorapp.databinding.SavedConsultationsListHolderLayoutBindingImpl;
import net.telteria.doctorapp.databinding.SharedContentsItemLayoutBindingImpl;
import net.telteria.doctorapp.databinding.SharedContentsItemLayoutMobileBindingImpl;
import net.telteria.doctorapp.databinding.SleepPhaseLayoutBindingImpl;
import net.telteria.doctorapp.databinding.SocialMediaPhaseViewBindingImpl;
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBindingImpl;
import net.telteria.doctorapp.databinding.VideoDetailsViewBindingImpl;
import net.telteria.doctorapp.databinding.VideoTitleViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.VideoViewHolderBindingImpl;
import net.telteria.doctorapp.databinding.ViewRecordingCameraBindingImpl;
import net.telteria.doctorapp.databinding.WatchingNowPhaseLayoutBindingImpl;
import net.telteria.doctorapp.databinding.WelcomePhaseLayoutBindingImpl;

/**
 * Each of the 75 layouts handled here must appear consistently in four places: a LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch, and a tag
 * entry in InnerLayoutIdLookup. Leaving one out breaks one direction of lookup. For example, a
 * layout present in the lookup table but missing from the switch passes the tag-null check, leaves
 * the switch without a match and ends at return null.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 75 with no gaps or repeats. They must stay above zero
   * because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a resource ID it does not hold, and
   * getDataBinder treats anything not greater than zero as not handled. A layout numbered 0 could
   * not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYTV = 1;

  private static final int LAYOUT_ADSSUBPRESCRIPTIONVIEWHOLDER = 2;

  private static final int LAYOUT_ALBUMITEMLAYOUT = 3;

  private static final int LAYOUT_ALBUMITEMLAYOUTMOBILE = 4;

  private static final int LAYOUT_ALBUMVIEWHOLDER = 5;

  private static final int LAYOUT_ALBUMVIEWHOLDER2 = 6;

  private static final int LAYOUT_ALBUMSSELECTVIEWHOLDER = 7;

  private static final int LAYOUT_ANNOUNCEMENTPHASETEMPLATE2LAYOUT = 8;

  private static final int LAYOUT_ANNOUNCEMENTPHASETEMPLATE3LAYOUT = 9;

  /**
   * The unnumbered template gets 10, after templates 2 and 3. The numbers follow ascending order
   * of the layout names, and announcement_phase_template_2_layout sorts before
   * announcement_phase_template_layout because the character 2 sorts before l. The values carry no
   * meaning beyond being distinct, positive switch labels.
   */
  private static final int LAYOUT_ANNOUNCEMENTPHASETEMPLATELAYOUT = 10;

  private static final int LAYOUT_BANNERNOTIFICATIONVIEWHOLDER = 11;

  private static final int LAYOUT_BIOPHASELAYOUT = 12;

  private static final int LAYOUT_BRANDVIEWHOLDER = 13;

  private static final int LAYOUT_CAMPAIGNVIEWHOLDER = 14;

  private static final int LAYOUT_CATEGORYALBUMITEMLAYOUT = 15;

  private static final int LAYOUT_CATEGORYCONTENTVIDEODETAILSVIEW = 16;

  private static final int LAYOUT_CATEGORYITEMLAYOUT = 17;

  private static final int LAYOUT_CATEGORYITEMLAYOUTCART = 18;

  private static final int LAYOUT_CATEGORYSELECTVIEWHOLDER = 19;

  private static final int LAYOUT_CATEGORYSUBPRESCRIPTIONVIEWHOLDER = 20;

  private static final int LAYOUT_CATEOGRYITEMLAYOUTMOBILE = 21;

  private static final int LAYOUT_CELLTVFORECAST = 22;

  private static final int LAYOUT_CHANNELINTROPHASELAYOUT = 23;

  private static final int LAYOUT_CONNECTWIFIVIEWHOLDER = 24;

  private static final int LAYOUT_CONSULTATIONSAVELAYOUT = 25;

  private static final int LAYOUT_CONTENTALBUMSPOPUPVIEWHOLDER = 26;

  private static final int LAYOUT_CONTENTCATEGORYVIDEOVIEWHOLDER = 27;

  private static final int LAYOUT_CONTENTPOPUPVIEWHOLDER = 28;

  private static final int LAYOUT_CONTENTSUBPRESCRIPTIONVIEWHOLDER = 29;

  private static final int LAYOUT_EDUCATIONPLACEHOLDER = 30;

  private static final int LAYOUT_EDUCATIONTITLEVIEWHOLDER = 31;

  private static final int LAYOUT_EDUCATIONVIDEODETAILSVIEW = 32;

  private static final int LAYOUT_EDUCATIONVIDEOVIEWHOLDER = 33;

  private static final int LAYOUT_EDUCATIONVIEWHOLDER = 34;

  /**
   * Number 35 follows 34 directly because a name sorts before any longer name that begins with it.
   * So education_view_holder comes first, then education_view_holder_2, and only after that the
   * educations_ layouts, since the underscore sorts before s.
   */
  private static final int LAYOUT_EDUCATIONVIEWHOLDER2 = 35;

  private static final int LAYOUT_EDUCATIONSCELLSVIEWHOLDER = 36;

  private static final int LAYOUT_EDUCATIONSLASTCELLSVIEWHOLDER = 37;

  private static final int LAYOUT_EDUCATIONSVIEWHOLDER = 38;

  private static final int LAYOUT_FEEDVIEW = 39;

  private static final int LAYOUT_FILEVIEWHOLDER = 40;

  private static final int LAYOUT_FILEVIEWERVIEW = 41;

  private static final int LAYOUT_GALLERYVIEWHOLDER = 42;

  private static final int LAYOUT_IMAGECAPTUREVIEW = 43;

  private static final int LAYOUT_INFODETAILSLAYOUT = 44;

  /**
   * Numbers 45 through 48 belong to the four my_gallery layouts, ordered character by character on
   * their names. The underscore in my_gallery_ sorts before the v in my_galleryvideo, so
   * my_galleryvideo_details_view comes last at 48.
   */
  private static final int LAYOUT_MYGALLERYVIDEODETAILSVIEWHOLDER = 45;

  private static final int LAYOUT_MYGALLERYVIEWHOLDER = 46;

  private static final int LAYOUT_MYGALLERYVIEWHOLDERMOBILE = 47;

  /**
   * Although its constant name is close to number 45's, it stands for a different layout,
   * my_galleryvideo_details_view, and leads to a different binding class. Only the resource IDs
   * and tag strings keep the two apart, not these constant names.
   */
  private static final int LAYOUT_MYGALLERYVIDEODETAILSVIEW = 48;

  private static final int LAYOUT_MYINSTRUCTIONSVIEWHOLDER = 49;

  private static final int LAYOUT_NOTIFICATIONVIEWHOLDER = 50;

  private static final int LAYOUT_PATIENTCREATELAYOUT2 = 51;

  private static final int LAYOUT_PATIENTVIEWHOLDER2 = 52;

  private static final int LAYOUT_PHARMAEDUCATIONVIEWHOLDER = 53;

  private static final int LAYOUT_PHARMAEDUCATIONVIEWHOLDEROLD = 54;

  private static final int LAYOUT_PHARMALOGOVIEWHOLDER = 55;

  private static final int LAYOUT_PHARMAPLACEHOLDERLAYOUT = 56;

  private static final int LAYOUT_PHARMAVIEWHOLDER = 57;

  private static final int LAYOUT_PHARMAVIEWHOLDER2 = 58;

  private static final int LAYOUT_PICKERDIALOG = 59;

  private static final int LAYOUT_PICKERDIALOGVIEWHOLDER = 60;

  private static final int LAYOUT_POCSUBPRESCRIPTIONVIEWHOLDER = 61;

  private static final int LAYOUT_PRESCRIPTIONVIEWHOLDER = 62;

  private static final int LAYOUT_SAVEDCONSULTATIONSHOLDERLAYOUT = 63;

  private static final int LAYOUT_SAVEDCONSULTATIONSLISTHOLDERLAYOUT = 64;

  private static final int LAYOUT_SHAREDCONTENTSITEMLAYOUT = 65;

  private static final int LAYOUT_SHAREDCONTENTSITEMLAYOUTMOBILE = 66;

  private static final int LAYOUT_SLEEPPHASELAYOUT = 67;

  private static final int LAYOUT_SOCIALMEDIAPHASEVIEW = 68;

  private static final int LAYOUT_TVHOMEVIEWLAYOUT = 69;

  private static final int LAYOUT_VIDEODETAILSVIEW = 70;

  private static final int LAYOUT_VIDEOTITLEVIEWHOLDER = 71;

  private static final int LAYOUT_VIDEOVIEWHOLDER = 72;

  private static final int LAYOUT_VIEWRECORDINGCAMERA = 73;

  private static final int LAYOUT_WATCHINGNOWPHASELAYOUT = 74;

  /**
   * The highest number, 75, equals the entry count, which is also the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup's map. A new layout would take 76, and
   * the tables grow on demand if their capacities are left unchanged.
   */
  private static final int LAYOUT_WELCOMEPHASELAYOUT = 75;

  /**
   * Keys are R.layout resource IDs and values are the private numbers above. SparseIntArray keeps
   * its keys in a sorted int array and finds them by binary search, so lookups need no boxing. get
   * on an absent key returns 0, which is the miss signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table,
    // and no method in this class writes to it afterwards. If the same resource ID were put twice,
    // the later put would replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv, LAYOUT_ACTIVITYTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_subprescription_view_holder, LAYOUT_ADSSUBPRESCRIPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item_layout, LAYOUT_ALBUMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item_layout_mobile, LAYOUT_ALBUMITEMLAYOUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_view_holder, LAYOUT_ALBUMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_view_holder_2, LAYOUT_ALBUMVIEWHOLDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.albums_select_view_holder, LAYOUT_ALBUMSSELECTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_phase_template_2_layout, LAYOUT_ANNOUNCEMENTPHASETEMPLATE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_phase_template_3_layout, LAYOUT_ANNOUNCEMENTPHASETEMPLATE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement_phase_template_layout, LAYOUT_ANNOUNCEMENTPHASETEMPLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_notification_view_holder, LAYOUT_BANNERNOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bio_phase_layout, LAYOUT_BIOPHASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_view_holder, LAYOUT_BRANDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_view_holder, LAYOUT_CAMPAIGNVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_album_item_layout, LAYOUT_CATEGORYALBUMITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_content_video_details_view, LAYOUT_CATEGORYCONTENTVIDEODETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_layout, LAYOUT_CATEGORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_layout_cart, LAYOUT_CATEGORYITEMLAYOUTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_select_view_holder, LAYOUT_CATEGORYSELECTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_subprescription_view_holder, LAYOUT_CATEGORYSUBPRESCRIPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cateogry_item_layout_mobile, LAYOUT_CATEOGRYITEMLAYOUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tv_forecast, LAYOUT_CELLTVFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_intro_phase_layout, LAYOUT_CHANNELINTROPHASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_wifi_view_holder, LAYOUT_CONNECTWIFIVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_save_layout, LAYOUT_CONSULTATIONSAVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_albums_popup_view_holder, LAYOUT_CONTENTALBUMSPOPUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_category_video_view_holder, LAYOUT_CONTENTCATEGORYVIDEOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_popup_view_holder, LAYOUT_CONTENTPOPUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_subprescription_view_holder, LAYOUT_CONTENTSUBPRESCRIPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_place_holder, LAYOUT_EDUCATIONPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_title_view_holder, LAYOUT_EDUCATIONTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_video_details_view, LAYOUT_EDUCATIONVIDEODETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_video_view_holder, LAYOUT_EDUCATIONVIDEOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_view_holder, LAYOUT_EDUCATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_view_holder_2, LAYOUT_EDUCATIONVIEWHOLDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.educations_cells_view_holder, LAYOUT_EDUCATIONSCELLSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.educations_last_cells_view_holder, LAYOUT_EDUCATIONSLASTCELLSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.educations_view_holder, LAYOUT_EDUCATIONSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_view, LAYOUT_FEEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_view_holder, LAYOUT_FILEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_viewer_view, LAYOUT_FILEVIEWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_view_holder, LAYOUT_GALLERYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_capture_view, LAYOUT_IMAGECAPTUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_details_layout, LAYOUT_INFODETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_gallery_video_details_view_holder, LAYOUT_MYGALLERYVIDEODETAILSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_gallery_view_holder, LAYOUT_MYGALLERYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_gallery_view_holder_mobile, LAYOUT_MYGALLERYVIEWHOLDERMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_galleryvideo_details_view, LAYOUT_MYGALLERYVIDEODETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_instructions_view_holder, LAYOUT_MYINSTRUCTIONSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_view_holder, LAYOUT_NOTIFICATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_create_layout2, LAYOUT_PATIENTCREATELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_view_holder2, LAYOUT_PATIENTVIEWHOLDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_education_view_holder, LAYOUT_PHARMAEDUCATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_education_view_holder_old, LAYOUT_PHARMAEDUCATIONVIEWHOLDEROLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_logo_view_holder, LAYOUT_PHARMALOGOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_placeholder_layout, LAYOUT_PHARMAPLACEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_view_holder, LAYOUT_PHARMAVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pharma_view_holder2, LAYOUT_PHARMAVIEWHOLDER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_dialog, LAYOUT_PICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_dialog_view_holder, LAYOUT_PICKERDIALOGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poc_subprescription_view_holder, LAYOUT_POCSUBPRESCRIPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prescription_view_holder, LAYOUT_PRESCRIPTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_consultations_holder_layout, LAYOUT_SAVEDCONSULTATIONSHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_consultations_list_holder_layout, LAYOUT_SAVEDCONSULTATIONSLISTHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_contents_item_layout, LAYOUT_SHAREDCONTENTSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_contents_item_layout_mobile, LAYOUT_SHAREDCONTENTSITEMLAYOUTMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_phase_layout, LAYOUT_SLEEPPHASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_media_phase_view, LAYOUT_SOCIALMEDIAPHASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_home_view_layout, LAYOUT_TVHOMEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_details_view, LAYOUT_VIDEODETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_title_view_holder, LAYOUT_VIDEOTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_holder, LAYOUT_VIDEOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recording_camera, LAYOUT_VIEWRECORDINGCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watching_now_phase_layout, LAYOUT_WATCHINGNOWPHASELAYOUT);
    // After this last put the table holds 75 pairs, one for each case in the single-view switch
    // and each key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_phase_layout, LAYOUT_WELCOMEPHASELAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view by passing three gates: the resource ID
   * must be in INTERNAL_LAYOUT_ID_LOOKUP, the view must carry a non-null tag, and that tag must
   * equal the one string the matched case expects. Failing the first gate returns null, failing
   * the second throws RuntimeException, and failing the third throws IllegalArgumentException
   * naming the layout and the tag received. component is passed unchanged to the binding
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the platform resource ID into the dense range 1 to 75 so the switch below can
    // branch on the LAYOUT_ constants. An ID that the static block never put yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of the 75 handled here. The method then skips reading the
    // tag and goes straight to return null, so an untagged view of an unlisted layout does not
    // throw from this method.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled. It is typed Object because
      // View.getTag can hold any object. The cases call equals on the string literal, so a
      // non-String tag simply fails to match and reaches the throw instead of raising
      // ClassCastException.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag is rejected with an exception rather than returning
      // null. Returning null would look the same as the result for an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact match against one tag string, a constructor call
      // on success and a throw otherwise, so no case falls through into the next. Each case either
      // returns or throws, and the 75 constants each have a case, so a handled layout never
      // reaches the trailing return null from here.
      switch(localizedLayoutId) {
        // Worked example: getDataBinder(component, view, R.layout.activity_tv) finds 1 in the
        // lookup table and lands here. It returns a new ActivityTvBindingImpl only when
        // view.getTag() is exactly layout/activity_tv_0. A tag such as activity_tv or
        // layout/activity_tv_1 goes to the throw below.
        case  LAYOUT_ACTIVITYTV: {
          if ("layout/activity_tv_0".equals(tag)) {
            return new ActivityTvBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString for the message. The tag cannot be null
          // at this point because the null case was rejected before the switch.
          throw new IllegalArgumentException("The tag for activity_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSUBPRESCRIPTIONVIEWHOLDER: {
          if ("layout/ads_subprescription_view_holder_0".equals(tag)) {
            return new AdsSubprescriptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_subprescription_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMITEMLAYOUT: {
          if ("layout/album_item_layout_0".equals(tag)) {
            return new AlbumItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMITEMLAYOUTMOBILE: {
          if ("layout/album_item_layout_mobile_0".equals(tag)) {
            return new AlbumItemLayoutMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_item_layout_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMVIEWHOLDER: {
          if ("layout/album_view_holder_0".equals(tag)) {
            return new AlbumViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_view_holder is invalid. Received: " + tag);
        }
        // Each tag is layout/ followed by the layout name and _0. The underscore already in
        // album_view_holder_2 therefore gives layout/album_view_holder_2_0, while
        // patient_view_holder2 further down gives layout/patient_view_holder2_0. A tag copied from
        // one of these similar names does not match the other.
        case  LAYOUT_ALBUMVIEWHOLDER2: {
          if ("layout/album_view_holder_2_0".equals(tag)) {
            return new AlbumViewHolder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for album_view_holder_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ALBUMSSELECTVIEWHOLDER: {
          if ("layout/albums_select_view_holder_0".equals(tag)) {
            return new AlbumsSelectViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for albums_select_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTPHASETEMPLATE2LAYOUT: {
          if ("layout/announcement_phase_template_2_layout_0".equals(tag)) {
            return new AnnouncementPhaseTemplate2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_phase_template_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTPHASETEMPLATE3LAYOUT: {
          if ("layout/announcement_phase_template_3_layout_0".equals(tag)) {
            return new AnnouncementPhaseTemplate3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_phase_template_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENTPHASETEMPLATELAYOUT: {
          if ("layout/announcement_phase_template_layout_0".equals(tag)) {
            return new AnnouncementPhaseTemplateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement_phase_template_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERNOTIFICATIONVIEWHOLDER: {
          if ("layout/banner_notification_view_holder_0".equals(tag)) {
            return new BannerNotificationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_notification_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_BIOPHASELAYOUT: {
          if ("layout/bio_phase_layout_0".equals(tag)) {
            return new BioPhaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bio_phase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDVIEWHOLDER: {
          if ("layout/brand_view_holder_0".equals(tag)) {
            return new BrandViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNVIEWHOLDER: {
          if ("layout/campaign_view_holder_0".equals(tag)) {
            return new CampaignViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYALBUMITEMLAYOUT: {
          if ("layout/category_album_item_layout_0".equals(tag)) {
            return new CategoryAlbumItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_album_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCONTENTVIDEODETAILSVIEW: {
          if ("layout/category_content_video_details_view_0".equals(tag)) {
            return new CategoryContentVideoDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_content_video_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMLAYOUT: {
          if ("layout/category_item_layout_0".equals(tag)) {
            return new CategoryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYITEMLAYOUTCART: {
          if ("layout/category_item_layout_cart_0".equals(tag)) {
            return new CategoryItemLayoutCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_item_layout_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSELECTVIEWHOLDER: {
          if ("layout/category_select_view_holder_0".equals(tag)) {
            return new CategorySelectViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_select_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYSUBPRESCRIPTIONVIEWHOLDER: {
          if ("layout/category_subprescription_view_holder_0".equals(tag)) {
            return new CategorySubprescriptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_subprescription_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEOGRYITEMLAYOUTMOBILE: {
          if ("layout/cateogry_item_layout_mobile_0".equals(tag)) {
            return new CateogryItemLayoutMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cateogry_item_layout_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLTVFORECAST: {
          if ("layout/cell_tv_forecast_0".equals(tag)) {
            return new CellTvForecastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_tv_forecast is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANNELINTROPHASELAYOUT: {
          if ("layout/channel_intro_phase_layout_0".equals(tag)) {
            return new ChannelIntroPhaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for channel_intro_phase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTWIFIVIEWHOLDER: {
          if ("layout/connect_wifi_view_holder_0".equals(tag)) {
            return new ConnectWifiViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_wifi_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSULTATIONSAVELAYOUT: {
          if ("layout/consultation_save_layout_0".equals(tag)) {
            return new ConsultationSaveLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consultation_save_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTALBUMSPOPUPVIEWHOLDER: {
          if ("layout/content_albums_popup_view_holder_0".equals(tag)) {
            return new ContentAlbumsPopupViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_albums_popup_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCATEGORYVIDEOVIEWHOLDER: {
          if ("layout/content_category_video_view_holder_0".equals(tag)) {
            return new ContentCategoryVideoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_category_video_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPOPUPVIEWHOLDER: {
          if ("layout/content_popup_view_holder_0".equals(tag)) {
            return new ContentPopupViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_popup_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSUBPRESCRIPTIONVIEWHOLDER: {
          if ("layout/content_subprescription_view_holder_0".equals(tag)) {
            return new ContentSubprescriptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_subprescription_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONPLACEHOLDER: {
          if ("layout/education_place_holder_0".equals(tag)) {
            return new EducationPlaceHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_place_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONTITLEVIEWHOLDER: {
          if ("layout/education_title_view_holder_0".equals(tag)) {
            return new EducationTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONVIDEODETAILSVIEW: {
          if ("layout/education_video_details_view_0".equals(tag)) {
            return new EducationVideoDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_video_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONVIDEOVIEWHOLDER: {
          if ("layout/education_video_view_holder_0".equals(tag)) {
            return new EducationVideoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_video_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONVIEWHOLDER: {
          if ("layout/education_view_holder_0".equals(tag)) {
            return new EducationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONVIEWHOLDER2: {
          if ("layout/education_view_holder_2_0".equals(tag)) {
            return new EducationViewHolder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for education_view_holder_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONSCELLSVIEWHOLDER: {
          if ("layout/educations_cells_view_holder_0".equals(tag)) {
            return new EducationsCellsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for educations_cells_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONSLASTCELLSVIEWHOLDER: {
          if ("layout/educations_last_cells_view_holder_0".equals(tag)) {
            return new EducationsLastCellsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for educations_last_cells_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONSVIEWHOLDER: {
          if ("layout/educations_view_holder_0".equals(tag)) {
            return new EducationsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for educations_view_holder is invalid. Received: " + tag);
        }
        // Trace: with R.layout.feed_view the lookup gives 39 and control lands here. A view whose
        // tag is layout/file_view_0 would not match and would throw with the message The tag for
        // feed_view is invalid. Received: layout/file_view_0.
        case  LAYOUT_FEEDVIEW: {
          if ("layout/feed_view_0".equals(tag)) {
            return new FeedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEVIEWHOLDER: {
          if ("layout/file_view_holder_0".equals(tag)) {
            return new FileViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEVIEWERVIEW: {
          if ("layout/file_viewer_view_0".equals(tag)) {
            return new FileViewerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_viewer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYVIEWHOLDER: {
          if ("layout/gallery_view_holder_0".equals(tag)) {
            return new GalleryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGECAPTUREVIEW: {
          if ("layout/image_capture_view_0".equals(tag)) {
            return new ImageCaptureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_capture_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFODETAILSLAYOUT: {
          if ("layout/info_details_layout_0".equals(tag)) {
            return new InfoDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGALLERYVIDEODETAILSVIEWHOLDER: {
          if ("layout/my_gallery_video_details_view_holder_0".equals(tag)) {
            return new MyGalleryVideoDetailsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_gallery_video_details_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGALLERYVIEWHOLDER: {
          if ("layout/my_gallery_view_holder_0".equals(tag)) {
            return new MyGalleryViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_gallery_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_MYGALLERYVIEWHOLDERMOBILE: {
          if ("layout/my_gallery_view_holder_mobile_0".equals(tag)) {
            return new MyGalleryViewHolderMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_gallery_view_holder_mobile is invalid. Received: " + tag);
        }
        // Number 48 and number 45 have close names. The tag accepted here is
        // layout/my_galleryvideo_details_view_0, while
        // layout/my_gallery_video_details_view_holder_0 belongs to case 45. A view tagged for one
        // but passed with the other's resource ID throws IllegalArgumentException.
        case  LAYOUT_MYGALLERYVIDEODETAILSVIEW: {
          if ("layout/my_galleryvideo_details_view_0".equals(tag)) {
            return new MyGalleryvideoDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_galleryvideo_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYINSTRUCTIONSVIEWHOLDER: {
          if ("layout/my_instructions_view_holder_0".equals(tag)) {
            return new MyInstructionsViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_instructions_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONVIEWHOLDER: {
          if ("layout/notification_view_holder_0".equals(tag)) {
            return new NotificationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTCREATELAYOUT2: {
          if ("layout/patient_create_layout2_0".equals(tag)) {
            return new PatientCreateLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_create_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PATIENTVIEWHOLDER2: {
          if ("layout/patient_view_holder2_0".equals(tag)) {
            return new PatientViewHolder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for patient_view_holder2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAEDUCATIONVIEWHOLDER: {
          if ("layout/pharma_education_view_holder_0".equals(tag)) {
            return new PharmaEducationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_education_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAEDUCATIONVIEWHOLDEROLD: {
          if ("layout/pharma_education_view_holder_old_0".equals(tag)) {
            return new PharmaEducationViewHolderOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_education_view_holder_old is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMALOGOVIEWHOLDER: {
          if ("layout/pharma_logo_view_holder_0".equals(tag)) {
            return new PharmaLogoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_logo_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAPLACEHOLDERLAYOUT: {
          if ("layout/pharma_placeholder_layout_0".equals(tag)) {
            return new PharmaPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_placeholder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAVIEWHOLDER: {
          if ("layout/pharma_view_holder_0".equals(tag)) {
            return new PharmaViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PHARMAVIEWHOLDER2: {
          if ("layout/pharma_view_holder2_0".equals(tag)) {
            return new PharmaViewHolder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pharma_view_holder2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERDIALOG: {
          if ("layout/picker_dialog_0".equals(tag)) {
            return new PickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKERDIALOGVIEWHOLDER: {
          if ("layout/picker_dialog_view_holder_0".equals(tag)) {
            return new PickerDialogViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picker_dialog_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_POCSUBPRESCRIPTIONVIEWHOLDER: {
          if ("layout/poc_subprescription_view_holder_0".equals(tag)) {
            return new PocSubprescriptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poc_subprescription_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESCRIPTIONVIEWHOLDER: {
          if ("layout/prescription_view_holder_0".equals(tag)) {
            return new PrescriptionViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prescription_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDCONSULTATIONSHOLDERLAYOUT: {
          if ("layout/saved_consultations_holder_layout_0".equals(tag)) {
            return new SavedConsultationsHolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_consultations_holder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDCONSULTATIONSLISTHOLDERLAYOUT: {
          if ("layout/saved_consultations_list_holder_layout_0".equals(tag)) {
            return new SavedConsultationsListHolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_consultations_list_holder_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDCONTENTSITEMLAYOUT: {
          if ("layout/shared_contents_item_layout_0".equals(tag)) {
            return new SharedContentsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_contents_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREDCONTENTSITEMLAYOUTMOBILE: {
          if ("layout/shared_contents_item_layout_mobile_0".equals(tag)) {
            return new SharedContentsItemLayoutMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shared_contents_item_layout_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_SLEEPPHASELAYOUT: {
          if ("layout/sleep_phase_layout_0".equals(tag)) {
            return new SleepPhaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sleep_phase_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCIALMEDIAPHASEVIEW: {
          if ("layout/social_media_phase_view_0".equals(tag)) {
            return new SocialMediaPhaseViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for social_media_phase_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TVHOMEVIEWLAYOUT: {
          if ("layout/tv_home_view_layout_0".equals(tag)) {
            return new TvHomeViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_home_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEODETAILSVIEW: {
          if ("layout/video_details_view_0".equals(tag)) {
            return new VideoDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOTITLEVIEWHOLDER: {
          if ("layout/video_title_view_holder_0".equals(tag)) {
            return new VideoTitleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_title_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOVIEWHOLDER: {
          if ("layout/video_view_holder_0".equals(tag)) {
            return new VideoViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECORDINGCAMERA: {
          if ("layout/view_recording_camera_0".equals(tag)) {
            return new ViewRecordingCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recording_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHINGNOWPHASELAYOUT: {
          if ("layout/watching_now_phase_layout_0".equals(tag)) {
            return new WatchingNowPhaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watching_now_phase_layout is invalid. Received: " + tag);
        }
        // Last of the 75 cases. A layout given a number in the lookup table but no case would pass
        // the tag-null check and then leave the switch with nothing constructed, ending at return
        // null.
        case  LAYOUT_WELCOMEPHASELAYOUT: {
          if ("layout/welcome_phase_layout_0".equals(tag)) {
            return new WelcomePhaseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welcome_phase_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any resource ID not in INTERNAL_LAYOUT_ID_LOOKUP. No exception is raised for
    // such IDs, and the view, including its tag, is not examined on that path.
    return null;
  }

  /**
   * Variant for a binding built over several root views. A null or empty array returns null before
   * any lookup; otherwise only the first view's tag is checked, so views[0] must be the tagged
   * one. With no case labels in its switch, a handled layout whose first view has a tag ends at
   * return null, and one whose first view lacks a tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule as the single-view method: a result of zero means the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read. Tags on views[1] onward, and whether those elements are
      // null, are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves this switch at once for every number, so a handled
      // layout whose first view is tagged still ends at return null below.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for three situations: an empty or null array, an unknown layout, and a handled
    // layout that has passed the tag check.
    return null;
  }

  /**
   * Runs the reverse of getDataBinder's tag check, turning a tag such as layout/feed_view_0 into
   * R.layout.feed_view through InnerLayoutIdLookup. A null or unrecognised tag returns 0, which
   * matches the zero-means-absent convention of INTERNAL_LAYOUT_ID_LOOKUP. The first non-null call
   * is what runs InnerLayoutIdLookup's static initializer.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the map entirely. It also means a first call
    // with null does not trigger InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, so a miss comes back as null rather than as a default
    // number.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on a hit; unboxing a null directly would throw NullPointerException.
    // Example: layout/feed_view_1 is not a key, so tmpVal is null and the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup, for example 16 into
   * content and 0 into _all. Numbers outside 0 to 69 return null, because SparseArray.get yields
   * null for absent keys, so callers must be ready for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static block, so the 70 names are
    // stored only once some caller asks for one.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, so an unknown number reaches the caller as null, not as an empty string or
    // an exception.
    return tmpVal;
  }

  /**
   * Returns three other mappers: the data binding library's base-adapters mapper and the mappers
   * of two further packages. A fresh list with fresh mapper instances is built on every call and
   * nothing here caches them, so repeated calls give distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the backing array never has to grow.
    // Adding a fourth would only cause one resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps the order of these adds, but nothing in this class reads the list back or
    // depends on that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    result.add(new net.telteria.mirroring.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table in its own static class. Java then runs the static block
   * below only on the first access to sKeys, in convertBrIdToString, rather than when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 70 equals the entries 0 through 69. The keys are put in ascending order, so each
     * insertion lands at the end of SparseArray's sorted key array and shifts nothing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Number 0 is _all and stands apart from the variable names. Numbers 1 to 69 follow
      // ascending Java string order, which is case-sensitive with uppercase before lowercase. That
      // is why listOfAds (43) precedes listOfDAta (44), and why poistion (54) precedes
      // popupInterface (55) and position (56).
      sKeys.put(0, "_all");
      sKeys.put(1, "addStatisticsInterface");
      sKeys.put(2, "advertiser");
      sKeys.put(3, "albumInterface");
      sKeys.put(4, "appLanguage");
      sKeys.put(5, "arabicName");
      sKeys.put(6, "brand");
      sKeys.put(7, "buttonenable");
      sKeys.put(8, "buttontext");
      sKeys.put(9, "campaign");
      sKeys.put(10, "campaignInterface");
      sKeys.put(11, "categoryContent");
      sKeys.put(12, "categoryInterface");
      sKeys.put(13, "clickHandler");
      sKeys.put(14, "clickListener");
      sKeys.put(15, "connectedSSID");
      sKeys.put(16, "content");
      sKeys.put(17, "contentResult");
      sKeys.put(18, "data");
      sKeys.put(19, "educationResponse");
      sKeys.put(20, "englishName");
      sKeys.put(21, "feedItem");
      sKeys.put(22, "file");
      sKeys.put(23, "fm");
      sKeys.put(24, "fragment");
      sKeys.put(25, "galleryInterface");
      sKeys.put(26, "instruction");
      sKeys.put(27, "isAlbumNeedSelection");
      sKeys.put(28, "isBroadCast");
      sKeys.put(29, "isConsultation");
      sKeys.put(30, "isCreate");
      sKeys.put(31, "isFromPatient");
      sKeys.put(32, "isFromSearch");
      sKeys.put(33, "isNeedAddToCart");
      sKeys.put(34, "isNeedDivider");
      sKeys.put(35, "isNeedSelection");
      sKeys.put(36, "isNeedSelections");
      sKeys.put(37, "isRead");
      sKeys.put(38, "isSelected");
      sKeys.put(39, "isUpdate");
      sKeys.put(40, "isVideoNeedSelection");
      sKeys.put(41, "language");
      sKeys.put(42, "level");
      sKeys.put(43, "listOfAds");
      sKeys.put(44, "listOfDAta");
      sKeys.put(45, "localConsultation");
      sKeys.put(46, "mediaContent");
      sKeys.put(47, "notificationContent");
      sKeys.put(48, "onClickListener");
      sKeys.put(49, "onClickVideo");
      sKeys.put(50, "onNotificationClickInterface");
      sKeys.put(51, "onVideoClick");
      sKeys.put(52, "patient");
      sKeys.put(53, "pharmaObject");
      sKeys.put(54, "poistion");
      sKeys.put(55, "popupInterface");
      sKeys.put(56, "position");
      sKeys.put(57, "postion");
      sKeys.put(58, "readFile");
      sKeys.put(59, "selectedItem");
      sKeys.put(60, "selectedObject");
      sKeys.put(61, "showBrand");
      sKeys.put(62, "spanCount");
      sKeys.put(63, "title");
      sKeys.put(64, "user");
      sKeys.put(65, "video");
      sKeys.put(66, "videoViewHolderType");
      sKeys.put(67, "viewType");
      sKeys.put(68, "withExtendData");
      // The last entry, 69, is one less than the capacity of 70. Any number above 69 passed to
      // convertBrIdToString finds nothing and yields null.
      sKeys.put(69, "withImages");
    }
  }

  /**
   * Tag-to-resource table used only by getLayoutId, and initialized on first access in the same
   * way as InnerBrLookup. Its keys are the exact strings that getDataBinder's cases compare
   * against, so the two must be edited together. A tag changed in only one place makes getLayoutId
   * return 0 for a view that getDataBinder accepts, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 75 up to 128 buckets, giving a resize threshold of
     * 96 at the default 0.75 load factor, so all 75 entries fit without rehashing. The keys are
     * distinct strings, so no put replaces another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each value is the resource ID that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so the
      // tables chain into a round trip. For feed_view, getLayoutId(layout/feed_view_0) gives
      // R.layout.feed_view, the lookup table gives 39, and case 39 accepts that same tag.
      sKeys.put("layout/activity_tv_0", R.layout.activity_tv);
      sKeys.put("layout/ads_subprescription_view_holder_0", R.layout.ads_subprescription_view_holder);
      sKeys.put("layout/album_item_layout_0", R.layout.album_item_layout);
      sKeys.put("layout/album_item_layout_mobile_0", R.layout.album_item_layout_mobile);
      sKeys.put("layout/album_view_holder_0", R.layout.album_view_holder);
      sKeys.put("layout/album_view_holder_2_0", R.layout.album_view_holder_2);
      sKeys.put("layout/albums_select_view_holder_0", R.layout.albums_select_view_holder);
      sKeys.put("layout/announcement_phase_template_2_layout_0", R.layout.announcement_phase_template_2_layout);
      sKeys.put("layout/announcement_phase_template_3_layout_0", R.layout.announcement_phase_template_3_layout);
      sKeys.put("layout/announcement_phase_template_layout_0", R.layout.announcement_phase_template_layout);
      sKeys.put("layout/banner_notification_view_holder_0", R.layout.banner_notification_view_holder);
      sKeys.put("layout/bio_phase_layout_0", R.layout.bio_phase_layout);
      sKeys.put("layout/brand_view_holder_0", R.layout.brand_view_holder);
      sKeys.put("layout/campaign_view_holder_0", R.layout.campaign_view_holder);
      sKeys.put("layout/category_album_item_layout_0", R.layout.category_album_item_layout);
      sKeys.put("layout/category_content_video_details_view_0", R.layout.category_content_video_details_view);
      sKeys.put("layout/category_item_layout_0", R.layout.category_item_layout);
      sKeys.put("layout/category_item_layout_cart_0", R.layout.category_item_layout_cart);
      sKeys.put("layout/category_select_view_holder_0", R.layout.category_select_view_holder);
      sKeys.put("layout/category_subprescription_view_holder_0", R.layout.category_subprescription_view_holder);
      sKeys.put("layout/cateogry_item_layout_mobile_0", R.layout.cateogry_item_layout_mobile);
      sKeys.put("layout/cell_tv_forecast_0", R.layout.cell_tv_forecast);
      sKeys.put("layout/channel_intro_phase_layout_0", R.layout.channel_intro_phase_layout);
      sKeys.put("layout/connect_wifi_view_holder_0", R.layout.connect_wifi_view_holder);
      sKeys.put("layout/consultation_save_layout_0", R.layout.consultation_save_layout);
      sKeys.put("layout/content_albums_popup_view_holder_0", R.layout.content_albums_popup_view_holder);
      sKeys.put("layout/content_category_video_view_holder_0", R.layout.content_category_video_view_holder);
      sKeys.put("layout/content_popup_view_holder_0", R.layout.content_popup_view_holder);
      sKeys.put("layout/content_subprescription_view_holder_0", R.layout.content_subprescription_view_holder);
      sKeys.put("layout/education_place_holder_0", R.layout.education_place_holder);
      sKeys.put("layout/education_title_view_holder_0", R.layout.education_title_view_holder);
      sKeys.put("layout/education_video_details_view_0", R.layout.education_video_details_view);
      sKeys.put("layout/education_video_view_holder_0", R.layout.education_video_view_holder);
      sKeys.put("layout/education_view_holder_0", R.layout.education_view_holder);
      sKeys.put("layout/education_view_holder_2_0", R.layout.education_view_holder_2);
      sKeys.put("layout/educations_cells_view_holder_0", R.layout.educations_cells_view_holder);
      sKeys.put("layout/educations_last_cells_view_holder_0", R.layout.educations_last_cells_view_holder);
      sKeys.put("layout/educations_view_holder_0", R.layout.educations_view_holder);
      sKeys.put("layout/feed_view_0", R.layout.feed_view);
      sKeys.put("layout/file_view_holder_0", R.layout.file_view_holder);
      sKeys.put("layout/file_viewer_view_0", R.layout.file_viewer_view);
      sKeys.put("layout/gallery_view_holder_0", R.layout.gallery_view_holder);
      sKeys.put("layout/image_capture_view_0", R.layout.image_capture_view);
      sKeys.put("layout/info_details_layout_0", R.layout.info_details_layout);
      sKeys.put("layout/my_gallery_video_details_view_holder_0", R.layout.my_gallery_video_details_view_holder);
      sKeys.put("layout/my_gallery_view_holder_0", R.layout.my_gallery_view_holder);
      sKeys.put("layout/my_gallery_view_holder_mobile_0", R.layout.my_gallery_view_holder_mobile);
      sKeys.put("layout/my_galleryvideo_details_view_0", R.layout.my_galleryvideo_details_view);
      sKeys.put("layout/my_instructions_view_holder_0", R.layout.my_instructions_view_holder);
      sKeys.put("layout/notification_view_holder_0", R.layout.notification_view_holder);
      sKeys.put("layout/patient_create_layout2_0", R.layout.patient_create_layout2);
      sKeys.put("layout/patient_view_holder2_0", R.layout.patient_view_holder2);
      sKeys.put("layout/pharma_education_view_holder_0", R.layout.pharma_education_view_holder);
      sKeys.put("layout/pharma_education_view_holder_old_0", R.layout.pharma_education_view_holder_old);
      sKeys.put("layout/pharma_logo_view_holder_0", R.layout.pharma_logo_view_holder);
      sKeys.put("layout/pharma_placeholder_layout_0", R.layout.pharma_placeholder_layout);
      sKeys.put("layout/pharma_view_holder_0", R.layout.pharma_view_holder);
      sKeys.put("layout/pharma_view_holder2_0", R.layout.pharma_view_holder2);
      sKeys.put("layout/picker_dialog_0", R.layout.picker_dialog);
      sKeys.put("layout/picker_dialog_view_holder_0", R.layout.picker_dialog_view_holder);
      sKeys.put("layout/poc_subprescription_view_holder_0", R.layout.poc_subprescription_view_holder);
      sKeys.put("layout/prescription_view_holder_0", R.layout.prescription_view_holder);
      sKeys.put("layout/saved_consultations_holder_layout_0", R.layout.saved_consultations_holder_layout);
      sKeys.put("layout/saved_consultations_list_holder_layout_0", R.layout.saved_consultations_list_holder_layout);
      sKeys.put("layout/shared_contents_item_layout_0", R.layout.shared_contents_item_layout);
      sKeys.put("layout/shared_contents_item_layout_mobile_0", R.layout.shared_contents_item_layout_mobile);
      sKeys.put("layout/sleep_phase_layout_0", R.layout.sleep_phase_layout);
      sKeys.put("layout/social_media_phase_view_0", R.layout.social_media_phase_view);
      sKeys.put("layout/tv_home_view_layout_0", R.layout.tv_home_view_layout);
      sKeys.put("layout/video_details_view_0", R.layout.video_details_view);
      sKeys.put("layout/video_title_view_holder_0", R.layout.video_title_view_holder);
      sKeys.put("layout/video_view_holder_0", R.layout.video_view_holder);
      sKeys.put("layout/view_recording_camera_0", R.layout.view_recording_camera);
      sKeys.put("layout/watching_now_phase_layout_0", R.layout.watching_now_phase_layout);
      // Last of the 75 entries, matching the 75 puts into INTERNAL_LAYOUT_ID_LOOKUP and the 75
      // cases in the single-view switch.
      sKeys.put("layout/welcome_phase_layout_0", R.layout.welcome_phase_layout);
    }
  }
}
