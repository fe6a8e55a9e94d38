package com.google.android.gms.ads.identifier;

public final class R {
    public static final class style {

				public static final int HSAppBaseTheme = 0x7f070001;

				public static final int HSAppTheme = 0x7f070000;

				public static final int hs_backgroundStyle = 0x7f070002;

				public static final int hs_background_defaultStyle = 0x7f070003;

				public static final int hs_buttonStyle = 0x7f070004;

				public static final int hs_button_defaultStyle = 0x7f070005;

				public static final int hs_editTextStyle = 0x7f070006;

				public static final int hs_editText_defaultStyle = 0x7f070007;

				public static final int hs_leftChatBubbleStyle = 0x7f070008;

				public static final int hs_leftChatBubbleTriangleStyle = 0x7f070009;

				public static final int hs_leftChatBubbleTriangle_defaultStyle = 0x7f07000a;

				public static final int hs_leftChatBubble_defaultStyle = 0x7f07000b;

				public static final int hs_left_messageTextStyle = 0x7f07000c;

				public static final int hs_leftmessageText_defaultStyle = 0x7f07000d;

				public static final int hs_listViewStyle = 0x7f07000e;

				public static final int hs_listView_childBackgroundStyle = 0x7f07000f;

				public static final int hs_listView_childBackground_defaultStyle = 0x7f070010;

				public static final int hs_listView_childTextStyle = 0x7f070011;

				public static final int hs_listView_childText_defaultStyle = 0x7f070012;

				public static final int hs_listView_defaultStyle = 0x7f070013;

				public static final int hs_listView_headerBackgroundStyle = 0x7f070014;

				public static final int hs_listView_headerBackground_defaultStyle = 0x7f070015;

				public static final int hs_listView_headerTextStyle = 0x7f070016;

				public static final int hs_listView_headerText_defaultStyle = 0x7f070017;

				public static final int hs_messageEditTextStyle = 0x7f070018;

				public static final int hs_messageText_defaultStyle = 0x7f070019;

				public static final int hs_rightChatBubbleStyle = 0x7f07001a;

				public static final int hs_rightChatBubbleTriangleStyle = 0x7f07001b;

				public static final int hs_rightChatBubbleTriangle_defaultStyle = 0x7f07001c;

				public static final int hs_rightChatBubble_defaultStyle = 0x7f07001d;

				public static final int hs_right_messageTextStyle = 0x7f07001e;

				public static final int hs_rightmessageText_defaultStyle = 0x7f07001f;

				public static final int hs_smallTextStyle = 0x7f070020;

				public static final int hs_smallText_defaultStyle = 0x7f070021;

				public static final int UnityThemeSelector = 0x7f070022;

    };
    public static final class string {

				public static final int ad_des = 0x7f060000;

				public static final int ad_title = 0x7f060001;

				public static final int app_name = 0x7f060002;

				public static final int com_crashlytics_android_build_id = 0x7f060003;

				public static final int discard = 0x7f060004;

				public static final int hs_abusive_content = 0x7f060005;

				public static final int hs_addreply_hint = 0x7f060006;

				public static final int hs_article = 0x7f060007;

				public static final int hs_articles_title = 0x7f060008;

				public static final int hs_attach = 0x7f060009;

				public static final int hs_attachment = 0x7f06000a;

				public static final int hs_attachment_edit = 0x7f06000b;

				public static final int hs_attachments = 0x7f06000c;

				public static final int hs_ban_warning = 0x7f06000d;

				public static final int hs_bugs = 0x7f06000e;

				public static final int hs_cancel = 0x7f06000f;

				public static final int hs_change = 0x7f060010;

				public static final int hs_clear = 0x7f060011;

				public static final int hs_contact_us = 0x7f060012;

				public static final int hs_creating_issue = 0x7f060013;

				public static final int hs_customer_support = 0x7f060014;

				public static final int hs_done = 0x7f060015;

				public static final int hs_download = 0x7f060016;

				public static final int hs_download_complete = 0x7f060017;

				public static final int hs_downloading_attachment = 0x7f060018;

				public static final int hs_drawing_saved = 0x7f060019;

				public static final int hs_email_hint = 0x7f06001a;

				public static final int hs_error = 0x7f06001b;

				public static final int hs_error_check_network_connection = 0x7f06001c;

				public static final int hs_error_during_download = 0x7f06001d;

				public static final int hs_error_enter_all_fields_to_register = 0x7f06001e;

				public static final int hs_error_enter_valid_email = 0x7f06001f;

				public static final int hs_error_fetching_articles = 0x7f060020;

				public static final int hs_error_fetching_articles_issues = 0x7f060021;

