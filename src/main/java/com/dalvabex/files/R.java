package com.dalvabex.files;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_buge_launcher = 2130968577;
  }

  public static final class font {
    private font() {}

    public static int google_sans_flex_bold = 2131034112;

    public static int google_sans_flex_medium = 2131034113;

    public static int google_sans_flex_regular = 2131034114;

    public static int google_sans_flex_semibold = 2131034115;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131296256;

    public static int ic_launcher_background = 2131296257;

    public static int ic_launcher_foreground = 2131296258;

    public static int ic_launcher_monochrome = 2131296259;
  }

  public static final class string {
    private string() {}

    public static int about = 2131361792;

    public static int access_note = 2131361793;

    public static int action_cancel = 2131361794;

    public static int action_copy = 2131361795;

    public static int action_create = 2131361796;

    public static int action_delete = 2131361797;

    public static int action_move = 2131361798;

    public static int action_open = 2131361799;

    public static int action_rename = 2131361800;

    public static int action_retry = 2131361801;

    public static int action_save = 2131361802;

    public static int action_share = 2131361803;

    public static int active_task = 2131361804;

    public static int add_folder = 2131361805;

    public static int add_location = 2131361806;

    public static int add_smb = 2131361807;

    public static int advanced = 2131361808;

    public static int allow_downgrade = 2131361809;

    public static int allow_downgrade_summary = 2131361810;

    public static int allow_test_packages = 2131361811;

    public static int allow_test_packages_summary = 2131361812;

    public static int apk_details = 2131361816;

    public static int apk_package = 2131361817;

    public static int app_name = 2131361818;

    public static int appearance = 2131361819;

    public static int archive = 2131361820;

    public static int archive_name = 2131361821;

    public static int archives = 2131361822;

    public static int audio = 2131361823;

    public static int auto_remount = 2131361824;

    public static int auto_remount_summary = 2131361825;

    public static int behavior = 2131361826;

    public static int bookmarks = 2131361827;

    public static int browse = 2131361828;

    public static int calculate_checksum = 2131361829;

    public static int cancel = 2131361837;

    public static int check_updates = 2131361838;

    public static int check_updates_summary = 2131361839;

    public static int checking_updates = 2131361840;

    public static int checksum = 2131361841;

    public static int choose_folder_sub = 2131361842;

    public static int choose_storage = 2131361843;

    public static int clear_tasks = 2131361844;

    public static int close = 2131361845;

    public static int code_editor = 2131361848;

    public static int color = 2131361849;

    public static int compact = 2131361850;

    public static int compact_summary = 2131361851;

    public static int compress = 2131361852;

    public static int connection_failed = 2131361853;

    public static int connection_failed_detail = 2131361854;

    public static int contents = 2131361855;

    public static int copy = 2131361856;

    public static int copy_path = 2131361857;

    public static int copying = 2131361858;

    public static int create = 2131361859;

    public static int create_button_style = 2131361860;

    public static int current_version = 2131361861;

    public static int delete = 2131361864;

    public static int details = 2131361865;

    public static int direct_storage = 2131361866;

    public static int direct_storage_sub = 2131361867;

    public static int documents = 2131361868;

    public static int done = 2131361869;

    public static int download = 2131361870;

    public static int downloading = 2131361871;

    public static int dynamic = 2131361873;

    public static int edit = 2131361874;

    public static int empty = 2131361875;

    public static int empty_sub = 2131361876;

    public static int enable_storage = 2131361877;

    public static int extract_here = 2131361878;

    public static int fab_style_extended = 2131361879;

    public static int fab_style_icon = 2131361880;

    public static int fab_style_menu = 2131361881;

    public static int favorite = 2131361882;

    public static int favorites = 2131361883;

    public static int favorites_empty = 2131361884;

    public static int favorites_sub = 2131361885;

    public static int file_manager = 2131361886;

    public static int file_name = 2131361887;

    public static int files = 2131361888;

    public static int filter = 2131361889;

    public static int folder = 2131361890;

    public static int folder_name = 2131361891;

    public static int folders = 2131361892;

    public static int forest = 2131361893;

    public static int grid = 2131361894;

    public static int haptics = 2131361895;

    public static int haptics_summary = 2131361896;

    public static int hidden = 2131361897;

    public static int hidden_summary = 2131361898;

    public static int image_preview = 2131361899;

    public static int images = 2131361900;

    public static int indigo = 2131361903;

    public static int install = 2131361904;

    public static int install_all_users = 2131361905;

    public static int install_all_users_summary = 2131361906;

    public static int install_method = 2131361907;

    public static int install_method_root = 2131361908;

    public static int install_method_shizuku = 2131361909;

    public static int install_update = 2131361910;

    public static int installation = 2131361911;

    public static int installed = 2131361912;

    public static int installer_declaration = 2131361913;

    public static int installer_declaration_summary = 2131361914;

    public static int installer_package_hint = 2131361915;

    public static int items = 2131361916;

    public static int language = 2131361917;

    public static int latest_version = 2131361918;

    public static int lines = 2131361919;

    public static int list = 2131361920;

    public static int loading = 2131361921;

    public static int locations = 2131361922;

    public static int min_sdk = 2131361996;

    public static int modified = 2131361997;

    public static int more = 2131361998;

    public static int move = 2131361999;

    public static int moving = 2131362000;

    public static int name = 2131362001;

    public static int new_file = 2131362003;

    public static int new_folder = 2131362004;

    public static int newer_update = 2131362005;

    public static int no_folder = 2131362006;

    public static int no_tasks = 2131362007;

    public static int no_tasks_sub = 2131362008;

    public static int not_installed = 2131362009;

    public static int not_set = 2131362011;

    public static int ocean = 2131362012;

    public static int open = 2131362013;

    public static int orchid = 2131362014;

    public static int other = 2131362015;

    public static int package_name = 2131362016;

    public static int paste = 2131362017;

    public static int path_copied = 2131362018;

    public static int pure_black = 2131362019;

    public static int pure_black_summary = 2131362020;

    public static int read_failed = 2131362023;

    public static int read_only = 2131362024;

    public static int recent_empty = 2131362025;

    public static int recent_sub = 2131362026;

    public static int recents = 2131362027;

    public static int refresh = 2131362028;

    public static int remove = 2131362029;

    public static int remove_task = 2131362030;

    public static int rename = 2131362031;

    public static int rename_selected = 2131362032;

    public static int requested_permissions = 2131362033;

    public static int root_access = 2131362034;

    public static int root_access_summary = 2131362035;

    public static int root_command = 2131362036;

    public static int root_command_summary = 2131362037;

    public static int root_directory = 2131362038;

    public static int root_unavailable = 2131362039;

    public static int saf_alternative = 2131362040;

    public static int same_or_older = 2131362041;

    public static int save = 2131362042;

    public static int save_as = 2131362043;

    public static int save_here = 2131362044;

    public static int saving = 2131362045;

    public static int search = 2131362046;

    public static int search_settings = 2131362047;

    public static int select_all = 2131362048;

    public static int settings = 2131362050;

    public static int share = 2131362051;

    public static int shizuku_access = 2131362052;

    public static int shizuku_access_summary = 2131362053;

    public static int shizuku_permission_required = 2131362054;

    public static int shizuku_unavailable = 2131362055;

    public static int show_recents = 2131362056;

    public static int show_recents_summary = 2131362057;

    public static int signing_certificate = 2131362058;

    public static int size = 2131362059;

    public static int smb_connect = 2131362060;

    public static int smb_domain = 2131362061;

    public static int smb_host = 2131362062;

    public static int smb_local = 2131362063;

    public static int smb_password = 2131362064;

    public static int smb_port = 2131362065;

    public static int smb_remote = 2131362066;

    public static int smb_share = 2131362067;

    public static int smb_testing = 2131362068;

    public static int smb_title = 2131362069;

    public static int smb_user = 2131362070;

    public static int sort = 2131362072;

    public static int sort_date = 2131362073;

    public static int sort_name = 2131362074;

    public static int sort_size = 2131362075;

    public static int sort_type = 2131362076;

    public static int storage = 2131362081;

    public static int sunset = 2131362082;

    public static int system_font = 2131362084;

    public static int system_font_summary = 2131362085;

    public static int system_installer = 2131362086;

    public static int target_sdk = 2131362088;

    public static int task_completed = 2131362089;

    public static int task_copy_hint = 2131362090;

    public static int task_failed = 2131362091;

    public static int task_list = 2131362092;

    public static int task_pending = 2131362093;

    public static int task_running = 2131362094;

    public static int tasks_added = 2131362095;

    public static int theme = 2131362097;

    public static int theme_dark = 2131362098;

    public static int theme_light = 2131362099;

    public static int theme_system = 2131362100;

    public static int thumbnails = 2131362101;

    public static int thumbnails_summary = 2131362102;

    public static int total = 2131362105;

    public static int transfer_complete = 2131362106;

    public static int transfer_failed = 2131362107;

    public static int type = 2131362108;

    public static int unfavorite = 2131362109;

    public static int up_to_date = 2131362110;

    public static int update_available = 2131362111;

    public static int update_check_failed = 2131362112;

    public static int use_app_installer = 2131362113;

    public static int use_app_installer_summary = 2131362114;

    public static int version = 2131362115;

    public static int videos = 2131362116;

    public static int view = 2131362117;

    public static int view_all_permissions = 2131362118;

    public static int view_signature = 2131362119;
  }

  public static final class style {
    private style() {}

    public static int Theme_BugeFiles = 2131427337;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131558400;

    public static int data_extraction_rules = 2131558401;

    public static int file_paths = 2131558402;
  }
}
