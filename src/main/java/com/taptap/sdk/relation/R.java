package com.taptap.sdk.relation;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int cornerRadius = 0x7f03019b;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_widget_camera = 0x7f070078;
        public static int add_widget_gallery = 0x7f070079;
        public static int appli_list_tips_icon = 0x7f0700fa;
        public static int bg_apply_list_bottom_tips = 0x7f070100;
        public static int bg_banner_notification_view = 0x7f070102;
        public static int bg_chat_message = 0x7f070103;
        public static int bg_chat_message_blue = 0x7f070104;
        public static int bg_chat_message_button = 0x7f070105;
        public static int bg_chat_message_video_duration = 0x7f070106;
        public static int bg_checkbox = 0x7f070107;
        public static int bg_checkbox_checked = 0x7f070108;
        public static int bg_checkbox_unchecked = 0x7f070109;
        public static int bg_emoji_tab = 0x7f07010a;
        public static int bg_emoji_tab_selected = 0x7f07010b;
        public static int bg_follow_button_followed = 0x7f07010c;
        public static int bg_follow_button_unfollowed = 0x7f07010d;
        public static int bg_input_action_button_landscape = 0x7f07010e;
        public static int bg_input_action_button_portrait = 0x7f07010f;
        public static int bg_input_edit_gray_landscape = 0x7f070110;
        public static int bg_input_edit_gray_portrait = 0x7f070111;
        public static int bg_input_edit_gray_radius_20 = 0x7f070112;
        public static int bg_input_edit_white_landscape = 0x7f070113;
        public static int bg_input_edit_white_portrait = 0x7f070114;
        public static int bg_input_edit_white_radius_20 = 0x7f070115;
        public static int bg_landscape_dialog = 0x7f070117;
        public static int bg_landscape_friends_chat = 0x7f070118;
        public static int bg_landscape_friends_item = 0x7f070119;
        public static int bg_landscape_unread_tips = 0x7f07011a;
        public static int bg_messenger_close = 0x7f07011c;
        public static int bg_messenger_close_panel = 0x7f07011d;
        public static int bg_open_image_loading = 0x7f07011e;
        public static int bg_profile_landscape = 0x7f07011f;
        public static int bg_profile_portrait = 0x7f070120;
        public static int bg_quick_message_landscape = 0x7f070121;
        public static int bg_quick_message_portrait = 0x7f070122;
        public static int bg_send_button = 0x7f070123;
        public static int bg_user_profile_info = 0x7f070126;
        public static int bg_user_profile_tips = 0x7f070127;
        public static int com_taptap_sdk_unfollow_dialog_background = 0x7f070139;
        public static int com_taptap_sdk_unfollow_dialog_cancal_bg = 0x7f07013a;
        public static int com_taptap_sdk_unfollow_dialog_confirm = 0x7f07013b;

        public static int download_icon = 0x7f07014e;
        public static int empty_tips_icon = 0x7f070150;
        public static int friends_list_item_avatar_placeholder = 0x7f070151;
        public static int friends_list_item_mute_icon = 0x7f070152;
        public static int friends_more_action_icon = 0x7f070153;
        public static int friends_more_icon = 0x7f070154;
        public static int friends_mute_icon = 0x7f070155;
        public static int game_controller_icon_blue = 0x7f070156;
        public static int game_controller_icon_gray = 0x7f070157;
        public static int game_controller_icon_gray_light = 0x7f070158;

        public static int ic_arrow_right = 0x7f070162;
        public static int ic_avatar_placeholder = 0x7f070163;
        public static int ic_chat = 0x7f07016a;
        public static int ic_close = 0x7f07016d;
        public static int ic_followed = 0x7f07016e;
        public static int ic_game = 0x7f07016f;
        public static int ic_game_time = 0x7f070170;
        public static int ic_open_image_close = 0x7f07017a;
        public static int ic_open_image_download = 0x7f07017b;
        public static int ic_open_image_loading = 0x7f07017c;
        public static int icon_open_image_loading = 0x7f070189;
        public static int inout_emoji_icon = 0x7f070190;
        public static int input_add_widget_icon = 0x7f070191;
        public static int input_keyboard_icon = 0x7f070192;

        public static int message_fail_icon = 0x7f0701ac;
        public static int message_loading_icon = 0x7f0701ad;

        public static int messenger_apply_list_icon = 0x7f0701ae;
        public static int messenger_close_icon = 0x7f0701af;
        public static int messenger_close_icon_gray = 0x7f0701b0;
        public static int messenger_close_panel_back = 0x7f0701b1;
        public static int messenger_edit_close_icon = 0x7f0701b2;
        public static int messenger_menu_icon = 0x7f0701b3;
        public static int messenger_right_arrow_icon = 0x7f0701b4;
        public static int messenger_search_icon = 0x7f0701b5;
        public static int messenger_star_icon = 0x7f0701b6;
        public static int messenger_star_icon_gray = 0x7f0701b7;
        public static int messenger_tap_icon = 0x7f0701b8;

        public static int online_dot = 0x7f0701ed;
        public static int open_image_indicator_image = 0x7f0701ee;
        public static int portrait_chat_icon = 0x7f0701ef;
        public static int profile_achievement_icon = 0x7f0701f0;
        public static int profile_achievement_icon_platinum = 0x7f0701f1;
        public static int tap_messenger_icon = 0x7f07023e;

        public static int unread_dot = 0x7f0702eb;
        public static int user_profile_tips_arrow = 0x7f0702ec;
        public static int usi_copy_icon = 0x7f0702ed;
        public static int usi_delete_icon = 0x7f0702ee;
        public static int usi_longclick_panel_bottom_arrow = 0x7f0702ef;
        public static int usi_longclick_panel_top_arrow = 0x7f0702f0;
        public static int usi_message_longclick_panel_main_bg = 0x7f0702f1;

    }

    public static final class anim {
        private anim() {
        }

        public static int anim_landscape_slide_enter = 0x7f01000c;
        public static int anim_landscape_slide_exit = 0x7f01000d;
        public static int anim_portrait_fade_in = 0x7f01000e;
        public static int anim_portrait_fade_out = 0x7f01000f;
        public static int anim_portrait_slide_enter_bottom_top = 0x7f010010;
        public static int anim_portrait_slide_enter_left_right = 0x7f010011;
        public static int anim_portrait_slide_enter_right_left = 0x7f010012;
        public static int anim_portrait_slide_enter_top_bottom = 0x7f010013;
        public static int anim_portrait_slide_exit_bottom_top = 0x7f010014;
        public static int anim_portrait_slide_exit_left_right = 0x7f010015;
        public static int anim_portrait_slide_exit_right_left = 0x7f010016;
        public static int anim_portrait_slide_exit_top_bottom = 0x7f010017;
        public static int anim_slide_enter = 0x7f010018;
        public static int anim_slide_exit = 0x7f010019;
    }

    public static final class color {
        private color() {
        }

        public static int tap_sdk_messenger_icon_background = 0x7f05039f;
        public static int tap_sdk_messenger_popup_window_background = 0x7f0503a0;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_landscape_dialog = 0x7f0c001e;
        public static int activity_landscape_messenger = 0x7f0c001f;
        public static int activity_portrait_friends_list = 0x7f0c0021;
        public static int banner_notification_view = 0x7f0c009b;
        public static int com_taptap_sdk_friends_dialog = 0x7f0c009c;

        public static int com_taptap_sdk_friends_settings_more_action_listitem = 0x7f0c009d;
        public static int com_taptap_sdk_friends_settings_more_listitem = 0x7f0c009e;
        public static int com_taptap_sdk_friends_settings_title_listitem = 0x7f0c009f;
        public static int com_taptap_sdk_friends_settings_toggle_listitem = 0x7f0c00a0;
        public static int com_taptap_sdk_friends_unfollow_dialog = 0x7f0c00a1;

        public static int dialog_resend_confirm = 0x7f0c00bc;

        public static int fragment_emoji_panel = 0x7f0c00c3;

        public static int fragment_input_dialog = 0x7f0c00c6;
        public static int fragment_input_emoji = 0x7f0c00c7;
        public static int fragment_input_more_action = 0x7f0c00c8;
        public static int fragment_landscape_apply_list = 0x7f0c00c9;
        public static int fragment_landscape_invite_list = 0x7f0c00ca;
        public static int fragment_landscape_messenger = 0x7f0c00cb;

        public static int fragment_portrait_apply_list = 0x7f0c00ce;
        public static int fragment_portrait_chat = 0x7f0c00cf;
        public static int fragment_portrait_friends_list = 0x7f0c00d0;
        public static int fragment_portrait_invite = 0x7f0c00d1;
        public static int fragment_user_profile_landscape = 0x7f0c00da;
        public static int fragment_user_profile_portrait = 0x7f0c00db;

        public static int item_empty_message = 0x7f0c00e0;
        public static int item_friends_list = 0x7f0c00e1;
        public static int item_input_emoji_tab = 0x7f0c00e2;
        public static int item_input_more_action = 0x7f0c00e3;
        public static int item_landscape_apply_list = 0x7f0c00e4;
        public static int item_landscape_friends_list = 0x7f0c00e5;
        public static int item_landscape_invite_list = 0x7f0c00e6;
        public static int item_landscape_message_list = 0x7f0c00e7;
        public static int item_landscape_send_list = 0x7f0c00e8;
        public static int item_multi_emoji_landscape = 0x7f0c00e9;
        public static int item_multi_emoji_portrait = 0x7f0c00ea;
        public static int item_portrait_apply_list = 0x7f0c00eb;
        public static int item_portrait_friends_list = 0x7f0c00ec;
        public static int item_portrait_invite_list = 0x7f0c00ed;
        public static int item_portrait_send_list = 0x7f0c00ee;
        public static int item_quick_message = 0x7f0c00ef;
        public static int item_receiver_default_invite = 0x7f0c00f0;
        public static int item_receiver_deleted = 0x7f0c00f1;
        public static int item_receiver_emoji = 0x7f0c00f2;
        public static int item_receiver_forum = 0x7f0c00f3;
        public static int item_receiver_game_detail = 0x7f0c00f4;
        public static int item_receiver_game_invite = 0x7f0c00f5;
        public static int item_receiver_image = 0x7f0c00f6;
        public static int item_receiver_moment = 0x7f0c00f7;
        public static int item_receiver_review = 0x7f0c00f8;
        public static int item_receiver_sharing = 0x7f0c00f9;
        public static int item_receiver_team_invite = 0x7f0c00fa;
        public static int item_receiver_text = 0x7f0c00fb;
        public static int item_receiver_user = 0x7f0c00fc;
        public static int item_sender_default_invite = 0x7f0c00fd;
        public static int item_sender_deleted = 0x7f0c00fe;
        public static int item_sender_emoji = 0x7f0c00ff;
        public static int item_sender_forum = 0x7f0c0100;
        public static int item_sender_game_detail = 0x7f0c0101;
        public static int item_sender_game_invite = 0x7f0c0102;
        public static int item_sender_image = 0x7f0c0103;
        public static int item_sender_moment = 0x7f0c0104;
        public static int item_sender_review = 0x7f0c0105;
        public static int item_sender_sharing = 0x7f0c0106;
        public static int item_sender_team_invite = 0x7f0c0107;
        public static int item_sender_text = 0x7f0c0108;
        public static int item_sender_user = 0x7f0c0109;
        public static int item_single_emoji_image = 0x7f0c010a;
        public static int item_single_emoji_landscape = 0x7f0c010b;
        public static int item_single_emoji_portrait = 0x7f0c010c;
        public static int item_single_emoji_title = 0x7f0c010d;
        public static int item_timeline = 0x7f0c010f;
        public static int layout_friends_list_content = 0x7f0c011c;
        public static int layout_friends_list_top = 0x7f0c011d;
        public static int layout_landscape_chat_bottom = 0x7f0c011e;
        public static int layout_landscape_chat_content = 0x7f0c011f;
        public static int layout_landscape_chat_top = 0x7f0c0120;
        public static int layout_landscape_friends_list_content = 0x7f0c0121;
        public static int layout_landscape_friends_list_search = 0x7f0c0122;
        public static int layout_landscape_friends_list_top = 0x7f0c0123;
        public static int layout_portrait_chat_bottom = 0x7f0c0124;
        public static int layout_portrait_chat_top = 0x7f0c0125;
        public static int layout_portrait_friends_list_top = 0x7f0c0126;
        public static int layout_widget_search = 0x7f0c012b;
        public static int usi_message_item_longclick_panel = 0x7f0c01a6;
        public static int view_empty_tips = 0x7f0c01a7;
        public static int view_landscape_chat_view = 0x7f0c01a8;
        public static int view_landscape_friends_list = 0x7f0c01a9;
        public static int view_message_default_invite = 0x7f0c01aa;
        public static int view_message_deleted = 0x7f0c01ab;
        public static int view_message_emoji = 0x7f0c01ac;
        public static int view_message_forum = 0x7f0c01ad;
        public static int view_message_game_detail = 0x7f0c01ae;
        public static int view_message_game_invite = 0x7f0c01af;
        public static int view_message_go_tap = 0x7f0c01b0;
        public static int view_message_image = 0x7f0c01b1;
        public static int view_message_loading = 0x7f0c01b2;
        public static int view_message_moment = 0x7f0c01b3;
        public static int view_message_review = 0x7f0c01b4;
        public static int view_message_sharing = 0x7f0c01b5;
        public static int view_message_team_invite = 0x7f0c01b6;
        public static int view_message_text = 0x7f0c01b7;
        public static int view_message_timeline = 0x7f0c01b8;
        public static int view_message_user = 0x7f0c01b9;
    }

    public static final class id {
        private id() {
        }

        public static int arrow_bottom = 0x7f090176;
        public static int arrow_top = 0x7f090177;

        public static int bottom = 0x7f090187;
        public static int btn_cancel = 0x7f0901cf;
        public static int btn_close = 0x7f0901d0;
        public static int btn_confirm = 0x7f0901d2;

        public static int copy_icon = 0x7f090200;
        public static int copy_layout = 0x7f090201;
        public static int copy_tips = 0x7f090202;

        public static int delete_icon = 0x7f090211;
        public static int delete_layout = 0x7f090212;
        public static int delete_tips = 0x7f090213;


        public static int emoji_rv = 0x7f09023a;
        public static int emoji_tab_image = 0x7f09023b;
        public static int empty_tips_content = 0x7f09023c;
        public static int empty_tips_go_tap_button = 0x7f09023d;
        public static int empty_tips_icon = 0x7f09023e;
        public static int empty_tips_title = 0x7f09023f;

        public static int go_tap_tips = 0x7f090288;


        public static int info_section = 0x7f0902a5;
        public static int input_dialog_action_container = 0x7f0902a6;
        public static int input_dialog_action_entrance_container = 0x7f0902a7;
        public static int input_dialog_add_emoji = 0x7f0902a8;
        public static int input_dialog_add_widget = 0x7f0902a9;
        public static int input_dialog_input_container = 0x7f0902aa;
        public static int input_dialog_more_action_rv = 0x7f0902ab;
        public static int input_dialog_send_button = 0x7f0902ac;
        public static int input_dialog_text = 0x7f0902ad;

        public static int input_emoji_tab_container = 0x7f0902ae;
        public static int input_emoji_tab_rv = 0x7f0902af;
        public static int input_emoji_vp = 0x7f0902b0;
        public static int input_more_action_icon = 0x7f0902b1;
        public static int input_more_action_name = 0x7f0902b2;

        public static int item_friends_activity_status_container = 0x7f0902b7;
        public static int item_friends_avatar = 0x7f0902b8;
        public static int item_friends_mute_icon = 0x7f0902b9;
        public static int item_friends_name = 0x7f0902ba;
        public static int item_friends_online_text = 0x7f0902bb;
        public static int item_friends_unread_icon = 0x7f0902bc;
        public static int item_friends_unread_tips = 0x7f0902bd;
        public static int item_receiver_avatar = 0x7f0902be;
        public static int item_receiver_default_invite_view = 0x7f0902bf;
        public static int item_receiver_deleted_view = 0x7f0902c0;

        public static int item_receiver_emoji_view = 0x7f0902c1;
        public static int item_receiver_forum_view = 0x7f0902c2;
        public static int item_receiver_game_detail_view = 0x7f0902c3;
        public static int item_receiver_image_view = 0x7f0902c4;
        public static int item_receiver_moment_view = 0x7f0902c5;
        public static int item_receiver_online_invitation_view = 0x7f0902c6;
        public static int item_receiver_review_view = 0x7f0902c7;
        public static int item_receiver_team_invitation_view = 0x7f0902c8;
        public static int item_receiver_text_view = 0x7f0902c9;
        public static int item_receiver_user_view = 0x7f0902ca;
        public static int item_receiver_web_activity_view = 0x7f0902cb;

        public static int item_sender_avatar = 0x7f0902cf;
        public static int item_sender_default_invite_view = 0x7f0902d0;
        public static int item_sender_deleted_view = 0x7f0902d1;

        public static int item_sender_emoji_view = 0x7f0902d2;
        public static int item_sender_forum_view = 0x7f0902d3;
        public static int item_sender_game_detail_view = 0x7f0902d4;
        public static int item_sender_image_loading = 0x7f0902d5;
        public static int item_sender_image_view = 0x7f0902d6;
        public static int item_sender_moment_view = 0x7f0902d7;
        public static int item_sender_online_invitation_view = 0x7f0902d8;
        public static int item_sender_review_view = 0x7f0902d9;
        public static int item_sender_team_invitation_view = 0x7f0902da;
        public static int item_sender_text_loading = 0x7f0902db;
        public static int item_sender_text_view = 0x7f0902dc;
        public static int item_sender_user_view = 0x7f0902dd;
        public static int item_sender_web_activity_view = 0x7f0902de;
        public static int item_timeline_view = 0x7f0902df;

        public static int iv_button_icon = 0x7f0902f7;
        public static int landscape_apply_list_avatar = 0x7f090317;
        public static int landscape_apply_list_close = 0x7f090318;
        public static int landscape_apply_list_empty_tips = 0x7f090319;
        public static int landscape_apply_list_follow_from = 0x7f09031a;
        public static int landscape_apply_list_follow_text = 0x7f09031b;
        public static int landscape_apply_list_info_container = 0x7f09031c;
        public static int landscape_apply_list_name = 0x7f09031d;
        public static int landscape_apply_list_rv = 0x7f09031e;
        public static int landscape_apply_list_tips_confirm = 0x7f09031f;
        public static int landscape_apply_list_tips_container = 0x7f090320;
        public static int landscape_apply_list_title = 0x7f090321;
        public static int landscape_chat_container = 0x7f090322;
        public static int landscape_chat_content_rv = 0x7f090323;
        public static int landscape_chat_emoji_icon = 0x7f090324;
        public static int landscape_chat_empty_tips_view = 0x7f090325;
        public static int landscape_chat_friend_name = 0x7f090326;
        public static int landscape_chat_input_edit = 0x7f090327;
        public static int landscape_chat_more = 0x7f090328;
        public static int landscape_chat_more_action_icon = 0x7f090329;
        public static int landscape_chat_mute = 0x7f09032a;
        public static int landscape_chat_quick_message_rv = 0x7f09032b;
        public static int landscape_chat_title_container = 0x7f09032c;
        public static int landscape_chat_view = 0x7f09032d;
        public static int landscape_dialog_container = 0x7f09032e;
        public static int landscape_fragment_container = 0x7f09032f;
        public static int landscape_friends_apply_list_icon = 0x7f090330;
        public static int landscape_friends_divider = 0x7f090331;
        public static int landscape_friends_item_unread_count = 0x7f090332;
        public static int landscape_friends_list_content = 0x7f090333;
        public static int landscape_friends_list_content_rv = 0x7f090334;
        public static int landscape_friends_list_empty_container = 0x7f090335;
        public static int landscape_friends_list_top = 0x7f090336;
        public static int landscape_friends_list_view = 0x7f090337;
        public static int landscape_friends_logo_icon = 0x7f090338;
        public static int landscape_friends_menu_icon = 0x7f090339;
        public static int landscape_friends_search_edit = 0x7f09033a;
        public static int landscape_friends_search_edit_close_icon = 0x7f09033b;
        public static int landscape_friends_search_widget = 0x7f09033c;
        public static int landscape_invite_list_avatar = 0x7f09033d;
        public static int landscape_invite_list_check = 0x7f09033e;
        public static int landscape_invite_list_close = 0x7f09033f;
        public static int landscape_invite_list_empty_container = 0x7f090340;
        public static int landscape_invite_list_game_icon = 0x7f090341;
        public static int landscape_invite_list_game_status_container = 0x7f090342;
        public static int landscape_invite_list_game_status_text = 0x7f090343;
        public static int landscape_invite_list_name = 0x7f090344;
        public static int landscape_invite_list_online_icon = 0x7f090345;
        public static int landscape_invite_list_rv = 0x7f090346;
        public static int landscape_invite_list_search = 0x7f090347;
        public static int landscape_invite_list_title = 0x7f090348;
        public static int landscape_invite_send_button = 0x7f090349;
        public static int landscape_invite_send_container = 0x7f09034a;
        public static int landscape_invite_send_edit = 0x7f09034b;
        public static int landscape_invite_send_rv = 0x7f09034c;
        public static int landscape_invite_send_text = 0x7f09034d;
        public static int landscape_messenger_close_panel = 0x7f09034e;
        public static int landscape_messenger_close_panel_back = 0x7f09034f;
        public static int landscape_messenger_close_panel_bg = 0x7f090350;
        public static int landscape_send_list_avatar = 0x7f090351;

        public static int layout_header = 0x7f090354;
        public static int message_default_invite_container = 0x7f0903bd;
        public static int message_deleted_container = 0x7f0903be;
        public static int message_deleted_content = 0x7f0903bf;
        public static int message_emoji_multi = 0x7f0903c0;
        public static int message_emoji_single = 0x7f0903c1;
        public static int message_forum_bottom_divider = 0x7f0903c2;
        public static int message_forum_container = 0x7f0903c3;
        public static int message_forum_icon = 0x7f0903c4;
        public static int message_forum_info = 0x7f0903c5;
        public static int message_forum_name = 0x7f0903c6;
        public static int message_game_detail_bottom_divider = 0x7f0903c7;
        public static int message_game_detail_description = 0x7f0903c8;
        public static int message_game_detail_game_icon = 0x7f0903c9;
        public static int message_game_detail_game_name = 0x7f0903ca;
        public static int message_game_detail_image = 0x7f0903cb;

        public static int message_game_detail_info_container = 0x7f0903cc;
        public static int message_game_detail_score = 0x7f0903cd;
        public static int message_game_detail_star_icon = 0x7f0903ce;
        public static int message_game_invite_button = 0x7f0903cf;
        public static int message_game_invite_content = 0x7f0903d0;
        public static int message_game_invite_game_name = 0x7f0903d1;
        public static int message_game_invite_image = 0x7f0903d2;
        public static int message_game_invite_info_container = 0x7f0903d3;
        public static int message_go_tap_icon = 0x7f0903d4;
        public static int message_go_tap_tips = 0x7f0903d5;
        public static int message_image_only_image = 0x7f0903d6;

        public static int message_invite_default_bottom_arrow = 0x7f0903d7;
        public static int message_invite_default_bottom_tips = 0x7f0903d8;
        public static int message_invite_team_button = 0x7f0903d9;
        public static int message_invite_team_content = 0x7f0903da;
        public static int message_invite_team_game_name = 0x7f0903db;
        public static int message_invite_team_image = 0x7f0903dc;
        public static int message_invite_team_info_container = 0x7f0903dd;
        public static int message_loading_icon = 0x7f0903de;
        public static int message_moment_bottom_divider = 0x7f0903df;
        public static int message_moment_bottom_space = 0x7f0903e0;
        public static int message_moment_container = 0x7f0903e1;
        public static int message_moment_content = 0x7f0903e2;
        public static int message_moment_image = 0x7f0903e3;
        public static int message_moment_title = 0x7f0903e4;
        public static int message_moment_video_duration = 0x7f0903e5;
        public static int message_review_action_text = 0x7f0903e6;
        public static int message_review_bottom_divider = 0x7f0903e7;
        public static int message_review_container = 0x7f0903e8;
        public static int message_review_content = 0x7f0903e9;
        public static int message_review_game_name = 0x7f0903ea;
        public static int message_review_score_container = 0x7f0903eb;
        public static int message_review_user_avatar = 0x7f0903ec;
        public static int message_review_user_name = 0x7f0903ed;
        public static int message_sharing_container = 0x7f0903ee;
        public static int message_sharing_content = 0x7f0903ef;
        public static int message_sharing_icon = 0x7f0903f0;
        public static int message_sharing_title = 0x7f0903f1;
        public static int message_text_only_container = 0x7f0903f2;
        public static int message_text_only_content = 0x7f0903f3;
        public static int message_timeline_text = 0x7f0903f4;
        public static int message_user_avatar = 0x7f0903f6;
        public static int message_user_bottom_divider = 0x7f0903f7;
        public static int message_user_container = 0x7f0903f8;
        public static int message_user_desc = 0x7f0903f9;
        public static int message_user_name = 0x7f0903fa;
        public static int message_web_activity_bottom_divider = 0x7f0903fb;

        public static int multi_emoji_image = 0x7f09041d;

        public static int notification_avatar = 0x7f090434;
        public static int notification_content = 0x7f090436;
        public static int notification_follow_button = 0x7f090437;
        public static int notification_user_name = 0x7f09043a;

        public static int portrait_apply_list_avatar = 0x7f090469;
        public static int portrait_apply_list_back = 0x7f09046a;
        public static int portrait_apply_list_empty_tips = 0x7f09046b;
        public static int portrait_apply_list_follow_from = 0x7f09046c;
        public static int portrait_apply_list_follow_text = 0x7f09046d;
        public static int portrait_apply_list_info_container = 0x7f09046e;
        public static int portrait_apply_list_name = 0x7f09046f;
        public static int portrait_apply_list_rv = 0x7f090470;
        public static int portrait_apply_list_tips_confirm = 0x7f090471;
        public static int portrait_apply_list_tips_container = 0x7f090472;
        public static int portrait_apply_list_title = 0x7f090473;
        public static int portrait_chat_back = 0x7f090474;
        public static int portrait_chat_emoji_icon = 0x7f090475;
        public static int portrait_chat_friend_avatar = 0x7f090476;
        public static int portrait_chat_friend_gaming_icon = 0x7f090477;
        public static int portrait_chat_friend_info_container = 0x7f090478;
        public static int portrait_chat_friend_name = 0x7f090479;
        public static int portrait_chat_friend_online_icon = 0x7f09047a;
        public static int portrait_chat_game_status_container = 0x7f09047b;
        public static int portrait_chat_game_status_text = 0x7f09047c;
        public static int portrait_chat_input_action_container = 0x7f09047d;
        public static int portrait_chat_input_container = 0x7f09047e;
        public static int portrait_chat_input_edit = 0x7f09047f;
        public static int portrait_chat_more = 0x7f090480;
        public static int portrait_chat_more_action_icon = 0x7f090481;
        public static int portrait_chat_mute = 0x7f090482;
        public static int portrait_chat_quick_message_rv = 0x7f090483;
        public static int portrait_chat_rv = 0x7f090484;
        public static int portrait_chat_send_button = 0x7f090485;
        public static int portrait_friends_apply_list_icon = 0x7f090486;
        public static int portrait_friends_item_avatar = 0x7f090487;
        public static int portrait_friends_item_chat_container = 0x7f090488;
        public static int portrait_friends_item_chat_icon = 0x7f090489;
        public static int portrait_friends_item_chat_text = 0x7f09048a;
        public static int portrait_friends_item_divider = 0x7f09048b;
        public static int portrait_friends_item_draft = 0x7f09048c;
        public static int portrait_friends_item_game_status = 0x7f09048d;
        public static int portrait_friends_item_gaming_icon = 0x7f09048e;
        public static int portrait_friends_item_history_message = 0x7f09048f;
        public static int portrait_friends_item_invite_container = 0x7f090490;
        public static int portrait_friends_item_invite_icon = 0x7f090491;
        public static int portrait_friends_item_invite_text = 0x7f090492;
        public static int portrait_friends_item_message_container = 0x7f090493;
        public static int portrait_friends_item_message_info = 0x7f090494;
        public static int portrait_friends_item_mute = 0x7f090495;
        public static int portrait_friends_item_mute_unread_icon = 0x7f090496;
        public static int portrait_friends_item_name = 0x7f090497;
        public static int portrait_friends_item_online_dot = 0x7f090498;
        public static int portrait_friends_item_unread_count = 0x7f090499;
        public static int portrait_friends_list_close_icon = 0x7f09049a;
        public static int portrait_friends_list_empty_container = 0x7f09049b;
        public static int portrait_friends_list_rv = 0x7f09049c;
        public static int portrait_friends_list_search_widget = 0x7f09049d;
        public static int portrait_friends_list_top = 0x7f09049e;
        public static int portrait_friends_logo_icon = 0x7f09049f;
        public static int portrait_friends_menu_icon = 0x7f0904a0;
        public static int portrait_friends_status_container = 0x7f0904a1;
        public static int portrait_invite_list_avatar = 0x7f0904a2;
        public static int portrait_invite_list_check = 0x7f0904a3;
        public static int portrait_invite_list_empty_container = 0x7f0904a4;
        public static int portrait_invite_list_game_icon = 0x7f0904a5;
        public static int portrait_invite_list_game_status_container = 0x7f0904a6;
        public static int portrait_invite_list_game_status_text = 0x7f0904a7;
        public static int portrait_invite_list_name = 0x7f0904a8;
        public static int portrait_invite_list_online_icon = 0x7f0904a9;
        public static int portrait_invite_list_rv = 0x7f0904aa;
        public static int portrait_invite_search_widget = 0x7f0904ab;
        public static int portrait_invite_send_button = 0x7f0904ac;
        public static int portrait_invite_send_container = 0x7f0904ad;
        public static int portrait_invite_send_edit = 0x7f0904ae;
        public static int portrait_invite_send_rv = 0x7f0904af;
        public static int portrait_invite_send_text = 0x7f0904b0;
        public static int portrait_messenger_fragment_container = 0x7f0904b1;
        public static int portrait_send_list_avatar = 0x7f0904b2;

        public static int profile_chat_container = 0x7f0904be;
        public static int profile_close = 0x7f0904bf;
        public static int profile_follow_button = 0x7f0904c0;

        public static int profile_invite_container = 0x7f0904c2;

        public static int profile_unfollow_button = 0x7f0904c5;
        public static int profile_unfollow_container = 0x7f0904c6;
        public static int profile_user_action_container = 0x7f0904c7;
        public static int profile_user_avatar = 0x7f0904c8;
        public static int profile_user_info_achievement_container = 0x7f0904c9;
        public static int profile_user_info_achievement_icon = 0x7f0904ca;
        public static int profile_user_info_achievement_text = 0x7f0904cb;
        public static int profile_user_info_divider = 0x7f0904cc;
        public static int profile_user_info_game_duration = 0x7f0904cd;
        public static int profile_user_name = 0x7f0904ce;

        public static int quick_message_container = 0x7f0904e3;
        public static int quick_message_text = 0x7f0904e4;

        public static int search_cancel = 0x7f090515;

        public static int search_edit = 0x7f090517;
        public static int search_edit_clear_icon = 0x7f090518;

        public static int single_emoji_image = 0x7f09052b;
        public static int single_emoji_title = 0x7f09052c;

        public static int switch_toggle = 0x7f090559;

        public static int title = 0x7f090581;

        public static int top = 0x7f090587;
        public static int tv_button_action = 0x7f0905b7;
        public static int tv_button_text = 0x7f0905b8;
        public static int tv_friend_request_title = 0x7f0905ce;
        public static int tv_toggle_title = 0x7f090645;

        public static int user_profile_tips_arrow = 0x7f090668;
        public static int user_profile_tips_confirm = 0x7f090669;
        public static int user_profile_tips_container = 0x7f09066a;
        public static int user_profile_tips_text = 0x7f09066b;
    }

    public static final class string {
        private string() {
        }

        public static int cancel = 0x7f1200c5;
        public static int go_taptap_tips_text = 0x7f1200d8;
        public static int go_to_settings = 0x7f1200d9;
        public static int invite_message_default_text = 0x7f1200e2;
        public static int ok = 0x7f120150;
        public static int permission_denied = 0x7f120156;
        public static int save_failed = 0x7f1201a7;
        public static int save_success = 0x7f1201a8;
        public static int storage_permission_message = 0x7f1201b1;
        public static int storage_permission_permanently_denied = 0x7f1201b2;
        public static int storage_permission_rationale = 0x7f1201b3;
        public static int storage_permission_title = 0x7f1201b4;
    }

    public static final class style {
        private style() {
        }

        public static int Animation = 0x7f130003;
        public static int FullscreenDialogTheme = 0x7f130134;
        public static int LandscapeRelationActivityTheme = 0x7f130135;
        public static int PortraitMessengerActivityTheme = 0x7f130161;
        public static int activityNoAnim = 0x7f130488;
        public static int activitySlideAnim = 0x7f130489;
        public static int fragmentTransitionAnim = 0x7f13049c;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] RoundedImageView = { 0x7f03009a, 0x7f03009d, 0x7f0300a1, 0x7f0300a3, 0x7f03019b,
                0x7f030557, 0x7f030558 };
        public static int RoundedImageView_borderColor = 0;
        public static int RoundedImageView_borderWidth = 1;
        public static int RoundedImageView_bottomLeftRadius = 2;
        public static int RoundedImageView_bottomRightRadius = 3;
        public static int RoundedImageView_cornerRadius = 4;
        public static int RoundedImageView_topLeftRadius = 5;
        public static int RoundedImageView_topRightRadius = 6;
    }

}