				public static final int hs_error_fetching_attachment = 0x7f060022;

				public static final int hs_error_fetching_ticket_updates = 0x7f060023;

				public static final int hs_error_invalid_email = 0x7f060024;

				public static final int hs_error_posting_reply = 0x7f060025;

				public static final int hs_error_reporting_issue = 0x7f060026;

				public static final int hs_error_subject_message_empty = 0x7f060027;

				public static final int hs_firstname_hint = 0x7f060028;

				public static final int hs_help_title = 0x7f060029;

				public static final int hs_image_not_saved = 0x7f06002a;

				public static final int hs_issue_created_raised = 0x7f06002b;

				public static final int hs_issuebutton_title = 0x7f06002c;

				public static final int hs_issues_title = 0x7f06002d;

				public static final int hs_lastname_hint = 0x7f06002e;

				public static final int hs_loading = 0x7f06002f;

				public static final int hs_me = 0x7f060030;

				public static final int hs_message_hint = 0x7f060031;

				public static final int hs_new_issue_title = 0x7f060032;

				public static final int hs_new_user_message = 0x7f060033;

				public static final int hs_new_user_title = 0x7f060034;

				public static final int hs_next = 0x7f060035;

				public static final int hs_no = 0x7f060036;

				public static final int hs_notify_download_complete = 0x7f060037;

				public static final int hs_ok = 0x7f060038;

				public static final int hs_open_with = 0x7f060039;

				public static final int hs_other = 0x7f06003a;

				public static final int hs_purchases = 0x7f06003b;

				public static final int hs_remove = 0x7f06003c;

				public static final int hs_restore_account = 0x7f06003d;

				public static final int hs_search = 0x7f06003e;

				public static final int hs_search_hint = 0x7f06003f;

				public static final int hs_select_picture = 0x7f060040;

				public static final int hs_sendbutton_title = 0x7f060041;

				public static final int hs_spinner_hint = 0x7f060042;

				public static final int hs_staff = 0x7f060043;

				public static final int hs_subject_hint = 0x7f060044;

				public static final int hs_suggestions = 0x7f060045;

				public static final int hs_warning = 0x7f060046;

				public static final int hs_was_it_helpful = 0x7f060047;

				public static final int hs_was_it_helpful_no = 0x7f060048;

				public static final int hs_was_it_helpful_thanks = 0x7f060049;

				public static final int hs_yes = 0x7f06004a;

    };
    public static final class mipmap {

				public static final int ad_logo_img = 0x7f030000;

				public static final int install_bn_normal_bg_img = 0x7f030001;

				public static final int install_bn_pressed_bg_img = 0x7f030002;

				public static final int vivo_module_biz_ui_interstitial_detail_bn_normal = 0x7f030003;

				public static final int vivo_module_biz_ui_interstitial_detail_bn_pressed = 0x7f030004;

    };
    public static final class menu {

				public static final int hs_article = 0x7f0a0000;

				public static final int hs_attachment = 0x7f0a0001;

				public static final int hs_edit_attachment = 0x7f0a0002;

				public static final int hs_home = 0x7f0a0003;

				public static final int hs_image_attachment_display = 0x7f0a0004;

				public static final int hs_issue_detail = 0x7f0a0005;

				public static final int hs_issue_menu = 0x7f0a0006;

				public static final int hs_new_issue = 0x7f0a0007;

				public static final int hs_search_menu = 0x7f0a0008;

				public static final int hs_section = 0x7f0a0009;

    };
    public static final class layout {

				public static final int activity_ad = 0x7f040000;

				public static final int banner_ad = 0x7f040001;

				public static final int hs_activity_article = 0x7f040002;

				public static final int hs_activity_attachment = 0x7f040003;

				public static final int hs_activity_edit_attachment = 0x7f040004;

				public static final int hs_activity_home = 0x7f040005;

				public static final int hs_activity_image_attachment_display = 0x7f040006;

				public static final int hs_activity_issue_detail = 0x7f040007;

				public static final int hs_activity_new_issue = 0x7f040008;

				public static final int hs_activity_new_user = 0x7f040009;

				public static final int hs_activity_section = 0x7f04000a;

				public static final int hs_attachment_dialog = 0x7f04000b;

				public static final int hs_custom_searchview = 0x7f04000c;

				public static final int hs_expandable_child_home_default = 0x7f04000d;

				public static final int hs_expandable_child_issue_detail_staff_reply = 0x7f04000e;

				public static final int hs_expandable_child_issue_detail_user_reply = 0x7f04000f;

				public static final int hs_expandable_footer_progress_bar = 0x7f040010;

