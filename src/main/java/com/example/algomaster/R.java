package com.example.algomaster;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 2131034156;

        public static int colorBg = 2131034157;

        public static int colorGray = 2131034158;

        public static int colorPrimary = 2131034159;

        public static int colorSecondary = 2131034160;

        public static int colorText = 2131034161;

        public static int colorWhite = 2131034162;

        public static int black = 2131034145;

        public static int dark_green = 2131034174;

        public static int dark_grey = 2131034175;

        public static int dark_grey_2 = 2131034176;

        public static int dark_red = 2131034177;

        public static int dark_yellow = 2131034178;

        public static int lightGray = 2131034189;

        public static int my_blue_1 = 2131034202;

        public static int my_gray_1 = 2131034203;

        public static int purple_200 = 2131034214;

        public static int purple_500 = 2131034215;

        public static int purple_700 = 2131034216;

        public static int shamrockGreen = 2131034223;

        public static int snow_white = 2131034224;

        public static int teal_200 = 2131034230;

        public static int teal_700 = 2131034231;

        public static int white = 2131034236;
    }

    public static final class drawable {
        private drawable() {}

        public static int algomaster_icon = 2131165264;

        public static int ic_launcher_background = 2131165302;

        public static int ic_launcher_foreground = 2131165303;

        public static int rating_five = 2131165318;

        public static int small_icon = 2131165319;

        public static int target = 2131165320;

        public static int tick = 2131165322;
    }

    public static final class font {
        private font() {}

        public static int quicksand_bold = 2131230720;

        public static int quicksand_medium = 2131230721;

        public static int quicksand_semibold = 2131230722;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131492864;

        public static int ic_launcher_round = 2131492865;
    }

    public static final class string {
        private string() {}

        public static int access_for_life = 2131623963;

        public static int app_name = 2131623965;

        public static int competitive_programming = 2131623998;

        public static int home = 2131624035;

        public static int home_heading = 2131624036;

        public static int mark_as_done_today = 2131624040;

        public static int menu = 2131624041;

        public static int monthly = 2131624042;

        public static int navigation_header = 2131624043;

        public static int offer_ends_in = 2131624047;

        public static int pay_every_one_month = 2131624049;

        public static int pay_every_twelve_month = 2131624050;

        public static int settings = 2131624056;

        public static int stats = 2131624058;

        public static int yearly = 2131624078;
    }

    public static final class style {
        private style() {}

        public static int SplashScreenTheme = 2131689670;

        public static int Theme_AlgoMaster = 2131689727;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2131820544;

        public static int data_extraction_rules = 2131820546;
    }
}
