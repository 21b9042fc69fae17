/*
 * Maps each of seventy names to a distinct int constant, numbered 0 through 69 with no gaps,
 * following the alphabetical order of the names, with _all first at 0. Nothing here computes
 * anything; other code only reads these public static final values. Java inlines such constants
 * into the code that uses them, so a caller compiled against different numbers keeps its old
 * values until it is rebuilt.
 */
package net.telteria.doctorapp;

/**
 * Has only static constants and no methods; the default constructor exists but produces an object
 * with no state.
 */
public class BR {
  /**
   * _all takes 0; in character order '_' comes before every lowercase letter, which matches its
   * first place in the sequence.
   */
  public static final int _all = 0;

  public static final int addStatisticsInterface = 1;

  public static final int advertiser = 2;

  public static final int albumInterface = 3;

  public static final int appLanguage = 4;

  public static final int arabicName = 5;

  public static final int brand = 6;

  public static final int buttonenable = 7;

  public static final int buttontext = 8;

  public static final int campaign = 9;

  public static final int campaignInterface = 10;

  public static final int categoryContent = 11;

  public static final int categoryInterface = 12;

  public static final int clickHandler = 13;

  public static final int clickListener = 14;

  public static final int connectedSSID = 15;

  public static final int content = 16;

  public static final int contentResult = 17;

  public static final int data = 18;

  public static final int educationResponse = 19;

  public static final int englishName = 20;

  public static final int feedItem = 21;

  public static final int file = 22;

  public static final int fm = 23;

  public static final int fragment = 24;

  public static final int galleryInterface = 25;

  public static final int instruction = 26;

  public static final int isAlbumNeedSelection = 27;

  public static final int isBroadCast = 28;

  public static final int isConsultation = 29;

  public static final int isCreate = 30;

  public static final int isFromPatient = 31;

  public static final int isFromSearch = 32;

  public static final int isNeedAddToCart = 33;

  public static final int isNeedDivider = 34;

  public static final int isNeedSelection = 35;

  public static final int isNeedSelections = 36;

  public static final int isRead = 37;

  public static final int isSelected = 38;

  public static final int isUpdate = 39;

  public static final int isVideoNeedSelection = 40;

  public static final int language = 41;

  public static final int level = 42;

  public static final int listOfAds = 43;

  public static final int listOfDAta = 44;

  public static final int localConsultation = 45;

  public static final int mediaContent = 46;

  public static final int notificationContent = 47;

  public static final int onClickListener = 48;

  public static final int onClickVideo = 49;

  public static final int onNotificationClickInterface = 50;

  public static final int onVideoClick = 51;

  public static final int patient = 52;

  public static final int pharmaObject = 53;

  public static final int poistion = 54;

  public static final int popupInterface = 55;

  public static final int position = 56;

  public static final int postion = 57;

  public static final int readFile = 58;

  public static final int selectedItem = 59;

  public static final int selectedObject = 60;

  public static final int showBrand = 61;

  public static final int spanCount = 62;

  public static final int title = 63;

  public static final int user = 64;

  public static final int video = 65;

  public static final int videoViewHolderType = 66;

  public static final int viewType = 67;

  public static final int withExtendData = 68;

  public static final int withImages = 69;
}
