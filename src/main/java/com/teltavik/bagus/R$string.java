/*
 * Binds 637 identifier names to distinct int constants that cover every value from 2131886080 to
 * 2131886716 exactly once, in the layout of an Android R class where each constant is the key for
 * one string resource. Nothing here runs: the class has no instance state and no methods, so its
 * only contract is the mapping from name to number. Values rise by one from each line to the next,
 * with a single entry written out of place among the borrow_ names. Callers read the fields
 * directly, and because each field is a compile-time constant, its number is copied into the code
 * that uses it.
 */
package com.teltavik.bagus;

/**
 * Declared final and holding only static final int fields, so there is nothing to subclass or
 * override. Every field is a constant variable in the Java language sense, so javac copies the
 * literal into any class that reads it, and such a field may also serve as a case label in a
 * switch. Editing a value here therefore has no effect on callers that are already compiled until
 * they are rebuilt, because they hold their own copy of the old number.
 */
public final class R$string {
    /**
     * This is the lowest value in the table. Subtracting it from any field gives that entry's slot
     * in the numbering. For example, PM支付 gives 2131886081 − 2131886080 = 1, the second slot, and
     * 隐私政策 gives 2131886716 − 2131886080 = 636, the last of 637 slots numbered 0 through 636.
     */
    public static final int Free_time_ = 2131886080;
    /**
     * Names that begin with capital Latin letters come first, because their character codes (F is
     * 70, P is 80, U is 85) are below those of lowercase letters. That is why UP支付, at 2131886085,
     * is followed directly by abc_action_bar_home_description at 2131886086. Later characters only
     * break ties, so PM支付 falls between Free_time_ and Reading.
     */
    public static final int PM支付 = 2131886081;
    public static final int Reading = 2131886082;
    /**
     * Review takes 2131886083, one above Reading. The two names first differ at their third
     * character, where a sorts before v.
     */
    public static final int Review = 2131886083;
    public static final int SVIP触发限制 = 2131886084;
    public static final int UP支付 = 2131886085;
    /**
     * The abc_ entries form one unbroken run of 27 constants, from 2131886086 through 2131886112.
     * Within this group, each line is exactly one above the line before it.
     */
    public static final int abc_action_bar_home_description = 2131886086;
    public static final int abc_action_bar_up_description = 2131886087;
    public static final int abc_action_menu_overflow_description = 2131886088;
    public static final int abc_action_mode_done = 2131886089;
    public static final int abc_activity_chooser_view_see_all = 2131886090;
    public static final int abc_activitychooserview_choose_application = 2131886091;
    public static final int abc_capital_off = 2131886092;
    public static final int abc_capital_on = 2131886093;
    public static final int abc_menu_alt_shortcut_label = 2131886094;
    public static final int abc_menu_ctrl_shortcut_label = 2131886095;
    public static final int abc_menu_delete_shortcut_label = 2131886096;
    public static final int abc_menu_enter_shortcut_label = 2131886097;
    public static final int abc_menu_function_shortcut_label = 2131886098;
    public static final int abc_menu_meta_shortcut_label = 2131886099;
    public static final int abc_menu_shift_shortcut_label = 2131886100;
    public static final int abc_menu_space_shortcut_label = 2131886101;
    public static final int abc_menu_sym_shortcut_label = 2131886102;
    public static final int abc_prepend_shortcut_label = 2131886103;
    public static final int abc_search_hint = 2131886104;
    public static final int abc_searchview_description_clear = 2131886105;
    public static final int abc_searchview_description_query = 2131886106;
    public static final int abc_searchview_description_search = 2131886107;
    public static final int abc_searchview_description_submit = 2131886108;
    public static final int abc_searchview_description_voice = 2131886109;
    public static final int abc_shareactionprovider_share_with = 2131886110;
    public static final int abc_shareactionprovider_share_with_application = 2131886111;
    public static final int abc_toolbar_collapse_description = 2131886112;
    /**
     * The al_exo_ run spans 54 values, from 2131886113 to 2131886166. The order inside it follows
     * characters, not meaning: al_exo_controls_cc_disabled_description comes before
     * al_exo_controls_cc_enabled_description because d sorts before e.
     */
    public static final int al_exo_controls_cc_disabled_description = 2131886113;
    public static final int al_exo_controls_cc_enabled_description = 2131886114;
    public static final int al_exo_controls_custom_playback_speed = 2131886115;
    public static final int al_exo_controls_fastforward_description = 2131886116;
    public static final int al_exo_controls_fullscreen_enter_description = 2131886117;
    public static final int al_exo_controls_fullscreen_exit_description = 2131886118;
    public static final int al_exo_controls_hide = 2131886119;
    public static final int al_exo_controls_next_description = 2131886120;
    public static final int al_exo_controls_overflow_hide_description = 2131886121;
    public static final int al_exo_controls_overflow_show_description = 2131886122;
    public static final int al_exo_controls_pause_description = 2131886123;
    public static final int al_exo_controls_play_description = 2131886124;
    public static final int al_exo_controls_playback_speed = 2131886125;
    public static final int al_exo_controls_playback_speed_normal = 2131886126;
    public static final int al_exo_controls_previous_description = 2131886127;
    public static final int al_exo_controls_repeat_all_description = 2131886128;
    public static final int al_exo_controls_repeat_off_description = 2131886129;
    public static final int al_exo_controls_repeat_one_description = 2131886130;
    public static final int al_exo_controls_rewind_description = 2131886131;
    public static final int al_exo_controls_seek_bar_description = 2131886132;
    public static final int al_exo_controls_settings_description = 2131886133;
    public static final int al_exo_controls_show = 2131886134;
    public static final int al_exo_controls_shuffle_off_description = 2131886135;
    public static final int al_exo_controls_shuffle_on_description = 2131886136;
    public static final int al_exo_controls_stop_description = 2131886137;
    public static final int al_exo_controls_time_placeholder = 2131886138;
    public static final int al_exo_controls_vr_description = 2131886139;
    public static final int al_exo_download_completed = 2131886140;
    public static final int al_exo_download_description = 2131886141;
    public static final int al_exo_download_downloading = 2131886142;
    public static final int al_exo_download_failed = 2131886143;
    public static final int al_exo_download_notification_channel_name = 2131886144;
    public static final int al_exo_download_paused = 2131886145;
    public static final int al_exo_download_paused_for_network = 2131886146;
    public static final int al_exo_download_paused_for_wifi = 2131886147;
    public static final int al_exo_download_removing = 2131886148;
    public static final int al_exo_item_list = 2131886149;
    public static final int al_exo_track_bitrate = 2131886150;
    public static final int al_exo_track_mono = 2131886151;
    public static final int al_exo_track_resolution = 2131886152;
    public static final int al_exo_track_role_alternate = 2131886153;
    public static final int al_exo_track_role_closed_captions = 2131886154;
    public static final int al_exo_track_role_commentary = 2131886155;
    public static final int al_exo_track_role_supplementary = 2131886156;
    public static final int al_exo_track_selection_auto = 2131886157;
    public static final int al_exo_track_selection_none = 2131886158;
    public static final int al_exo_track_selection_title_audio = 2131886159;
    public static final int al_exo_track_selection_title_text = 2131886160;
    public static final int al_exo_track_selection_title_video = 2131886161;
    public static final int al_exo_track_stereo = 2131886162;
    public static final int al_exo_track_surround = 2131886163;
    /**
     * Digits also sort as characters. al_exo_track_surround (2131886163) comes before
     * surround_5_point_1 (2131886164), a longer name that begins with it. Then, because 5 sorts
     * before 7, the 7_point_1 entry receives 2131886165.
     */
    public static final int al_exo_track_surround_5_point_1 = 2131886164;
    public static final int al_exo_track_surround_7_point_1 = 2131886165;
    public static final int al_exo_track_unknown = 2131886166;
    public static final int androidx_startup = 2131886167;
    public static final int annual_members_can_read_100_chapters_per_day = 2131886168;
    public static final int app_name = 2131886169;
    /**
     * appbar_scrolling_view_behavior (2131886170) comes after app_name (2131886169) because at the
     * fourth character an underscore, code 95, is below b, code 98.
     */
    public static final int appbar_scrolling_view_behavior = 2131886170;
    public static final int applovin_creative_debugger_disabled_text = 2131886171;
    public static final int applovin_creative_debugger_no_ads_text = 2131886172;
    public static final int applovin_list_item_image_description = 2131886173;
    /**
     * The four billing_ constants take 2131886174 through 2131886177. Their order is purely
     * alphabetical, so tab_center (2131886175) sits below tab_left (2131886176) and tab_right
     * (2131886177).
     */
    public static final int billing_coin = 2131886174;
    public static final int billing_tab_center = 2131886175;
    public static final int billing_tab_left = 2131886176;
    public static final int billing_tab_right = 2131886177;
    public static final int book_add_fail = 2131886178;
    public static final int book_add_success = 2131886179;
    public static final int book_add_to_library = 2131886180;
    public static final int book_complete = 2131886181;
    public static final int book_free = 2131886182;
    public static final int book_free_reading = 2131886183;
    public static final int book_in_library = 2131886184;
    public static final int book_komentar = 2131886185;
    /**
     * book_ranklist_1 through book_ranklist_6 are adjacent, so for k from 1 to 6 the value equals
     * 2131886185 + k; for k = 4 that gives 2131886189. This arithmetic rests only on the values as
     * listed here, since nothing in the class ties the six fields together.
     */
    public static final int book_ranklist_1 = 2131886186;
    public static final int book_ranklist_2 = 2131886187;
    public static final int book_ranklist_3 = 2131886188;
    public static final int book_ranklist_4 = 2131886189;
    public static final int book_ranklist_5 = 2131886190;
    public static final int book_ranklist_6 = 2131886191;
    public static final int book_recommendations = 2131886192;
    public static final int book_reward_list = 2131886193;
    public static final int book_serializing = 2131886194;
    public static final int book_trial_reading = 2131886195;
    /**
     * The bookdetail_ entries begin at 2131886196, right after book_trial_reading at 2131886195,
     * because every book_ name has an underscore (95) where these names have d (100). The tixing
     * tips follow the same rule: tips1 (2131886201) comes before tips2_1 (2131886202) and tips2_2
     * (2131886203).
     */
    public static final int bookdetail_copyright_information = 2131886196;
    public static final int bookdetail_gift_received_count = 2131886197;
    public static final int bookdetail_komentar_tips = 2131886198;
    public static final int bookdetail_sub_user_count = 2131886199;
    public static final int bookdetail_synopsis = 2131886200;
    public static final int bookdetail_tixing_tips1 = 2131886201;
    public static final int bookdetail_tixing_tips2_1 = 2131886202;
    public static final int bookdetail_tixing_tips2_2 = 2131886203;
    public static final int bookdetail_write_comments = 2131886204;
    public static final int booklist_1 = 2131886205;
    public static final int booklist_2 = 2131886206;
    public static final int booklist_3 = 2131886207;
    public static final int booklist_4 = 2131886208;
    /**
     * booklist_free_deadline (2131886209) comes directly before booklist_free_deadline_tips
     * (2131886210), because a name sorts ahead of any longer name it prefixes.
     */
    public static final int booklist_free_deadline = 2131886209;
    public static final int booklist_free_deadline_tips = 2131886210;
    public static final int booklist_share = 2131886211;
    public static final int bookshelf = 2131886212;
    public static final int bookshelf_cancel = 2131886213;
    public static final int bookshelf_delete = 2131886214;
    public static final int bookshelf_signin_7_days = 2131886215;
    /**
     * bookstore_2_1 lands between bookstore_2 and bookstore_3 because it extends the shorter name.
     * No bookstore_7 is defined, so bookstore_6 (2131886224) and bookstore_8 (2131886225) are
     * adjacent and no number is held for a seventh entry.
     */
    public static final int bookstore_1 = 2131886216;
    public static final int bookstore_2 = 2131886217;
    public static final int bookstore_2_1 = 2131886218;
    public static final int bookstore_3 = 2131886219;
    public static final int bookstore_3_1 = 2131886220;
    public static final int bookstore_4 = 2131886221;
    public static final int bookstore_4_1 = 2131886222;
    public static final int bookstore_5 = 2131886223;
    public static final int bookstore_6 = 2131886224;
    public static final int bookstore_8 = 2131886225;
    public static final int bookstore_9 = 2131886226;
    public static final int bookstore_item_1 = 2131886227;
    /**
     * bookstores (2131886228) follows bookstore_item_1 (2131886227) because, at the tenth
     * character, the underscore (95) sorts before s (115).
     */
    public static final int bookstores = 2131886228;
    public static final int borrow_now = 2131886229;
    /**
     * This field is written among the borrow_ entries, but its value, 2131886638, falls between
     * 不同意 (2131886637) and 书籍_更新标签 (2131886639). That matches where its name sorts by code point,
     * since 举 is U+4E3E, between 不 at U+4E0D and 书 at U+4E66. A field's position in the source has
     * no effect on its value, and the next line continues the borrow_ sequence at 2131886230, one
     * above borrow_now.
     */
    public static final int 举报令人反感的用户 = 2131886638;
    public static final int borrow_tips = 2131886230;
    public static final int borrow_tips_1 = 2131886231;
    public static final int borrow_tips_2 = 2131886232;
    public static final int bottom_sheet_behavior = 2131886233;
    public static final int bottomsheet_action_expand_halfway = 2131886234;
    public static final int browser_history = 2131886235;
    public static final int btn_cancel = 2131886236;
    public static final int btn_confirm = 2131886237;
    /**
     * The byl_read_hint suffixes sort as text, not as integers: hint1, hint15, hint16, hint19,
     * hint20, hint21, and then hint6. As a result, hint6 holds the highest value in the group,
     * 2131886244, and hint1 the lowest, 2131886238.
     */
    public static final int byl_read_hint1 = 2131886238;
    public static final int byl_read_hint15 = 2131886239;
    public static final int byl_read_hint16 = 2131886240;
    public static final int byl_read_hint19 = 2131886241;
    public static final int byl_read_hint20 = 2131886242;
    public static final int byl_read_hint21 = 2131886243;
    public static final int byl_read_hint6 = 2131886244;
    /**
     * cancel (2131886245) and btn_cancel (2131886236) are separate keys and are never equal to
     * each other, so any comparison by number treats them as different entries.
     */
    public static final int cancel = 2131886245;
    public static final int chapter_borrow = 2131886246;
    public static final int chapter_borrow_days = 2131886247;
    public static final int chapter_catalog = 2131886248;
    public static final int chapter_free_time_days = 2131886249;
    public static final int chapter_free_time_hours = 2131886250;
    public static final int character_counter_content_description = 2131886251;
    public static final int character_counter_overflowed_content_description = 2131886252;
    public static final int character_counter_pattern = 2131886253;
    public static final int chip_text = 2131886254;
    public static final int claime = 2131886255;
    public static final int claimed = 2131886256;
    public static final int clear_text_end_icon_content_description = 2131886257;
    public static final int click_sign_in = 2131886258;
    public static final int coins = 2131886259;
    /**
     * The com_facebook_ group is a run of 23 values, from 2131886260 to 2131886282. comment_tips
     * follows at 2131886283 because at the fourth character the underscore (95) sorts before m
     * (109).
     */
    public static final int com_facebook_device_auth_instructions = 2131886260;
    public static final int com_facebook_image_download_unknown_error = 2131886261;
    public static final int com_facebook_internet_permission_error_message = 2131886262;
    public static final int com_facebook_internet_permission_error_title = 2131886263;
    public static final int com_facebook_like_button_liked = 2131886264;
    public static final int com_facebook_like_button_not_liked = 2131886265;
    public static final int com_facebook_loading = 2131886266;
    public static final int com_facebook_loginview_cancel_action = 2131886267;
    public static final int com_facebook_loginview_log_in_button = 2131886268;
    public static final int com_facebook_loginview_log_in_button_continue = 2131886269;
    public static final int com_facebook_loginview_log_in_button_long = 2131886270;
    public static final int com_facebook_loginview_log_out_action = 2131886271;
    public static final int com_facebook_loginview_log_out_button = 2131886272;
    public static final int com_facebook_loginview_logged_in_as = 2131886273;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131886274;
    public static final int com_facebook_send_button_text = 2131886275;
    public static final int com_facebook_share_button_text = 2131886276;
    public static final int com_facebook_smart_device_instructions = 2131886277;
    public static final int com_facebook_smart_device_instructions_or = 2131886278;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131886279;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131886280;
    public static final int com_facebook_smart_login_confirmation_title = 2131886281;
    public static final int com_facebook_tooltip_default = 2131886282;
    public static final int comment_tips = 2131886283;
    /**
     * The common_google_play_services_ entries run from 2131886284 to 2131886298, which is 15
     * values. They come after comment_tips because, at the fifth character, e sorts before o.
     * common_open_on_phone then follows at 2131886299 because g sorts before o.
     */
    public static final int common_google_play_services_enable_button = 2131886284;
    public static final int common_google_play_services_enable_text = 2131886285;
    public static final int common_google_play_services_enable_title = 2131886286;
    public static final int common_google_play_services_install_button = 2131886287;
    public static final int common_google_play_services_install_text = 2131886288;
    public static final int common_google_play_services_install_title = 2131886289;
    public static final int common_google_play_services_notification_channel_name = 2131886290;
    public static final int common_google_play_services_notification_ticker = 2131886291;
    public static final int common_google_play_services_unknown_issue = 2131886292;
    public static final int common_google_play_services_unsupported_text = 2131886293;
    public static final int common_google_play_services_update_button = 2131886294;
    public static final int common_google_play_services_update_text = 2131886295;
    public static final int common_google_play_services_update_title = 2131886296;
    public static final int common_google_play_services_updating_text = 2131886297;
    public static final int common_google_play_services_wear_update_text = 2131886298;
    public static final int common_open_on_phone = 2131886299;
    /**
     * The 26 common_permission_ constants take 2131886300 to 2131886325. The four fail entries are
     * consecutive, from 2131886307 to 2131886310, so fail_n equals 2131886306 + n for n from 1 to
     * 4.
     */
    public static final int common_permission_activity_recognition = 2131886300;
    public static final int common_permission_alert = 2131886301;
    public static final int common_permission_calendar = 2131886302;
    public static final int common_permission_call_log = 2131886303;
    public static final int common_permission_camera = 2131886304;
    public static final int common_permission_contacts = 2131886305;
    public static final int common_permission_denied = 2131886306;
    public static final int common_permission_fail_1 = 2131886307;
    public static final int common_permission_fail_2 = 2131886308;
    public static final int common_permission_fail_3 = 2131886309;
    public static final int common_permission_fail_4 = 2131886310;
    public static final int common_permission_goto = 2131886311;
    public static final int common_permission_granted = 2131886312;
    public static final int common_permission_hint = 2131886313;
    public static final int common_permission_install = 2131886314;
    public static final int common_permission_location = 2131886315;
    public static final int common_permission_location_background = 2131886316;
    public static final int common_permission_message = 2131886317;
    public static final int common_permission_microphone = 2131886318;
    public static final int common_permission_notification = 2131886319;
    public static final int common_permission_phone = 2131886320;
    public static final int common_permission_sensors = 2131886321;
    public static final int common_permission_setting = 2131886322;
    public static final int common_permission_sms = 2131886323;
    public static final int common_permission_storage = 2131886324;
    public static final int common_permission_window = 2131886325;
    public static final int common_signin_button_text = 2131886326;
    public static final int common_signin_button_text_long = 2131886327;
    public static final int copy_toast_msg = 2131886328;
    public static final int daily_task = 2131886329;
    /**
     * Like every field here, this holds a key, 2131886330, not the text of a channel id. The text
     * has to be looked up from the app's resources by this number at run time.
     */
    public static final int default_notification_channel_id = 2131886330;
    public static final int default_web_client_id = 2131886331;
    public static final int dialog_1 = 2131886332;
    public static final int dialog_2 = 2131886333;
    public static final int dialog_btn_1 = 2131886334;
    public static final int dialog_btn_2_1 = 2131886335;
    public static final int dialog_five_stars = 2131886336;
    public static final int dialog_tips_1 = 2131886337;
    public static final int dialog_tips_add = 2131886338;
    public static final int dialog_tips_coins = 2131886339;
    public static final int dialog_tips_exit = 2131886340;
    public static final int dialog_title = 2131886341;
    public static final int dialog_title1 = 2131886342;
    public static final int disarankan = 2131886343;
    public static final int do_tasks = 2131886344;
    public static final int error_icon_content_description = 2131886345;
    public static final int exposed_dropdown_menu_content_description = 2131886346;
    public static final int fab_transformation_scrim_behavior = 2131886347;
    public static final int fab_transformation_sheet_behavior = 2131886348;
    /**
     * facebook_app_id, facebook_client_token and the google_ identifiers further down are keys
     * like all the others. The strings they refer to are not stored in this class and are obtained
     * only by resolving the key.
     */
    public static final int facebook_app_id = 2131886349;
    public static final int facebook_client_token = 2131886350;
    public static final int fallback_menu_item_copy_link = 2131886351;
    public static final int fallback_menu_item_open_in_browser = 2131886352;
    public static final int fallback_menu_item_share_link = 2131886353;
    public static final int fb_login_protocol_scheme = 2131886354;
    public static final int fcm_fallback_notification_channel_label = 2131886355;
    public static final int feedback_content = 2131886356;
    public static final int feedback_content_empty = 2131886357;
    public static final int feedback_content_max = 2131886358;
    public static final int feedback_email = 2131886359;
    public static final int feedback_email_empty = 2131886360;
    public static final int feedback_email_format_wrong = 2131886361;
    public static final int feedback_submit = 2131886362;
    public static final int feedback_title = 2131886363;
    public static final int feedback_visit_facebook = 2131886364;
    public static final int fiction_list = 2131886365;
    public static final int gcm_defaultSenderId = 2131886366;
    public static final int gender_b = 2131886367;
    public static final int gender_g = 2131886368;
    public static final int gender_select = 2131886369;
    public static final int gender_tips1 = 2131886370;
    public static final int gender_tips2 = 2131886371;
    public static final int gender_tips_b = 2131886372;
    public static final int gender_tips_g = 2131886373;
    /**
     * google_ads_id and its two suffixed variants are adjacent at 2131886374, 2131886375 and
     * 2131886376. The bare name sorts before any longer name it prefixes, and _v_read sorts before
     * _v_task because r comes before t.
     */
    public static final int google_ads_id = 2131886374;
    public static final int google_ads_id_v_read = 2131886375;
    public static final int google_ads_id_v_task = 2131886376;
    public static final int google_api_key = 2131886377;
    public static final int google_app_id = 2131886378;
    public static final int google_crash_reporting_api_key = 2131886379;
    public static final int google_storage_bucket = 2131886380;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886381;
    public static final int icon_content_description = 2131886382;
    public static final int invite_code_submit = 2131886383;
    public static final int invite_code_tip1 = 2131886384;
    public static final int invite_code_tip2 = 2131886385;
    public static final int invite_friends = 2131886386;
    public static final int item_view_role_description = 2131886387;
    /**
     * The nine komentar_ entries run from 2131886388 to 2131886396. Within them, comments_hint
     * (2131886389) comes before comments_reviewing (2131886390) because h sorts before r.
     */
    public static final int komentar_comments_cannot_be_empty = 2131886388;
    public static final int komentar_comments_hint = 2131886389;
    public static final int komentar_comments_reviewing = 2131886390;
    public static final int komentar_content_max = 2131886391;
    public static final int komentar_list_title = 2131886392;
    public static final int komentar_post = 2131886393;
    public static final int komentar_score = 2131886394;
    public static final int komentar_score_cannot_be_zero = 2131886395;
    public static final int komentar_title = 2131886396;
    public static final int label = 2131886397;
    public static final int last_logged = 2131886398;
    public static final int login = 2131886399;
    public static final int login_skip = 2131886400;
    public static final int login_tips_2 = 2131886401;
    public static final int login_tips_3 = 2131886402;
    /**
     * The m3_ group has 15 values, from 2131886403 to 2131886417. Inside the easing entries,
     * emphasized (2131886407) comes before emphasized_accelerate (2131886408),
     * emphasized_decelerate (2131886409) and emphasized_path_data (2131886410), because each
     * longer name extends the shorter one.
     */
    public static final int m3_ref_typeface_brand_medium = 2131886403;
    public static final int m3_ref_typeface_brand_regular = 2131886404;
    public static final int m3_ref_typeface_plain_medium = 2131886405;
    public static final int m3_ref_typeface_plain_regular = 2131886406;
    public static final int m3_sys_motion_easing_emphasized = 2131886407;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886408;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886409;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886410;
    public static final int m3_sys_motion_easing_legacy = 2131886411;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886412;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886413;
    public static final int m3_sys_motion_easing_linear = 2131886414;
    public static final int m3_sys_motion_easing_standard = 2131886415;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131886416;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131886417;
    /**
     * The material_ entries run from 2131886418 to 2131886437, which is 20 values. They precede
     * messenger_send_button_text because a sorts before e.
     */
    public static final int material_clock_display_divider = 2131886418;
    public static final int material_clock_toggle_content_description = 2131886419;
    public static final int material_hour_selection = 2131886420;
    public static final int material_hour_suffix = 2131886421;
    public static final int material_minute_selection = 2131886422;
    public static final int material_minute_suffix = 2131886423;
    public static final int material_motion_easing_accelerated = 2131886424;
    public static final int material_motion_easing_decelerated = 2131886425;
    public static final int material_motion_easing_emphasized = 2131886426;
    public static final int material_motion_easing_linear = 2131886427;
    public static final int material_motion_easing_standard = 2131886428;
    public static final int material_slider_range_end = 2131886429;
    public static final int material_slider_range_start = 2131886430;
    public static final int material_timepicker_am = 2131886431;
    public static final int material_timepicker_clock_mode_description = 2131886432;
    public static final int material_timepicker_hour = 2131886433;
    public static final int material_timepicker_minute = 2131886434;
    public static final int material_timepicker_pm = 2131886435;
    public static final int material_timepicker_select_time = 2131886436;
    public static final int material_timepicker_text_input_mode_description = 2131886437;
    public static final int messenger_send_button_text = 2131886438;
    public static final int mine_author_center = 2131886439;
    public static final int mine_billing = 2131886440;
    public static final int mine_copy = 2131886441;
    public static final int mine_daily_mission = 2131886442;
    public static final int mine_faq = 2131886443;
    public static final int mine_feedback = 2131886444;
    public static final int mine_invite = 2131886445;
    public static final int mine_invite_code = 2131886446;
    public static final int mine_login = 2131886447;
    public static final int mine_setting = 2131886448;
    public static final int mine_top_up = 2131886449;
    public static final int mine_wenjuandiaocha = 2131886450;
    public static final int monday_clear = 2131886451;
    /**
     * The mtrl_ group holds 36 values, from 2131886452 to 2131886487. mtrl_timepicker_confirm
     * comes last because t follows every p that starts the picker names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886452;
    public static final int mtrl_chip_close_icon_content_description = 2131886453;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886454;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886455;
    public static final int mtrl_picker_a11y_next_month = 2131886456;
    public static final int mtrl_picker_a11y_prev_month = 2131886457;
    public static final int mtrl_picker_announce_current_selection = 2131886458;
    public static final int mtrl_picker_cancel = 2131886459;
    public static final int mtrl_picker_confirm = 2131886460;
    public static final int mtrl_picker_date_header_selected = 2131886461;
    public static final int mtrl_picker_date_header_title = 2131886462;
    public static final int mtrl_picker_date_header_unselected = 2131886463;
    public static final int mtrl_picker_day_of_week_column_header = 2131886464;
    public static final int mtrl_picker_invalid_format = 2131886465;
    public static final int mtrl_picker_invalid_format_example = 2131886466;
    public static final int mtrl_picker_invalid_format_use = 2131886467;
    public static final int mtrl_picker_invalid_range = 2131886468;
    public static final int mtrl_picker_navigate_to_year_description = 2131886469;
    public static final int mtrl_picker_out_of_range = 2131886470;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886471;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886472;
    public static final int mtrl_picker_range_header_selected = 2131886473;
    public static final int mtrl_picker_range_header_title = 2131886474;
    public static final int mtrl_picker_range_header_unselected = 2131886475;
    public static final int mtrl_picker_save = 2131886476;
    public static final int mtrl_picker_text_input_date_hint = 2131886477;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886478;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886479;
    public static final int mtrl_picker_text_input_day_abbr = 2131886480;
    public static final int mtrl_picker_text_input_month_abbr = 2131886481;
    public static final int mtrl_picker_text_input_year_abbr = 2131886482;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886483;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886484;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886485;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886486;
    public static final int mtrl_timepicker_confirm = 2131886487;
    public static final int native_body = 2131886488;
    public static final int native_headline = 2131886489;
    public static final int native_media_view = 2131886490;
    public static final int network_error = 2131886491;
    public static final int no_data = 2131886492;
    public static final int no_more = 2131886493;
    public static final int no_more_task = 2131886494;
    public static final int no_permissions = 2131886495;
    public static final int not_logged_in = 2131886496;
    /**
     * The seven offline_ entries take 2131886497 through 2131886503, ordered by the character
     * after their shared prefix: notification, then opt_in.
     */
    public static final int offline_notification_text = 2131886497;
    public static final int offline_notification_title = 2131886498;
    public static final int offline_opt_in_confirm = 2131886499;
    public static final int offline_opt_in_confirmation = 2131886500;
    public static final int offline_opt_in_decline = 2131886501;
    public static final int offline_opt_in_message = 2131886502;
    public static final int offline_opt_in_title = 2131886503;
    public static final int password_toggle_content_description = 2131886504;
    public static final int path_password_eye = 2131886505;
    public static final int path_password_eye_mask_strike_through = 2131886506;
    public static final int path_password_eye_mask_visible = 2131886507;
    public static final int path_password_strike_through = 2131886508;
    /**
     * The six pay_ entries run from 2131886509 to 2131886514. pay_success (2131886511) precedes
     * the three pay_type_ names because s sorts before t.
     */
    public static final int pay_cancel = 2131886509;
    public static final int pay_fail = 2131886510;
    public static final int pay_success = 2131886511;
    public static final int pay_type_google = 2131886512;
    public static final int pay_type_other = 2131886513;
    public static final int pay_type_unipin = 2131886514;
    public static final int please_install = 2131886515;
    public static final int please_refresh_and_try_again = 2131886516;
    public static final int please_select_payment_method = 2131886517;
    public static final int please_select_recharge_amount = 2131886518;
    public static final int popular_tags = 2131886519;
    public static final int project_id = 2131886520;
    /**
     * read_hint1 (2131886521) precedes read_n_mins (2131886522) because h sorts before n. The
     * reader_ entries start only after every read_ name, at 2131886525, because an underscore (95)
     * sorts below e (101).
     */
    public static final int read_hint1 = 2131886521;
    public static final int read_n_mins = 2131886522;
    public static final int read_time = 2131886523;
    public static final int read_unlock_chapter_tips = 2131886524;
    public static final int reader_chapter_like = 2131886525;
    public static final int reader_tips = 2131886526;
    public static final int reader_tips_btn = 2131886527;
    public static final int refresh = 2131886528;
    public static final int reload = 2131886529;
    public static final int requires_relevant_permissions = 2131886530;
    public static final int reward_gold_coins = 2131886531;
    public static final int reward_list_my_rank = 2131886532;
    public static final int reward_list_not_login = 2131886533;
    public static final int reward_n_coins = 2131886534;
    public static final int reward_no_recently = 2131886535;
    public static final int s1 = 2131886536;
    public static final int s2 = 2131886537;
    public static final int s3 = 2131886538;
    public static final int s4 = 2131886539;
    public static final int s5 = 2131886540;
    public static final int s6 = 2131886541;
    public static final int s7 = 2131886542;
    /**
     * search (2131886543) precedes search_hisstory (2131886544) because a name comes before any
     * longer name it prefixes. see_all follows the search_ entries at 2131886549 because its third
     * character, e, sorts after a.
     */
    public static final int search = 2131886543;
    public static final int search_hisstory = 2131886544;
    public static final int search_hot = 2131886545;
    public static final int search_menu_title = 2131886546;
    public static final int search_please_input_content = 2131886547;
    public static final int search_please_input_story_name = 2131886548;
    public static final int see_all = 2131886549;
    public static final int see_more = 2131886550;
    public static final int server_client_id = 2131886551;
    public static final int set_already_latest_version = 2131886552;
    /**
     * The set_ group holds 14 values, from 2131886553 to 2131886566. set_language (2131886557) is
     * followed by set_language_confirm_btn (2131886558), and only then by the language entries
     * from en (2131886559) to vi (2131886563), because c sorts before e.
     */
    public static final int set_auto_buy = 2131886553;
    public static final int set_clear_cache = 2131886554;
    public static final int set_cleared = 2131886555;
    public static final int set_gender = 2131886556;
    public static final int set_language = 2131886557;
    public static final int set_language_confirm_btn = 2131886558;
    public static final int set_language_en = 2131886559;
    public static final int set_language_in = 2131886560;
    public static final int set_language_my = 2131886561;
    public static final int set_language_sys = 2131886562;
    public static final int set_language_vi = 2131886563;
    public static final int set_login = 2131886564;
    public static final int set_logout = 2131886565;
    public static final int set_update = 2131886566;
    /**
     * The eight share_ entries take 2131886567 to 2131886574. share_already_copy comes first, and
     * share_whatsapp comes last.
     */
    public static final int share_already_copy = 2131886567;
    public static final int share_copy_link = 2131886568;
    public static final int share_facebook = 2131886569;
    public static final int share_instagram = 2131886570;
    public static final int share_line = 2131886571;
    public static final int share_more = 2131886572;
    public static final int share_to = 2131886573;
    public static final int share_whatsapp = 2131886574;
    public static final int sign_in_task = 2131886575;
    public static final int signed_in = 2131886576;
    public static final int signed_in1 = 2131886577;
    public static final int signed_n_day = 2131886578;
    public static final int status_bar_notification_info_overflow = 2131886579;
    public static final int store = 2131886580;
    /**
     * sustomer_service (2131886581) comes before sustomer_service1 (2131886582), which comes
     * before sustomer_service_click (2131886583). The digit 1 has code 49, which is below the
     * underscore's 95.
     */
    public static final int sustomer_service = 2131886581;
    public static final int sustomer_service1 = 2131886582;
    public static final int sustomer_service_click = 2131886583;
    /**
     * The eight svip_ entries run from 2131886584 to 2131886591. svip_pay_tips (2131886585) falls
     * right after svip_pay, and both come before the svip_tips_ names because p sorts before t.
     */
    public static final int svip_pay = 2131886584;
    public static final int svip_pay_tips = 2131886585;
    public static final int svip_tips_1 = 2131886586;
    public static final int svip_tips_2 = 2131886587;
    public static final int svip_tips_3 = 2131886588;
    public static final int svip_tips_4 = 2131886589;
    public static final int svip_tips_5 = 2131886590;
    public static final int svip_title = 2131886591;
    /**
     * The eleven tanchuang_ values run from 2131886592 to 2131886602 in text order: 1, 10, 11, 12,
     * 13, 2, 4, 5, 6, 7, 8. With no 3 or 9 defined, tanchuang_2 (2131886597) is followed directly
     * by tanchuang_4 (2131886598).
     */
    public static final int tanchuang_1 = 2131886592;
    public static final int tanchuang_10 = 2131886593;
    public static final int tanchuang_11 = 2131886594;
    public static final int tanchuang_12 = 2131886595;
    public static final int tanchuang_13 = 2131886596;
    public static final int tanchuang_2 = 2131886597;
    public static final int tanchuang_4 = 2131886598;
    public static final int tanchuang_5 = 2131886599;
    public static final int tanchuang_6 = 2131886600;
    public static final int tanchuang_7 = 2131886601;
    public static final int tanchuang_8 = 2131886602;
    public static final int tip_off = 2131886603;
    public static final int tips_loading = 2131886604;
    public static final int tips_whether_the = 2131886605;
    public static final int txt_reward = 2131886606;
    public static final int txt_reward_bootom_hint = 2131886607;
    public static final int txt_reward_no_ranking = 2131886608;
    public static final int txt_reward_not_listed = 2131886609;
    public static final int uh_oh_page_lost = 2131886610;
    public static final int unclaimed = 2131886611;
    public static final int unfinished = 2131886612;
    public static final int update_new_version_now = 2131886613;
    public static final int update_tips_1 = 2131886614;
    public static final int update_tips_2 = 2131886615;
    /**
     * The thirteen urge_ entries occupy 2131886616 to 2131886628, ending with urge_you_might_like
     * because y is the highest first letter after the prefix.
     */
    public static final int urge_choose_coins = 2131886616;
    public static final int urge_confirmation_reward = 2131886617;
    public static final int urge_end_of_the_book = 2131886618;
    public static final int urge_gold_coins_are_insufficient = 2131886619;
    public static final int urge_have_been_rewarded = 2131886620;
    public static final int urge_like_this_book_give_author_reward = 2131886621;
    public static final int urge_new_chapter_is_in_writing = 2131886622;
    public static final int urge_remaining_gold_coins = 2131886623;
    public static final int urge_reward = 2131886624;
    public static final int urge_reward_author = 2131886625;
    public static final int urge_to_be_continue = 2131886626;
    public static final int urge_to_reward_the_author_and_ask_him_to_update = 2131886627;
    public static final int urge_you_might_like = 2131886628;
    /**
     * vip_1 to vip_4 take 2131886629 to 2131886632. vip_title follows at 2131886633 because
     * letters have higher codes than digits.
     */
    public static final int vip_1 = 2131886629;
    public static final int vip_2 = 2131886630;
    public static final int vip_3 = 2131886631;
    public static final int vip_4 = 2131886632;
    public static final int vip_title = 2131886633;
    /**
     * yes and zhekou (2131886634 and 2131886635) are the last Latin-named fields. Every field
     * whose name starts with a CJK character has a higher value, from 2131886636 up.
     */
    public static final int yes = 2131886634;
    public static final int zhekou = 2131886635;
    /**
     * 一年 opens the CJK-named entries at 2131886636. Its first character is U+4E00, below the first
     * character of every other CJK-named field here.
     */
    public static final int 一年 = 2131886636;
    public static final int 不同意 = 2131886637;
    /**
     * This value is two above 不同意 (2131886637) rather than one, because 2131886638 belongs to the
     * field written out of place among the borrow_ entries. From here to the end, values again
     * rise by one per line.
     */
    public static final int 书籍_更新标签 = 2131886639;
    public static final int 人身攻击 = 2131886640;
    public static final int 借读提示 = 2131886641;
    public static final int 其它有害信息 = 2131886642;
    public static final int 包年商品 = 2131886643;
    public static final int 包年商品描述 = 2131886644;
    public static final int 包年按钮 = 2131886645;
    public static final int 去借读 = 2131886646;
    public static final int 去做任务获取金币 = 2131886647;
    public static final int 同意 = 2131886648;
    public static final int 商品 = 2131886649;
    /**
     * Java accepts CJK characters and underscores in identifiers, so names like this compile as
     * written, provided the source is read in the encoding it was saved in. Read with another
     * encoding, the bytes of these characters become different characters, and the names would no
     * longer match the places that use them.
     */
    public static final int 在提交评论之前_请仔细阅读_评论规范_ = 2131886650;
    public static final int 安全账户 = 2131886651;
    public static final int 安全账户提示语 = 2131886652;
    /**
     * 密码_1 (2131886653) and 密码_2 (2131886654) come before 密码不能为空 (2131886655), because the
     * underscore's code, 95, is below that of any CJK character.
     */
    public static final int 密码_1 = 2131886653;
    public static final int 密码_2 = 2131886654;
    public static final int 密码不能为空 = 2131886655;
    public static final int 密码提示信息 = 2131886656;
    public static final int 屏蔽此用户评论 = 2131886657;
    public static final int 已举报 = 2131886658;
    public static final int 已屏蔽 = 2131886659;
    public static final int 广告信息 = 2131886660;
    public static final int 广告解锁 = 2131886661;
    public static final int 我的排名 = 2131886662;
    public static final int 我的评论 = 2131886663;
    public static final int 我的金币_ = 2131886664;
    public static final int 推荐商品 = 2131886665;
    public static final int 提交 = 2131886666;
    public static final int 提示开启自动购买 = 2131886667;
    public static final int 支付渠道 = 2131886668;
    public static final int 支持作者 = 2131886669;
    public static final int 政治敏感信息 = 2131886670;
    /**
     * 政策提示 (2131886671) precedes 政策提示1 (2131886672), which precedes 政策提示1_ (2131886673), because
     * each name comes before the longer one it prefixes. Since 1 sorts before 2, the 2 pair
     * follows at 2131886674 and 2131886675.
     */
    public static final int 政策提示 = 2131886671;
    public static final int 政策提示1 = 2131886672;
    public static final int 政策提示1_ = 2131886673;
    public static final int 政策提示2 = 2131886674;
    public static final int 政策提示2_ = 2131886675;
    public static final int 本章价格_ = 2131886676;
    public static final int 查看更多 = 2131886677;
    public static final int 涉及辱骂及个人隐私 = 2131886678;
    public static final int 涉未成年人不良信息 = 2131886679;
    public static final int 用安全账户登录 = 2131886680;
    /**
     * 用户协议 (2131886681), 用户协议和隐私政策 (2131886682) and 用户协议和隐私政策_ (2131886683) are consecutive, and
     * each one extends the name before it.
     */
    public static final int 用户协议 = 2131886681;
    public static final int 用户协议和隐私政策 = 2131886682;
    public static final int 用户协议和隐私政策_ = 2131886683;
    public static final int 登录安全账户 = 2131886684;
    public static final int 登录成功 = 2131886685;
    public static final int 登录提示 = 2131886686;
    public static final int 登录提示语 = 2131886687;
    public static final int 登录提醒 = 2131886688;
    public static final int 确定 = 2131886689;
    public static final int 立即支付 = 2131886690;
    public static final int 绑定安全账户 = 2131886691;
    public static final int 绑定弹窗按钮 = 2131886692;
    public static final int 绑定弹窗提示语 = 2131886693;
    public static final int 绑定弹窗标题 = 2131886694;
    public static final int 继续阅读 = 2131886695;
    public static final int 脸书登录 = 2131886696;
    public static final int 自动购买提示语 = 2131886697;
    public static final int 色情低俗信息 = 2131886698;
    public static final int 解锁 = 2131886699;
    public static final int 解锁提示 = 2131886700;
    public static final int 评论规范 = 2131886701;
    public static final int 请确认已阅读相关政策 = 2131886702;
    public static final int 请选择举报理由 = 2131886703;
    public static final int 请选择支付方式 = 2131886704;
    public static final int 请选择购买商品 = 2131886705;
    public static final int 读到 = 2131886706;
    public static final int 谷歌支付 = 2131886707;
    public static final int 谷歌登录 = 2131886708;
    public static final int 账号不能为空 = 2131886709;
    public static final int 账户名_1 = 2131886710;
    public static final int 账户名_2 = 2131886711;
    public static final int 账户名提示信息 = 2131886712;
    public static final int 输入框 = 2131886713;
    public static final int 违禁品信息 = 2131886714;
    public static final int 选择自动购买提示 = 2131886715;
    /**
     * This is the highest value, 2131886716. Since 2131886716 − 2131886080 + 1 = 637, which equals
     * the number of fields, and no value repeats, the block has no gaps. A field added by hand
     * with a number already in this range would share its key with an existing entry, and a lookup
     * by number could not tell the two apart.
     */
    public static final int 隐私政策 = 2131886716;

    /**
     * The private constructor, together with final on the class, keeps ordinary code in other
     * classes from creating or extending the type. All access goes through the static fields,
     * which need no instance.
     */
    private R$string() {
    }
}