				public static final int hs_expandable_footer_report_issue = 0x7f040011;

				public static final int hs_expandable_parent_home_default = 0x7f040012;

				public static final int hs_expandable_parent_issue_detail_default = 0x7f040013;

				public static final int hs_fragment_article = 0x7f040014;

				public static final int hs_fragment_home = 0x7f040015;

				public static final int hs_fragment_image_attachment_display = 0x7f040016;

				public static final int hs_fragment_issue_detail = 0x7f040017;

				public static final int hs_fragment_new_issue = 0x7f040018;

				public static final int hs_fragment_new_user = 0x7f040019;

				public static final int hs_fragment_search = 0x7f04001a;

				public static final int hs_fragment_section = 0x7f04001b;

				public static final int hs_sectionlist_article = 0x7f04001c;

    };
    public static final class id {

				public static final int app_ad_logo = 0x7f0b0006;

				public static final int app_bg = 0x7f0b0001;

				public static final int app_desc_view = 0x7f0b0005;

				public static final int app_icon_view = 0x7f0b0002;

				public static final int app_layout = 0x7f0b0000;

				public static final int app_title_view = 0x7f0b0004;

				public static final int attach = 0x7f0b003a;

				public static final int attachment_icon = 0x7f0b001d;

				public static final int attachmentbutton = 0x7f0b002e;

				public static final int banner_ad_logo = 0x7f0b000d;

				public static final int banner_bg = 0x7f0b0008;

				public static final int banner_btn = 0x7f0b000a;

				public static final int banner_desc_view = 0x7f0b000c;

				public static final int banner_icon_view = 0x7f0b0009;

				public static final int banner_layout = 0x7f0b0007;

				public static final int banner_title_view = 0x7f0b000b;

				public static final int bottomBar = 0x7f0b0021;

				public static final int button1 = 0x7f0b001f;

				public static final int buttonCreateTicket = 0x7f0b0028;

				public static final int buttonHelpful = 0x7f0b0024;

				public static final int buttonUseless = 0x7f0b0025;

				public static final int charCounter = 0x7f0b0033;

				public static final int clearItem = 0x7f0b003c;

				public static final int clear_change_text = 0x7f0b0010;

				public static final int container = 0x7f0b000e;

				public static final int createTicketBar = 0x7f0b0026;

				public static final int create_first_ticket_button = 0x7f0b003e;

				public static final int disclosure = 0x7f0b0018;

				public static final int doneItem = 0x7f0b003d;

				public static final int drawing = 0x7f0b000f;

				public static final int email = 0x7f0b0036;

				public static final int expandableList = 0x7f0b0029;

				public static final int firstname = 0x7f0b0034;

				public static final int helpfulBar = 0x7f0b0022;

				public static final int helpfulLabel = 0x7f0b0023;

				public static final int hs_blue_brush = 0x7f0b0012;

				public static final int hs_green_brush = 0x7f0b0013;

				public static final int hs_red_brush = 0x7f0b0014;

				public static final int image = 0x7f0b002b;

				public static final int imageView1 = 0x7f0b0031;

				public static final int install_btn = 0x7f0b0003;

				public static final int lastname = 0x7f0b0035;

				public static final int listView1 = 0x7f0b0015;

				public static final int menu_download = 0x7f0b003b;

				public static final int messageField = 0x7f0b0032;

				public static final int name = 0x7f0b0019;

				public static final int paint_colors = 0x7f0b0011;

				public static final int progressBar1 = 0x7f0b001e;

				public static final int progressHolder = 0x7f0b002c;

				public static final int replyEditText = 0x7f0b002f;

				public static final int replyLayout = 0x7f0b002d;

				public static final int search = 0x7f0b003f;

				public static final int searchList = 0x7f0b0037;

				public static final int searchView = 0x7f0b0016;

				public static final int search_container = 0x7f0b002a;

				public static final int sectionlisttextview = 0x7f0b0039;

				public static final int sectionlistview = 0x7f0b0038;

				public static final int subjectField = 0x7f0b0030;

				public static final int textView1 = 0x7f0b0017;

				public static final int textView_no_message = 0x7f0b001b;

				public static final int textlayout = 0x7f0b001a;

				public static final int ticketLabel = 0x7f0b0027;

				public static final int time = 0x7f0b001c;

				public static final int webview = 0x7f0b0020;

    };
    public static final class drawable {

				public static final int app_icon = 0x7f020000;

				public static final int bg_detail_btn = 0x7f020001;

				public static final int bg_install_btn = 0x7f020002;

				public static final int brush_blue = 0x7f020003;

				public static final int brush_green = 0x7f020004;

