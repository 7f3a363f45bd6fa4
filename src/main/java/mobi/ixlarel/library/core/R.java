package mobi.ixlarel.library.core;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int app_names = 2130903040;
        public static final int app_pkgs = 2130903041;
        public static final int ar_hot_app_icons = 2130903042;
        public static final int ar_hot_app_names = 2130903043;
        public static final int ar_hot_app_packages = 2130903044;
        public static final int au_hot_app_icons = 2130903046;
        public static final int au_hot_app_names = 2130903047;
        public static final int au_hot_app_packages = 2130903048;
        public static final int be_hot_app_icons = 2130903049;
        public static final int be_hot_app_names = 2130903050;
        public static final int be_hot_app_packages = 2130903051;
        public static final int ca_hot_app_icons = 2130903052;
        public static final int ca_hot_app_names = 2130903053;
        public static final int ca_hot_app_packages = 2130903054;
        public static final int co_hot_app_icons = 2130903055;
        public static final int co_hot_app_names = 2130903056;
        public static final int co_hot_app_packages = 2130903057;
        public static final int de_hot_app_icons = 2130903058;
        public static final int de_hot_app_names = 2130903059;
        public static final int de_hot_app_packages = 2130903060;
        public static final int hk_hot_app_icons = 2130903061;
        public static final int hk_hot_app_names = 2130903062;
        public static final int hk_hot_app_packages = 2130903063;
        public static final int hot_app_icons = 2130903064;
        public static final int hot_app_names = 2130903065;
        public static final int hot_app_packages = 2130903066;
        public static final int ie_hot_app_icons = 2130903067;
        public static final int ie_hot_app_names = 2130903068;
        public static final int ie_hot_app_packages = 2130903069;
        public static final int in_hot_app_icons = 2130903070;
        public static final int in_hot_app_names = 2130903071;
        public static final int in_hot_app_packages = 2130903072;
        public static final int it_hot_app_icons = 2130903073;
        public static final int it_hot_app_names = 2130903074;
        public static final int it_hot_app_packages = 2130903075;
        public static final int jp_hot_app_icons = 2130903076;
        public static final int jp_hot_app_names = 2130903077;
        public static final int jp_hot_app_packages = 2130903078;
        public static final int kr_hot_app_icons = 2130903079;
        public static final int kr_hot_app_names = 2130903080;
        public static final int kr_hot_app_packages = 2130903081;
        public static final int mx_hot_app_icons = 2130903082;
        public static final int mx_hot_app_names = 2130903083;
        public static final int mx_hot_app_packages = 2130903084;
        public static final int my_hot_app_icons = 2130903085;
        public static final int my_hot_app_names = 2130903086;
        public static final int my_hot_app_packages = 2130903087;
        public static final int nz_hot_app_icons = 2130903088;
        public static final int nz_hot_app_names = 2130903089;
        public static final int nz_hot_app_packages = 2130903090;
        public static final int ph_hot_app_icons = 2130903091;
        public static final int ph_hot_app_names = 2130903092;
        public static final int ph_hot_app_packages = 2130903093;
        public static final int ro_hot_app_icons = 2130903094;
        public static final int ro_hot_app_names = 2130903095;
        public static final int ro_hot_app_packages = 2130903096;
        public static final int ru_hot_app_icons = 2130903097;
        public static final int ru_hot_app_names = 2130903098;
        public static final int ru_hot_app_packages = 2130903099;
        public static final int sg_hot_app_icons = 2130903100;
        public static final int sg_hot_app_names = 2130903101;
        public static final int sg_hot_app_packages = 2130903102;
        public static final int tw_hot_app_icons = 2130903103;
        public static final int tw_hot_app_names = 2130903104;
        public static final int tw_hot_app_packages = 2130903105;
        public static final int uk_hot_app_icons = 2130903106;
        public static final int uk_hot_app_names = 2130903107;
        public static final int uk_hot_app_packages = 2130903108;
        public static final int us_hot_app_icons = 2130903109;
        public static final int us_hot_app_names = 2130903110;
        public static final int us_hot_app_packages = 2130903111;
        public static final int za_hot_app_icons = 2130903112;
        public static final int za_hot_app_names = 2130903113;
        public static final int za_hot_app_packages = 2130903114;

        private array() {
        }
    }

    public static final class attr {
        public static final int fab_addButtonColorNormal = 2130969025;
        public static final int fab_addButtonColorPressed = 2130969026;
        public static final int fab_addButtonPlusIconColor = 2130969027;
        public static final int fab_addButtonSize = 2130969028;
        public static final int fab_addButtonStrokeVisible = 2130969029;
        public static final int fab_colorDisabled = 2130969030;
        public static final int fab_colorNormal = 2130969031;
        public static final int fab_colorPressed = 2130969032;
        public static final int fab_expandDirection = 2130969033;
        public static final int fab_icon = 2130969034;
        public static final int fab_labelStyle = 2130969035;
        public static final int fab_labelsPosition = 2130969036;
        public static final int fab_menu_icon = 2130969037;
        public static final int fab_plusIconColor = 2130969038;
        public static final int fab_size = 2130969039;
        public static final int fab_stroke_visible = 2130969040;
        public static final int fab_title = 2130969041;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_semi_transparent = 2131099682;
        public static final int blue_semi_transparent = 2131099683;
        public static final int blue_semi_transparent_pressed = 2131099684;
        public static final int half_black = 2131099769;
        public static final int pink = 2131100242;
        public static final int pink_pressed = 2131100243;
        public static final int purple_200 = 2131100270;
        public static final int purple_500 = 2131100271;
        public static final int purple_700 = 2131100272;
        public static final int teal_200 = 2131100629;
        public static final int teal_700 = 2131100630;
        public static final int white = 2131100636;
        public static final int white_pressed = 2131100637;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int fab_actions_spacing = 2131165334;
        public static final int fab_icon_size = 2131165335;
        public static final int fab_labels_margin = 2131165336;
        public static final int fab_margin = 2131165337;
        public static final int fab_plus_icon_size = 2131165338;
        public static final int fab_plus_icon_stroke = 2131165339;
        public static final int fab_shadow_offset = 2131165340;
        public static final int fab_shadow_radius = 2131165341;
        public static final int fab_size_mini = 2131165342;
        public static final int fab_size_normal = 2131165343;
        public static final int fab_stroke_width = 2131165344;
        public static final int nav_header_height = 2131165763;
        public static final int nav_header_vertical_spacing = 2131165764;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int fab_bg_mini = 2131232185;
        public static final int fab_bg_normal = 2131232186;
        public static final int fab_label_background = 2131232187;
        public static final int ic_bug = 2131232230;
        public static final int ic_crash = 2131232232;
        public static final int ic_dissatisfied = 2131232233;
        public static final int ic_double_arrow = 2131232234;
        public static final int ic_map_earth = 2131232243;
        public static final int ic_map_location = 2131232244;
        public static final int ic_map_traffic = 2131232246;
        public static final int ic_menu_home = 2131232248;
        public static final int ic_menu_settings = 2131232249;
        public static final int ic_more_vert_black_48dp = 2131232250;
        public static final int ic_notification = 2131232255;
        public static final int ic_satisfied = 2131232256;
        public static final int ic_setting_notifications = 2131232257;
        public static final int ic_splash_logo = 2131232258;
        public static final int ic_verified = 2131232261;
        public static final int menu_4d = 2131232324;
        public static final int menu_bus = 2131232325;
        public static final int menu_cryptos = 2131232326;
        public static final int menu_earthquake = 2131232327;
        public static final int menu_headlines = 2131232328;
        public static final int menu_journeyalert = 2131232329;
        public static final int menu_lotto = 2131232330;
        public static final int menu_metered_parking = 2131232331;
        public static final int menu_mtr = 2131232332;
        public static final int menu_parking = 2131232333;
        public static final int menu_speed_camera = 2131232334;
        public static final int menu_station = 2131232335;
        public static final int menu_taxi = 2131232336;
        public static final int menu_traffic = 2131232337;
        public static final int nav_header_bg = 2131232368;
        public static final int premium_bg = 2131232408;
        public static final int premium_jump = 2131232409;
        public static final int rating_person = 2131232419;

        private drawable() {
        }
    }

    public static final class id {
        public static final int app_bar_main = 2131296345;
        public static final int bottom_sheet = 2131296362;
        public static final int btnAction = 2131296372;
        public static final int btnClear = 2131296373;
        public static final int btnDone = 2131296374;
        public static final int btnNo = 2131296378;
        public static final int btnSubscribe = 2131296382;
        public static final int btnYes = 2131296386;
        public static final int dot0 = 2131296454;
        public static final int dot1 = 2131296455;
        public static final int dot2 = 2131296456;
        public static final int dot3 = 2131296457;
        public static final int dot4 = 2131296458;
        public static final int down = 2131296459;
        public static final int drawer_layout = 2131296468;
        public static final int fab_expand_menu_button = 2131296484;
        public static final int fab_label = 2131296485;
        public static final int group_apps = 2131296504;
        public static final int group_debug = 2131296505;
        public static final int group_main = 2131296507;
        public static final int imageView2 = 2131296527;
        public static final int left = 2131296564;
        public static final int lblLog = 2131296555;
        public static final int lblName = 2131296558;
        public static final int list = 2131296571;
        public static final int menu_apps = 2131296606;
        public static final int menu_force_crash = 2131296607;
        public static final int mini = 2131296610;
        public static final int nav_apps = 2131296643;
        public static final int nav_home = 2131296645;
        public static final int nav_host_fragment_content_main = 2131296647;
        public static final int nav_logger = 2131296648;
        public static final int nav_premium = 2131296651;
        public static final int nav_rating = 2131296652;
        public static final int nav_setting = 2131296653;
        public static final int nav_view = 2131296654;
        public static final int navigation = 2131296655;
        public static final int normal = 2131296669;
        public static final int right = 2131296725;
        public static final int scrollView2 = 2131296744;
        public static final int sheet_content = 2131296764;
        public static final int statusBarSpace = 2131296800;
        public static final int tableLayout = 2131296811;
        public static final int textView2 = 2131296837;
        public static final int text_home = 2131296838;
        public static final int toolbar = 2131296854;
        public static final int up = 2131296869;
        public static final int viewPager = 2131296872;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int app_bar_main = 2131492896;
        public static final int apps = 2131492897;
        public static final int apps_item = 2131492898;
        public static final int bottom_sheet = 2131492899;
        public static final int content_main = 2131492902;
        public static final int dialog_rating = 2131492920;
        public static final int fragment_home = 2131492922;
        public static final int intro = 2131492927;
        public static final int logger = 2131492929;
        public static final int nav_header_main = 2131492981;
        public static final int premium = 2131493024;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int adfree_restart_msg = 2131886107;
        public static final int app_name = 2131886110;
        public static final int hot_apps = 2131886156;
        public static final int hot_apps_region = 2131886157;
        public static final int intro_done = 2131886159;
        public static final int key_admob_app_id = 2131886161;
        public static final int key_admob_app_open_id = 2131886162;
        public static final int key_admob_banner_id = 2131886163;
        public static final int key_admob_interstitial_id = 2131886164;
        public static final int key_admob_native_banner_id = 2131886165;
        public static final int key_admob_native_box_id = 2131886166;
        public static final int key_admob_rectangle_id = 2131886167;
        public static final int key_admob_rewarded_id = 2131886168;
        public static final int key_subscription_adfree = 2131886170;
        public static final int menu_home = 2131886219;
        public static final int menu_premium = 2131886221;
        public static final int menu_setting = 2131886222;
        public static final int nav_header_subtitle = 2131886264;
        public static final int nav_header_title = 2131886265;
        public static final int navigation_drawer_close = 2131886266;
        public static final int navigation_drawer_open = 2131886267;
        public static final int pref_key_launch_app_count = 2131886295;
        public static final int pref_key_launch_intro = 2131886296;
        public static final int premium_subscribe = 2131886303;
        public static final int premium_subscription = 2131886304;
        public static final int rating_last_check_time = 2131886309;
        public static final int rating_no = 2131886310;
        public static final int rating_question = 2131886311;
        public static final int rating_yes = 2131886312;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Core = 2131952159;
        public static final int Theme_Core_AppBarOverlay = 2131952160;
        public static final int Theme_Core_NoActionBar = 2131952161;
        public static final int Theme_Core_PopupOverlay = 2131952162;
        public static final int Theme_Core_Splash = 2131952163;
        public static final int menu_labels_style = 2131952697;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AddFloatingActionButton = {2130969038};
        public static final int AddFloatingActionButton_fab_plusIconColor = 0;
        public static final int[] FloatingActionButton = {16842766, 2130968662, 2130968663, 2130968688, 2130968972, 2130968988, 2130969023, 2130969024, 2130969030, 2130969031, 2130969032, 2130969034, 2130969039, 2130969040, 2130969041, 2130969110, 2130969121, 2130969340, 2130969472, 2130969498, 2130969523, 2130969526, 2130969534, 2130969784};
        public static final int FloatingActionButton_android_enabled = 0;
        public static final int FloatingActionButton_backgroundTint = 1;
        public static final int FloatingActionButton_backgroundTintMode = 2;
        public static final int FloatingActionButton_borderWidth = 3;
        public static final int FloatingActionButton_elevation = 4;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 5;
        public static final int FloatingActionButton_fabCustomSize = 6;
        public static final int FloatingActionButton_fabSize = 7;
        public static final int FloatingActionButton_fab_colorDisabled = 8;
        public static final int FloatingActionButton_fab_colorNormal = 9;
        public static final int FloatingActionButton_fab_colorPressed = 10;
        public static final int FloatingActionButton_fab_icon = 11;
        public static final int FloatingActionButton_fab_size = 12;
        public static final int FloatingActionButton_fab_stroke_visible = 13;
        public static final int FloatingActionButton_fab_title = 14;
        public static final int FloatingActionButton_hideMotionSpec = 15;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 16;
        public static final int FloatingActionButton_maxImageSize = 17;
        public static final int FloatingActionButton_pressedTranslationZ = 18;
        public static final int FloatingActionButton_rippleColor = 19;
        public static final int FloatingActionButton_shapeAppearance = 20;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 21;
        public static final int FloatingActionButton_showMotionSpec = 22;
        public static final int FloatingActionButton_useCompatPadding = 23;
        public static final int[] FloatingActionsMenu = {2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969033, 2130969035, 2130969036, 2130969037};
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 1;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 2;
        public static final int FloatingActionsMenu_fab_addButtonSize = 3;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4;
        public static final int FloatingActionsMenu_fab_expandDirection = 5;
        public static final int FloatingActionsMenu_fab_labelStyle = 6;
        public static final int FloatingActionsMenu_fab_labelsPosition = 7;
        public static final int FloatingActionsMenu_fab_menu_icon = 8;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082688;
        public static final int preferences = 2132082689;
        public static final int remote_config_defaults = 2132082690;

        private xml() {
        }
    }
}
