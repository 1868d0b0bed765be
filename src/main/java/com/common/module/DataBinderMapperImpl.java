/*
 * Turns an inflated layout root into its typed binding object through two numbering schemes. Each
 * layout resource id is first mapped to a local number from 1 to 88, and that number picks one of
 * two switch methods. The chosen method checks the root view's tag against the exact string
 * expected for that layout before constructing the binding. The reverse direction is served by two
 * string tables: one maps those same tag strings back to layout resource ids, the other maps small
 * binding property ids to property names. Lookups that find nothing give null or 0, while a known
 * layout with a missing or mismatched tag throws.
 */
package com.common.module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.module.databinding.ActivityBindWechatBindingImpl;
import com.common.module.databinding.ActivityGoldCoinTransferBindingImpl;
import com.common.module.databinding.ActivityInvitePosterBindingImpl;
import com.common.module.databinding.ActivityLoginBindingImpl;
import com.common.module.databinding.ActivityMainBindingImpl;
import com.common.module.databinding.ActivityMineBillBindingImpl;
import com.common.module.databinding.ActivityMineIncomeBindingImpl;
import com.common.module.databinding.ActivityMineLevelBindingImpl;
import com.common.module.databinding.ActivityMineShifuBindingImpl;
import com.common.module.databinding.ActivityMineTeamBindingImpl;
import com.common.module.databinding.ActivityMineWechatBindingImpl;
import com.common.module.databinding.ActivityPrivacyBindingImpl;
import com.common.module.databinding.ActivityRegisterBindingImpl;
import com.common.module.databinding.ActivitySplashBindingImpl;
import com.common.module.databinding.ActivityTheatreBindingImpl;
import com.common.module.databinding.ActivityTheatrePlayBindingImpl;
import com.common.module.databinding.ActivityTheatreResultBindingImpl;
import com.common.module.databinding.ActivityVideoDetailBindingImpl;
import com.common.module.databinding.ActivityVideoTutorialBindingImpl;
import com.common.module.databinding.ActivityWebviewBindingImpl;
import com.common.module.databinding.ActivityWithdrawBindingImpl;
import com.common.module.databinding.DialogAlipayAccountBindingImpl;
import com.common.module.databinding.DialogAnswerNeedReceiveBindingImpl;
import com.common.module.databinding.DialogAnswerReceiveBindingImpl;
import com.common.module.databinding.DialogCaptchaBindingImpl;
import com.common.module.databinding.DialogChatReceiveBindingImpl;
import com.common.module.databinding.DialogDeleteUserBindingImpl;
import com.common.module.databinding.DialogIncomeDetailOtherBindingImpl;
import com.common.module.databinding.DialogIncorrectAnswerBindingImpl;
import com.common.module.databinding.DialogInviteCodeBindingImpl;
import com.common.module.databinding.DialogInviteFriendsBindingImpl;
import com.common.module.databinding.DialogLoadingBindingImpl;
import com.common.module.databinding.DialogLuckyWheelBindingImpl;
import com.common.module.databinding.DialogNeedRestartBindingImpl;
import com.common.module.databinding.DialogNewUserActivityBindingImpl;
import com.common.module.databinding.DialogNoticeBindingImpl;
import com.common.module.databinding.DialogPrivacyBindingImpl;
import com.common.module.databinding.DialogRewardProgressBindingImpl;
import com.common.module.databinding.DialogServiceBindingImpl;
import com.common.module.databinding.DialogSignTipBindingImpl;
import com.common.module.databinding.DialogTeamListCountBindingImpl;
import com.common.module.databinding.DialogTeamListCtrbBindingImpl;
import com.common.module.databinding.DialogTextNoticeBindingImpl;
import com.common.module.databinding.DialogTheatreReceiveBindingImpl;
import com.common.module.databinding.DialogTheatreUnlockBindingImpl;
import com.common.module.databinding.DialogTheatreUnlockErrorBindingImpl;
import com.common.module.databinding.DialogUpdateBindingImpl;
import com.common.module.databinding.DialogVerificationBindingImpl;
import com.common.module.databinding.DialogWaitingBindingImpl;
import com.common.module.databinding.FragmentAnswerBindingImpl;
import com.common.module.databinding.FragmentChatBindingImpl;
import com.common.module.databinding.FragmentHomeBindingImpl;
import com.common.module.databinding.FragmentInviteBindingImpl;
import com.common.module.databinding.FragmentMineBindingImpl;
import com.common.module.databinding.FragmentTheatreBindingImpl;
import com.common.module.databinding.FragmentTheatreListBindingImpl;
import com.common.module.databinding.FragmentUserCenterBindingImpl;
import com.common.module.databinding.FragmentWithdrawRecordsBindingImpl;
import com.common.module.databinding.ItemChatAdBindingImpl;
import com.common.module.databinding.ItemChatMessageMineBindingImpl;
import com.common.module.databinding.ItemChatMessageOtherBindingImpl;
import com.common.module.databinding.ItemChatRedPacketBindingImpl;
import com.common.module.databinding.ItemHomeAppBindingImpl;
import com.common.module.databinding.ItemHomeCheckInBindingImpl;
import com.common.module.databinding.ItemIncomeDetailAdGoldBindingImpl;
import com.common.module.databinding.ItemIncomeDetailOtherBindingImpl;
import com.common.module.databinding.ItemIncomeSourceInfoBindingImpl;
import com.common.module.databinding.ItemInviteWithdrawBindingImpl;
import com.common.module.databinding.ItemLevelMessageBindingImpl;
import com.common.module.databinding.ItemLevelUpgradeRuleBindingImpl;
import com.common.module.databinding.ItemMineBillBindingImpl;
import com.common.module.databinding.ItemMineTeamBoxBindingImpl;
import com.common.module.databinding.ItemMineWithdrawRecordBindingImpl;
import com.common.module.databinding.ItemMissionTypeBindingImpl;
import com.common.module.databinding.ItemNewUserActivityBindingImpl;
import com.common.module.databinding.ItemNewUserActivityBlockBindingImpl;
import com.common.module.databinding.ItemShifuContactTipBindingImpl;
import com.common.module.databinding.ItemTeamListCtrbBindingImpl;
import com.common.module.databinding.ItemTheatreBindingImpl;
import com.common.module.databinding.ItemUserAvatarAccountBindingImpl;
import com.common.module.databinding.ItemUserBalanceBindingImpl;
import com.common.module.databinding.ItemUserCenterItemBindingImpl;
import com.common.module.databinding.ItemUserCenterTitleBindingImpl;
import com.common.module.databinding.ItemUserWithdrawBindingImpl;
import com.common.module.databinding.ItemVideoTutorialBindingImpl;
import com.common.module.databinding.ItemWithdrawAmountBindingImpl;
import com.common.module.databinding.ItemWithdrawRecordBindingImpl;
import com.common.module.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is registered in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method chosen by (number - 1) / 50, and a tag
 * entry in LayoutIdLookup whose string matches the one tested in that case. Drop the table entry
 * and getDataBinder returns null. Drop the case and the group method returns null. Drop the tag
 * entry and getLayoutId returns 0. Mismatched strings make the group method throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * Local numbers run from 1 to 88 without gaps, following the alphabetical order of the layout
     * names. None is 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unregistered
     * layout, and getDataBinder treats only values above 0 as known.
     */
    private static final int LAYOUT_ACTIVITYBINDWECHAT = 1;


    private static final int LAYOUT_ACTIVITYGOLDCOINTRANSFER = 2;


    private static final int LAYOUT_ACTIVITYINVITEPOSTER = 3;


    private static final int LAYOUT_ACTIVITYLOGIN = 4;


    private static final int LAYOUT_ACTIVITYMAIN = 5;


    private static final int LAYOUT_ACTIVITYMINEBILL = 6;


    private static final int LAYOUT_ACTIVITYMINEINCOME = 7;


    private static final int LAYOUT_ACTIVITYMINELEVEL = 8;


    private static final int LAYOUT_ACTIVITYMINESHIFU = 9;


    private static final int LAYOUT_ACTIVITYMINETEAM = 10;


    private static final int LAYOUT_ACTIVITYMINEWECHAT = 11;


    private static final int LAYOUT_ACTIVITYPRIVACY = 12;


    private static final int LAYOUT_ACTIVITYREGISTER = 13;


    private static final int LAYOUT_ACTIVITYSPLASH = 14;


    private static final int LAYOUT_ACTIVITYTHEATRE = 15;


    private static final int LAYOUT_ACTIVITYTHEATREPLAY = 16;


    private static final int LAYOUT_ACTIVITYTHEATRERESULT = 17;


    private static final int LAYOUT_ACTIVITYVIDEODETAIL = 18;


    private static final int LAYOUT_ACTIVITYVIDEOTUTORIAL = 19;


    private static final int LAYOUT_ACTIVITYWEBVIEW = 20;


    private static final int LAYOUT_ACTIVITYWITHDRAW = 21;


    private static final int LAYOUT_DIALOGALIPAYACCOUNT = 22;


    private static final int LAYOUT_DIALOGANSWERNEEDRECEIVE = 23;


    private static final int LAYOUT_DIALOGANSWERRECEIVE = 24;


    private static final int LAYOUT_DIALOGCAPTCHA = 25;


    private static final int LAYOUT_DIALOGCHATRECEIVE = 26;


    private static final int LAYOUT_DIALOGDELETEUSER = 27;


    private static final int LAYOUT_DIALOGINCOMEDETAILOTHER = 28;


    private static final int LAYOUT_DIALOGINCORRECTANSWER = 29;


    private static final int LAYOUT_DIALOGINVITECODE = 30;


    private static final int LAYOUT_DIALOGINVITEFRIENDS = 31;


    private static final int LAYOUT_DIALOGLOADING = 32;


    private static final int LAYOUT_DIALOGLUCKYWHEEL = 33;


    private static final int LAYOUT_DIALOGNEEDRESTART = 34;


    private static final int LAYOUT_DIALOGNEWUSERACTIVITY = 35;


    private static final int LAYOUT_DIALOGNOTICE = 36;


    private static final int LAYOUT_DIALOGPRIVACY = 37;


    private static final int LAYOUT_DIALOGREWARDPROGRESS = 38;


    private static final int LAYOUT_DIALOGSERVICE = 39;


    private static final int LAYOUT_DIALOGSIGNTIP = 40;


    private static final int LAYOUT_DIALOGTEAMLISTCOUNT = 41;


    private static final int LAYOUT_DIALOGTEAMLISTCTRB = 42;


    private static final int LAYOUT_DIALOGTEXTNOTICE = 43;


    private static final int LAYOUT_DIALOGTHEATRERECEIVE = 44;


    private static final int LAYOUT_DIALOGTHEATREUNLOCK = 45;


    private static final int LAYOUT_DIALOGTHEATREUNLOCKERROR = 46;


    private static final int LAYOUT_DIALOGUPDATE = 47;


    private static final int LAYOUT_DIALOGVERIFICATION = 48;


    private static final int LAYOUT_DIALOGWAITING = 49;


    /**
     * 50 is the last number that (number - 1) / 50 sends to group one, since (50 - 1) / 50 = 0 by
     * integer division. So this layout's case lives in createBindingGroupOne, even though the
     * other fragment layouts sit in createBindingGroupTwo.
     */
    private static final int LAYOUT_FRAGMENTANSWER = 50;


    /**
     * (51 - 1) / 50 = 1, so from here on every case belongs in createBindingGroupTwo. Renumbering
     * so that a layout crosses 50 in either direction means its case has to move to the other
     * switch method as well.
     */
    private static final int LAYOUT_FRAGMENTCHAT = 51;


    private static final int LAYOUT_FRAGMENTHOME = 52;


    private static final int LAYOUT_FRAGMENTINVITE = 53;


    private static final int LAYOUT_FRAGMENTMINE = 54;


    private static final int LAYOUT_FRAGMENTTHEATRE = 55;


    private static final int LAYOUT_FRAGMENTTHEATRELIST = 56;


    private static final int LAYOUT_FRAGMENTUSERCENTER = 57;


    private static final int LAYOUT_FRAGMENTWITHDRAWRECORDS = 58;


    /**
     * Item layouts take 59 to 87, all above 50, so every one of them is handled in
     * createBindingGroupTwo.
     */
    private static final int LAYOUT_ITEMCHATAD = 59;


    private static final int LAYOUT_ITEMCHATMESSAGEMINE = 60;


    private static final int LAYOUT_ITEMCHATMESSAGEOTHER = 61;


    private static final int LAYOUT_ITEMCHATREDPACKET = 62;


    private static final int LAYOUT_ITEMHOMEAPP = 63;


    private static final int LAYOUT_ITEMHOMECHECKIN = 64;


    private static final int LAYOUT_ITEMINCOMEDETAILADGOLD = 65;


    private static final int LAYOUT_ITEMINCOMEDETAILOTHER = 66;


    private static final int LAYOUT_ITEMINCOMESOURCEINFO = 67;


    private static final int LAYOUT_ITEMINVITEWITHDRAW = 68;


    private static final int LAYOUT_ITEMLEVELMESSAGE = 69;


    private static final int LAYOUT_ITEMLEVELUPGRADERULE = 70;


    private static final int LAYOUT_ITEMMINEBILL = 71;


    private static final int LAYOUT_ITEMMINETEAMBOX = 72;


    private static final int LAYOUT_ITEMMINEWITHDRAWRECORD = 73;


    private static final int LAYOUT_ITEMMISSIONTYPE = 74;


    private static final int LAYOUT_ITEMNEWUSERACTIVITY = 75;


    private static final int LAYOUT_ITEMNEWUSERACTIVITYBLOCK = 76;


    private static final int LAYOUT_ITEMSHIFUCONTACTTIP = 77;


    private static final int LAYOUT_ITEMTEAMLISTCTRB = 78;


    private static final int LAYOUT_ITEMTHEATRE = 79;


    private static final int LAYOUT_ITEMUSERAVATARACCOUNT = 80;


    private static final int LAYOUT_ITEMUSERBALANCE = 81;


    private static final int LAYOUT_ITEMUSERCENTERITEM = 82;


    private static final int LAYOUT_ITEMUSERCENTERTITLE = 83;


    private static final int LAYOUT_ITEMUSERWITHDRAW = 84;


    private static final int LAYOUT_ITEMVIDEOTUTORIAL = 85;


    private static final int LAYOUT_ITEMWITHDRAWAMOUNT = 86;


    private static final int LAYOUT_ITEMWITHDRAWRECORD = 87;


    /**
     * The highest number, matching the capacity given to both layout tables. Numbers up to 100
     * would still land in group two. 101 or above would give (101 - 1) / 50 = 2, which
     * getDataBinder has no case for, so it would return null.
     */
    private static final int LAYOUT_VIEWEMPTY = 88;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
     * returns 0 for a key that was never put, which is why 0 is kept out of the local numbering.
     * The table is filled once in the static block that follows, as part of class initialisation,
     * before any instance method can run.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

    static {
        // Two different resource ids given the same local number would both be stored. Both would
        // then route to the same case, whose tag check accepts only one string, so the other
        // layout would always throw there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat, LAYOUT_ACTIVITYBINDWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_coin_transfer, LAYOUT_ACTIVITYGOLDCOINTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_poster, LAYOUT_ACTIVITYINVITEPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_bill, LAYOUT_ACTIVITYMINEBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_income, LAYOUT_ACTIVITYMINEINCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_level, LAYOUT_ACTIVITYMINELEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_shifu, LAYOUT_ACTIVITYMINESHIFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_team, LAYOUT_ACTIVITYMINETEAM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_wechat, LAYOUT_ACTIVITYMINEWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theatre, LAYOUT_ACTIVITYTHEATRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theatre_play, LAYOUT_ACTIVITYTHEATREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theatre_result, LAYOUT_ACTIVITYTHEATRERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tutorial, LAYOUT_ACTIVITYVIDEOTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_account, LAYOUT_DIALOGALIPAYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_need_receive, LAYOUT_DIALOGANSWERNEEDRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_receive, LAYOUT_DIALOGANSWERRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_captcha, LAYOUT_DIALOGCAPTCHA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_receive, LAYOUT_DIALOGCHATRECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_user, LAYOUT_DIALOGDELETEUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_detail_other, LAYOUT_DIALOGINCOMEDETAILOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_incorrect_answer, LAYOUT_DIALOGINCORRECTANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_code, LAYOUT_DIALOGINVITECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_friends, LAYOUT_DIALOGINVITEFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_wheel, LAYOUT_DIALOGLUCKYWHEEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_restart, LAYOUT_DIALOGNEEDRESTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_activity, LAYOUT_DIALOGNEWUSERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward_progress, LAYOUT_DIALOGREWARDPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_tip, LAYOUT_DIALOGSIGNTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_list_count, LAYOUT_DIALOGTEAMLISTCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_team_list_ctrb, LAYOUT_DIALOGTEAMLISTCTRB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_text_notice, LAYOUT_DIALOGTEXTNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theatre_receive, LAYOUT_DIALOGTHEATRERECEIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theatre_unlock, LAYOUT_DIALOGTHEATREUNLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theatre_unlock_error, LAYOUT_DIALOGTHEATREUNLOCKERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_waiting, LAYOUT_DIALOGWAITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer, LAYOUT_FRAGMENTANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theatre, LAYOUT_FRAGMENTTHEATRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theatre_list, LAYOUT_FRAGMENTTHEATRELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_records, LAYOUT_FRAGMENTWITHDRAWRECORDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ad, LAYOUT_ITEMCHATAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_mine, LAYOUT_ITEMCHATMESSAGEMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_other, LAYOUT_ITEMCHATMESSAGEOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_red_packet, LAYOUT_ITEMCHATREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_app, LAYOUT_ITEMHOMEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_check_in, LAYOUT_ITEMHOMECHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_detail_ad_gold, LAYOUT_ITEMINCOMEDETAILADGOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_detail_other, LAYOUT_ITEMINCOMEDETAILOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_source_info, LAYOUT_ITEMINCOMESOURCEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_withdraw, LAYOUT_ITEMINVITEWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_message, LAYOUT_ITEMLEVELMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level_upgrade_rule, LAYOUT_ITEMLEVELUPGRADERULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_bill, LAYOUT_ITEMMINEBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_team_box, LAYOUT_ITEMMINETEAMBOX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_withdraw_record, LAYOUT_ITEMMINEWITHDRAWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_type, LAYOUT_ITEMMISSIONTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_activity, LAYOUT_ITEMNEWUSERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_activity_block, LAYOUT_ITEMNEWUSERACTIVITYBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shifu_contact_tip, LAYOUT_ITEMSHIFUCONTACTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list_ctrb, LAYOUT_ITEMTEAMLISTCTRB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theatre, LAYOUT_ITEMTHEATRE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_avatar_account, LAYOUT_ITEMUSERAVATARACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_balance, LAYOUT_ITEMUSERBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_item, LAYOUT_ITEMUSERCENTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center_title, LAYOUT_ITEMUSERCENTERTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_withdraw, LAYOUT_ITEMUSERWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_tutorial, LAYOUT_ITEMVIDEOTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_amount, LAYOUT_ITEMWITHDRAWAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
        // The last of 88 puts. A layout missing from this block is unknown to getDataBinder, which
        // then returns null instead of a binding without even reading the view's tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    }

    /**
     * Resolves a single-root layout in three steps: resource id to local number, number to one of
     * two switch methods, then tag check and construction inside that method. Example: for
     * R.layout.fragment_chat the table yields 51, and (51 - 1) / 50 = 1 picks
     * createBindingGroupTwo. A root tagged "layout/fragment_chat_0" then yields a new
     * FragmentChatBindingImpl. An unregistered resource id yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key comes back as 0 rather than as an exception, so the test below is the only
        // guard against unknown layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a registered layout goes on to the tag check. An unregistered layout with an
        // untagged view therefore returns null quietly rather than throwing.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the group methods compare it without
            // calling getTag again. With a null view and a registered layout, this call throws a
            // NullPointerException.
            final Object tag = view.getTag();
            // A registered layout whose root carries no tag cannot be matched against any expected
            // string. It is rejected here with a RuntimeException before either group method runs.
            if(tag == null) {
                // Unlike the IllegalArgumentException thrown by the group methods on a mismatch,
                // this message names neither the layout nor the view.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the numbers 1 to 88 into two buckets of at most 50: 1 to 50
            // give 0 and 51 to 88 give 1. Subtracting 1 first keeps 50 in the lower bucket.
            // Without it, 50 / 50 = 1 would send fragment_answer to group two, which has no case
            // for it and would return null.
            switch((localizedLayoutId-1) / 50) {
                // Numbers 1 to 50: the activity layouts, the dialog layouts and the first fragment
                // layout.
                case 0: {
                    return createBindingGroupOne(component, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 88: the remaining fragment layouts, the item layouts and the
                // empty-view layout.
                case 1: {
                    return createBindingGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unregistered layouts and for any bucket other than 0 or 1, so callers must
        // be ready for a null binding.
        return null;
    }
    /**
     * Builds the binding for local numbers 1 to 50. Every case follows the same rule: the tag must
     * equal one exact string, or an IllegalArgumentException names the layout and the tag that
     * arrived. The method is public and final, so it can be called directly. A number outside 1 to
     * 50 then falls through every case and yields null.
     */
    public final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
        // Dispatch is by local number only. The tag is consulted just to confirm that it agrees
        // with the layout that the number names.
        switch(internalId) {
            // Cases 1 to 21 cover the activity layouts, each with the same equals-then-throw
            // shape.
            case  LAYOUT_ACTIVITYBINDWECHAT: {
                // Calling equals on the string literal rather than on the tag means a tag that is
                // not a String never fails with a cast error. Any tag other than this exact string
                // compares false and leads to the throw below. That includes a differently typed
                // object, or a null passed by a direct caller.
                if ("layout/activity_bind_wechat_0".equals(tag)) {
                    // Nothing is cached: each successful call constructs a new binding from the
                    // component and view that reached getDataBinder.
                    return new ActivityBindWechatBindingImpl(component, view);
                }
                // Concatenating the tag into the message calls its toString, so the message shows
                // whatever object was set as the tag. A null tag from a direct caller would appear
                // as the word null.
                throw new IllegalArgumentException("The tag for activity_bind_wechat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGOLDCOINTRANSFER: {
                if ("layout/activity_gold_coin_transfer_0".equals(tag)) {
                    return new ActivityGoldCoinTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_coin_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINVITEPOSTER: {
                if ("layout/activity_invite_poster_0".equals(tag)) {
                    return new ActivityInvitePosterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_poster is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEBILL: {
                if ("layout/activity_mine_bill_0".equals(tag)) {
                    return new ActivityMineBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_bill is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEINCOME: {
                if ("layout/activity_mine_income_0".equals(tag)) {
                    return new ActivityMineIncomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINELEVEL: {
                if ("layout/activity_mine_level_0".equals(tag)) {
                    return new ActivityMineLevelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINESHIFU: {
                if ("layout/activity_mine_shifu_0".equals(tag)) {
                    return new ActivityMineShifuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_shifu is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINETEAM: {
                if ("layout/activity_mine_team_0".equals(tag)) {
                    return new ActivityMineTeamBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_team is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEWECHAT: {
                if ("layout/activity_mine_wechat_0".equals(tag)) {
                    return new ActivityMineWechatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_wechat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACY: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new ActivityPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTER: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATRE: {
                if ("layout/activity_theatre_0".equals(tag)) {
                    return new ActivityTheatreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theatre is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATREPLAY: {
                if ("layout/activity_theatre_play_0".equals(tag)) {
                    return new ActivityTheatrePlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theatre_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATRERESULT: {
                if ("layout/activity_theatre_result_0".equals(tag)) {
                    return new ActivityTheatreResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theatre_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEODETAIL: {
                if ("layout/activity_video_detail_0".equals(tag)) {
                    return new ActivityVideoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOTUTORIAL: {
                if ("layout/activity_video_tutorial_0".equals(tag)) {
                    return new ActivityVideoTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_tutorial is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWEBVIEW: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // 21 is the last activity layout; the next case, 22, starts the dialogs.
            case  LAYOUT_ACTIVITYWITHDRAW: {
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            }
            // Cases 22 to 49 cover the dialog layouts. They sit wholly inside group one because 49
            // is below the split at 50.
            case  LAYOUT_DIALOGALIPAYACCOUNT: {
                if ("layout/dialog_alipay_account_0".equals(tag)) {
                    return new DialogAlipayAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_alipay_account is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGANSWERNEEDRECEIVE: {
                if ("layout/dialog_answer_need_receive_0".equals(tag)) {
                    return new DialogAnswerNeedReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_answer_need_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGANSWERRECEIVE: {
                if ("layout/dialog_answer_receive_0".equals(tag)) {
                    return new DialogAnswerReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_answer_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCAPTCHA: {
                if ("layout/dialog_captcha_0".equals(tag)) {
                    return new DialogCaptchaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_captcha is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHATRECEIVE: {
                if ("layout/dialog_chat_receive_0".equals(tag)) {
                    return new DialogChatReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_chat_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELETEUSER: {
                if ("layout/dialog_delete_user_0".equals(tag)) {
                    return new DialogDeleteUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_user is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINCOMEDETAILOTHER: {
                if ("layout/dialog_income_detail_other_0".equals(tag)) {
                    return new DialogIncomeDetailOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_income_detail_other is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINCORRECTANSWER: {
                if ("layout/dialog_incorrect_answer_0".equals(tag)) {
                    return new DialogIncorrectAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_incorrect_answer is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVITECODE: {
                if ("layout/dialog_invite_code_0".equals(tag)) {
                    return new DialogInviteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGINVITEFRIENDS: {
                if ("layout/dialog_invite_friends_0".equals(tag)) {
                    return new DialogInviteFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_invite_friends is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOADING: {
                if ("layout/dialog_loading_0".equals(tag)) {
                    return new DialogLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLUCKYWHEEL: {
                if ("layout/dialog_lucky_wheel_0".equals(tag)) {
                    return new DialogLuckyWheelBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_lucky_wheel is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEEDRESTART: {
                if ("layout/dialog_need_restart_0".equals(tag)) {
                    return new DialogNeedRestartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_need_restart is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWUSERACTIVITY: {
                if ("layout/dialog_new_user_activity_0".equals(tag)) {
                    return new DialogNewUserActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_user_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNOTICE: {
                if ("layout/dialog_notice_0".equals(tag)) {
                    return new DialogNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACY: {
                if ("layout/dialog_privacy_0".equals(tag)) {
                    return new DialogPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGREWARDPROGRESS: {
                if ("layout/dialog_reward_progress_0".equals(tag)) {
                    return new DialogRewardProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_progress is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSERVICE: {
                if ("layout/dialog_service_0".equals(tag)) {
                    return new DialogServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSIGNTIP: {
                if ("layout/dialog_sign_tip_0".equals(tag)) {
                    return new DialogSignTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEAMLISTCOUNT: {
                if ("layout/dialog_team_list_count_0".equals(tag)) {
                    return new DialogTeamListCountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_team_list_count is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEAMLISTCTRB: {
                if ("layout/dialog_team_list_ctrb_0".equals(tag)) {
                    return new DialogTeamListCtrbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_team_list_ctrb is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEXTNOTICE: {
                if ("layout/dialog_text_notice_0".equals(tag)) {
                    return new DialogTextNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_text_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTHEATRERECEIVE: {
                if ("layout/dialog_theatre_receive_0".equals(tag)) {
                    return new DialogTheatreReceiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_theatre_receive is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTHEATREUNLOCK: {
                // This tag and the one for dialog_theatre_unlock_error share a prefix. Because
                // equals compares whole strings, a view tagged for the error layout is rejected
                // here rather than accepted.
                if ("layout/dialog_theatre_unlock_0".equals(tag)) {
                    return new DialogTheatreUnlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_theatre_unlock is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTHEATREUNLOCKERROR: {
                if ("layout/dialog_theatre_unlock_error_0".equals(tag)) {
                    return new DialogTheatreUnlockErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_theatre_unlock_error is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUPDATE: {
                if ("layout/dialog_update_0".equals(tag)) {
                    return new DialogUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGVERIFICATION: {
                if ("layout/dialog_verification_0".equals(tag)) {
                    return new DialogVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_verification is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWAITING: {
                if ("layout/dialog_waiting_0".equals(tag)) {
                    return new DialogWaitingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_waiting is invalid. Received: " + tag);
            }
            // Local number 50 is the only fragment layout handled in this method, since (50 - 1) /
            // 50 = 0. The other fragments start at 51 in createBindingGroupTwo.
            case  LAYOUT_FRAGMENTANSWER: {
                if ("layout/fragment_answer_0".equals(tag)) {
                    return new FragmentAnswerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answer is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId is not among 1 to 50. getDataBinder never passes such a
        // number here, but a direct caller could.
        return null;
    }

    /**
     * Mirrors createBindingGroupOne for local numbers 51 to 88, with the same tag rule and the
     * same exception on a mismatch. A number outside that range returns null.
     */
    public final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // For example, an internalId of 60 matches the chat message case below and needs the tag
        // "layout/item_chat_message_mine_0". A view tagged for the other chat message layout (61)
        // throws here, even though the two tags differ only in their last word.
        switch(internalId) {
            // Local numbers 51 to 58 are the fragment layouts left after fragment_answer took 50.
            case  LAYOUT_FRAGMENTCHAT: {
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new FragmentChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINVITE: {
                if ("layout/fragment_invite_0".equals(tag)) {
                    return new FragmentInviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATRE: {
                if ("layout/fragment_theatre_0".equals(tag)) {
                    return new FragmentTheatreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theatre is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEATRELIST: {
                if ("layout/fragment_theatre_list_0".equals(tag)) {
                    return new FragmentTheatreListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theatre_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTUSERCENTER: {
                if ("layout/fragment_user_center_0".equals(tag)) {
                    return new FragmentUserCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAWRECORDS: {
                if ("layout/fragment_withdraw_records_0".equals(tag)) {
                    return new FragmentWithdrawRecordsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdraw_records is invalid. Received: " + tag);
            }
            // Item cases follow. Each compares the tag with equals before constructing, so a view
            // carrying another layout's tag throws here rather than being bound with the wrong
            // class.
            case  LAYOUT_ITEMCHATAD: {
                if ("layout/item_chat_ad_0".equals(tag)) {
                    return new ItemChatAdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_ad is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATMESSAGEMINE: {
                if ("layout/item_chat_message_mine_0".equals(tag)) {
                    return new ItemChatMessageMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_message_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATMESSAGEOTHER: {
                if ("layout/item_chat_message_other_0".equals(tag)) {
                    return new ItemChatMessageOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_message_other is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCHATREDPACKET: {
                if ("layout/item_chat_red_packet_0".equals(tag)) {
                    return new ItemChatRedPacketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_chat_red_packet is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEAPP: {
                if ("layout/item_home_app_0".equals(tag)) {
                    return new ItemHomeAppBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_app is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECHECKIN: {
                if ("layout/item_home_check_in_0".equals(tag)) {
                    return new ItemHomeCheckInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_check_in is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINCOMEDETAILADGOLD: {
                if ("layout/item_income_detail_ad_gold_0".equals(tag)) {
                    return new ItemIncomeDetailAdGoldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_income_detail_ad_gold is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINCOMEDETAILOTHER: {
                if ("layout/item_income_detail_other_0".equals(tag)) {
                    return new ItemIncomeDetailOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_income_detail_other is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINCOMESOURCEINFO: {
                if ("layout/item_income_source_info_0".equals(tag)) {
                    return new ItemIncomeSourceInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_income_source_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINVITEWITHDRAW: {
                if ("layout/item_invite_withdraw_0".equals(tag)) {
                    return new ItemInviteWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invite_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEVELMESSAGE: {
                if ("layout/item_level_message_0".equals(tag)) {
                    return new ItemLevelMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_level_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLEVELUPGRADERULE: {
                if ("layout/item_level_upgrade_rule_0".equals(tag)) {
                    return new ItemLevelUpgradeRuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_level_upgrade_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINEBILL: {
                if ("layout/item_mine_bill_0".equals(tag)) {
                    return new ItemMineBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_bill is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINETEAMBOX: {
                if ("layout/item_mine_team_box_0".equals(tag)) {
                    return new ItemMineTeamBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_team_box is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMINEWITHDRAWRECORD: {
                if ("layout/item_mine_withdraw_record_0".equals(tag)) {
                    return new ItemMineWithdrawRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_withdraw_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMISSIONTYPE: {
                if ("layout/item_mission_type_0".equals(tag)) {
                    return new ItemMissionTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_mission_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWUSERACTIVITY: {
                if ("layout/item_new_user_activity_0".equals(tag)) {
                    return new ItemNewUserActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNEWUSERACTIVITYBLOCK: {
                // A view tagged "layout/item_new_user_activity_0" does not pass this case, because
                // equals needs the whole string including the block part.
                if ("layout/item_new_user_activity_block_0".equals(tag)) {
                    return new ItemNewUserActivityBlockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_new_user_activity_block is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSHIFUCONTACTTIP: {
                if ("layout/item_shifu_contact_tip_0".equals(tag)) {
                    return new ItemShifuContactTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shifu_contact_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTEAMLISTCTRB: {
                if ("layout/item_team_list_ctrb_0".equals(tag)) {
                    return new ItemTeamListCtrbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_team_list_ctrb is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEATRE: {
                if ("layout/item_theatre_0".equals(tag)) {
                    return new ItemTheatreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_theatre is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERAVATARACCOUNT: {
                if ("layout/item_user_avatar_account_0".equals(tag)) {
                    return new ItemUserAvatarAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_avatar_account is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERBALANCE: {
                if ("layout/item_user_balance_0".equals(tag)) {
                    return new ItemUserBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_balance is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERCENTERITEM: {
                if ("layout/item_user_center_item_0".equals(tag)) {
                    return new ItemUserCenterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_center_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERCENTERTITLE: {
                if ("layout/item_user_center_title_0".equals(tag)) {
                    return new ItemUserCenterTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_center_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMUSERWITHDRAW: {
                if ("layout/item_user_withdraw_0".equals(tag)) {
                    return new ItemUserWithdrawBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_withdraw is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMVIDEOTUTORIAL: {
                if ("layout/item_video_tutorial_0".equals(tag)) {
                    return new ItemVideoTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_tutorial is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWITHDRAWAMOUNT: {
                if ("layout/item_withdraw_amount_0".equals(tag)) {
                    return new ItemWithdrawAmountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_amount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWITHDRAWRECORD: {
                if ("layout/item_withdraw_record_0".equals(tag)) {
                    return new ItemWithdrawRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
            }
            // 88 is the last local number. A layout numbered 101 or higher could not be reached
            // through getDataBinder without a third bucket there and a third switch method.
            case  LAYOUT_VIEWEMPTY: {
                if ("layout/view_empty_0".equals(tag)) {
                    return new ViewEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
            }
        }
        // As in group one, null here means the number was outside this method's range.
        return null;
    }

    /**
     * Variant for layouts given as several root views. It returns null for a null or empty array,
     * and throws when a registered layout's first view has no tag. In every other case it returns
     * null whatever the layout, because no switch follows the tag check. None of the 88 layouts
     * here is built through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both null and empty arrays are handled before indexing, so views[0] below is never read
        // from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-local-number lookup as the single-view method, with 0 for
        // unregistered layouts.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a missing tag on a registered layout is the only
                // case here that throws.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that gets past the checks ends here with null.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id through LayoutIdLookup. Null and
     * unknown tags both give 0. Example: "layout/view_empty_0" gives R.layout.view_empty, while
     * "layout/view_empty_1" gives 0 because keys match only as whole strings.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag short-circuits to 0 without touching the table. That is the same value
        // returned for an unknown tag, so callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutIdLookup runs its static block, so the table is filled the
        // first time any tag is resolved.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when present. Unboxing a null would throw a
        // NullPointerException, so a miss is mapped to 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding property id into its name through InnerBrLookup. Ids 0 to 52 are registered.
     * Any other id, including a negative one, makes SparseArray.get return null, which is passed
     * straight back to the caller. Example: 25 gives "item", 53 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No range check is needed: SparseArray treats an absent key as a lookup miss, not as an
        // index error.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the mapper from the data binding library's base adapters package as the single
     * dependency of this mapper, so that ids and layouts not registered here can be resolved
     * there. A new list and a new mapper instance are created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below. The list is newly built on each call,
        // so a caller that changes it affects only its own copy.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Written fully qualified because that class has the same simple name as this one, so an
        // import would clash.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table of binding property ids and names. The class is abstract and holds nothing
     * but the table, so it is read only through its static field and never instantiated. Its
     * static block runs on the first read of sKeys, not when the outer class is initialised.
     */
    public abstract static class InnerBrLookup {
        /**
         * Capacity 53 matches the ids 0 to 52 put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(53);
        static {
            // Id 0 maps to "_all". The property names that follow take ids 1 to 52, sorted by
            // name.
            sKeys.put(0, "_all");
            sKeys.put(1, "activeTab");
            sKeys.put(2, "activeWithdrawTab");
            sKeys.put(3, "answer");
            sKeys.put(4, "billType");
            sKeys.put(5, "coinItem");
            sKeys.put(6, "coins");
            sKeys.put(7, "coinsDetail");
            sKeys.put(8, "cover");
            sKeys.put(9, "data");
            sKeys.put(10, "date");
            sKeys.put(11, "day");
            sKeys.put(12, "dialog");
            sKeys.put(13, "existInviteCode");
            sKeys.put(14, "expend");
            sKeys.put(15, "fragment");
            sKeys.put(16, "goldCoins");
            sKeys.put(17, "gradientColor");
            sKeys.put(18, "hasWechat");
            sKeys.put(19, "hour");
            sKeys.put(20, "image");
            sKeys.put(21, "installed");
            // Numbered names such as inviteCount1 to inviteCount3 are separate entries with
            // consecutive ids, 22 to 24 here. Each id resolves to exactly one name.
            sKeys.put(22, "inviteCount1");
            sKeys.put(23, "inviteCount2");
            sKeys.put(24, "inviteCount3");
            sKeys.put(25, "item");
            sKeys.put(26, "label");
            sKeys.put(27, "labels");
            sKeys.put(28, "message");
            sKeys.put(29, "minute");
            sKeys.put(30, "name");
            sKeys.put(31, "onCloseClickListener");
            sKeys.put(32, "onLotteryClickListener");
            sKeys.put(33, "page");
            sKeys.put(34, "position");
            sKeys.put(35, "poster");
            sKeys.put(36, "profits1");
            sKeys.put(37, "profits2");
            sKeys.put(38, "profits3");
            sKeys.put(39, "record");
            sKeys.put(40, "second");
            sKeys.put(41, "showHistory");
            sKeys.put(42, "taskOption");
            sKeys.put(43, "teamCount1");
            sKeys.put(44, "teamCount2");
            sKeys.put(45, "teamCount3");
            sKeys.put(46, "text");
            sKeys.put(47, "theatreData");
            sKeys.put(48, "userCoins");
            sKeys.put(49, "value");
            sKeys.put(50, "waitTime");
            sKeys.put(51, "wechatNumber");
            // 52 is the highest id, so convertBrIdToString returns null for 53 and above.
            sKeys.put(52, "wechatQrCode");
        }
    }

    /**
     * Holds the tag-to-layout table used by getLayoutId. Its keys are the same 88 strings that the
     * two group methods test. A tag accepted by getDataBinder therefore resolves back to the
     * resource id of the layout that was built.
     */
    public abstract static class LayoutIdLookup {
        /**
         * Capacity 88 matches the number of entries. Lookups use whole-string equality, so case
         * and every character, including the trailing _0, must match.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);
        static {
            // Each key is "layout/" plus the layout name plus "_0". The value is that layout's
            // resource id, the same id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
            sKeys.put("layout/activity_bind_wechat_0", R.layout.activity_bind_wechat);
            sKeys.put("layout/activity_gold_coin_transfer_0", R.layout.activity_gold_coin_transfer);
            sKeys.put("layout/activity_invite_poster_0", R.layout.activity_invite_poster);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_mine_bill_0", R.layout.activity_mine_bill);
            sKeys.put("layout/activity_mine_income_0", R.layout.activity_mine_income);
            sKeys.put("layout/activity_mine_level_0", R.layout.activity_mine_level);
            sKeys.put("layout/activity_mine_shifu_0", R.layout.activity_mine_shifu);
            sKeys.put("layout/activity_mine_team_0", R.layout.activity_mine_team);
            sKeys.put("layout/activity_mine_wechat_0", R.layout.activity_mine_wechat);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_theatre_0", R.layout.activity_theatre);
            sKeys.put("layout/activity_theatre_play_0", R.layout.activity_theatre_play);
            sKeys.put("layout/activity_theatre_result_0", R.layout.activity_theatre_result);
            sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
            sKeys.put("layout/activity_video_tutorial_0", R.layout.activity_video_tutorial);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/dialog_alipay_account_0", R.layout.dialog_alipay_account);
            sKeys.put("layout/dialog_answer_need_receive_0", R.layout.dialog_answer_need_receive);
            sKeys.put("layout/dialog_answer_receive_0", R.layout.dialog_answer_receive);
            sKeys.put("layout/dialog_captcha_0", R.layout.dialog_captcha);
            sKeys.put("layout/dialog_chat_receive_0", R.layout.dialog_chat_receive);
            sKeys.put("layout/dialog_delete_user_0", R.layout.dialog_delete_user);
            sKeys.put("layout/dialog_income_detail_other_0", R.layout.dialog_income_detail_other);
            sKeys.put("layout/dialog_incorrect_answer_0", R.layout.dialog_incorrect_answer);
            sKeys.put("layout/dialog_invite_code_0", R.layout.dialog_invite_code);
            sKeys.put("layout/dialog_invite_friends_0", R.layout.dialog_invite_friends);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_lucky_wheel_0", R.layout.dialog_lucky_wheel);
            sKeys.put("layout/dialog_need_restart_0", R.layout.dialog_need_restart);
            sKeys.put("layout/dialog_new_user_activity_0", R.layout.dialog_new_user_activity);
            sKeys.put("layout/dialog_notice_0", R.layout.dialog_notice);
            sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
            sKeys.put("layout/dialog_reward_progress_0", R.layout.dialog_reward_progress);
            sKeys.put("layout/dialog_service_0", R.layout.dialog_service);
            sKeys.put("layout/dialog_sign_tip_0", R.layout.dialog_sign_tip);
            sKeys.put("layout/dialog_team_list_count_0", R.layout.dialog_team_list_count);
            sKeys.put("layout/dialog_team_list_ctrb_0", R.layout.dialog_team_list_ctrb);
            sKeys.put("layout/dialog_text_notice_0", R.layout.dialog_text_notice);
            sKeys.put("layout/dialog_theatre_receive_0", R.layout.dialog_theatre_receive);
            sKeys.put("layout/dialog_theatre_unlock_0", R.layout.dialog_theatre_unlock);
            sKeys.put("layout/dialog_theatre_unlock_error_0", R.layout.dialog_theatre_unlock_error);
            sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
            sKeys.put("layout/dialog_verification_0", R.layout.dialog_verification);
            sKeys.put("layout/dialog_waiting_0", R.layout.dialog_waiting);
            sKeys.put("layout/fragment_answer_0", R.layout.fragment_answer);
            sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_theatre_0", R.layout.fragment_theatre);
            sKeys.put("layout/fragment_theatre_list_0", R.layout.fragment_theatre_list);
            sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
            sKeys.put("layout/fragment_withdraw_records_0", R.layout.fragment_withdraw_records);
            sKeys.put("layout/item_chat_ad_0", R.layout.item_chat_ad);
            sKeys.put("layout/item_chat_message_mine_0", R.layout.item_chat_message_mine);
            sKeys.put("layout/item_chat_message_other_0", R.layout.item_chat_message_other);
            sKeys.put("layout/item_chat_red_packet_0", R.layout.item_chat_red_packet);
            sKeys.put("layout/item_home_app_0", R.layout.item_home_app);
            sKeys.put("layout/item_home_check_in_0", R.layout.item_home_check_in);
            sKeys.put("layout/item_income_detail_ad_gold_0", R.layout.item_income_detail_ad_gold);
            sKeys.put("layout/item_income_detail_other_0", R.layout.item_income_detail_other);
            sKeys.put("layout/item_income_source_info_0", R.layout.item_income_source_info);
            sKeys.put("layout/item_invite_withdraw_0", R.layout.item_invite_withdraw);
            sKeys.put("layout/item_level_message_0", R.layout.item_level_message);
            sKeys.put("layout/item_level_upgrade_rule_0", R.layout.item_level_upgrade_rule);
            sKeys.put("layout/item_mine_bill_0", R.layout.item_mine_bill);
            sKeys.put("layout/item_mine_team_box_0", R.layout.item_mine_team_box);
            sKeys.put("layout/item_mine_withdraw_record_0", R.layout.item_mine_withdraw_record);
            sKeys.put("layout/item_mission_type_0", R.layout.item_mission_type);
            sKeys.put("layout/item_new_user_activity_0", R.layout.item_new_user_activity);
            sKeys.put("layout/item_new_user_activity_block_0", R.layout.item_new_user_activity_block);
            sKeys.put("layout/item_shifu_contact_tip_0", R.layout.item_shifu_contact_tip);
            sKeys.put("layout/item_team_list_ctrb_0", R.layout.item_team_list_ctrb);
            sKeys.put("layout/item_theatre_0", R.layout.item_theatre);
            sKeys.put("layout/item_user_avatar_account_0", R.layout.item_user_avatar_account);
            sKeys.put("layout/item_user_balance_0", R.layout.item_user_balance);
            sKeys.put("layout/item_user_center_item_0", R.layout.item_user_center_item);
            sKeys.put("layout/item_user_center_title_0", R.layout.item_user_center_title);
            sKeys.put("layout/item_user_withdraw_0", R.layout.item_user_withdraw);
            sKeys.put("layout/item_video_tutorial_0", R.layout.item_video_tutorial);
            sKeys.put("layout/item_withdraw_amount_0", R.layout.item_withdraw_amount);
            sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            // This is the last entry. A tag string tested in a group method but missing here would
            // let getDataBinder build the binding while getLayoutId still returned 0 for that tag.
            sKeys.put("layout/view_empty_0", R.layout.view_empty);
        }
    }
}
