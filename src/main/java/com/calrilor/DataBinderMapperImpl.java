/*
 * Resolves Android data-binding layouts to their binding classes. A layout resource id from
 * R.layout is first translated through a sparse table into a dense internal id from 1 to 122. That
 * id is routed by bucket arithmetic to one of three switch methods, which check the inflated root
 * view's tag and construct the matching binding implementation. Localized copies of a layout share
 * one resource id and one internal id and are told apart only by the folder prefix in the tag.
 * Reverse lookups turn a tag string back into a resource id, and a numeric variable id into its
 * name. All tables are static and filled once during class initialization, so the constants, the
 * table entries, the switch cases and the tag map must be kept in step.
 */
package com.calrilor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrilor.databinding.AboutBindingImpl;
import com.calrilor.databinding.BalloonFragmentBindingImpl;
import com.calrilor.databinding.BalloonItemBindingImpl;
import com.calrilor.databinding.BalloonLiveStreamItemBindingImpl;
import com.calrilor.databinding.BalloonMarqueeItemBindingImpl;
import com.calrilor.databinding.BusRoutingFragmentBindingImpl;
import com.calrilor.databinding.BusRoutingListItemBindingImpl;
import com.calrilor.databinding.BusStopFragmentBindingImpl;
import com.calrilor.databinding.CommunityContentBindingImpl;
import com.calrilor.databinding.CommunityFragmentBindingImpl;
import com.calrilor.databinding.CommunityListItemBindingImpl;
import com.calrilor.databinding.ContentMainLinkAreaBindingImpl;
import com.calrilor.databinding.ContentPhotoBindingImpl;
import com.calrilor.databinding.ContentTagLayoutBindingImpl;
import com.calrilor.databinding.CouponContentBindingImpl;
import com.calrilor.databinding.CouponListItemBindingImpl;
import com.calrilor.databinding.DatetimePickerBindingImpl;
import com.calrilor.databinding.DslvFragmentMainBindingImpl;
import com.calrilor.databinding.EventContentBindingImpl;
import com.calrilor.databinding.EventHeadItemBindingImpl;
import com.calrilor.databinding.EventListItemBindingImpl;
import com.calrilor.databinding.ExchangeConfirmBindingImpl;
import com.calrilor.databinding.ExchangeContentBindingImpl;
import com.calrilor.databinding.ExchangeFragmentBindingImpl;
import com.calrilor.databinding.ExchangeGameStepBindingImpl;
import com.calrilor.databinding.ExchangeGiftStepBindingImpl;
import com.calrilor.databinding.ExchangeItemBindingImpl;
import com.calrilor.databinding.ExchangeMenuBindingImpl;
import com.calrilor.databinding.ExchangeOnsiteResultBindingImpl;
import com.calrilor.databinding.ExchangeRedeemedBindingImpl;
import com.calrilor.databinding.ExchangeResultBindingImpl;
import com.calrilor.databinding.ExchangeViewpagerBindingImpl;
import com.calrilor.databinding.FavoriteFragmentBindingImpl;
import com.calrilor.databinding.FavoriteListItemBindingImpl;
import com.calrilor.databinding.FcmFragmentBindingImpl;
import com.calrilor.databinding.FilterFragmentBindingImpl;
import com.calrilor.databinding.FilterFragmentMapBindingImpl;
import com.calrilor.databinding.FilterMapItemBindingImpl;
import com.calrilor.databinding.FilterTourFragmentBindingImpl;
import com.calrilor.databinding.FindFragmentBindingImpl;
import com.calrilor.databinding.FunCalrilorItemBindingImpl;
import com.calrilor.databinding.HistoryFragmentBindingImpl;
import com.calrilor.databinding.HowToPlayBindingImpl;
import com.calrilor.databinding.HowToPlayScenicItemBindingImpl;
import com.calrilor.databinding.IndexBindingImpl;
import com.calrilor.databinding.IndexCommunityItemBindingImpl;
import com.calrilor.databinding.IndexCommunityLayoutBindingEnImpl;
import com.calrilor.databinding.IndexCommunityLayoutBindingImpl;
import com.calrilor.databinding.IndexCommunityLayoutBindingJaImpl;
import com.calrilor.databinding.IndexGalleryEventItemBindingImpl;
import com.calrilor.databinding.IndexGallerySlowfoodBindingImpl;
import com.calrilor.databinding.IndexLinkAreaBindingEnImpl;
import com.calrilor.databinding.IndexLinkAreaBindingImpl;
import com.calrilor.databinding.IndexLinkAreaBindingJaImpl;
import com.calrilor.databinding.IndexNewsItemBindingImpl;
import com.calrilor.databinding.LanguageFragmentBindingImpl;
import com.calrilor.databinding.LanguageItemBindingImpl;
import com.calrilor.databinding.ListLayoutBindingImpl;
import com.calrilor.databinding.ListLayoutSearchBarBindingImpl;
import com.calrilor.databinding.ListLayoutSearchBarFliterBindingImpl;
import com.calrilor.databinding.ListLayoutSearchBarSortFliterBindingImpl;
import com.calrilor.databinding.ListLayoutTriggerBindingImpl;
import com.calrilor.databinding.ListSortFilterLayoutBindingImpl;
import com.calrilor.databinding.ListSortFilterLayoutBindingJaImpl;
import com.calrilor.databinding.LiveContentBindingImpl;
import com.calrilor.databinding.LiveListItemBindingImpl;
import com.calrilor.databinding.LiveStreamFragmentBindingImpl;
import com.calrilor.databinding.MapFragmentBindingImpl;
import com.calrilor.databinding.MapFragmentWithNavigationBindingImpl;
import com.calrilor.databinding.MapParkingBindingImpl;
import com.calrilor.databinding.MarqueeFragmentBindingImpl;
import com.calrilor.databinding.MyMapFragmentBindingImpl;
import com.calrilor.databinding.MytravelContentBindingImpl;
import com.calrilor.databinding.MytravelListBindingImpl;
import com.calrilor.databinding.NavHistoryListItemBindingImpl;
import com.calrilor.databinding.NavPointContentBindingImpl;
import com.calrilor.databinding.NearStopDetailFragmentBindingImpl;
import com.calrilor.databinding.NearStopDetailListItemBindingImpl;
import com.calrilor.databinding.NearStopFragmentBindingImpl;
import com.calrilor.databinding.NearStopListItemBindingImpl;
import com.calrilor.databinding.NewsContentBindingImpl;
import com.calrilor.databinding.NewsListItemBindingImpl;
import com.calrilor.databinding.NotificationHistoryFragmentBindingImpl;
import com.calrilor.databinding.OtherBindingImpl;
import com.calrilor.databinding.OtherContentBindingImpl;
import com.calrilor.databinding.PanoManagerBindingImpl;
import com.calrilor.databinding.PanoManagerItemBindingImpl;
import com.calrilor.databinding.PanoMenuBindingImpl;
import com.calrilor.databinding.PanoMovieCategoryItemBindingImpl;
import com.calrilor.databinding.PanoMovieFragmentBindingImpl;
import com.calrilor.databinding.PanoMovieItemBindingImpl;
import com.calrilor.databinding.PanoPhotoContentBindingImpl;
import com.calrilor.databinding.PanoPhotoFavoriteBindingImpl;
import com.calrilor.databinding.PanoPhotoFragmentBindingImpl;
import com.calrilor.databinding.PanoPhotoItemBindingImpl;
import com.calrilor.databinding.PanoPhotoMenuBindingImpl;
import com.calrilor.databinding.ParkingFragmentBindingImpl;
import com.calrilor.databinding.ParkingListItemBindingImpl;
import com.calrilor.databinding.ParkingMagiListItemBindingImpl;
import com.calrilor.databinding.ParkingMapInfoWindowBindingImpl;
import com.calrilor.databinding.ParkingPageBindingImpl;
import com.calrilor.databinding.PoliceyFragmentBindingImpl;
import com.calrilor.databinding.QafragmentBindingImpl;
import com.calrilor.databinding.RentFragmentBindingImpl;
import com.calrilor.databinding.ScenicContentBindingImpl;
import com.calrilor.databinding.ScenicListItemBindingImpl;
import com.calrilor.databinding.SearchBarLayoutBindingImpl;
import com.calrilor.databinding.SearchMapBindingImpl;
import com.calrilor.databinding.SearchMapInfoWindowDistanceMatrixBindingImpl;
import com.calrilor.databinding.ShopContentBindingImpl;
import com.calrilor.databinding.ShopListItemBindingImpl;
import com.calrilor.databinding.SortFragmentBindingImpl;
import com.calrilor.databinding.StayContentBindingImpl;
import com.calrilor.databinding.StayListItemBindingImpl;
import com.calrilor.databinding.SummerTravelMenuBindingImpl;
import com.calrilor.databinding.ThemeFragmentBindingImpl;
import com.calrilor.databinding.ThemeListItemBindingImpl;
import com.calrilor.databinding.TourContentBindingImpl;
import com.calrilor.databinding.TourListItemBindingImpl;
import com.calrilor.databinding.TrafficMenuBindingImpl;
import com.calrilor.databinding.TrafficMenuContentBindingEnImpl;
import com.calrilor.databinding.TrafficMenuContentBindingImpl;
import com.calrilor.databinding.TrafficMenuContentBindingJaImpl;
import com.calrilor.databinding.UpdateBindingImpl;
import com.calrilor.databinding.VideoTraggerBindingImpl;
import com.calrilor.databinding.VponRecommondLayoutBindingImpl;
import com.calrilor.databinding.WeatherContentBindingImpl;
import com.calrilor.databinding.WebfragmentBindingImpl;
import com.calrilor.databinding.WeekWeatherItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data-binding library's mapper contract and holds no instance state: every table
 * is static, so any number of instances behave identically. The library obtains bindings through
 * getDataBinder and resolves tags and variable ids through the other overrides.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this mapper". The ids run densely in the
   * alphabetical order of the layout names, and the bucket split in getDataBinder depends on that
   * density.
   */
  private static final int LAYOUT_ABOUT = 1;

  private static final int LAYOUT_BALLOONFRAGMENT = 2;

  private static final int LAYOUT_BALLOONITEM = 3;

  private static final int LAYOUT_BALLOONLIVESTREAMITEM = 4;

  private static final int LAYOUT_BALLOONMARQUEEITEM = 5;

  private static final int LAYOUT_BUSROUTINGFRAGMENT = 6;

  private static final int LAYOUT_BUSROUTINGLISTITEM = 7;

  private static final int LAYOUT_BUSSTOPFRAGMENT = 8;

  private static final int LAYOUT_COMMUNITYCONTENT = 9;

  private static final int LAYOUT_COMMUNITYFRAGMENT = 10;

  private static final int LAYOUT_COMMUNITYLISTITEM = 11;

  private static final int LAYOUT_CONTENTMAINLINKAREA = 12;

  private static final int LAYOUT_CONTENTPHOTO = 13;

  private static final int LAYOUT_CONTENTTAGLAYOUT = 14;

  private static final int LAYOUT_COUPONCONTENT = 15;

  private static final int LAYOUT_COUPONLISTITEM = 16;

  private static final int LAYOUT_DATETIMEPICKER = 17;

  private static final int LAYOUT_DSLVFRAGMENTMAIN = 18;

  private static final int LAYOUT_EVENTCONTENT = 19;

  private static final int LAYOUT_EVENTHEADITEM = 20;

  private static final int LAYOUT_EVENTLISTITEM = 21;

  private static final int LAYOUT_EXCHANGECONFIRM = 22;

  private static final int LAYOUT_EXCHANGECONTENT = 23;

  private static final int LAYOUT_EXCHANGEFRAGMENT = 24;

  private static final int LAYOUT_EXCHANGEGAMESTEP = 25;

  private static final int LAYOUT_EXCHANGEGIFTSTEP = 26;

  private static final int LAYOUT_EXCHANGEITEM = 27;

  private static final int LAYOUT_EXCHANGEMENU = 28;

  private static final int LAYOUT_EXCHANGEONSITERESULT = 29;

  private static final int LAYOUT_EXCHANGEREDEEMED = 30;

  private static final int LAYOUT_EXCHANGERESULT = 31;

  private static final int LAYOUT_EXCHANGEVIEWPAGER = 32;

  private static final int LAYOUT_FAVORITEFRAGMENT = 33;

  private static final int LAYOUT_FAVORITELISTITEM = 34;

  private static final int LAYOUT_FCMFRAGMENT = 35;

  private static final int LAYOUT_FILTERFRAGMENT = 36;

  private static final int LAYOUT_FILTERFRAGMENTMAP = 37;

  private static final int LAYOUT_FILTERMAPITEM = 38;

  private static final int LAYOUT_FILTERTOURFRAGMENT = 39;

  private static final int LAYOUT_FINDFRAGMENT = 40;

  private static final int LAYOUT_FUNTAITUNGITEM = 41;

  private static final int LAYOUT_HISTORYFRAGMENT = 42;

  private static final int LAYOUT_HOWTOPLAY = 43;

  private static final int LAYOUT_HOWTOPLAYSCENICITEM = 44;

  /**
   * Id 45 belongs to the plain index layout; the index_* layouts that follow are separate
   * resources with their own ids, 46 to 51.
   */
  private static final int LAYOUT_INDEX = 45;

  private static final int LAYOUT_INDEXCOMMUNITYITEM = 46;

  /**
   * One internal id serves the default, ja and en copies of this layout; the tag, not the id,
   * decides which of three binding classes is built.
   */
  private static final int LAYOUT_INDEXCOMMUNITYLAYOUT = 47;

  private static final int LAYOUT_INDEXGALLERYEVENTITEM = 48;

  private static final int LAYOUT_INDEXGALLERYSLOWFOOD = 49;

  /**
   * Last id of bucket 0: (50 - 1) / 50 = 0, so it is handled by internalGetViewDataBinding0, while
   * the next id lands in bucket 1.
   */
  private static final int LAYOUT_INDEXLINKAREA = 50;

  /**
   * First id of bucket 1: (51 - 1) / 50 = 1, so it and every id through 100 are resolved by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INDEXNEWSITEM = 51;

  private static final int LAYOUT_LANGUAGEFRAGMENT = 52;

  private static final int LAYOUT_LANGUAGEITEM = 53;

  private static final int LAYOUT_LISTLAYOUT = 54;

  private static final int LAYOUT_LISTLAYOUTSEARCHBAR = 55;

  private static final int LAYOUT_LISTLAYOUTSEARCHBARFLITER = 56;

  private static final int LAYOUT_LISTLAYOUTSEARCHBARSORTFLITER = 57;

  private static final int LAYOUT_LISTLAYOUTTRIGGER = 58;

  /**
   * Shared by the default and the ja copy of this layout, which yield two different binding
   * classes from the same id.
   */
  private static final int LAYOUT_LISTSORTFILTERLAYOUT = 59;

  private static final int LAYOUT_LIVECONTENT = 60;

  private static final int LAYOUT_LIVELISTITEM = 61;

  private static final int LAYOUT_LIVESTREAMFRAGMENT = 62;

  private static final int LAYOUT_MAPFRAGMENT = 63;

  private static final int LAYOUT_MAPFRAGMENTWITHNAVIGATION = 64;

  private static final int LAYOUT_MAPPARKING = 65;

  private static final int LAYOUT_MARQUEEFRAGMENT = 66;

  private static final int LAYOUT_MYMAPFRAGMENT = 67;

  private static final int LAYOUT_MYTRAVELCONTENT = 68;

  private static final int LAYOUT_MYTRAVELLIST = 69;

  private static final int LAYOUT_NAVHISTORYLISTITEM = 70;

  private static final int LAYOUT_NAVPOINTCONTENT = 71;

  private static final int LAYOUT_NEARSTOPDETAILFRAGMENT = 72;

  private static final int LAYOUT_NEARSTOPDETAILLISTITEM = 73;

  private static final int LAYOUT_NEARSTOPFRAGMENT = 74;

  private static final int LAYOUT_NEARSTOPLISTITEM = 75;

  private static final int LAYOUT_NEWSCONTENT = 76;

  private static final int LAYOUT_NEWSLISTITEM = 77;

  private static final int LAYOUT_NOTIFICATIONHISTORYFRAGMENT = 78;

  private static final int LAYOUT_OTHER = 79;

  private static final int LAYOUT_OTHERCONTENT = 80;

  private static final int LAYOUT_PANOMANAGER = 81;

  private static final int LAYOUT_PANOMANAGERITEM = 82;

  private static final int LAYOUT_PANOMENU = 83;

  private static final int LAYOUT_PANOMOVIECATEGORYITEM = 84;

  private static final int LAYOUT_PANOMOVIEFRAGMENT = 85;

  private static final int LAYOUT_PANOMOVIEITEM = 86;

  private static final int LAYOUT_PANOPHOTOCONTENT = 87;

  private static final int LAYOUT_PANOPHOTOFAVORITE = 88;

  private static final int LAYOUT_PANOPHOTOFRAGMENT = 89;

  private static final int LAYOUT_PANOPHOTOITEM = 90;

  private static final int LAYOUT_PANOPHOTOMENU = 91;

  private static final int LAYOUT_PARKINGFRAGMENT = 92;

  private static final int LAYOUT_PARKINGLISTITEM = 93;

  private static final int LAYOUT_PARKINGMAGILISTITEM = 94;

  private static final int LAYOUT_PARKINGMAPINFOWINDOW = 95;

  private static final int LAYOUT_PARKINGPAGE = 96;

  private static final int LAYOUT_POLICEYFRAGMENT = 97;

  private static final int LAYOUT_QAFRAGMENT = 98;

  private static final int LAYOUT_RENTFRAGMENT = 99;

  /**
   * Last id of bucket 1: (100 - 1) / 50 = 1, whereas 100 / 50 would already give 2; this is why
   * getDataBinder subtracts 1 before dividing.
   */
  private static final int LAYOUT_SCENICCONTENT = 100;

  /**
   * First id of bucket 2: (101 - 1) / 50 = 2; ids 101 to 122 all go to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SCENICLISTITEM = 101;

  private static final int LAYOUT_SEARCHBARLAYOUT = 102;

  private static final int LAYOUT_SEARCHMAP = 103;

  private static final int LAYOUT_SEARCHMAPINFOWINDOWDISTANCEMATRIX = 104;

  private static final int LAYOUT_SHOPCONTENT = 105;

  private static final int LAYOUT_SHOPLISTITEM = 106;

  private static final int LAYOUT_SORTFRAGMENT = 107;

  private static final int LAYOUT_STAYCONTENT = 108;

  private static final int LAYOUT_STAYLISTITEM = 109;

  private static final int LAYOUT_SUMMERTRAVELMENU = 110;

  private static final int LAYOUT_THEMEFRAGMENT = 111;

  private static final int LAYOUT_THEMELISTITEM = 112;

  private static final int LAYOUT_TOURCONTENT = 113;

  private static final int LAYOUT_TOURLISTITEM = 114;

  private static final int LAYOUT_TRAFFICMENU = 115;

  /**
   * Shared by the en, ja and default copies of this layout, each bound by its own implementation
   * class.
   */
  private static final int LAYOUT_TRAFFICMENUCONTENT = 116;

  private static final int LAYOUT_UPDATE = 117;

  private static final int LAYOUT_VIDEOTRAGGER = 118;

  private static final int LAYOUT_VPONRECOMMONDLAYOUT = 119;

  private static final int LAYOUT_WEATHERCONTENT = 120;

  private static final int LAYOUT_WEBFRAGMENT = 121;

  /**
   * Highest id; it equals the number of distinct layouts and the initial capacity of the lookup
   * table below. A layout appended after it still falls in bucket 2 up to id 150, but id 151 would
   * compute bucket 3, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_WEEKWEATHERITEM = 122;

  /**
   * Maps each R.layout resource id to the dense internal id used by the switches. SparseIntArray
   * keeps its keys sorted and finds them by binary search. The initial capacity of 122 matches the
   * 122 distinct keys put in the static block, so the array is never enlarged.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Runs once when this class is initialized, before any getDataBinder call can read the table.
    // Each layout appears exactly once here, even when it has language copies, because those
    // copies share one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about, LAYOUT_ABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balloon_fragment, LAYOUT_BALLOONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balloon_item, LAYOUT_BALLOONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balloon_live_stream_item, LAYOUT_BALLOONLIVESTREAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balloon_marquee_item, LAYOUT_BALLOONMARQUEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_routing_fragment, LAYOUT_BUSROUTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_routing_list_item, LAYOUT_BUSROUTINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_stop_fragment, LAYOUT_BUSSTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_content, LAYOUT_COMMUNITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_fragment, LAYOUT_COMMUNITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.community_list_item, LAYOUT_COMMUNITYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main_link_area, LAYOUT_CONTENTMAINLINKAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_photo, LAYOUT_CONTENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_tag_layout, LAYOUT_CONTENTTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_content, LAYOUT_COUPONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_list_item, LAYOUT_COUPONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.datetime_picker, LAYOUT_DATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dslv_fragment_main, LAYOUT_DSLVFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_content, LAYOUT_EVENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_head_item, LAYOUT_EVENTHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_confirm, LAYOUT_EXCHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_content, LAYOUT_EXCHANGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_fragment, LAYOUT_EXCHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_game_step, LAYOUT_EXCHANGEGAMESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_gift_step, LAYOUT_EXCHANGEGIFTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_item, LAYOUT_EXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_menu, LAYOUT_EXCHANGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_onsite_result, LAYOUT_EXCHANGEONSITERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_redeemed, LAYOUT_EXCHANGEREDEEMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_result, LAYOUT_EXCHANGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exchange_viewpager, LAYOUT_EXCHANGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, LAYOUT_FAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_list_item, LAYOUT_FAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fcm_fragment, LAYOUT_FCMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment_map, LAYOUT_FILTERFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_map_item, LAYOUT_FILTERMAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_tour_fragment, LAYOUT_FILTERTOURFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.find_fragment, LAYOUT_FINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fun_calrilor_item, LAYOUT_FUNTAITUNGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_play, LAYOUT_HOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_play_scenic_item, LAYOUT_HOWTOPLAYSCENICITEM);
    // R.layout.index and the R.layout.index_* resources are distinct keys; index gets 45, and its
    // neighbours get 46 to 51, so index_news_item already crosses into bucket 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index, LAYOUT_INDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_community_item, LAYOUT_INDEXCOMMUNITYITEM);
    // Only the shared resource id is registered; the default, ja and en copies are split later,
    // inside the switch, by their tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_community_layout, LAYOUT_INDEXCOMMUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_gallery_event_item, LAYOUT_INDEXGALLERYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_gallery_slowfood, LAYOUT_INDEXGALLERYSLOWFOOD);
    // Same pattern as index_community_layout: one entry here covers three tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_link_area, LAYOUT_INDEXLINKAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_news_item, LAYOUT_INDEXNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_fragment, LAYOUT_LANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_search_bar, LAYOUT_LISTLAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_search_bar_fliter, LAYOUT_LISTLAYOUTSEARCHBARFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_search_bar_sort_fliter, LAYOUT_LISTLAYOUTSEARCHBARSORTFLITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_layout_trigger, LAYOUT_LISTLAYOUTTRIGGER);
    // One entry here covers both the default tag and the layout-ja tag of this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_sort_filter_layout, LAYOUT_LISTSORTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_content, LAYOUT_LIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_list_item, LAYOUT_LIVELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_stream_fragment, LAYOUT_LIVESTREAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment_with_navigation, LAYOUT_MAPFRAGMENTWITHNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_parking, LAYOUT_MAPPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marquee_fragment, LAYOUT_MARQUEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_map_fragment, LAYOUT_MYMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mytravel_content, LAYOUT_MYTRAVELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mytravel_list, LAYOUT_MYTRAVELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_history_list_item, LAYOUT_NAVHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_point_content, LAYOUT_NAVPOINTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_stop_detail_fragment, LAYOUT_NEARSTOPDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_stop_detail_list_item, LAYOUT_NEARSTOPDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_stop_fragment, LAYOUT_NEARSTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_stop_list_item, LAYOUT_NEARSTOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_content, LAYOUT_NEWSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_history_fragment, LAYOUT_NOTIFICATIONHISTORYFRAGMENT);
    // R.layout.other and R.layout.other_content are separate keys with ids 79 and 80, even though
    // one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other, LAYOUT_OTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_content, LAYOUT_OTHERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_manager, LAYOUT_PANOMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_manager_item, LAYOUT_PANOMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_menu, LAYOUT_PANOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_movie_category_item, LAYOUT_PANOMOVIECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_movie_fragment, LAYOUT_PANOMOVIEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_movie_item, LAYOUT_PANOMOVIEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_photo_content, LAYOUT_PANOPHOTOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_photo_favorite, LAYOUT_PANOPHOTOFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_photo_fragment, LAYOUT_PANOPHOTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_photo_item, LAYOUT_PANOPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pano_photo_menu, LAYOUT_PANOPHOTOMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_fragment, LAYOUT_PARKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_list_item, LAYOUT_PARKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_magi_list_item, LAYOUT_PARKINGMAGILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_map_info_window, LAYOUT_PARKINGMAPINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parking_page, LAYOUT_PARKINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.policey_fragment, LAYOUT_POLICEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qafragment, LAYOUT_QAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rent_fragment, LAYOUT_RENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_content, LAYOUT_SCENICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenic_list_item, LAYOUT_SCENICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_layout, LAYOUT_SEARCHBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_map, LAYOUT_SEARCHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_map_info_window_distance_matrix, LAYOUT_SEARCHMAPINFOWINDOWDISTANCEMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_content, LAYOUT_SHOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_list_item, LAYOUT_SHOPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_fragment, LAYOUT_SORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_content, LAYOUT_STAYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stay_list_item, LAYOUT_STAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summer_travel_menu, LAYOUT_SUMMERTRAVELMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_fragment, LAYOUT_THEMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_list_item, LAYOUT_THEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_content, LAYOUT_TOURCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_list_item, LAYOUT_TOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_menu, LAYOUT_TRAFFICMENU);
    // Single entry for the three copies of traffic_menu_content; they all resolve to internal id
    // 116.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_menu_content, LAYOUT_TRAFFICMENUCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update, LAYOUT_UPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_tragger, LAYOUT_VIDEOTRAGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vpon_recommond_layout, LAYOUT_VPONRECOMMONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_content, LAYOUT_WEATHERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webfragment, LAYOUT_WEBFRAGMENT);
    // If a layout were missing from this block, get would return 0 for it and getDataBinder would
    // return null instead of throwing. An omission therefore surfaces as an absent binding rather
    // than an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.week_weather_item, LAYOUT_WEEKWEATHERITEM);
  }

  /**
   * Handles internal ids 1 to 50. Each case builds a binding only when the root view's tag names
   * the expected layout file with the _0 suffix. Otherwise it throws IllegalArgumentException
   * carrying the received tag, so a view inflated from a different file is reported rather than
   * bound with the wrong class. The component and view arguments are passed unchanged to the
   * binding's constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through from one case into the
    // next.
    switch(internalId) {
      // Id 1, bucket (1 - 1) / 50 = 0; the smallest id the lookup can yield, since 0 is reserved
      // for "absent".
      case  LAYOUT_ABOUT: {
        // equals is called on the literal, not on tag. A non-String tag, for example an Integer,
        // therefore fails the comparison and reaches the exception below instead of causing a
        // ClassCastException.
        if ("layout/about_0".equals(tag)) {
          return new AboutBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString. The tag is non-null here because
        // getDataBinder rejects a null tag before dispatching.
        throw new IllegalArgumentException("The tag for about is invalid. Received: " + tag);
      }
      case  LAYOUT_BALLOONFRAGMENT: {
        if ("layout/balloon_fragment_0".equals(tag)) {
          return new BalloonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balloon_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BALLOONITEM: {
        if ("layout/balloon_item_0".equals(tag)) {
          return new BalloonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balloon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BALLOONLIVESTREAMITEM: {
        if ("layout/balloon_live_stream_item_0".equals(tag)) {
          return new BalloonLiveStreamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balloon_live_stream_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BALLOONMARQUEEITEM: {
        if ("layout/balloon_marquee_item_0".equals(tag)) {
          return new BalloonMarqueeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balloon_marquee_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSROUTINGFRAGMENT: {
        if ("layout/bus_routing_fragment_0".equals(tag)) {
          return new BusRoutingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_routing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSROUTINGLISTITEM: {
        if ("layout/bus_routing_list_item_0".equals(tag)) {
          return new BusRoutingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_routing_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUSSTOPFRAGMENT: {
        if ("layout/bus_stop_fragment_0".equals(tag)) {
          return new BusStopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bus_stop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYCONTENT: {
        if ("layout/community_content_0".equals(tag)) {
          return new CommunityContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYFRAGMENT: {
        if ("layout/community_fragment_0".equals(tag)) {
          return new CommunityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNITYLISTITEM: {
        if ("layout/community_list_item_0".equals(tag)) {
          return new CommunityListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAINLINKAREA: {
        if ("layout/content_main_link_area_0".equals(tag)) {
          return new ContentMainLinkAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main_link_area is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPHOTO: {
        if ("layout/content_photo_0".equals(tag)) {
          return new ContentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTAGLAYOUT: {
        if ("layout/content_tag_layout_0".equals(tag)) {
          return new ContentTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCONTENT: {
        if ("layout/coupon_content_0".equals(tag)) {
          return new CouponContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_content is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLISTITEM: {
        if ("layout/coupon_list_item_0".equals(tag)) {
          return new CouponListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DATETIMEPICKER: {
        if ("layout/datetime_picker_0".equals(tag)) {
          return new DatetimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for datetime_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DSLVFRAGMENTMAIN: {
        if ("layout/dslv_fragment_main_0".equals(tag)) {
          return new DslvFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dslv_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCONTENT: {
        if ("layout/event_content_0".equals(tag)) {
          return new EventContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTHEADITEM: {
        if ("layout/event_head_item_0".equals(tag)) {
          return new EventHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_head_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTLISTITEM: {
        if ("layout/event_list_item_0".equals(tag)) {
          return new EventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGECONFIRM: {
        if ("layout/exchange_confirm_0".equals(tag)) {
          return new ExchangeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGECONTENT: {
        if ("layout/exchange_content_0".equals(tag)) {
          return new ExchangeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEFRAGMENT: {
        if ("layout/exchange_fragment_0".equals(tag)) {
          return new ExchangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEGAMESTEP: {
        if ("layout/exchange_game_step_0".equals(tag)) {
          return new ExchangeGameStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_game_step is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEGIFTSTEP: {
        if ("layout/exchange_gift_step_0".equals(tag)) {
          return new ExchangeGiftStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_gift_step is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEITEM: {
        if ("layout/exchange_item_0".equals(tag)) {
          return new ExchangeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEMENU: {
        if ("layout/exchange_menu_0".equals(tag)) {
          return new ExchangeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEONSITERESULT: {
        if ("layout/exchange_onsite_result_0".equals(tag)) {
          return new ExchangeOnsiteResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_onsite_result is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEREDEEMED: {
        if ("layout/exchange_redeemed_0".equals(tag)) {
          return new ExchangeRedeemedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_redeemed is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGERESULT: {
        if ("layout/exchange_result_0".equals(tag)) {
          return new ExchangeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_result is invalid. Received: " + tag);
      }
      case  LAYOUT_EXCHANGEVIEWPAGER: {
        if ("layout/exchange_viewpager_0".equals(tag)) {
          return new ExchangeViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exchange_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEFRAGMENT: {
        if ("layout/favorite_fragment_0".equals(tag)) {
          return new FavoriteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITELISTITEM: {
        if ("layout/favorite_list_item_0".equals(tag)) {
          return new FavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FCMFRAGMENT: {
        if ("layout/fcm_fragment_0".equals(tag)) {
          return new FcmFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fcm_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENT: {
        if ("layout/filter_fragment_0".equals(tag)) {
          return new FilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENTMAP: {
        if ("layout/filter_fragment_map_0".equals(tag)) {
          return new FilterFragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERMAPITEM: {
        if ("layout/filter_map_item_0".equals(tag)) {
          return new FilterMapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_map_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERTOURFRAGMENT: {
        if ("layout/filter_tour_fragment_0".equals(tag)) {
          return new FilterTourFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_tour_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FINDFRAGMENT: {
        if ("layout/find_fragment_0".equals(tag)) {
          return new FindFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for find_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FUNTAITUNGITEM: {
        if ("layout/fun_calrilor_item_0".equals(tag)) {
          return new FunCalrilorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fun_calrilor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWTOPLAY: {
        if ("layout/how_to_play_0".equals(tag)) {
          return new HowToPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_HOWTOPLAYSCENICITEM: {
        if ("layout/how_to_play_scenic_item_0".equals(tag)) {
          return new HowToPlayScenicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_play_scenic_item is invalid. Received: " + tag);
      }
      // Id 45, bucket 0. Only the exact string layout/index_0 matches; tags of the index_* layouts
      // never reach this case because their ids differ.
      case  LAYOUT_INDEX: {
        if ("layout/index_0".equals(tag)) {
          return new IndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXCOMMUNITYITEM: {
        if ("layout/index_community_item_0".equals(tag)) {
          return new IndexCommunityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_community_item is invalid. Received: " + tag);
      }
      // Three tags are accepted for this id, each building its own binding class. The checks are
      // exact string matches, so their order does not change the result. For example,
      // layout-en/index_community_layout_0 fails the first two checks and builds the En
      // implementation.
      case  LAYOUT_INDEXCOMMUNITYLAYOUT: {
        if ("layout/index_community_layout_0".equals(tag)) {
          return new IndexCommunityLayoutBindingImpl(component, view);
        }
        if ("layout-ja/index_community_layout_0".equals(tag)) {
          return new IndexCommunityLayoutBindingJaImpl(component, view);
        }
        if ("layout-en/index_community_layout_0".equals(tag)) {
          return new IndexCommunityLayoutBindingEnImpl(component, view);
        }
        // Reached for any other tag, including a copy of this layout under another qualified
        // folder, for which no binding class is chosen here.
        throw new IllegalArgumentException("The tag for index_community_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXGALLERYEVENTITEM: {
        if ("layout/index_gallery_event_item_0".equals(tag)) {
          return new IndexGalleryEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_gallery_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXGALLERYSLOWFOOD: {
        if ("layout/index_gallery_slowfood_0".equals(tag)) {
          return new IndexGallerySlowfoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_gallery_slowfood is invalid. Received: " + tag);
      }
      // Same three-way split as index_community_layout, though the en check precedes ja here;
      // since each comparison is exact, the order has no effect.
      case  LAYOUT_INDEXLINKAREA: {
        if ("layout/index_link_area_0".equals(tag)) {
          return new IndexLinkAreaBindingImpl(component, view);
        }
        if ("layout-en/index_link_area_0".equals(tag)) {
          return new IndexLinkAreaBindingEnImpl(component, view);
        }
        if ("layout-ja/index_link_area_0".equals(tag)) {
          return new IndexLinkAreaBindingJaImpl(component, view);
        }
        // Example: a tag of layout-ja/index_link_area_1 fails all three comparisons because the
        // suffix differs, and is rejected here with that tag in the message.
        throw new IllegalArgumentException("The tag for index_link_area is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50. getDataBinder's bucket arithmetic never sends such
    // an id here, so every real call ends in a return or throw inside the switch.
    return null;
  }

  /**
   * Covers internal ids 51 to 100 with the same check-then-construct pattern. getDataBinder picks
   * this method from the id alone, so a case must sit in the method whose range contains its id; a
   * case placed in another method would never be reached.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1, the first case of this method, although its layout name sorts
      // next to the index_* layouts of the first method.
      case  LAYOUT_INDEXNEWSITEM: {
        if ("layout/index_news_item_0".equals(tag)) {
          return new IndexNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEFRAGMENT: {
        if ("layout/language_fragment_0".equals(tag)) {
          return new LanguageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGEITEM: {
        if ("layout/language_item_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
      }
      // Id 54. Only layout/list_layout_0 matches; longer tags such as
      // layout/list_layout_search_bar_0 share the prefix but fail equals, and they carry their own
      // ids anyway.
      case  LAYOUT_LISTLAYOUT: {
        if ("layout/list_layout_0".equals(tag)) {
          return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTSEARCHBAR: {
        if ("layout/list_layout_search_bar_0".equals(tag)) {
          return new ListLayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTSEARCHBARFLITER: {
        if ("layout/list_layout_search_bar_fliter_0".equals(tag)) {
          return new ListLayoutSearchBarFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_search_bar_fliter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTSEARCHBARSORTFLITER: {
        if ("layout/list_layout_search_bar_sort_fliter_0".equals(tag)) {
          return new ListLayoutSearchBarSortFliterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_search_bar_sort_fliter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTLAYOUTTRIGGER: {
        if ("layout/list_layout_trigger_0".equals(tag)) {
          return new ListLayoutTriggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_trigger is invalid. Received: " + tag);
      }
      // Only two tags are accepted, the default folder and layout-ja. A layout-en copy of this
      // file would have no matching branch and would throw below.
      case  LAYOUT_LISTSORTFILTERLAYOUT: {
        if ("layout/list_sort_filter_layout_0".equals(tag)) {
          return new ListSortFilterLayoutBindingImpl(component, view);
        }
        if ("layout-ja/list_sort_filter_layout_0".equals(tag)) {
          return new ListSortFilterLayoutBindingJaImpl(component, view);
        }
        // The message names the layout, so a failure here points at list_sort_filter_layout
        // regardless of which folder the offending tag came from.
        throw new IllegalArgumentException("The tag for list_sort_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECONTENT: {
        if ("layout/live_content_0".equals(tag)) {
          return new LiveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELISTITEM: {
        if ("layout/live_list_item_0".equals(tag)) {
          return new LiveListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVESTREAMFRAGMENT: {
        if ("layout/live_stream_fragment_0".equals(tag)) {
          return new LiveStreamFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_stream_fragment is invalid. Received: " + tag);
      }
      // Id 63, reached via (63 - 1) / 50 = 1. The tag must be exactly layout/map_fragment_0;
      // map_fragment_with_navigation has id 64 and its own tag.
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENTWITHNAVIGATION: {
        if ("layout/map_fragment_with_navigation_0".equals(tag)) {
          return new MapFragmentWithNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment_with_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPARKING: {
        if ("layout/map_parking_0".equals(tag)) {
          return new MapParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_MARQUEEFRAGMENT: {
        if ("layout/marquee_fragment_0".equals(tag)) {
          return new MarqueeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marquee_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYMAPFRAGMENT: {
        if ("layout/my_map_fragment_0".equals(tag)) {
          return new MyMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRAVELCONTENT: {
        if ("layout/mytravel_content_0".equals(tag)) {
          return new MytravelContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mytravel_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRAVELLIST: {
        if ("layout/mytravel_list_0".equals(tag)) {
          return new MytravelListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mytravel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVHISTORYLISTITEM: {
        if ("layout/nav_history_list_item_0".equals(tag)) {
          return new NavHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVPOINTCONTENT: {
        if ("layout/nav_point_content_0".equals(tag)) {
          return new NavPointContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_point_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARSTOPDETAILFRAGMENT: {
        if ("layout/near_stop_detail_fragment_0".equals(tag)) {
          return new NearStopDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_stop_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARSTOPDETAILLISTITEM: {
        if ("layout/near_stop_detail_list_item_0".equals(tag)) {
          return new NearStopDetailListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_stop_detail_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARSTOPFRAGMENT: {
        if ("layout/near_stop_fragment_0".equals(tag)) {
          return new NearStopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_stop_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARSTOPLISTITEM: {
        if ("layout/near_stop_list_item_0".equals(tag)) {
          return new NearStopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_stop_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSCONTENT: {
        if ("layout/news_content_0".equals(tag)) {
          return new NewsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_content is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLISTITEM: {
        if ("layout/news_list_item_0".equals(tag)) {
          return new NewsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONHISTORYFRAGMENT: {
        if ("layout/notification_history_fragment_0".equals(tag)) {
          return new NotificationHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_history_fragment is invalid. Received: " + tag);
      }
      // Id 79. A view tagged layout/other_content_0 cannot be bound here by mistake: its resource
      // id maps to 80, and equals also rejects it because the whole string must match.
      case  LAYOUT_OTHER: {
        if ("layout/other_0".equals(tag)) {
          return new OtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other is invalid. Received: " + tag);
      }
      case  LAYOUT_OTHERCONTENT: {
        if ("layout/other_content_0".equals(tag)) {
          return new OtherContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMANAGER: {
        if ("layout/pano_manager_0".equals(tag)) {
          return new PanoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMANAGERITEM: {
        if ("layout/pano_manager_item_0".equals(tag)) {
          return new PanoManagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMENU: {
        if ("layout/pano_menu_0".equals(tag)) {
          return new PanoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMOVIECATEGORYITEM: {
        if ("layout/pano_movie_category_item_0".equals(tag)) {
          return new PanoMovieCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_movie_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMOVIEFRAGMENT: {
        if ("layout/pano_movie_fragment_0".equals(tag)) {
          return new PanoMovieFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_movie_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOMOVIEITEM: {
        if ("layout/pano_movie_item_0".equals(tag)) {
          return new PanoMovieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_movie_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOPHOTOCONTENT: {
        if ("layout/pano_photo_content_0".equals(tag)) {
          return new PanoPhotoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_photo_content is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOPHOTOFAVORITE: {
        if ("layout/pano_photo_favorite_0".equals(tag)) {
          return new PanoPhotoFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_photo_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOPHOTOFRAGMENT: {
        if ("layout/pano_photo_fragment_0".equals(tag)) {
          return new PanoPhotoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOPHOTOITEM: {
        if ("layout/pano_photo_item_0".equals(tag)) {
          return new PanoPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PANOPHOTOMENU: {
        if ("layout/pano_photo_menu_0".equals(tag)) {
          return new PanoPhotoMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pano_photo_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGFRAGMENT: {
        if ("layout/parking_fragment_0".equals(tag)) {
          return new ParkingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGLISTITEM: {
        if ("layout/parking_list_item_0".equals(tag)) {
          return new ParkingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGMAGILISTITEM: {
        if ("layout/parking_magi_list_item_0".equals(tag)) {
          return new ParkingMagiListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_magi_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGMAPINFOWINDOW: {
        if ("layout/parking_map_info_window_0".equals(tag)) {
          return new ParkingMapInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_map_info_window is invalid. Received: " + tag);
      }
      case  LAYOUT_PARKINGPAGE: {
        if ("layout/parking_page_0".equals(tag)) {
          return new ParkingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parking_page is invalid. Received: " + tag);
      }
      case  LAYOUT_POLICEYFRAGMENT: {
        if ("layout/policey_fragment_0".equals(tag)) {
          return new PoliceyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policey_fragment is invalid. Received: " + tag);
      }
      // Id 98; the tag has no underscore between the two words, matching the resource name exactly
      // as registered in the lookup tables.
      case  LAYOUT_QAFRAGMENT: {
        if ("layout/qafragment_0".equals(tag)) {
          return new QafragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qafragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RENTFRAGMENT: {
        if ("layout/rent_fragment_0".equals(tag)) {
          return new RentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rent_fragment is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1, the last case of this method; id 101 goes to the next method.
      case  LAYOUT_SCENICCONTENT: {
        if ("layout/scenic_content_0".equals(tag)) {
          return new ScenicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_content is invalid. Received: " + tag);
      }
    }
    // As in the first bucket, reached only for ids outside 51 to 100, which the dispatcher never
    // passes here.
    return null;
  }

  /**
   * Covers internal ids 101 to 122. The bucket formula would also route ids 123 to 150 here, so
   * new layouts appended after 122 can be added as cases in this method without touching
   * getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of this method.
      case  LAYOUT_SCENICLISTITEM: {
        if ("layout/scenic_list_item_0".equals(tag)) {
          return new ScenicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scenic_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBARLAYOUT: {
        if ("layout/search_bar_layout_0".equals(tag)) {
          return new SearchBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMAP: {
        if ("layout/search_map_0".equals(tag)) {
          return new SearchMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHMAPINFOWINDOWDISTANCEMATRIX: {
        if ("layout/search_map_info_window_distance_matrix_0".equals(tag)) {
          return new SearchMapInfoWindowDistanceMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_info_window_distance_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCONTENT: {
        if ("layout/shop_content_0".equals(tag)) {
          return new ShopContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_content is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPLISTITEM: {
        if ("layout/shop_list_item_0".equals(tag)) {
          return new ShopListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTFRAGMENT: {
        if ("layout/sort_fragment_0".equals(tag)) {
          return new SortFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYCONTENT: {
        if ("layout/stay_content_0".equals(tag)) {
          return new StayContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_content is invalid. Received: " + tag);
      }
      case  LAYOUT_STAYLISTITEM: {
        if ("layout/stay_list_item_0".equals(tag)) {
          return new StayListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMERTRAVELMENU: {
        if ("layout/summer_travel_menu_0".equals(tag)) {
          return new SummerTravelMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summer_travel_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEFRAGMENT: {
        if ("layout/theme_fragment_0".equals(tag)) {
          return new ThemeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMELISTITEM: {
        if ("layout/theme_list_item_0".equals(tag)) {
          return new ThemeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURCONTENT: {
        if ("layout/tour_content_0".equals(tag)) {
          return new TourContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_content is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURLISTITEM: {
        if ("layout/tour_list_item_0".equals(tag)) {
          return new TourListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAFFICMENU: {
        if ("layout/traffic_menu_0".equals(tag)) {
          return new TrafficMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_menu is invalid. Received: " + tag);
      }
      // Accepts the en, ja and default tags, each returning a distinct binding class. Any other
      // tag, such as a copy in another qualified folder, falls to the throw.
      case  LAYOUT_TRAFFICMENUCONTENT: {
        if ("layout-en/traffic_menu_content_0".equals(tag)) {
          return new TrafficMenuContentBindingEnImpl(component, view);
        }
        if ("layout-ja/traffic_menu_content_0".equals(tag)) {
          return new TrafficMenuContentBindingJaImpl(component, view);
        }
        if ("layout/traffic_menu_content_0".equals(tag)) {
          return new TrafficMenuContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traffic_menu_content is invalid. Received: " + tag);
      }
      // Id 117. The tag must be exactly layout/update_0; nothing else in this mapper uses that
      // string.
      case  LAYOUT_UPDATE: {
        if ("layout/update_0".equals(tag)) {
          return new UpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOTRAGGER: {
        if ("layout/video_tragger_0".equals(tag)) {
          return new VideoTraggerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tragger is invalid. Received: " + tag);
      }
      case  LAYOUT_VPONRECOMMONDLAYOUT: {
        if ("layout/vpon_recommond_layout_0".equals(tag)) {
          return new VponRecommondLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpon_recommond_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERCONTENT: {
        if ("layout/weather_content_0".equals(tag)) {
          return new WeatherContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_content is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBFRAGMENT: {
        if ("layout/webfragment_0".equals(tag)) {
          return new WebfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webfragment is invalid. Received: " + tag);
      }
      // Id 122, the highest: (122 - 1) / 50 = 2, the last case reachable from the lookup table.
      case  LAYOUT_WEEKWEATHERITEM: {
        if ("layout/week_weather_item_0".equals(tag)) {
          return new WeekWeatherItemBindingImpl(component, view);
        }
        // The final throw for the highest id; after it, only the trailing return null remains, for
        // ids this method never receives.
        throw new IllegalArgumentException("The tag for week_weather_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Turns a layout resource id into a binding for an already inflated root view. It translates the
   * id (0 if unknown), requires a non-null tag, and picks the switch method by (id - 1) / 50.
   * Example: R.layout.map_fragment → 63 → 62 / 50 = 1 → internalGetViewDataBinding1, which checks
   * for layout/map_fragment_0 and builds MapFragmentBindingImpl. An unknown resource id returns
   * null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for keys it does not hold, which the next check relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any id not registered in the static block fails this check, skips the tag check and the
    // dispatch, and reaches the final return null, telling the caller this mapper has no binding
    // for that layout.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only; the chosen switch method compares it with the
      // expected layout path.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any dispatch, so every switch method can assume a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division maps ids 1–50 to 0, 51–100 to 1 and 101–150 to 2. Subtracting 1 first
      // keeps 50 and 100 in the lower bucket: 50 / 50 would be 1, but 49 / 50 is 0. With no
      // default branch, a bucket above 2 would fall through to return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or if the bucket index were outside 0 to 2, which ids 1 to
    // 122 cannot produce.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for a null or empty array. For a known layout id it
   * throws if the first view has no tag, but with a tag present it still returns null, as it does
   * for an unknown id. No layout in this mapper is bound through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id, using the map in
   * InnerLayoutIdLookup. A null tag and a tag not in the map both give 0. Variant tags resolve to
   * the shared id: layout-ja/index_link_area_0 and layout/index_link_area_0 both return
   * R.layout.index_link_area.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialization.
    // The 129-entry map is therefore built on the first non-null lookup, not when this mapper
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id. Ids 0 to 4 give _all, dataCount,
   * item, location and viewModel. Any other id, negative ones included, returns null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; here only the base-adapters mapper from the
   * data-binding library. A new list and a new mapper are created on each call, so a caller may
   * keep or modify the result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one; importing it would
    // clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a static nested class it is
   * initialized only on the first use of sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries, keyed 0 to 4 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is the library's "_all" marker, distinct from the four individual variable names that
      // follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "dataCount");
      sKeys.put(2, "item");
      sKeys.put(3, "location");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, initialized lazily on first access,
   * like InnerBrLookup. Unlike the main lookup table it has one key per tag, so a layout with
   * language copies contributes several keys that all hold the same value.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 129 = 122 layouts + 7 extra variant tags: two each for index_community_layout,
     * index_link_area and traffic_menu_content, and one for list_sort_filter_layout. With
     * HashMap's default load factor of 0.75, this capacity gives a 256-slot table whose resize
     * threshold is 192, so the 129 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // Keys use the folder-qualified path and the _0 suffix exactly as the switch methods compare
      // them. A key that drifted from its case string would make getLayoutId accept a tag that
      // getDataBinder rejects, or the reverse.
      sKeys.put("layout/about_0", com.calrilor.R.layout.about);
      sKeys.put("layout/balloon_fragment_0", com.calrilor.R.layout.balloon_fragment);
      sKeys.put("layout/balloon_item_0", com.calrilor.R.layout.balloon_item);
      sKeys.put("layout/balloon_live_stream_item_0", com.calrilor.R.layout.balloon_live_stream_item);
      sKeys.put("layout/balloon_marquee_item_0", com.calrilor.R.layout.balloon_marquee_item);
      sKeys.put("layout/bus_routing_fragment_0", com.calrilor.R.layout.bus_routing_fragment);
      sKeys.put("layout/bus_routing_list_item_0", com.calrilor.R.layout.bus_routing_list_item);
      sKeys.put("layout/bus_stop_fragment_0", com.calrilor.R.layout.bus_stop_fragment);
      sKeys.put("layout/community_content_0", com.calrilor.R.layout.community_content);
      sKeys.put("layout/community_fragment_0", com.calrilor.R.layout.community_fragment);
      sKeys.put("layout/community_list_item_0", com.calrilor.R.layout.community_list_item);
      sKeys.put("layout/content_main_link_area_0", com.calrilor.R.layout.content_main_link_area);
      sKeys.put("layout/content_photo_0", com.calrilor.R.layout.content_photo);
      sKeys.put("layout/content_tag_layout_0", com.calrilor.R.layout.content_tag_layout);
      sKeys.put("layout/coupon_content_0", com.calrilor.R.layout.coupon_content);
      sKeys.put("layout/coupon_list_item_0", com.calrilor.R.layout.coupon_list_item);
      sKeys.put("layout/datetime_picker_0", com.calrilor.R.layout.datetime_picker);
      sKeys.put("layout/dslv_fragment_main_0", com.calrilor.R.layout.dslv_fragment_main);
      sKeys.put("layout/event_content_0", com.calrilor.R.layout.event_content);
      sKeys.put("layout/event_head_item_0", com.calrilor.R.layout.event_head_item);
      sKeys.put("layout/event_list_item_0", com.calrilor.R.layout.event_list_item);
      sKeys.put("layout/exchange_confirm_0", com.calrilor.R.layout.exchange_confirm);
      sKeys.put("layout/exchange_content_0", com.calrilor.R.layout.exchange_content);
      sKeys.put("layout/exchange_fragment_0", com.calrilor.R.layout.exchange_fragment);
      sKeys.put("layout/exchange_game_step_0", com.calrilor.R.layout.exchange_game_step);
      sKeys.put("layout/exchange_gift_step_0", com.calrilor.R.layout.exchange_gift_step);
      sKeys.put("layout/exchange_item_0", com.calrilor.R.layout.exchange_item);
      sKeys.put("layout/exchange_menu_0", com.calrilor.R.layout.exchange_menu);
      sKeys.put("layout/exchange_onsite_result_0", com.calrilor.R.layout.exchange_onsite_result);
      sKeys.put("layout/exchange_redeemed_0", com.calrilor.R.layout.exchange_redeemed);
      sKeys.put("layout/exchange_result_0", com.calrilor.R.layout.exchange_result);
      sKeys.put("layout/exchange_viewpager_0", com.calrilor.R.layout.exchange_viewpager);
      sKeys.put("layout/favorite_fragment_0", com.calrilor.R.layout.favorite_fragment);
      sKeys.put("layout/favorite_list_item_0", com.calrilor.R.layout.favorite_list_item);
      sKeys.put("layout/fcm_fragment_0", com.calrilor.R.layout.fcm_fragment);
      sKeys.put("layout/filter_fragment_0", com.calrilor.R.layout.filter_fragment);
      sKeys.put("layout/filter_fragment_map_0", com.calrilor.R.layout.filter_fragment_map);
      sKeys.put("layout/filter_map_item_0", com.calrilor.R.layout.filter_map_item);
      sKeys.put("layout/filter_tour_fragment_0", com.calrilor.R.layout.filter_tour_fragment);
      sKeys.put("layout/find_fragment_0", com.calrilor.R.layout.find_fragment);
      sKeys.put("layout/fun_calrilor_item_0", com.calrilor.R.layout.fun_calrilor_item);
      sKeys.put("layout/history_fragment_0", com.calrilor.R.layout.history_fragment);
      sKeys.put("layout/how_to_play_0", com.calrilor.R.layout.how_to_play);
      sKeys.put("layout/how_to_play_scenic_item_0", com.calrilor.R.layout.how_to_play_scenic_item);
      sKeys.put("layout/index_0", com.calrilor.R.layout.index);
      sKeys.put("layout/index_community_item_0", com.calrilor.R.layout.index_community_item);
      // Three tags, one value: the default, ja and en tags of this layout all resolve to the same
      // resource id.
      sKeys.put("layout/index_community_layout_0", com.calrilor.R.layout.index_community_layout);
      sKeys.put("layout-ja/index_community_layout_0", com.calrilor.R.layout.index_community_layout);
      sKeys.put("layout-en/index_community_layout_0", com.calrilor.R.layout.index_community_layout);
      sKeys.put("layout/index_gallery_event_item_0", com.calrilor.R.layout.index_gallery_event_item);
      sKeys.put("layout/index_gallery_slowfood_0", com.calrilor.R.layout.index_gallery_slowfood);
      // Same pattern: three tags map to the single index_link_area resource id.
      sKeys.put("layout/index_link_area_0", com.calrilor.R.layout.index_link_area);
      sKeys.put("layout-en/index_link_area_0", com.calrilor.R.layout.index_link_area);
      sKeys.put("layout-ja/index_link_area_0", com.calrilor.R.layout.index_link_area);
      sKeys.put("layout/index_news_item_0", com.calrilor.R.layout.index_news_item);
      sKeys.put("layout/language_fragment_0", com.calrilor.R.layout.language_fragment);
      sKeys.put("layout/language_item_0", com.calrilor.R.layout.language_item);
      sKeys.put("layout/list_layout_0", com.calrilor.R.layout.list_layout);
      sKeys.put("layout/list_layout_search_bar_0", com.calrilor.R.layout.list_layout_search_bar);
      sKeys.put("layout/list_layout_search_bar_fliter_0", com.calrilor.R.layout.list_layout_search_bar_fliter);
      sKeys.put("layout/list_layout_search_bar_sort_fliter_0", com.calrilor.R.layout.list_layout_search_bar_sort_fliter);
      sKeys.put("layout/list_layout_trigger_0", com.calrilor.R.layout.list_layout_trigger);
      // The default and ja tags of this layout share a value; no en tag is registered, matching
      // the two branches in its switch case.
      sKeys.put("layout/list_sort_filter_layout_0", com.calrilor.R.layout.list_sort_filter_layout);
      sKeys.put("layout-ja/list_sort_filter_layout_0", com.calrilor.R.layout.list_sort_filter_layout);
      sKeys.put("layout/live_content_0", com.calrilor.R.layout.live_content);
      sKeys.put("layout/live_list_item_0", com.calrilor.R.layout.live_list_item);
      sKeys.put("layout/live_stream_fragment_0", com.calrilor.R.layout.live_stream_fragment);
      sKeys.put("layout/map_fragment_0", com.calrilor.R.layout.map_fragment);
      sKeys.put("layout/map_fragment_with_navigation_0", com.calrilor.R.layout.map_fragment_with_navigation);
      sKeys.put("layout/map_parking_0", com.calrilor.R.layout.map_parking);
      sKeys.put("layout/marquee_fragment_0", com.calrilor.R.layout.marquee_fragment);
      sKeys.put("layout/my_map_fragment_0", com.calrilor.R.layout.my_map_fragment);
      sKeys.put("layout/mytravel_content_0", com.calrilor.R.layout.mytravel_content);
      sKeys.put("layout/mytravel_list_0", com.calrilor.R.layout.mytravel_list);
      sKeys.put("layout/nav_history_list_item_0", com.calrilor.R.layout.nav_history_list_item);
      sKeys.put("layout/nav_point_content_0", com.calrilor.R.layout.nav_point_content);
      sKeys.put("layout/near_stop_detail_fragment_0", com.calrilor.R.layout.near_stop_detail_fragment);
      sKeys.put("layout/near_stop_detail_list_item_0", com.calrilor.R.layout.near_stop_detail_list_item);
      sKeys.put("layout/near_stop_fragment_0", com.calrilor.R.layout.near_stop_fragment);
      sKeys.put("layout/near_stop_list_item_0", com.calrilor.R.layout.near_stop_list_item);
      sKeys.put("layout/news_content_0", com.calrilor.R.layout.news_content);
      sKeys.put("layout/news_list_item_0", com.calrilor.R.layout.news_list_item);
      sKeys.put("layout/notification_history_fragment_0", com.calrilor.R.layout.notification_history_fragment);
      sKeys.put("layout/other_0", com.calrilor.R.layout.other);
      sKeys.put("layout/other_content_0", com.calrilor.R.layout.other_content);
      sKeys.put("layout/pano_manager_0", com.calrilor.R.layout.pano_manager);
      sKeys.put("layout/pano_manager_item_0", com.calrilor.R.layout.pano_manager_item);
      sKeys.put("layout/pano_menu_0", com.calrilor.R.layout.pano_menu);
      sKeys.put("layout/pano_movie_category_item_0", com.calrilor.R.layout.pano_movie_category_item);
      sKeys.put("layout/pano_movie_fragment_0", com.calrilor.R.layout.pano_movie_fragment);
      sKeys.put("layout/pano_movie_item_0", com.calrilor.R.layout.pano_movie_item);
      sKeys.put("layout/pano_photo_content_0", com.calrilor.R.layout.pano_photo_content);
      sKeys.put("layout/pano_photo_favorite_0", com.calrilor.R.layout.pano_photo_favorite);
      sKeys.put("layout/pano_photo_fragment_0", com.calrilor.R.layout.pano_photo_fragment);
      sKeys.put("layout/pano_photo_item_0", com.calrilor.R.layout.pano_photo_item);
      sKeys.put("layout/pano_photo_menu_0", com.calrilor.R.layout.pano_photo_menu);
      sKeys.put("layout/parking_fragment_0", com.calrilor.R.layout.parking_fragment);
      sKeys.put("layout/parking_list_item_0", com.calrilor.R.layout.parking_list_item);
      sKeys.put("layout/parking_magi_list_item_0", com.calrilor.R.layout.parking_magi_list_item);
      sKeys.put("layout/parking_map_info_window_0", com.calrilor.R.layout.parking_map_info_window);
      sKeys.put("layout/parking_page_0", com.calrilor.R.layout.parking_page);
      sKeys.put("layout/policey_fragment_0", com.calrilor.R.layout.policey_fragment);
      sKeys.put("layout/qafragment_0", com.calrilor.R.layout.qafragment);
      sKeys.put("layout/rent_fragment_0", com.calrilor.R.layout.rent_fragment);
      sKeys.put("layout/scenic_content_0", com.calrilor.R.layout.scenic_content);
      sKeys.put("layout/scenic_list_item_0", com.calrilor.R.layout.scenic_list_item);
      sKeys.put("layout/search_bar_layout_0", com.calrilor.R.layout.search_bar_layout);
      sKeys.put("layout/search_map_0", com.calrilor.R.layout.search_map);
      sKeys.put("layout/search_map_info_window_distance_matrix_0", com.calrilor.R.layout.search_map_info_window_distance_matrix);
      sKeys.put("layout/shop_content_0", com.calrilor.R.layout.shop_content);
      sKeys.put("layout/shop_list_item_0", com.calrilor.R.layout.shop_list_item);
      sKeys.put("layout/sort_fragment_0", com.calrilor.R.layout.sort_fragment);
      sKeys.put("layout/stay_content_0", com.calrilor.R.layout.stay_content);
      sKeys.put("layout/stay_list_item_0", com.calrilor.R.layout.stay_list_item);
      sKeys.put("layout/summer_travel_menu_0", com.calrilor.R.layout.summer_travel_menu);
      sKeys.put("layout/theme_fragment_0", com.calrilor.R.layout.theme_fragment);
      sKeys.put("layout/theme_list_item_0", com.calrilor.R.layout.theme_list_item);
      sKeys.put("layout/tour_content_0", com.calrilor.R.layout.tour_content);
      sKeys.put("layout/tour_list_item_0", com.calrilor.R.layout.tour_list_item);
      sKeys.put("layout/traffic_menu_0", com.calrilor.R.layout.traffic_menu);
      // Registration order among the three variant tags does not matter; each is a distinct key
      // with the same value.
      sKeys.put("layout-en/traffic_menu_content_0", com.calrilor.R.layout.traffic_menu_content);
      sKeys.put("layout-ja/traffic_menu_content_0", com.calrilor.R.layout.traffic_menu_content);
      sKeys.put("layout/traffic_menu_content_0", com.calrilor.R.layout.traffic_menu_content);
      sKeys.put("layout/update_0", com.calrilor.R.layout.update);
      sKeys.put("layout/video_tragger_0", com.calrilor.R.layout.video_tragger);
      sKeys.put("layout/vpon_recommond_layout_0", com.calrilor.R.layout.vpon_recommond_layout);
      sKeys.put("layout/weather_content_0", com.calrilor.R.layout.weather_content);
      sKeys.put("layout/webfragment_0", com.calrilor.R.layout.webfragment);
      // Last of the 129 entries; a new layout needs an entry here as well as a constant, a lookup
      // put and a switch case, or getLayoutId will return 0 for its tag.
      sKeys.put("layout/week_weather_item_0", com.calrilor.R.layout.week_weather_item);
    }
  }
}
