package mobi.ixlarel.earthquake;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }

    public static final int article_tabs = 2130903045;
  }

  public static final class color {
    private color() {
    }

    public static final int ic_launcher_background = 2131099772;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int ad = 2131232078;
    public static final int ae = 2131232081;
    public static final int af = 2131232082;
    public static final int ag = 2131232083;
    public static final int ai = 2131232084;
    public static final int al = 2131232085;
    public static final int am = 2131232086;
    public static final int ao = 2131232089;
    public static final int ar = 2131232090;
    public static final int as = 2131232091;
    public static final int at = 2131232092;
    public static final int au = 2131232093;
    public static final int aw = 2131232096;
    public static final int ax = 2131232097;
    public static final int az = 2131232098;
    public static final int ba = 2131232099;
    public static final int bb = 2131232100;
    public static final int bd = 2131232101;
    public static final int be = 2131232102;
    public static final int bf = 2131232103;
    public static final int bg = 2131232104;
    public static final int bh = 2131232105;
    public static final int bi = 2131232106;
    public static final int bj = 2131232107;
    public static final int bl = 2131232108;
    public static final int bm = 2131232109;
    public static final int bn = 2131232110;
    public static final int bo = 2131232111;
    public static final int br = 2131232112;
    public static final int bs = 2131232113;
    public static final int bt = 2131232114;
    public static final int bv = 2131232123;
    public static final int bw = 2131232124;
    public static final int by = 2131232125;
    public static final int bz = 2131232126;
    public static final int ca = 2131232127;
    public static final int cc = 2131232128;
    public static final int cd = 2131232129;
    public static final int cf = 2131232130;
    public static final int cg = 2131232131;
    public static final int ch = 2131232132;
    public static final int ci = 2131232133;
    public static final int ck = 2131232134;
    public static final int cl = 2131232135;
    public static final int cm = 2131232136;
    public static final int cn = 2131232137;
    public static final int co = 2131232138;
    public static final int cr = 2131232160;
    public static final int cu = 2131232161;
    public static final int cv = 2131232162;
    public static final int cw = 2131232163;
    public static final int cx = 2131232164;
    public static final int cy = 2131232165;
    public static final int cz = 2131232166;
    public static final int de = 2131232167;
    public static final int dj = 2131232173;
    public static final int dk = 2131232174;
    public static final int dm = 2131232175;
    public static final int do_ = 2131232176;
    public static final int dz = 2131232177;
    public static final int ec = 2131232178;
    public static final int ee = 2131232179;
    public static final int eg = 2131232180;
    public static final int er = 2131232181;
    public static final int es = 2131232182;
    public static final int et = 2131232183;
    public static final int eu = 2131232184;
    public static final int fi = 2131232188;
    public static final int fj = 2131232189;
    public static final int fk = 2131232190;
    public static final int fm = 2131232191;
    public static final int fo = 2131232192;
    public static final int fr = 2131232193;
    public static final int ga = 2131232194;
    public static final int gb = 2131232195;
    public static final int gb_eng = 2131232196;
    public static final int gb_nir = 2131232197;
    public static final int gb_sct = 2131232198;
    public static final int gb_wls = 2131232199;
    public static final int gb_zet = 2131232200;
    public static final int gd = 2131232201;
    public static final int ge = 2131232202;
    public static final int gf = 2131232203;
    public static final int gg = 2131232204;
    public static final int gh = 2131232205;
    public static final int gi = 2131232206;
    public static final int gl = 2131232207;
    public static final int gm = 2131232208;
    public static final int gn = 2131232209;
    public static final int gp = 2131232214;
    public static final int gq = 2131232215;
    public static final int gr = 2131232216;
    public static final int gs = 2131232217;
    public static final int gt = 2131232218;
    public static final int gu = 2131232219;
    public static final int gw = 2131232220;
    public static final int gy = 2131232221;
    public static final int hk = 2131232222;
    public static final int hm = 2131232223;
    public static final int hn = 2131232224;
    public static final int hr = 2131232225;
    public static final int ht = 2131232226;
    public static final int hu = 2131232227;
    public static final int ic_launcher_foreground = 2131232237;
    public static final int ic_list = 2131232238;
    public static final int ic_mag = 2131232242;
    public static final int ic_notification = 2131232255;
    public static final int ic_splash_logo = 2131232258;
    public static final int ic_tv = 2131232260;
    public static final int id = 2131232263;
    public static final int ie = 2131232264;
    public static final int il = 2131232265;
    public static final int im = 2131232266;
    public static final int image_error = 2131232267;
    public static final int image_loading = 2131232268;
    public static final int in = 2131232269;
    public static final int io = 2131232270;
    public static final int iq = 2131232271;
    public static final int ir = 2131232272;
    public static final int is = 2131232273;
    public static final int it = 2131232274;
    public static final int je = 2131232275;
    public static final int jm = 2131232276;
    public static final int jo = 2131232277;
    public static final int jp = 2131232278;
    public static final int ke = 2131232279;
    public static final int kg = 2131232280;
    public static final int kh = 2131232281;
    public static final int ki = 2131232282;
    public static final int km = 2131232283;
    public static final int kn = 2131232284;
    public static final int kp = 2131232285;
    public static final int kr = 2131232286;
    public static final int kw = 2131232287;
    public static final int ky = 2131232288;
    public static final int kz = 2131232289;
    public static final int la = 2131232290;
    public static final int lb = 2131232291;
    public static final int lc = 2131232292;
    public static final int li = 2131232293;
    public static final int lk = 2131232294;
    public static final int lr = 2131232295;
    public static final int ls = 2131232296;
    public static final int lt = 2131232297;
    public static final int lu = 2131232298;
    public static final int lv = 2131232299;
    public static final int ly = 2131232300;
    public static final int ma = 2131232309;
    public static final int marker = 2131232310;
    public static final int mc = 2131232321;
    public static final int md = 2131232322;
    public static final int me = 2131232323;
    public static final int mf = 2131232338;
    public static final int mg = 2131232339;
    public static final int mh = 2131232340;
    public static final int mk = 2131232341;
    public static final int ml = 2131232342;
    public static final int mm = 2131232343;
    public static final int mn = 2131232344;
    public static final int mo = 2131232345;
    public static final int mp = 2131232346;
    public static final int mq = 2131232347;
    public static final int mr = 2131232348;
    public static final int ms = 2131232349;
    public static final int mt = 2131232350;
    public static final int mu = 2131232361;
    public static final int mv = 2131232362;
    public static final int mw = 2131232363;
    public static final int mx = 2131232364;
    public static final int my = 2131232365;
    public static final int mz = 2131232366;
    public static final int na = 2131232367;
    public static final int nav_header_bg = 2131232368;
    public static final int nc = 2131232370;
    public static final int ne = 2131232371;
    public static final int nf = 2131232372;
    public static final int ng = 2131232373;
    public static final int ni = 2131232374;
    public static final int nl = 2131232375;
    public static final int no = 2131232376;
    public static final int np = 2131232389;
    public static final int nr = 2131232390;
    public static final int nu = 2131232391;
    public static final int nz = 2131232392;
    public static final int om = 2131232393;
    public static final int pa = 2131232394;
    public static final int pe = 2131232395;
    public static final int pf = 2131232396;
    public static final int pg = 2131232397;
    public static final int ph = 2131232398;
    public static final int pk = 2131232399;
    public static final int pl = 2131232400;
    public static final int pm = 2131232404;
    public static final int pn = 2131232405;
    public static final int pr = 2131232406;
    public static final int ps = 2131232410;
    public static final int pt = 2131232411;
    public static final int pw = 2131232412;
    public static final int py = 2131232413;
    public static final int qa = 2131232414;
    public static final int re = 2131232420;
    public static final int ro = 2131232421;
    public static final int rs = 2131232422;
    public static final int ru = 2131232423;
    public static final int rw = 2131232424;
    public static final int sa = 2131232425;
    public static final int sb = 2131232426;
    public static final int sc = 2131232427;
    public static final int sd = 2131232428;
    public static final int se = 2131232429;
    public static final int sg = 2131232430;
    public static final int sh = 2131232431;
    public static final int si = 2131232432;
    public static final int sj = 2131232433;
    public static final int sk = 2131232434;
    public static final int sl = 2131232435;
    public static final int sm = 2131232436;
    public static final int sn = 2131232437;
    public static final int so = 2131232438;
    public static final int sr = 2131232439;
    public static final int ss = 2131232440;
    public static final int st = 2131232441;
    public static final int sv = 2131232442;
    public static final int sx = 2131232443;
    public static final int sy = 2131232444;
    public static final int sz = 2131232445;
    public static final int tc = 2131232446;
    public static final int td = 2131232447;
    public static final int tf = 2131232450;
    public static final int tg = 2131232451;
    public static final int th = 2131232452;
    public static final int tj = 2131232453;
    public static final int tk = 2131232454;
    public static final int tl = 2131232455;
    public static final int tm = 2131232456;
    public static final int tn = 2131232457;
    public static final int to = 2131232458;
    public static final int tr = 2131232461;
    public static final int tt = 2131232462;
    public static final int tv = 2131232463;
    public static final int tw = 2131232464;
    public static final int tz = 2131232465;
    public static final int ua = 2131232466;
    public static final int ug = 2131232467;
    public static final int um = 2131232468;
    public static final int us = 2131232469;
    public static final int us_ca = 2131232470;
    public static final int uy = 2131232471;
    public static final int uz = 2131232472;
    public static final int va = 2131232473;
    public static final int vc = 2131232474;
    public static final int ve = 2131232475;
    public static final int vg = 2131232476;
    public static final int vi = 2131232477;
    public static final int vn = 2131232478;
    public static final int vu = 2131232479;
    public static final int wf = 2131232480;
    public static final int ws = 2131232481;
    public static final int xk = 2131232482;
    public static final int ye = 2131232483;
    public static final int yt = 2131232484;
    public static final int za = 2131232485;
    public static final int zm = 2131232486;
    public static final int zw = 2131232487;
  }

  public static final class id {
    private id() {
    }

    public static final int action_to_news = 2131296325;
    public static final int adBanner = 2131296328;
    public static final int adTemplateView = 2131296329;
    public static final int btnNews = 2131296377;
    public static final int btnSubscribe = 2131296382;
    public static final int cardView = 2131296392;
    public static final int group_apps = 2131296504;
    public static final int group_debug = 2131296505;
    public static final int group_main = 2131296507;
    public static final int imageView2 = 2131296527;
    public static final int imgFlag = 2131296528;
    public static final int imgLoading = 2131296529;
    public static final int imgPhoto = 2131296530;
    public static final int lblAddress = 2131296547;
    public static final int lblAlert = 2131296548;
    public static final int lblContent = 2131296549;
    public static final int lblDate = 2131296550;
    public static final int lblDmin = 2131296551;
    public static final int lblElapsed = 2131296552;
    public static final int lblGap = 2131296553;
    public static final int lblHeading = 2131296554;
    public static final int lblMag = 2131296556;
    public static final int lblMagType = 2131296557;
    public static final int lblNoItem = 2131296559;
    public static final int lblRMS = 2131296560;
    public static final int lblSignificant = 2131296561;
    public static final int lblTitle = 2131296562;
    public static final int lblTsunami = 2131296563;
    public static final int list = 2131296571;
    public static final int menu_apps = 2131296606;
    public static final int menu_force_crash = 2131296607;
    public static final int nav_apps = 2131296643;
    public static final int nav_home = 2131296645;
    public static final int nav_logger = 2131296648;
    public static final int nav_news = 2131296649;
    public static final int nav_news_dialog = 2131296650;
    public static final int nav_premium = 2131296651;
    public static final int nav_rating = 2131296652;
    public static final int nav_setting = 2131296653;
    public static final int navigation = 2131296655;
    public static final int progressbar = 2131296718;
    public static final int row = 2131296730;
    public static final int tabLayout = 2131296809;
    public static final int tableLayout = 2131296811;
    public static final int textView2 = 2131296837;
    public static final int viewPager = 2131296872;
  }

  public static final class layout {
    private layout() {
    }

    public static final int dialog_news = 2131492919;
    public static final int images = 2131492926;
    public static final int list_item = 2131492928;
    public static final int news = 2131492982;
    public static final int news_ad_item = 2131492983;
    public static final int news_item = 2131492984;
    public static final int premium = 2131493024;
    public static final int sheet_info = 2131493028;
    public static final int sheet_list = 2131493029;
    public static final int video_item = 2131493047;
    public static final int videos = 2131493048;
  }

  public static final class menu {
    private menu() {
    }

    public static final int activity_main_drawer = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static final int ic_launcher = 2131623937;
    public static final int ic_launcher_foreground = 2131623938;
    public static final int ic_launcher_round = 2131623939;
  }

  public static final class navigation {
    private navigation() {
    }

    public static final int navigation = 2131689472;
  }

  public static final class string {
    private string() {
    }

    public static final int alert = 2131886108;
    public static final int app_name = 2131886110;
    public static final int bearing = 2131886112;
    public static final int com_crashlytics_android_build_id = 2131886120;
    public static final int default_web_client_id = 2131886140;
    public static final int firebase_database_url = 2131886147;
    public static final int gap = 2131886148;
    public static final int gcm_defaultSenderId = 2131886149;
    public static final int google_api_key = 2131886150;
    public static final int google_app_id = 2131886151;
    public static final int google_crash_reporting_api_key = 2131886152;
    public static final int google_storage_bucket = 2131886153;
    public static final int h_distance = 2131886154;
    public static final int key_admob_app_id = 2131886161;
    public static final int key_admob_app_open_id = 2131886162;
    public static final int key_admob_interstitial_id = 2131886164;
    public static final int key_admob_native_banner_id = 2131886165;
    public static final int key_admob_native_box_id = 2131886166;
    public static final int key_admob_rewarded_id = 2131886168;
    public static final int key_google_map_api = 2131886169;
    public static final int key_subscription_adfree = 2131886170;
    public static final int mag_type = 2131886196;
    public static final int map_title = 2131886198;
    public static final int nav_header_subtitle = 2131886264;
    public static final int news = 2131886268;
    public static final int no_data_try_later_msg = 2131886269;
    public static final int no_item = 2131886270;
    public static final int notification_content = 2131886272;
    public static final int pref_cate_title_alert_enable = 2131886293;
    public static final int pref_key_alert_enable = 2131886294;
    public static final int pref_summary_alert_enable = 2131886297;
    public static final int pref_title_alert_enable = 2131886298;
    public static final int premium_adfree = 2131886300;
    public static final int premium_alert = 2131886301;
    public static final int premium_feeds = 2131886302;
    public static final int premium_video = 2131886305;
    public static final int project_id = 2131886306;
    public static final int query_keyword_earthquake = 2131886307;
    public static final int query_keyword_earthquake_en = 2131886308;
    public static final int rms = 2131886313;
    public static final int significant = 2131886322;
    public static final int tsunami = 2131886325;
    public static final int tsunami_none = 2131886326;
    public static final int tsunami_possible = 2131886327;
  }

  public static final class style {
    private style() {
    }

    public static final int Theme_Core_Splash = 2131952163;
  }

  public static final class xml {
    private xml() {
    }

    public static final int preferences = 2132082689;
  }
}
