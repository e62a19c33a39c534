package com.galtadex.multiimage;

public final class R {

    public static final class color {
        public static final int default_text_color = 2131296913;
        public static final int folder_text_color = 2131296914;
    }

    public static final class dimen {
        public static final int folder_cover_size = 2131034119;
        public static final int image_size = 2131034117;
        public static final int space_size = 2131034118;
    }

    public static final class drawable {
        public static final int action_btn = 2130837504;
        public static final int asv = 2130837509;
        public static final int asy = 2130837510;
        public static final int btn_back = 2130837526;
        public static final int btn_back2 = 2130837527;
        public static final int btn_selected = 2130837540;
        public static final int btn_unselected = 2130837541;
        public static final int default_check = 2130837555;
        public static final int default_check_s = 2130837556;
        public static final int default_error = 2130837557;
        public static final int ic_menu_back = 2130837582;
        public static final int selector_indicator = 2130837615;
        public static final int text_indicator = 2130837633;
    }

    public static final class id {
        public static final int btn_back = 2131099716;
        public static final int category_btn = 2131099728;
        public static final int checkmark = 2131099806;
        public static final int commit = 2131099717;
        public static final int cover = 2131099800;
        public static final int footer = 2131099727;
        public static final int grid = 2131099725;
        public static final int image = 2131099804;
        public static final int image_grid = 2131099677;
        public static final int indicator = 2131099801;
        public static final int mask = 2131099805;
        public static final int name = 2131099802;
        public static final int preview = 2131099729;
        public static final int size = 2131099803;
        public static final int timeline_area = 2131099726;
    }

    public static final class layout {
        public static final int activity_default = 2130903042;
        public static final int cmp_customer_actionbar = 2130903050;
        public static final int fragment_multi_image = 2130903053;
        public static final int list_item_camera = 2130903067;
        public static final int list_item_folder = 2130903068;
        public static final int list_item_image = 2130903069;
    }

    public static final class string {
        public static final int folder_all = 2131165191;
        public static final int msg_amount_limit = 2131165194;
        public static final int msg_no_camera = 2131165193;
        public static final int preview = 2131165192;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
    }
}
