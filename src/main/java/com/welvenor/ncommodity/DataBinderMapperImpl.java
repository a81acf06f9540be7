/*
 * Resolves this package's layout resources and layout tags to binding objects, and supplies
 * binding-variable names and sibling mappers, as a DataBinderMapper subclass. A table built once
 * at class load turns each resource id into a dense local id from 1 to 112. getDataBinder uses
 * that local id, requires a tag on the root view, and picks the binding class whose expected tag
 * string matches. It handles ids 1 to 50 inline and hands 51 to 100 and 101 to 112 to two helper
 * switches. getLayoutId runs the other way, from a tag string to a resource id, through a lazily
 * built map, and convertBrIdToString reads names from a second lazy table. Unknown ids and tags
 * yield null or 0, while a known layout with a missing or mismatched tag throws.
 */
package com.welvenor.ncommodity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.databinding.ActivityAddressManagerBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityBankListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityBindBankBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCancelApplyBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCarDetailBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityChooseDriverBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCommissionRateBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCommoditySourceDetailBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCommoditySourceListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCreateAddressBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCreateCommodityBulkBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCreateCommodityWholeBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityCreateTeamBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityDriversManagerBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityFeedBackBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityForgetPasswordBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityGeofenceRoundBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityGetLonginVerifyBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityHistoryListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityLoadVoucherBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityLocationTrackBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityLoginHomeBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityMainBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityMessageBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityMyCarBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityNaviBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityNewsBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityOrderDetailBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityOrderNoticeBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityPasswordInputBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityPersonalInfomationBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityPreviewOwnerCommodityBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityQrcodeScanBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityRefuseApplyBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityRegisterBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityScanInfoInputBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityScanInputFirstBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityScreenBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySelectCommodityTypeBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySelectIdentityBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySelectLocationBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySetLoginPasswordBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySetPasswordBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySetWalletPasswordBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySettingBindingImpl;
import com.welvenor.ncommodity.databinding.ActivitySplashBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamAddMemberBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamDetailBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamManagerNoTeamBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamManagerOwnerBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamMemberListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamMemberRecordBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTeamNotifycationBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityTransferBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityVerifyIdentityBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityVoucherBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityWalletBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityWalletListBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityWithdrawBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityWithdrawDetailBindingImpl;
import com.welvenor.ncommodity.databinding.ActivityWithdrawRecordBindingImpl;
import com.welvenor.ncommodity.databinding.DialogAdapterListBindingImpl;
import com.welvenor.ncommodity.databinding.DialogAdapterListExactHeightBindingImpl;
import com.welvenor.ncommodity.databinding.DialogInputBindingImpl;
import com.welvenor.ncommodity.databinding.DialogPayRateBindingImpl;
import com.welvenor.ncommodity.databinding.DialogPrivacyBindingImpl;
import com.welvenor.ncommodity.databinding.DialogUnitBindingImpl;
import com.welvenor.ncommodity.databinding.FragmentMainOrderBindingImpl;
import com.welvenor.ncommodity.databinding.FragmentMainSourceBindingImpl;
import com.welvenor.ncommodity.databinding.FragmentMineBindingImpl;
import com.welvenor.ncommodity.databinding.FragmentScanOrderBindingImpl;
import com.welvenor.ncommodity.databinding.FragmentScanerBindingImpl;
import com.welvenor.ncommodity.databinding.ItemAdapterListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemAdapterListExactHeightBindingImpl;
import com.welvenor.ncommodity.databinding.ItemAddressBindingImpl;
import com.welvenor.ncommodity.databinding.ItemBankListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemBannerBindingImpl;
import com.welvenor.ncommodity.databinding.ItemCarAndDriverBindingImpl;
import com.welvenor.ncommodity.databinding.ItemCarListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemChooseDriverBindingImpl;
import com.welvenor.ncommodity.databinding.ItemCommodityOrderBindingImpl;
import com.welvenor.ncommodity.databinding.ItemCommoditySourceBindingImpl;
import com.welvenor.ncommodity.databinding.ItemCommodityTagBindingImpl;
import com.welvenor.ncommodity.databinding.ItemDriverBindingImpl;
import com.welvenor.ncommodity.databinding.ItemDriverManagerBindingImpl;
import com.welvenor.ncommodity.databinding.ItemLocationPoiBindingImpl;
import com.welvenor.ncommodity.databinding.ItemMessageDispatchBindingImpl;
import com.welvenor.ncommodity.databinding.ItemMultiPicBindingImpl;
import com.welvenor.ncommodity.databinding.ItemNewsListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemOrderLogBindingImpl;
import com.welvenor.ncommodity.databinding.ItemOrderNoticeBindingImpl;
import com.welvenor.ncommodity.databinding.ItemScreenBindingImpl;
import com.welvenor.ncommodity.databinding.ItemScreenTagBindingImpl;
import com.welvenor.ncommodity.databinding.ItemSelectCommodityTypeBindingImpl;
import com.welvenor.ncommodity.databinding.ItemSimpleTextBindingImpl;
import com.welvenor.ncommodity.databinding.ItemSourceOptionsBindingImpl;
import com.welvenor.ncommodity.databinding.ItemTeamListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemTeamMemberAddBindingImpl;
import com.welvenor.ncommodity.databinding.ItemTeamMemberBindingImpl;
import com.welvenor.ncommodity.databinding.ItemTeamMemberRecordBindingImpl;
import com.welvenor.ncommodity.databinding.ItemTeamNotifycationBindingImpl;
import com.welvenor.ncommodity.databinding.ItemUnitBindingImpl;
import com.welvenor.ncommodity.databinding.ItemWalletListBindingImpl;
import com.welvenor.ncommodity.databinding.ItemWalletTransactionFlowBindingImpl;
import com.welvenor.ncommodity.databinding.ItemWalletWithdrawBindingImpl;
import com.welvenor.ncommodity.databinding.ItemWalletWithdrawRecordBindingImpl;
import com.welvenor.ncommodity.databinding.TopActivityWalletBindingImpl;
import com.welvenor.ncommodity.databinding.TopCommoditySourceListBindingImpl;
import com.welvenor.ncommodity.databinding.TopCommoditySourceListTimeBindingImpl;
import com.welvenor.ncommodity.databinding.TopOrderListBindingImpl;
import com.welvenor.ncommodity.databinding.TopSearchCarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup in the class works on local ids rather than raw resource ids, because R.layout
 * values are large, scattered ints that cannot drive a compact switch; the constants below give
 * each layout a small consecutive number instead. The static tables are written once during class
 * or holder initialization and only read afterwards, and the class has no instance fields, so
 * every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as a layout not known to this mapper, so no layout may ever be numbered 0.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 1;

  /**
   * Values rise by exactly one, in alphabetical order of layout name, with no gaps. The chunk
   * arithmetic in getDataBinder looks only at the number, so renumbering moves layouts between the
   * inline switch and the helper methods, and each case must then move with its id.
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 2;

  private static final int LAYOUT_ACTIVITYBINDBANK = 3;

  private static final int LAYOUT_ACTIVITYCANCELAPPLY = 4;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEDRIVER = 6;

  private static final int LAYOUT_ACTIVITYCOMMISSIONRATE = 7;

  private static final int LAYOUT_ACTIVITYCOMMODITYSOURCEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMODITYSOURCELIST = 9;

  private static final int LAYOUT_ACTIVITYCREATEADDRESS = 10;

  private static final int LAYOUT_ACTIVITYCREATECOMMODITYBULK = 11;

  private static final int LAYOUT_ACTIVITYCREATECOMMODITYWHOLE = 12;

  private static final int LAYOUT_ACTIVITYCREATETEAM = 13;

  private static final int LAYOUT_ACTIVITYDRIVERSMANAGER = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYGEOFENCEROUND = 17;

  private static final int LAYOUT_ACTIVITYGETLONGINVERIFY = 18;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 19;

  private static final int LAYOUT_ACTIVITYLOADVOUCHER = 20;

  private static final int LAYOUT_ACTIVITYLOCATIONTRACK = 21;

  private static final int LAYOUT_ACTIVITYLOGINHOME = 22;

  /**
   * activity_main sits at 23 and, like every id up to 50, is resolved by the first switch in
   * getDataBinder without any chunk arithmetic.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYMYCAR = 25;

  private static final int LAYOUT_ACTIVITYNAVI = 26;

  private static final int LAYOUT_ACTIVITYNEWS = 27;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 28;

  private static final int LAYOUT_ACTIVITYORDERNOTICE = 29;

  private static final int LAYOUT_ACTIVITYPASSWORDINPUT = 30;

  private static final int LAYOUT_ACTIVITYPERSONALINFOMATION = 31;

  private static final int LAYOUT_ACTIVITYPREVIEWOWNERCOMMODITY = 32;

  private static final int LAYOUT_ACTIVITYQRCODESCAN = 33;

  private static final int LAYOUT_ACTIVITYREFUSEAPPLY = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYSCANINFOINPUT = 36;

  private static final int LAYOUT_ACTIVITYSCANINPUTFIRST = 37;

  private static final int LAYOUT_ACTIVITYSCREEN = 38;

  private static final int LAYOUT_ACTIVITYSELECTCOMMODITYTYPE = 39;

  private static final int LAYOUT_ACTIVITYSELECTIDENTITY = 40;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 41;

  private static final int LAYOUT_ACTIVITYSETLOGINPASSWORD = 42;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 43;

  private static final int LAYOUT_ACTIVITYSETWALLETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSPLASH = 46;

  private static final int LAYOUT_ACTIVITYTEAMADDMEMBER = 47;

  private static final int LAYOUT_ACTIVITYTEAMDETAIL = 48;

  private static final int LAYOUT_ACTIVITYTEAMLIST = 49;

  /**
   * 50 is the last id resolved inside getDataBinder itself. (50 - 1) / 50 gives 0, a chunk index
   * with no helper, so every id up to 50 must keep a case in the first switch or it falls through
   * to a null result.
   */
  private static final int LAYOUT_ACTIVITYTEAMMANAGERNOTEAM = 50;

  /**
   * 51 opens the range handed to internalGetViewDataBinding0: (51 - 1) / 50 = 1, which the index
   * switch maps to that helper.
   */
  private static final int LAYOUT_ACTIVITYTEAMMANAGEROWNER = 51;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERLIST = 52;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERRECORD = 53;

  private static final int LAYOUT_ACTIVITYTEAMNOTIFYCATION = 54;

  private static final int LAYOUT_ACTIVITYTRANSFER = 55;

  private static final int LAYOUT_ACTIVITYVERIFYIDENTITY = 56;

  private static final int LAYOUT_ACTIVITYVOUCHER = 57;

  private static final int LAYOUT_ACTIVITYWALLET = 58;

  private static final int LAYOUT_ACTIVITYWALLETLIST = 59;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 60;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 61;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 62;

  /**
   * Dialog layouts keep their alphabetical slots after the activities, at 63 to 68, so all six
   * land in the 51 to 100 chunk.
   */
  private static final int LAYOUT_DIALOGADAPTERLIST = 63;

  private static final int LAYOUT_DIALOGADAPTERLISTEXACTHEIGHT = 64;

  private static final int LAYOUT_DIALOGINPUT = 65;

  private static final int LAYOUT_DIALOGPAYRATE = 66;

  private static final int LAYOUT_DIALOGPRIVACY = 67;

  private static final int LAYOUT_DIALOGUNIT = 68;

  /**
   * Fragment layouts take 69 to 73, also inside the 51 to 100 chunk served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMAINORDER = 69;

  private static final int LAYOUT_FRAGMENTMAINSOURCE = 70;

  private static final int LAYOUT_FRAGMENTMINE = 71;

  private static final int LAYOUT_FRAGMENTSCANORDER = 72;

  private static final int LAYOUT_FRAGMENTSCANER = 73;

  /**
   * Item layouts run from 74 to 107 and so straddle the chunk border: 74 to 100 are resolved by
   * internalGetViewDataBinding0 and 101 to 107 by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMADAPTERLIST = 74;

  private static final int LAYOUT_ITEMADAPTERLISTEXACTHEIGHT = 75;

  private static final int LAYOUT_ITEMADDRESS = 76;

  private static final int LAYOUT_ITEMBANKLIST = 77;

  private static final int LAYOUT_ITEMBANNER = 78;

  private static final int LAYOUT_ITEMCARANDDRIVER = 79;

  private static final int LAYOUT_ITEMCARLIST = 80;

  private static final int LAYOUT_ITEMCHOOSEDRIVER = 81;

  private static final int LAYOUT_ITEMCOMMODITYORDER = 82;

  private static final int LAYOUT_ITEMCOMMODITYSOURCE = 83;

  private static final int LAYOUT_ITEMCOMMODITYTAG = 84;

  private static final int LAYOUT_ITEMDRIVER = 85;

  private static final int LAYOUT_ITEMDRIVERMANAGER = 86;

  private static final int LAYOUT_ITEMLOCATIONPOI = 87;

  private static final int LAYOUT_ITEMMESSAGEDISPATCH = 88;

  private static final int LAYOUT_ITEMMULTIPIC = 89;

  private static final int LAYOUT_ITEMNEWSLIST = 90;

  private static final int LAYOUT_ITEMORDERLOG = 91;

  private static final int LAYOUT_ITEMORDERNOTICE = 92;

  private static final int LAYOUT_ITEMSCREEN = 93;

  private static final int LAYOUT_ITEMSCREENTAG = 94;

  private static final int LAYOUT_ITEMSELECTCOMMODITYTYPE = 95;

  private static final int LAYOUT_ITEMSIMPLETEXT = 96;

  private static final int LAYOUT_ITEMSOURCEOPTIONS = 97;

  private static final int LAYOUT_ITEMTEAMLIST = 98;

  private static final int LAYOUT_ITEMTEAMMEMBER = 99;

  /**
   * 100 is the top of the second chunk: (100 - 1) / 50 = 1, so it is still served by
   * internalGetViewDataBinding0 even though it has three digits.
   */
  private static final int LAYOUT_ITEMTEAMMEMBERADD = 100;

  /**
   * 101 starts the third chunk, since (101 - 1) / 50 = 2; this and every later id needs a case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMTEAMMEMBERRECORD = 101;

  private static final int LAYOUT_ITEMTEAMNOTIFYCATION = 102;

  private static final int LAYOUT_ITEMUNIT = 103;

  private static final int LAYOUT_ITEMWALLETLIST = 104;

  private static final int LAYOUT_ITEMWALLETTRANSACTIONFLOW = 105;

  private static final int LAYOUT_ITEMWALLETWITHDRAW = 106;

  private static final int LAYOUT_ITEMWALLETWITHDRAWRECORD = 107;

  /**
   * The four top_ layouts take 108 to 111 and, with 112 after them, all fall in the last chunk.
   */
  private static final int LAYOUT_TOPACTIVITYWALLET = 108;

  private static final int LAYOUT_TOPCOMMODITYSOURCELIST = 109;

  private static final int LAYOUT_TOPCOMMODITYSOURCELISTTIME = 110;

  private static final int LAYOUT_TOPORDERLIST = 111;

  /**
   * 112 is the highest local id and equals the layout count used to size the tables. An id of 151
   * or more would give a chunk index of 3, which the index switch has no case for, so
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_TOPSEARCHCAR = 112;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The initial capacity of 112
   * is sized for the 112 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // The static block runs once when the class is initialized, before any method here can read
    // the table. Each resource id appears once as a key; a repeated key would let the later put
    // replace the earlier one and leave one local id with no way to reach it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_apply, LAYOUT_ACTIVITYCANCELAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_driver, LAYOUT_ACTIVITYCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_rate, LAYOUT_ACTIVITYCOMMISSIONRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_source_detail, LAYOUT_ACTIVITYCOMMODITYSOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_source_list, LAYOUT_ACTIVITYCOMMODITYSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_address, LAYOUT_ACTIVITYCREATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_commodity_bulk, LAYOUT_ACTIVITYCREATECOMMODITYBULK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_commodity_whole, LAYOUT_ACTIVITYCREATECOMMODITYWHOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_team, LAYOUT_ACTIVITYCREATETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drivers_manager, LAYOUT_ACTIVITYDRIVERSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_geofence_round, LAYOUT_ACTIVITYGEOFENCEROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_longin_verify, LAYOUT_ACTIVITYGETLONGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_voucher, LAYOUT_ACTIVITYLOADVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_track, LAYOUT_ACTIVITYLOCATIONTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_home, LAYOUT_ACTIVITYLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navi, LAYOUT_ACTIVITYNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_notice, LAYOUT_ACTIVITYORDERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_input, LAYOUT_ACTIVITYPASSWORDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_infomation, LAYOUT_ACTIVITYPERSONALINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_owner_commodity, LAYOUT_ACTIVITYPREVIEWOWNERCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refuse_apply, LAYOUT_ACTIVITYREFUSEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_info_input, LAYOUT_ACTIVITYSCANINFOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_input_first, LAYOUT_ACTIVITYSCANINPUTFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen, LAYOUT_ACTIVITYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_commodity_type, LAYOUT_ACTIVITYSELECTCOMMODITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_identity, LAYOUT_ACTIVITYSELECTIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_login_password, LAYOUT_ACTIVITYSETLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_wallet_password, LAYOUT_ACTIVITYSETWALLETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_add_member, LAYOUT_ACTIVITYTEAMADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_detail, LAYOUT_ACTIVITYTEAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_list, LAYOUT_ACTIVITYTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager_no_team, LAYOUT_ACTIVITYTEAMMANAGERNOTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager_owner, LAYOUT_ACTIVITYTEAMMANAGEROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_list, LAYOUT_ACTIVITYTEAMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_member_record, LAYOUT_ACTIVITYTEAMMEMBERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_notifycation, LAYOUT_ACTIVITYTEAMNOTIFYCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_identity, LAYOUT_ACTIVITYVERIFYIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voucher, LAYOUT_ACTIVITYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_list, LAYOUT_ACTIVITYWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_list, LAYOUT_DIALOGADAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adapter_list_exact_height, LAYOUT_DIALOGADAPTERLISTEXACTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_rate, LAYOUT_DIALOGPAYRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unit, LAYOUT_DIALOGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_order, LAYOUT_FRAGMENTMAINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_source, LAYOUT_FRAGMENTMAINSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_order, LAYOUT_FRAGMENTSCANORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scaner, LAYOUT_FRAGMENTSCANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_list, LAYOUT_ITEMADAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adapter_list_exact_height, LAYOUT_ITEMADAPTERLISTEXACTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_list, LAYOUT_ITEMBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_and_driver, LAYOUT_ITEMCARANDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_car_list, LAYOUT_ITEMCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_driver, LAYOUT_ITEMCHOOSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_order, LAYOUT_ITEMCOMMODITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_source, LAYOUT_ITEMCOMMODITYSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commodity_tag, LAYOUT_ITEMCOMMODITYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver, LAYOUT_ITEMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_driver_manager, LAYOUT_ITEMDRIVERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_poi, LAYOUT_ITEMLOCATIONPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_dispatch, LAYOUT_ITEMMESSAGEDISPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_pic, LAYOUT_ITEMMULTIPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_log, LAYOUT_ITEMORDERLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_notice, LAYOUT_ITEMORDERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_tag, LAYOUT_ITEMSCREENTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_commodity_type, LAYOUT_ITEMSELECTCOMMODITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_text, LAYOUT_ITEMSIMPLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_options, LAYOUT_ITEMSOURCEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, LAYOUT_ITEMTEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member, LAYOUT_ITEMTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_add, LAYOUT_ITEMTEAMMEMBERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_record, LAYOUT_ITEMTEAMMEMBERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_notifycation, LAYOUT_ITEMTEAMNOTIFYCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, LAYOUT_ITEMUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_list, LAYOUT_ITEMWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_transaction_flow, LAYOUT_ITEMWALLETTRANSACTIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_withdraw, LAYOUT_ITEMWALLETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_withdraw_record, LAYOUT_ITEMWALLETWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_activity_wallet, LAYOUT_TOPACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_commodity_source_list, LAYOUT_TOPCOMMODITYSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_commodity_source_list_time, LAYOUT_TOPCOMMODITYSOURCELISTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_order_list, LAYOUT_TOPORDERLIST);
    // After this last put the table holds exactly 112 pairs, one per constant from 1 to 112, and
    // no resource id maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_search_car, LAYOUT_TOPSEARCHCAR);
  }

  /**
   * Given a root view inflated from a layout and that layout's resource id, returns a new binding
   * object for it, or null when the resource id is not one of this package's layouts. For a known
   * layout the view must carry the exact tag the case expects. A view with no tag, or with a tag
   * holding any other value, ends in an exception rather than a null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_unit yields 103, while a layout id that is not in the table yields
    // the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known here go on to the tag check. For 0 the method skips straight to returning
    // null, so a layout from elsewhere never triggers the "view must have a tag" error from this
    // mapper.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down to the helpers, so every comparison, inline or in a
      // chunk method, uses the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag means no binding class can be confirmed for the view. This is a
        // RuntimeException, not the IllegalArgumentException that the mismatch cases below throw.
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 50 are matched here, and each case either returns or throws. Control therefore
      // reaches the chunk arithmetic after this switch only for ids above 50.
      switch(localizedLayoutId) {
        // Worked case: local id 1 comes from R.layout.activity_address_manager. With the tag
        // "layout/activity_address_manager_0", a new ActivityAddressManagerBindingImpl wraps the
        // view; with any other tag the throw below fires.
        case LAYOUT_ACTIVITYADDRESSMANAGER: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply fails the match rather than causing a ClassCastException.
          if ("layout/activity_address_manager_0".equals(tag)) {
            return new ActivityAddressManagerBindingImpl(component, view);
          }
          // The message carries the received tag, so it shows which tag was actually found. An
          // example is a view inflated from a different layout but passed with this resource id.
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        }
        // Every case follows the same pattern. The "_0" suffix is part of the exact expected
        // string, so a tag for the same layout with a different suffix is rejected.
        case LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged to the binding constructor; this
        // method never reads it itself.
        case LAYOUT_ACTIVITYBINDBANK: {
          if ("layout/activity_bind_bank_0".equals(tag)) {
            return new ActivityBindBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCANCELAPPLY: {
          if ("layout/activity_cancel_apply_0".equals(tag)) {
            return new ActivityCancelApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_apply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCARDETAIL: {
          if ("layout/activity_car_detail_0".equals(tag)) {
            return new ActivityCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCHOOSEDRIVER: {
          if ("layout/activity_choose_driver_0".equals(tag)) {
            return new ActivityChooseDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_driver is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMISSIONRATE: {
          if ("layout/activity_commission_rate_0".equals(tag)) {
            return new ActivityCommissionRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_rate is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMMODITYSOURCEDETAIL: {
          if ("layout/activity_commodity_source_detail_0".equals(tag)) {
            return new ActivityCommoditySourceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_source_detail is invalid. Received: " + tag);
        }
        // Ids below 50, such as 9, never reach the chunk arithmetic. If this case were removed, (9
        // - 1) / 50 = 0 would match no index case and the call would return null instead of a
        // binding.
        case LAYOUT_ACTIVITYCOMMODITYSOURCELIST: {
          if ("layout/activity_commodity_source_list_0".equals(tag)) {
            return new ActivityCommoditySourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_source_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCREATEADDRESS: {
          if ("layout/activity_create_address_0".equals(tag)) {
            return new ActivityCreateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_address is invalid. Received: " + tag);
        }
        // activity_create_commodity_bulk (11) and activity_create_commodity_whole (12) are
        // separate layouts with separate tags. A view from one is rejected by the other's case
        // with an IllegalArgumentException.
        case LAYOUT_ACTIVITYCREATECOMMODITYBULK: {
          if ("layout/activity_create_commodity_bulk_0".equals(tag)) {
            return new ActivityCreateCommodityBulkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_commodity_bulk is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCREATECOMMODITYWHOLE: {
          if ("layout/activity_create_commodity_whole_0".equals(tag)) {
            return new ActivityCreateCommodityWholeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_commodity_whole is invalid. Received: " + tag);
        }
        // The resource id picks the case and the tag confirms it. Both must name
        // activity_create_team, so a view tagged for another layout is rejected even when the
        // resource id alone would have matched.
        case LAYOUT_ACTIVITYCREATETEAM: {
          if ("layout/activity_create_team_0".equals(tag)) {
            return new ActivityCreateTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_team is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDRIVERSMANAGER: {
          if ("layout/activity_drivers_manager_0".equals(tag)) {
            return new ActivityDriversManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drivers_manager is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGEOFENCEROUND: {
          if ("layout/activity_geofence_round_0".equals(tag)) {
            return new ActivityGeofenceRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geofence_round is invalid. Received: " + tag);
        }
        // The expected tag must equal the layout name character for character plus the "_0"
        // suffix. The same literal is a key in InnerLayoutIdLookup, so getLayoutId and this case
        // agree on it.
        case LAYOUT_ACTIVITYGETLONGINVERIFY: {
          if ("layout/activity_get_longin_verify_0".equals(tag)) {
            return new ActivityGetLonginVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_longin_verify is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        // activity_load_voucher (20) and activity_voucher (57) are distinct layouts in different
        // ranges: the first resolves here, the second in internalGetViewDataBinding0.
        case LAYOUT_ACTIVITYLOADVOUCHER: {
          if ("layout/activity_load_voucher_0".equals(tag)) {
            return new ActivityLoadVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_voucher is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOCATIONTRACK: {
          if ("layout/activity_location_track_0".equals(tag)) {
            return new ActivityLocationTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_track is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLOGINHOME: {
          if ("layout/activity_login_home_0".equals(tag)) {
            return new ActivityLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
        }
        // A binding is constructed on every call, so calling getDataBinder twice for the same view
        // yields two distinct binding objects.
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYCAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNAVI: {
          if ("layout/activity_navi_0".equals(tag)) {
            return new ActivityNaviBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navi is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDERNOTICE: {
          if ("layout/activity_order_notice_0".equals(tag)) {
            return new ActivityOrderNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_notice is invalid. Received: " + tag);
        }
        // activity_password_input (30), activity_set_login_password (42), activity_set_password
        // (43) and activity_set_wallet_password (44) are four separate layouts. Each has its own
        // exact tag, so none accepts another's view.
        case LAYOUT_ACTIVITYPASSWORDINPUT: {
          if ("layout/activity_password_input_0".equals(tag)) {
            return new ActivityPasswordInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_input is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPERSONALINFOMATION: {
          if ("layout/activity_personal_infomation_0".equals(tag)) {
            return new ActivityPersonalInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_infomation is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREVIEWOWNERCOMMODITY: {
          if ("layout/activity_preview_owner_commodity_0".equals(tag)) {
            return new ActivityPreviewOwnerCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_owner_commodity is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQRCODESCAN: {
          if ("layout/activity_qrcode_scan_0".equals(tag)) {
            return new ActivityQrcodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREFUSEAPPLY: {
          if ("layout/activity_refuse_apply_0".equals(tag)) {
            return new ActivityRefuseApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refuse_apply is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCANINFOINPUT: {
          if ("layout/activity_scan_info_input_0".equals(tag)) {
            return new ActivityScanInfoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_info_input is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCANINPUTFIRST: {
          if ("layout/activity_scan_input_first_0".equals(tag)) {
            return new ActivityScanInputFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_input_first is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSCREEN: {
          if ("layout/activity_screen_0".equals(tag)) {
            return new ActivityScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTCOMMODITYTYPE: {
          if ("layout/activity_select_commodity_type_0".equals(tag)) {
            return new ActivitySelectCommodityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_commodity_type is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTIDENTITY: {
          if ("layout/activity_select_identity_0".equals(tag)) {
            return new ActivitySelectIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_identity is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTLOCATION: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETLOGINPASSWORD: {
          if ("layout/activity_set_login_password_0".equals(tag)) {
            return new ActivitySetLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_login_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETWALLETPASSWORD: {
          if ("layout/activity_set_wallet_password_0".equals(tag)) {
            return new ActivitySetWalletPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_wallet_password is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEAMADDMEMBER: {
          if ("layout/activity_team_add_member_0".equals(tag)) {
            return new ActivityTeamAddMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_add_member is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEAMDETAIL: {
          if ("layout/activity_team_detail_0".equals(tag)) {
            return new ActivityTeamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTEAMLIST: {
          if ("layout/activity_team_list_0".equals(tag)) {
            return new ActivityTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_list is invalid. Received: " + tag);
        }
        // Local id 50 is the last inline case. A tag mismatch here still throws rather than
        // falling through to the chunk code, because the throw ends the case.
        case LAYOUT_ACTIVITYTEAMMANAGERNOTEAM: {
          if ("layout/activity_team_manager_no_team_0".equals(tag)) {
            return new ActivityTeamManagerNoTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_manager_no_team is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in further chunks of 50.
      int index = (localizedLayoutId - 1) / 50;
      // Worked values: id 51 gives (51 - 1) / 50 = 1 and goes to internalGetViewDataBinding0. Id
      // 100 gives 99 / 50 = 1, the same helper. Id 101 gives 100 / 50 = 2 and goes to
      // internalGetViewDataBinding1, as does id 112 with 111 / 50 = 2. The helper suffix is one
      // less than the chunk index.
      switch(index) {
        // Chunk 1 covers local ids 51 to 100. The helper's result, binding or null, is returned as
        // is, and any exception it throws propagates to the caller.
        case 1: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Chunk 2 covers 101 to 150, of which only 101 to 112 are in use.
        case 2: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown here (local id 0) or when a positive id falls into a
    // chunk with no case. Callers must read null as "no binding from this mapper", not as an
    // error.
    return null;
  }

  /**
   * Resolves local ids 51 to 100 for getDataBinder. It relies on the caller having already
   * rejected a null tag and only tests the tag for equality.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // All fifty ids from 51 to 100 have a case in this switch, each returning a binding or
    // throwing.
    switch(localizedLayoutId) {
        // activity_team_manager_owner at 51 is routed here, while activity_team_manager_no_team at
        // 50 is handled inline. Alphabetical neighbours can therefore live in different methods.
        case  LAYOUT_ACTIVITYTEAMMANAGEROWNER: {
          if ("layout/activity_team_manager_owner_0".equals(tag)) {
            return new ActivityTeamManagerOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_manager_owner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERLIST: {
          if ("layout/activity_team_member_list_0".equals(tag)) {
            return new ActivityTeamMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERRECORD: {
          if ("layout/activity_team_member_record_0".equals(tag)) {
            return new ActivityTeamMemberRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMNOTIFYCATION: {
          if ("layout/activity_team_notifycation_0".equals(tag)) {
            return new ActivityTeamNotifycationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_notifycation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYIDENTITY: {
          if ("layout/activity_verify_identity_0".equals(tag)) {
            return new ActivityVerifyIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOUCHER: {
          if ("layout/activity_voucher_0".equals(tag)) {
            return new ActivityVoucherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
        }
        // activity_wallet (58) and top_activity_wallet (108) share a word but sit in different
        // chunks; this case accepts only "layout/activity_wallet_0".
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETLIST: {
          if ("layout/activity_wallet_list_0".equals(tag)) {
            return new ActivityWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same tag rule as activities. The root view needs exactly
        // "layout/dialog_adapter_list_0", and a view carrying the longer
        // "layout/dialog_adapter_list_exact_height_0" tag is rejected here.
        case  LAYOUT_DIALOGADAPTERLIST: {
          if ("layout/dialog_adapter_list_0".equals(tag)) {
            return new DialogAdapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adapter_list is invalid. Received: " + tag);
        }
        // dialog_adapter_list_exact_height (64) and item_adapter_list_exact_height (75) are
        // separate layouts. Matching is exact, so a shared prefix or suffix in a tag is never
        // enough.
        case  LAYOUT_DIALOGADAPTERLISTEXACTHEIGHT: {
          if ("layout/dialog_adapter_list_exact_height_0".equals(tag)) {
            return new DialogAdapterListExactHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adapter_list_exact_height is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYRATE: {
          if ("layout/dialog_pay_rate_0".equals(tag)) {
            return new DialogPayRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNIT: {
          if ("layout/dialog_unit_0".equals(tag)) {
            return new DialogUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unit is invalid. Received: " + tag);
        }
        // Fragment roots (69 to 73) are bound the same way as activity roots. The root of
        // fragment_main_order must still carry its original tag when this is called, or the match
        // fails.
        case  LAYOUT_FRAGMENTMAINORDER: {
          if ("layout/fragment_main_order_0".equals(tag)) {
            return new FragmentMainOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSOURCE: {
          if ("layout/fragment_main_source_0".equals(tag)) {
            return new FragmentMainSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_source is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANORDER: {
          if ("layout/fragment_scan_order_0".equals(tag)) {
            return new FragmentScanOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANER: {
          if ("layout/fragment_scaner_0".equals(tag)) {
            return new FragmentScanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scaner is invalid. Received: " + tag);
        }
        // Item layouts begin at 74. Those up to 100 stay in this helper, and the remaining seven
        // item layouts continue in internalGetViewDataBinding1.
        case  LAYOUT_ITEMADAPTERLIST: {
          if ("layout/item_adapter_list_0".equals(tag)) {
            return new ItemAdapterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADAPTERLISTEXACTHEIGHT: {
          if ("layout/item_adapter_list_exact_height_0".equals(tag)) {
            return new ItemAdapterListExactHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_list_exact_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANKLIST: {
          if ("layout/item_bank_list_0".equals(tag)) {
            return new ItemBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARANDDRIVER: {
          if ("layout/item_car_and_driver_0".equals(tag)) {
            return new ItemCarAndDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_and_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARLIST: {
          if ("layout/item_car_list_0".equals(tag)) {
            return new ItemCarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEDRIVER: {
          if ("layout/item_choose_driver_0".equals(tag)) {
            return new ItemChooseDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYORDER: {
          if ("layout/item_commodity_order_0".equals(tag)) {
            return new ItemCommodityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYSOURCE: {
          if ("layout/item_commodity_source_0".equals(tag)) {
            return new ItemCommoditySourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMODITYTAG: {
          if ("layout/item_commodity_tag_0".equals(tag)) {
            return new ItemCommodityTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commodity_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVER: {
          if ("layout/item_driver_0".equals(tag)) {
            return new ItemDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVERMANAGER: {
          if ("layout/item_driver_manager_0".equals(tag)) {
            return new ItemDriverManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONPOI: {
          if ("layout/item_location_poi_0".equals(tag)) {
            return new ItemLocationPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEDISPATCH: {
          if ("layout/item_message_dispatch_0".equals(tag)) {
            return new ItemMessageDispatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_dispatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIPIC: {
          if ("layout/item_multi_pic_0".equals(tag)) {
            return new ItemMultiPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSLIST: {
          if ("layout/item_news_list_0".equals(tag)) {
            return new ItemNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLOG: {
          if ("layout/item_order_log_0".equals(tag)) {
            return new ItemOrderLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERNOTICE: {
          if ("layout/item_order_notice_0".equals(tag)) {
            return new ItemOrderNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_notice is invalid. Received: " + tag);
        }
        // item_screen (93) and item_screen_tag (94) have separate cases. The tag
        // "layout/item_screen_tag_0" does not equal "layout/item_screen_0", so each view binds
        // only through its own case.
        case  LAYOUT_ITEMSCREEN: {
          if ("layout/item_screen_0".equals(tag)) {
            return new ItemScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENTAG: {
          if ("layout/item_screen_tag_0".equals(tag)) {
            return new ItemScreenTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMMODITYTYPE: {
          if ("layout/item_select_commodity_type_0".equals(tag)) {
            return new ItemSelectCommodityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_commodity_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLETEXT: {
          if ("layout/item_simple_text_0".equals(tag)) {
            return new ItemSimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCEOPTIONS: {
          if ("layout/item_source_options_0".equals(tag)) {
            return new ItemSourceOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        // item_team_member (99) and item_team_member_add (100) are resolved here, while
        // item_team_member_record (101) is in the next helper. Related layouts can span two
        // methods because only the number decides.
        case  LAYOUT_ITEMTEAMMEMBER: {
          if ("layout/item_team_member_0".equals(tag)) {
            return new ItemTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBERADD: {
          if ("layout/item_team_member_add_0".equals(tag)) {
            return new ItemTeamMemberAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member_add is invalid. Received: " + tag);
        }
    }
    // getDataBinder sends only ids 51 to 100 here, and each has a case above, so this null is
    // returned only if the method is called with an id outside that range.
    return null;
  }

  /**
   * Resolves local ids 101 to 112, the tail of the alphabetical list, under the same tag rule. A
   * layout numbered 113 would also be routed here by the index switch and would need its own case
   * in this switch.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Twelve cases, 101 to 112; chunk 2 has room up to 150 before another helper and index case
    // are needed.
    switch(localizedLayoutId) {
        // item_team_member_record is the first id past 100. With tag
        // "layout/item_team_member_record_0" it binds; otherwise the IllegalArgumentException
        // reports the received tag.
        case  LAYOUT_ITEMTEAMMEMBERRECORD: {
          if ("layout/item_team_member_record_0".equals(tag)) {
            return new ItemTeamMemberRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMNOTIFYCATION: {
          if ("layout/item_team_notifycation_0".equals(tag)) {
            return new ItemTeamNotifycationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_notifycation is invalid. Received: " + tag);
        }
        // Worked case: getLayoutId("layout/item_unit_0") returns R.layout.item_unit, and the table
        // turns that into 103. (103 - 1) / 50 = 2 routes the call here, and the same tag then
        // passes this equality check.
        case  LAYOUT_ITEMUNIT: {
          if ("layout/item_unit_0".equals(tag)) {
            return new ItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETLIST: {
          if ("layout/item_wallet_list_0".equals(tag)) {
            return new ItemWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETTRANSACTIONFLOW: {
          if ("layout/item_wallet_transaction_flow_0".equals(tag)) {
            return new ItemWalletTransactionFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_transaction_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETWITHDRAW: {
          if ("layout/item_wallet_withdraw_0".equals(tag)) {
            return new ItemWalletWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETWITHDRAWRECORD: {
          if ("layout/item_wallet_withdraw_record_0".equals(tag)) {
            return new ItemWalletWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_withdraw_record is invalid. Received: " + tag);
        }
        // top_ layouts 108 to 111 follow the item layouts. top_commodity_source_list and
        // top_commodity_source_list_time have separate cases, and the shorter tag does not match
        // the longer.
        case  LAYOUT_TOPACTIVITYWALLET: {
          if ("layout/top_activity_wallet_0".equals(tag)) {
            return new TopActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCOMMODITYSOURCELIST: {
          if ("layout/top_commodity_source_list_0".equals(tag)) {
            return new TopCommoditySourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_commodity_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCOMMODITYSOURCELISTTIME: {
          if ("layout/top_commodity_source_list_time_0".equals(tag)) {
            return new TopCommoditySourceListTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_commodity_source_list_time is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPORDERLIST: {
          if ("layout/top_order_list_0".equals(tag)) {
            return new TopOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_order_list is invalid. Received: " + tag);
        }
        // 112, the highest local id, is the last case in the class.
        case  LAYOUT_TOPSEARCHCAR: {
          if ("layout/top_search_car_0".equals(tag)) {
            return new TopSearchCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_search_car is invalid. Received: " + tag);
        }
    }
    // Returns null only for ids 113 to 150 within chunk 2, none of which is assigned.
    return null;
  }

  /**
   * Variant taking several root views. It returns null when the array is null or empty, and
   * otherwise uses the first view's tag and the same resource-id table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array counts as "no binding" rather than an error. This check also keeps
    // views[0] from throwing an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-id step as the single-view method. An unknown layout gives 0 and
    // returns null without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected. A null
      // element at index 0 throws NullPointerException on getTag.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local id has a case in this switch. A known layout whose first view carries a tag
      // therefore leaves the switch without a binding and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    // Null is thus the result for every input that does not throw.
    return null;
  }

  /**
   * Converts a layout tag string back into its R.layout resource id. It returns 0 when the tag is
   * null or is not one of the 112 known tags, and the resource id it returns can be passed to
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would simply miss as well; the early return also avoids initializing
    // InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // 112 entries; later calls only read the map. Example: "layout/activity_main_0" yields
    // R.layout.activity_main, while "layout/activity_main_1" or "activity_main" misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a miss returns 0 instead of throwing
    // NullPointerException. Android never assigns 0 as a resource id, so callers can test for it.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name from InnerBrLookup, returning null for any id outside 0
   * to 22. For example, 7 gives "doClick" and 23 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and the value is passed on unchanged, so
    // this method never throws for an unknown id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the other mappers whose layouts and variables sit outside this class's tables: the base
   * adapters mapper from the data-binding library and the one in com.welvenor.baselib. Each call
   * builds a new list with new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash. Layouts resolved there are not in this class's
    // tables, so this class returns null or 0 for them.
    result.add(new com.welvenor.baselib.DataBinderMapperImpl());
    // The caller receives a new, mutable ArrayList; changing it does not affect later calls.
    return result;
  }

  /**
   * Holder for the binding-variable names. As a static nested class it is initialized only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * 23 entries, ids 0 to 22, with no gaps; after "_all" at 0 the names run in alphabetical
     * order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is "_all", which the data-binding library uses to mean every property at once; the
      // named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "car");
      sKeys.put(2, "carDetail");
      sKeys.put(3, "checkListener");
      sKeys.put(4, "count");
      sKeys.put(5, "countShow");
      sKeys.put(6, "detail");
      sKeys.put(7, "doClick");
      sKeys.put(8, "driver");
      sKeys.put(9, "fromCarDetail");
      sKeys.put(10, "identityStatus");
      sKeys.put(11, "isAddCar");
      // Names 11 to 18 share the "is" prefix and sit together only because the table is
      // alphabetical. Lookup is by id alone, so their order carries no meaning at runtime.
      sKeys.put(12, "isCaptain");
      sKeys.put(13, "isCheck");
      sKeys.put(14, "isCommit");
      sKeys.put(15, "isJoined");
      sKeys.put(16, "isScan");
      sKeys.put(17, "isSelect");
      sKeys.put(18, "isUpdate");
      sKeys.put(19, "item");
      sKeys.put(20, "position");
      sKeys.put(21, "user");
      // 22 is the highest id; 23, the same number as the initial capacity, is already out of range
      // and yields null.
      sKeys.put(22, "wallet");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. It stays uninitialized until that
   * method reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag literals the getDataBinder cases compare against, so any tag
     * getLayoutId resolves is also accepted by the matching case there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Runs in the opposite direction to the layout table: tag to R.layout id here, R.layout id
      // to local id there. Together they take a tag all the way to its binding case.
      sKeys.put("layout/activity_address_manager_0", R.layout.activity_address_manager);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bind_bank_0", R.layout.activity_bind_bank);
      sKeys.put("layout/activity_cancel_apply_0", R.layout.activity_cancel_apply);
      sKeys.put("layout/activity_car_detail_0", R.layout.activity_car_detail);
      sKeys.put("layout/activity_choose_driver_0", R.layout.activity_choose_driver);
      sKeys.put("layout/activity_commission_rate_0", R.layout.activity_commission_rate);
      sKeys.put("layout/activity_commodity_source_detail_0", R.layout.activity_commodity_source_detail);
      sKeys.put("layout/activity_commodity_source_list_0", R.layout.activity_commodity_source_list);
      sKeys.put("layout/activity_create_address_0", R.layout.activity_create_address);
      sKeys.put("layout/activity_create_commodity_bulk_0", R.layout.activity_create_commodity_bulk);
      sKeys.put("layout/activity_create_commodity_whole_0", R.layout.activity_create_commodity_whole);
      sKeys.put("layout/activity_create_team_0", R.layout.activity_create_team);
      sKeys.put("layout/activity_drivers_manager_0", R.layout.activity_drivers_manager);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_geofence_round_0", R.layout.activity_geofence_round);
      sKeys.put("layout/activity_get_longin_verify_0", R.layout.activity_get_longin_verify);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_load_voucher_0", R.layout.activity_load_voucher);
      sKeys.put("layout/activity_location_track_0", R.layout.activity_location_track);
      sKeys.put("layout/activity_login_home_0", R.layout.activity_login_home);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
      sKeys.put("layout/activity_navi_0", R.layout.activity_navi);
      sKeys.put("layout/activity_news_0", R.layout.activity_news);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_notice_0", R.layout.activity_order_notice);
      sKeys.put("layout/activity_password_input_0", R.layout.activity_password_input);
      sKeys.put("layout/activity_personal_infomation_0", R.layout.activity_personal_infomation);
      sKeys.put("layout/activity_preview_owner_commodity_0", R.layout.activity_preview_owner_commodity);
      sKeys.put("layout/activity_qrcode_scan_0", R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_refuse_apply_0", R.layout.activity_refuse_apply);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_scan_info_input_0", R.layout.activity_scan_info_input);
      sKeys.put("layout/activity_scan_input_first_0", R.layout.activity_scan_input_first);
      sKeys.put("layout/activity_screen_0", R.layout.activity_screen);
      sKeys.put("layout/activity_select_commodity_type_0", R.layout.activity_select_commodity_type);
      sKeys.put("layout/activity_select_identity_0", R.layout.activity_select_identity);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_set_login_password_0", R.layout.activity_set_login_password);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_set_wallet_password_0", R.layout.activity_set_wallet_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_team_add_member_0", R.layout.activity_team_add_member);
      sKeys.put("layout/activity_team_detail_0", R.layout.activity_team_detail);
      sKeys.put("layout/activity_team_list_0", R.layout.activity_team_list);
      sKeys.put("layout/activity_team_manager_no_team_0", R.layout.activity_team_manager_no_team);
      sKeys.put("layout/activity_team_manager_owner_0", R.layout.activity_team_manager_owner);
      sKeys.put("layout/activity_team_member_list_0", R.layout.activity_team_member_list);
      sKeys.put("layout/activity_team_member_record_0", R.layout.activity_team_member_record);
      sKeys.put("layout/activity_team_notifycation_0", R.layout.activity_team_notifycation);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_verify_identity_0", R.layout.activity_verify_identity);
      sKeys.put("layout/activity_voucher_0", R.layout.activity_voucher);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_list_0", R.layout.activity_wallet_list);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/dialog_adapter_list_0", R.layout.dialog_adapter_list);
      sKeys.put("layout/dialog_adapter_list_exact_height_0", R.layout.dialog_adapter_list_exact_height);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_pay_rate_0", R.layout.dialog_pay_rate);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_unit_0", R.layout.dialog_unit);
      sKeys.put("layout/fragment_main_order_0", R.layout.fragment_main_order);
      sKeys.put("layout/fragment_main_source_0", R.layout.fragment_main_source);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_scan_order_0", R.layout.fragment_scan_order);
      sKeys.put("layout/fragment_scaner_0", R.layout.fragment_scaner);
      sKeys.put("layout/item_adapter_list_0", R.layout.item_adapter_list);
      sKeys.put("layout/item_adapter_list_exact_height_0", R.layout.item_adapter_list_exact_height);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bank_list_0", R.layout.item_bank_list);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_car_and_driver_0", R.layout.item_car_and_driver);
      sKeys.put("layout/item_car_list_0", R.layout.item_car_list);
      sKeys.put("layout/item_choose_driver_0", R.layout.item_choose_driver);
      sKeys.put("layout/item_commodity_order_0", R.layout.item_commodity_order);
      sKeys.put("layout/item_commodity_source_0", R.layout.item_commodity_source);
      sKeys.put("layout/item_commodity_tag_0", R.layout.item_commodity_tag);
      sKeys.put("layout/item_driver_0", R.layout.item_driver);
      sKeys.put("layout/item_driver_manager_0", R.layout.item_driver_manager);
      sKeys.put("layout/item_location_poi_0", R.layout.item_location_poi);
      sKeys.put("layout/item_message_dispatch_0", R.layout.item_message_dispatch);
      sKeys.put("layout/item_multi_pic_0", R.layout.item_multi_pic);
      sKeys.put("layout/item_news_list_0", R.layout.item_news_list);
      sKeys.put("layout/item_order_log_0", R.layout.item_order_log);
      sKeys.put("layout/item_order_notice_0", R.layout.item_order_notice);
      sKeys.put("layout/item_screen_0", R.layout.item_screen);
      sKeys.put("layout/item_screen_tag_0", R.layout.item_screen_tag);
      sKeys.put("layout/item_select_commodity_type_0", R.layout.item_select_commodity_type);
      sKeys.put("layout/item_simple_text_0", R.layout.item_simple_text);
      sKeys.put("layout/item_source_options_0", R.layout.item_source_options);
      sKeys.put("layout/item_team_list_0", R.layout.item_team_list);
      sKeys.put("layout/item_team_member_0", R.layout.item_team_member);
      sKeys.put("layout/item_team_member_add_0", R.layout.item_team_member_add);
      sKeys.put("layout/item_team_member_record_0", R.layout.item_team_member_record);
      sKeys.put("layout/item_team_notifycation_0", R.layout.item_team_notifycation);
      sKeys.put("layout/item_unit_0", R.layout.item_unit);
      sKeys.put("layout/item_wallet_list_0", R.layout.item_wallet_list);
      sKeys.put("layout/item_wallet_transaction_flow_0", R.layout.item_wallet_transaction_flow);
      sKeys.put("layout/item_wallet_withdraw_0", R.layout.item_wallet_withdraw);
      sKeys.put("layout/item_wallet_withdraw_record_0", R.layout.item_wallet_withdraw_record);
      sKeys.put("layout/top_activity_wallet_0", R.layout.top_activity_wallet);
      sKeys.put("layout/top_commodity_source_list_0", R.layout.top_commodity_source_list);
      sKeys.put("layout/top_commodity_source_list_time_0", R.layout.top_commodity_source_list_time);
      sKeys.put("layout/top_order_list_0", R.layout.top_order_list);
      // Last of 112 entries, one per local id. Each tag is distinct, so no put replaces an earlier
      // one.
      sKeys.put("layout/top_search_car_0", R.layout.top_search_car);
    }
  }
}
