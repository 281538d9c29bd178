package com.g.gysdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772009;

        private anim() {}
    }

    public static final class attr {
        public static final int gtGif = 2130903444;
        public static final int gtGifViewStyle = 2130903445;
        public static final int gtPaused = 2130903446;

        private attr() {}
    }

    public static final class drawable {
        public static final int gy_transparent_b = 2131165296;

        private drawable() {}
    }

    public static final class id {
        public static final int animate_surface_view = 2131230813;
        public static final int fr_nav = 2131230935;
        public static final int gy_e_login_bg_layout = 2131230951;
        public static final int gy_e_login_brand = 2131230952;
        public static final int gy_e_login_check = 2131230953;
        public static final int gy_e_login_logo = 2131230954;
        public static final int gy_e_login_main_layout = 2131230955;
        public static final int gy_e_login_nav_back = 2131230956;
        public static final int gy_e_login_nav_layout = 2131230957;
        public static final int gy_e_login_nav_title = 2131230958;
        public static final int gy_e_login_number_tv = 2131230959;
        public static final int gy_e_login_param_tv = 2131230960;
        public static final int gy_e_login_privacy_ll = 2131230961;
        public static final int gy_e_login_submit_gif = 2131230962;
        public static final int gy_e_login_submit_iv = 2131230963;
        public static final int gy_e_login_submit_layout = 2131230964;
        public static final int gy_e_login_submit_tv = 2131230965;
        public static final int gy_e_login_switch_tv = 2131230966;
        public static final int gy_e_login_web = 2131230967;
        public static final int gy_e_login_web_bg_layout = 2131230968;
        public static final int gy_pic_webview = 2131230969;

        private id() {}
    }

    public static final class layout {
        public static final int gy_activity_e_login = 2131427389;
        public static final int gy_activity_e_login_web = 2131427390;
        public static final int gy_e_login_nav = 2131427391;
        public static final int gy_pic_dialog = 2131427392;
        public static final int gy_progress_dialog = 2131427393;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131755035;
        public static final int gt_one_login_description_number = 2131755057;
        public static final int gt_one_login_switch_tv = 2131755058;

        private string() {}
    }

    public static final class style {
        public static final int GtOneLoginTheme = 2131820777;
        public static final int gtWidget_GifView = 2131821282;
        public static final int gy_translationTheme = 2131821283;

        private style() {}
    }

    public static final class styleable {
        public static final int gtCustomTheme_gtGifViewStyle = 0;
        public static final int gtGifView_gtGif = 0;
        public static final int gtGifView_gtPaused = 1;
        public static final int[] gtCustomTheme = {R.attr.gtGifViewStyle};
        public static final int[] gtGifView = {R.attr.gtGif, R.attr.gtPaused};

        private styleable() {}
    }
}
