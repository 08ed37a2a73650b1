package com.sumup.designbase;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772015;
        public static final int fade_out = 2130772016;
        public static final int slide_in_left = 2130772034;
        public static final int slide_in_right = 2130772035;
        public static final int slide_out_left = 2130772036;
        public static final int slide_out_right = 2130772037;
        public static final int tween = 2130772040;
        public static final int zoom_in = 2130772041;

        private anim() {
        }
    }

    public static final class attr {
        public static final int SumUpActionBar = 2130968578;
        public static final int SumUpEditField = 2130968579;
        public static final int SumUpEditFieldInverse = 2130968580;
        public static final int SumUpInputField = 2130968581;
        public static final int SumUpToolbar = 2130968625;
        public static final int circle_finished_color = 2130968870;
        public static final int circle_max = 2130968871;
        public static final int circle_prefix_text = 2130968872;
        public static final int circle_progress = 2130968873;
        public static final int circle_suffix_text = 2130968874;
        public static final int circle_text_color = 2130968875;
        public static final int circle_text_size = 2130968876;
        public static final int circle_unfinished_color = 2130968877;
        public static final int currencySymbolReducedSize = 2130969158;
        public static final int forPhoneNumber = 2130969357;
        public static final int preferenceTheme = 2130969793;
        public static final int sumUpColorTxCancelledBackground = 2130969973;
        public static final int sumUpColorTxFailedBackground = 2130969974;
        public static final int sumUpItemRippleColor = 2130969975;
        public static final int sumup_circularStrokeColor = 2130970127;
        public static final int sumup_circularStrokeWidth = 2130970128;

        private attr() {
        }
    }

    public static final class bool {
        public static final int isTablet = 2131034120;

        private bool() {
        }
    }

    public static final class color {
        public static final int btn_borderless_text = 2131099691;
        public static final int colors_sumup_numeric_key_font = 2131099706;
        public static final int sumup_blue_500_alpha_50 = 2131100461;
        public static final int sumup_button_transparent_background_disabled = 2131100474;
        public static final int sumup_button_transparent_background_enabled = 2131100475;
        public static final int sumup_button_transparent_background_pressed = 2131100476;
        public static final int sumup_custom_switch_dark_green = 2131100487;
        public static final int sumup_custom_switch_light_green = 2131100488;
        public static final int sumup_onboarding_step_widget_step_action_text_color = 2131100522;
        public static final int sumup_transparent = 2131100544;

        private color() {
        }
    }

    public static final class dimen {
        public static final int action_bar_height = 2131165265;
        public static final int card_outline_width = 2131165303;
        public static final int card_radius = 2131165304;
        public static final int charge_button_min_height = 2131165308;
        public static final int checkout_payment_flow_top_padding = 2131165309;
        public static final int checkout_pick_contact_icon_size = 2131165310;
        public static final int checkout_signature_long_text_height = 2131165311;
        public static final int checkout_top_container_size = 2131165312;
        public static final int dialog_permission_explanation_image_size = 2131165373;
        public static final int divider_height = 2131165376;
        public static final int item_list_failure_image_placeholder_max_height = 2131165423;
        public static final int item_list_failure_image_placeholder_max_width = 2131165424;
        public static final int item_list_image_horizontal_margin = 2131165425;
        public static final int item_list_image_size = 2131165426;
        public static final int item_list_image_vertical_margin = 2131165427;
        public static final int item_list_item_bottom_margin = 2131165428;
        public static final int item_list_item_height = 2131165429;
        public static final int item_list_item_top_margin = 2131165430;
        public static final int key_radius = 2131165434;
        public static final int loading_indicator_size = 2131165435;
        public static final int login_margin = 2131165436;
        public static final int login_sumup_logo_height = 2131165437;
        public static final int login_sumup_logo_width = 2131165438;
        public static final int margin_0_25x = 2131165827;
        public static final int margin_0_5x = 2131165828;
        public static final int margin_10x = 2131165829;
        public static final int margin_12x = 2131165830;
        public static final int margin_14x = 2131165831;
        public static final int margin_16x = 2131165832;
        public static final int margin_18x = 2131165833;
        public static final int margin_1_5x = 2131165834;
        public static final int margin_1x = 2131165835;
        public static final int margin_20x = 2131165836;
        public static final int margin_23x = 2131165837;
        public static final int margin_24x = 2131165838;
        public static final int margin_25x = 2131165839;
        public static final int margin_28x = 2131165840;
        public static final int margin_2x = 2131165841;
        public static final int margin_32x = 2131165842;
        public static final int margin_36x = 2131165843;
        public static final int margin_3x = 2131165844;
        public static final int margin_4x = 2131165845;
        public static final int margin_5x = 2131165846;
        public static final int margin_6x = 2131165847;
        public static final int margin_7x = 2131165848;
        public static final int margin_8x = 2131165849;
        public static final int margin_9x = 2131165850;
        public static final int match_parent = 2131165851;
        public static final int mobile_inbox_circle_adapter_size = 2131165889;
        public static final int mobile_inbox_circle_stroke_size = 2131165890;
        public static final int mobile_inbox_icon_adapter_size = 2131165891;
        public static final int mobile_payments_hint_width = 2131165892;
        public static final int option_checkmark_size = 2131166106;
        public static final int option_icon_size = 2131166107;
        public static final int payment_result_screen_image_padding = 2131166108;
        public static final int payment_settings_icon_size = 2131166109;
        public static final int payment_settings_qr_container_height = 2131166110;
        public static final int payment_settings_reader_image_height = 2131166111;
        public static final int payment_settings_reader_image_width = 2131166112;
        public static final int progress_bar_height = 2131166120;
        public static final int qr_code_size = 2131166121;
        public static final int secondary_item_top_margin = 2131166122;
        public static final int setup_button_container_height = 2131166123;
        public static final int setup_instruction_image_size = 2131166124;
        public static final int setup_instruction_text_line_spacing = 2131166126;
        public static final int setup_instruction_text_size = 2131166127;
        public static final int setup_margin_top = 2131166128;
        public static final int share_option_app_icon_size = 2131166129;
        public static final int slide_dot_margin = 2131166130;
        public static final int slide_dot_margin_selected = 2131166131;
        public static final int slide_dot_size = 2131166132;
        public static final int slide_dot_size_selected = 2131166133;
        public static final int stroke_size = 2131166188;
        public static final int stroke_size_large = 2131166189;
        public static final int stroke_size_small = 2131166190;
        public static final int sumup_icon_size_16 = 2131166226;
        public static final int sumup_numeric_key_gap = 2131166280;
        public static final int sumup_numeric_key_horizontal_gap = 2131166281;
        public static final int sumup_numeric_key_text_size = 2131166282;
        public static final int sumup_numeric_key_vertical_gap = 2131166283;
        public static final int target_margin = 2131166331;
        public static final int terminal_add_to_cart_button_height = 2131166332;
        public static final int terminal_add_to_cart_button_padding = 2131166333;
        public static final int terminal_description_margin = 2131166334;
        public static final int terminal_layout_bottom_margin = 2131166335;
        public static final int terminal_money_text_container_size = 2131166336;
        public static final int terminal_money_text_size = 2131166337;
        public static final int text_body_giga = 2131166341;
        public static final int text_body_tera = 2131166342;
        public static final int text_heading_kilo = 2131166344;
        public static final int tipping_checkout_tip_button_height = 2131166353;
        public static final int tx_history_icon_size = 2131166362;
        public static final int tx_history_refresh_layout_end = 2131166363;
        public static final int tx_history_status_icon_size = 2131166364;
        public static final int voucher_checkmark = 2131166366;
        public static final int voucher_design_height = 2131166367;
        public static final int voucher_selected_outline_radius = 2131166368;
        public static final int voucher_selected_outline_width = 2131166369;
        public static final int welcome_text_size = 2131166370;
        public static final int wrap_content = 2131166371;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn_key_background = 2131230888;
        public static final int btn_key_blank_background = 2131230889;
        public static final int btn_key_border_background = 2131230890;
        public static final int generic_circle = 2131231022;
        public static final int generic_corner_rectangle = 2131231023;
        public static final int generic_rectangle = 2131231024;
        public static final int generic_vector_led = 2131231025;
        public static final int ic_action_remove = 2131231035;
        public static final int ic_checkmark = 2131231067;
        public static final int ic_close_dark_grey = 2131231070;
        public static final int ic_print = 2131231110;
        public static final int legacy_btn_transparent_background = 2131231131;
        public static final int legacy_btn_transparent_text = 2131231132;
        public static final int progress_horizontal = 2131231243;
        public static final int selector_dropdown_chevron_arrow = 2131231255;
        public static final int sumup_list_selector = 2131232026;
        public static final int sumup_vector_check_circle = 2131232097;
        public static final int sumup_vector_check_circle_medium = 2131232098;
        public static final int sumup_vector_check_medium = 2131232099;
        public static final int sumup_vector_contact = 2131232101;
        public static final int sumup_vector_ic_circle_cross = 2131232102;
        public static final int sumup_vector_loading_placeholder = 2131232103;
        public static final int sumup_vector_next_day_payouts = 2131232104;
        public static final int sumup_vector_print_logo = 2131232106;
        public static final int sumup_vector_send_to_mobile = 2131232107;
        public static final int sumup_vector_stop_automatic_receipts = 2131232110;
        public static final int sumup_vector_tx_failed = 2131232112;
        public static final int sumup_vector_update_payout_settings_error = 2131232113;
        public static final int sumup_wifi_icon = 2131232116;
        public static final int wide_corner_rectangle = 2131232143;

        private drawable() {
        }
    }

    public static final class fraction {
        public static final int cash_checkout_keyboard_bottom_percentage = 2131361792;
        public static final int cash_checkout_keyboard_top_percentage = 2131361793;
        public static final int cash_checkout_left_boundary = 2131361794;
        public static final int cash_checkout_right_boundary = 2131361795;
        public static final int sms_keyboard_bottom_percentage = 2131361796;
        public static final int sms_keyboard_top_percentage = 2131361797;
        public static final int sms_left_boundary = 2131361798;
        public static final int sms_right_boundary = 2131361799;
        public static final int sumup_numeric_key_width = 2131361800;
        public static final int sumup_numeric_keyboard_percentage_height_size = 2131361801;
        public static final int sumup_numeric_keyboard_percentage_width_size = 2131361802;

        private fraction() {
        }
    }

    public static final class id {
        public static final int btn_close = 2131427609;
        public static final int button = 2131427635;
        public static final int fragment_container = 2131428016;
        public static final int guideline_left = 2131428056;
        public static final int guideline_right = 2131428059;
        public static final int message = 2131428292;

        private id() {
        }
    }

    public static final class integer {
        public static final int activity_anim_duration = 2131492866;
        public static final int landscape_35_30_35_content_weight = 2131492886;
        public static final int landscape_35_30_35_margin_weight = 2131492887;
        public static final int landscape_guideline_left_20_60_20_ratio = 2131492888;
        public static final int landscape_guideline_left_25_50_25_ratio = 2131492889;
        public static final int landscape_guideline_left_30_40_30_ratio = 2131492890;
        public static final int landscape_guideline_left_35_30_35_ratio = 2131492891;
        public static final int landscape_guideline_right_20_60_20_ratio = 2131492892;
        public static final int landscape_guideline_right_25_50_25_ratio = 2131492893;
        public static final int landscape_guideline_right_30_40_30_ratio = 2131492894;
        public static final int landscape_guideline_right_35_30_35_ratio = 2131492895;

        private integer() {
        }
    }

    public static final class layout {
        public static final int layout_guidelines = 2131624067;
        public static final int pagination_loading_error_view_holder = 2131624169;
        public static final int pagination_loading_view_holder = 2131624170;
        public static final int sumup_button_close = 2131624244;
        public static final int sumup_fragment_container = 2131624260;
        public static final int sumup_fragment_container_transparent = 2131624261;

        private layout() {
        }
    }

    public static final class string {
        public static final int sumup_setting_image_folder = 2132018828;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBarOverlay_Light = 2132082702;
        public static final int AppBarOverlay_Search = 2132082703;
        public static final int LegacySumUpButtonTransparent = 2132083041;
        public static final int LegacySumUpTextRefundError = 2132083042;
        public static final int LegacySumUpTextTransactionError = 2132083043;
        public static final int OverflowMenu = 2132083066;
        public static final int PosBigButtonStyle = 2132083082;
        public static final int PosThemeOverlay = 2132083083;
        public static final int ProgressBarDialogHorizontal = 2132083116;
        public static final int ShareOptionsTitle = 2132083196;
        public static final int SumUpActionBar = 2132083201;
        public static final int SumUpActionBarTheme = 2132083203;
        public static final int SumUpActionBarTheme_Inverse = 2132083204;
        public static final int SumUpActionBar_Inverse = 2132083202;
        public static final int SumUpCardView = 2132083211;
        public static final int SumUpEditField = 2132083220;
        public static final int SumUpEditFieldThemeOverlay = 2132083222;
        public static final int SumUpEditFieldThemeOverlay_Inverse = 2132083223;
        public static final int SumUpEditField_Inverse = 2132083221;
        public static final int SumUpGreyEditText = 2132083225;
        public static final int SumUpInputField = 2132083228;
        public static final int SumUpMaterialAlertDialog = 2132083229;
        public static final int SumUpNumericKey = 2132083233;
        public static final int SumUpNumericKey_Blank = 2132083234;
        public static final int SumUpNumericKey_Bold = 2132083235;
        public static final int SumUpNumericKey_Kilo = 2132083236;
        public static final int SumUpNumericKey_Kilo_Bold = 2132083237;
        public static final int SumUpSnackbar = 2132083242;
        public static final int SumUpSnackbarTextView = 2132083243;
        public static final int SumUpTabLayoutStyleLegacy = 2132083291;
        public static final int SumUpTertiaryButtonOnGreenBackground = 2132083293;
        public static final int SumUpTextHeadline_3_Regular = 2132083323;
        public static final int SumUpTheme = 2132083337;
        public static final int SumUpThemeBase = 2132083343;
        public static final int SumUpTheme_ActionBarNoShadow = 2132083338;
        public static final int SumUpTheme_ActionBarNoShadow_Inverse = 2132083339;
        public static final int SumUpTheme_NoActionBar = 2132083340;
        public static final int SumUpTheme_Transparent = 2132083341;
        public static final int SumUpTheme_Transparent_NoActionBar = 2132083342;
        public static final int SumUpToolbar = 2132083346;
        public static final int SumUpToolbar_Button = 2132083347;
        public static final int SumUpToolbar_Button_Inverse = 2132083348;
        public static final int SumUpToolbar_Inverse = 2132083349;
        public static final int SumUpViewDivider = 2132083350;
        public static final int SumupAlertDialog = 2132083351;
        public static final int SumupIndeterminateCircularProgress = 2132083352;
        public static final int SumupIndeterminateCircularProgress_Inverse = 2132083353;
        public static final int SumupIndeterminateCircularProgress_Large = 2132083354;
        public static final int SumupIndeterminateCircularProgress_Small = 2132083355;
        public static final int SumupTabTextAppearance = 2132083356;
        public static final int SumupTextLegacy = 2132083357;
        public static final int SumupTextLegacyMedium = 2132083358;
        public static final int SumupTextLegacyMedium_Inverse = 2132083359;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircleProgress = new int[]{2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};
        public static final int CircleProgress_circle_finished_color = 0;
        public static final int CircleProgress_circle_max = 1;
        public static final int CircleProgress_circle_prefix_text = 2;
        public static final int CircleProgress_circle_progress = 3;
        public static final int CircleProgress_circle_suffix_text = 4;
        public static final int CircleProgress_circle_text_color = 5;
        public static final int CircleProgress_circle_text_size = 6;
        public static final int CircleProgress_circle_unfinished_color = 7;
        public static final int[] IndeterminateCircularProgress = new int[]{2130970127, 2130970128};
        public static final int IndeterminateCircularProgress_sumup_circularStrokeColor = 0;
        public static final int IndeterminateCircularProgress_sumup_circularStrokeWidth = 1;
        public static final int[] SumUpMoneyTextView = new int[]{2130969158};
        public static final int SumUpMoneyTextView_currencySymbolReducedSize = 0;
        public static final int[] SumUpNumericKeyboardView = new int[]{2130969357};
        public static final int SumUpNumericKeyboardView_forPhoneNumber = 0;

        private styleable() {
        }
    }
}
