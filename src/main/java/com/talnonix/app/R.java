package com.talnonix.app;

public final class R {
    private R() {}
    public static final class style {
        public static int Theme_App = 2131755533;
        public static int TalnonixNavIndicatorShape = 2131755020;
        public static int TalnonixNavIndicator = 2131755019;
        private style() {}
    }
    public static final class color {
        public static int talnonix_primary = 2131034147;
        public static int talnonix_secondary = 2131034148;
        public static int talnonix_background = 2131034141;
        public static int talnonix_text = 2131034153;
        public static int talnonix_on_primary = 2131034146;
        public static int talnonix_error = 2131034144;
        public static int talnonix_success = 2131034149;
        public static int talnonix_surface = 2131034150;
        public static int talnonix_surface_high = 2131034151;
        public static int talnonix_surface_low = 2131034152;
        public static int talnonix_border = 2131034142;
        public static int talnonix_text_secondary = 2131034154;
        public static int talnonix_border_subtle = 2131034143;
        public static int nav_item_color = 2131034870;
        public static int talnonix_nav_indicator = 2131034145;
        private color() {}
    }
    public static final class menu {
        public static int bottom_nav_menu = 2131558401;
        public static int app_bar_lumen_home_menu = 2131558400;
        private menu() {}
    }
    public static final class id {
        public static int talnonix_row_img = 2131230801;
        public static int btn2 = 2131230827;
        public static int lbl6 = 2131230974;
        public static int lbl5 = 2131230973;
        public static int lbl10 = 2131230969;
        public static int lbl9 = 2131230977;
        public static int lbl8 = 2131230976;
        public static int lbl3 = 2131230971;
        public static int bottom_nav = 2131230821;
        public static int talnonix_appbar_content = 2131230800;
        public static int lbl7 = 2131230975;
        public static int nav_lumen_profile = 2131231050;
        public static int btn1 = 2131230826;
        public static int talnonix_row_title = 2131230803;
        public static int nav_lumen_home = 2131231048;
        public static int cnt3 = 2131230856;
        public static int nav_lumen_cards = 2131231047;
        public static int cht4 = 2131230847;
        public static int cnt4 = 2131230857;
        public static int talnonix_toolbar = 2131230804;
        public static int cht3 = 2131230846;
        public static int talnonix_row_sub = 2131230802;
        public static int lbl4 = 2131230972;
        public static int lst1_container = 2131230986;
        public static int lbl1 = 2131230968;
        public static int appbar_lumen_home_2 = 2131230806;
        public static int cnt1 = 2131230854;
        public static int lbl2 = 2131230970;
        public static int cnt2 = 2131230855;
        public static int nav_lumen_insights = 2131231049;
        public static int appbar_lumen_home_1 = 2131230805;
        public static int cht2 = 2131230845;
        public static int cht1 = 2131230844;
        private id() {}
    }
    public static final class xml {
        public static int talnonix_backup_rules = 2131886081;
        public static int talnonix_backup_legacy = 2131886080;
        private xml() {}
    }
    public static final class drawable {
        public static int money_actions_shape = 2131165374;
        public static int insight_months_shape = 2131165347;
        public static int insight_plan_shape = 2131165349;
        public static int insight_split_shape = 2131165350;
        public static int transfer_shape = 2131165428;
        public static int add_money_shape = 2131165303;
        public static int lumen_note_shape = 2131165352;
        public static int lumen_balance_shape = 2131165351;
        public static int insight_pace_shape = 2131165348;
        public static int ic_appbar_lumen_home_1 = 2131165319;
        public static int ic_appbar_lumen_home_2 = 2131165320;
        public static int ic_btn_lumen_home_1 = 2131165322;
        public static int ic_btn_lumen_home_2 = 2131165323;
        public static int ic_nav_lumen_cards = 2131165334;
        public static int ic_nav_lumen_cards_on = 2131165335;
        public static int ic_nav_lumen_home = 2131165336;
        public static int ic_nav_lumen_home_on = 2131165337;
        public static int ic_nav_lumen_insights = 2131165338;
        public static int ic_nav_lumen_insights_on = 2131165339;
        public static int ic_nav_lumen_profile = 2131165340;
        public static int ic_nav_lumen_profile_on = 2131165341;
        public static int ic_nav_sel_lumen_cards = 2131165342;
        public static int ic_nav_sel_lumen_home = 2131165343;
        public static int ic_nav_sel_lumen_insights = 2131165344;
        public static int ic_nav_sel_lumen_profile = 2131165345;
        private drawable() {}
    }
    public static final class layout {
        public static int talnonix_list_row = 2131427360;
        public static int activity_screen_lumen_cards = 2131427356;
        public static int activity_screen_lumen_home = 2131427357;
        public static int activity_screen_lumen_insights = 2131427358;
        public static int activity_screen_lumen_profile = 2131427359;
        private layout() {}
    }
}