				public static final int brush_red = 0x7f020005;

				public static final int close_bn_bg_img = 0x7f020006;

				public static final int hs_accept = 0x7f020007;

				public static final int hs_accept_light = 0x7f020008;

				public static final int hs_action_accept = 0x7f020023;

				public static final int hs_action_forward = 0x7f020024;

				public static final int hs_add_attachment = 0x7f020025;

				public static final int hs_add_attachment_img = 0x7f020009;

				public static final int hs_add_attachment_img_light = 0x7f02000a;

				public static final int hs_attachment = 0x7f02000b;

				public static final int hs_attachment_icon = 0x7f020026;

				public static final int hs_attachment_light = 0x7f02000c;

				public static final int hs_disclosure = 0x7f02000d;

				public static final int hs_disclosure_light = 0x7f02000e;

				public static final int hs_disclosure_next = 0x7f020027;

				public static final int hs_download = 0x7f02000f;

				public static final int hs_download_light = 0x7f020010;

				public static final int hs_forward = 0x7f020011;

				public static final int hs_forward_light = 0x7f020012;

				public static final int hs_launcher = 0x7f020013;

				public static final int hs_search = 0x7f020014;

				public static final int hs_search_icon = 0x7f020028;

				public static final int hs_search_light = 0x7f020015;

				public static final int hs_send = 0x7f020016;

				public static final int hs_send_light = 0x7f020017;

				public static final int ic_info_outline_white_18dp = 0x7f020018;

				public static final int ic_launcher = 0x7f020019;

				public static final int left_chat_bubble = 0x7f02001a;

				public static final int left_chat_bubble_triangle = 0x7f02001b;

				public static final int nativead_icon = 0x7f02001c;

				public static final int notification_icon = 0x7f02001d;

				public static final int paint = 0x7f02001e;

				public static final int paint_pressed = 0x7f02001f;

				public static final int right_chat_bubble = 0x7f020020;

				public static final int right_chat_bubble_triangle = 0x7f020021;

				public static final int unity_static_splash = 0x7f020022;

    };
    public static final class dimen {

				public static final int activity_horizontal_margin = 0x7f080000;

				public static final int color_button_size = 0x7f080001;

				public static final int hs_activity_horizontal_margin = 0x7f080002;

				public static final int hs_activity_vertical_margin = 0x7f080003;

				public static final int hs_button_marginSize = 0x7f080004;

				public static final int hs_button_textSize = 0x7f080005;

				public static final int hs_chatbubbleMarginWidth = 0x7f080006;

				public static final int hs_default_text_size = 0x7f080007;

				public static final int hs_listView_ChildView_TextSize = 0x7f080008;

				public static final int hs_listView_divider_height = 0x7f080009;

				public static final int hs_listView_header_TextSize = 0x7f08000a;

				public static final int hs_message_TextSize = 0x7f08000b;

				public static final int hs_smallTextMaxWidth = 0x7f08000c;

				public static final int hs_small_TextSize = 0x7f08000d;

    };
    public static final class color {

				public static final int hs_accent_color = 0x7f090000;

				public static final int hs_background_color = 0x7f090001;

				public static final int hs_buttonTextcolor = 0x7f090002;

				public static final int hs_button_background_color = 0x7f090003;

				public static final int hs_childView_background_color = 0x7f090004;

				public static final int hs_darkGreycolor = 0x7f090005;

				public static final int hs_darkerGreycolor = 0x7f090006;

				public static final int hs_editTextcolor = 0x7f090007;

				public static final int hs_header_background_color = 0x7f090008;

				public static final int hs_leftchat_bubblecolor = 0x7f090009;

				public static final int hs_leftchat_bubblecolor_defaultColor = 0x7f09000a;

				public static final int hs_leftchat_messageTextcolor = 0x7f09000b;

				public static final int hs_lightGreycolor = 0x7f09000c;

				public static final int hs_listView_divider_color = 0x7f09000d;

				public static final int hs_listView_selector_color = 0x7f09000e;

				public static final int hs_message_moreinfoTextColor = 0x7f09000f;

				public static final int hs_rightchat_bubblecolor = 0x7f090010;

				public static final int hs_rightchat_bubblecolor_defaultColor = 0x7f090011;

				public static final int hs_rightchat_messageTextcolor = 0x7f090012;

				public static final int hs_transparent_color = 0x7f090013;

    };
    public static final class attr {
    }

    public static final class xml {
        public static final int network_security_config = 0x7f050000;
        public static final int provider_paths = 0x7f050001;
        public static final int drateno_backup_rules = 0x7f050002;
    }
    
}
