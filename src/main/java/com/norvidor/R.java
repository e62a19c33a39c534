package com.norvidor;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int frame=0x7f040000;
        public static final int pophidden_anim=0x7f040001;
        public static final int popshow_anim=0x7f040002;
        public static final int share_win_enter=0x7f040003;
        public static final int share_win_exit=0x7f040004;
        public static final int slide_in_from_bottom=0x7f040005;
        public static final int slide_in_from_top=0x7f040006;
        public static final int slide_out_to_bottom=0x7f040007;
        public static final int slide_out_to_top=0x7f040008;
        public static final int vp_input_method_enter=0x7f040009;
        public static final int vp_input_method_exit=0x7f04000a;
        public static final int vp_loading_anim=0x7f04000b;
    }
    public static final class attr {
        /**  The drawable for the refreshable view 
             <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrRefreshableViewBackground
         */
        public static final int ptrRefreshableViewBackground=0x7f010000;
        /**  The drawable for the header/footer background 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderBackground
         */
        public static final int ptrHeaderBackground=0x7f010001;
        /**  The color of any text used in the header/footer 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderTextColor
         */
        public static final int ptrHeaderTextColor=0x7f010002;
        /**  The color of the Sub Header Text 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderSubTextColor
         */
        public static final int ptrHeaderSubTextColor=0x7f010003;
        /**  The mode of Pull-to-Refresh that should be used 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrMode
         */
        public static final int ptrMode=0x7f010004;
        /**  Whether the Indicator overlay(s) should be used 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrShowIndicator
         */
        public static final int ptrShowIndicator=0x7f010005;
        /**  Allows you to set a custom drawable to used as the drawable 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawable
         */
        public static final int ptrDrawable=0x7f010006;
        /**  Allows you to set a custom drawable to be used at the start of the Drawable 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableStart
         */
        public static final int ptrDrawableStart=0x7f010007;
        /**  Allows you to set a custom drawable to be used at the end of the Drawable 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableEnd
         */
        public static final int ptrDrawableEnd=0x7f010008;
        /**  Allows you to set whether the user can 'over scroll' the view 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrOverScroll
         */
        public static final int ptrOverScroll=0x7f010009;
        /**  Allows you to style the header title text 
                          <p>May be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderTextAppearance
         */
        public static final int ptrHeaderTextAppearance=0x7f01000a;
        /**  Allows you to style the header sub title text 
                          <p>May be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int ptrSubHeaderTextAppearance=0x7f01000b;
        /**  Allows you to set the style of the animation used in the Loading Layout when being pulled/released 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrAnimationStyle
         */
        public static final int ptrAnimationStyle=0x7f01000c;
        /**  Allows you to set whether the user is not allowed to scroll whilst refreshing is taking place 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrScrollingWhileRefreshingEnabled
         */
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000d;
        /**  Allows you to set whether any ListView, or subclass, should have it's Extras Enabled. This allows
        		 the user to be able to scroll while refreshing, and behaves better. If this is not enabled, the
        		 user can only scroll when the Header is fully scrolled-in. 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrListViewExtrasEnabled
         */
        public static final int ptrListViewExtrasEnabled=0x7f01000e;
        /**  Allows you to set whether the Drawable should be rotated as it's pulled 
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrRotateDrawableWhilePulling
         */
        public static final int ptrRotateDrawableWhilePulling=0x7f01000f;
        /**  Allows you to set the Drawable to use for AdapterViews that don't fill their background 
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrAdapterViewBackground
         */
        public static final int ptrAdapterViewBackground=0x7f010010;
        /**  
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableTop
         */
        public static final int ptrDrawableTop=0x7f010011;
        /**  
                          <p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
        
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableBottom
         */
        public static final int ptrDrawableBottom=0x7f010012;
        /**  
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#gridPasswordView_textColor
         */
        public static final int textColor=0x7f010013;
        /**  
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#gridPasswordView_textSize
         */
        public static final int textSize=0x7f010014;
        /**  
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#gridPasswordView_lineColor
         */
        public static final int lineColor=0x7f010015;
        /**  
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#gridPasswordView_gridColor
         */
        public static final int gridColor=0x7f010016;
        /**  格子边框 
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#gridPasswordView_lineWidth
         */
        public static final int lineWidth=0x7f010017;
        /**  格子长短 
                          @attr ref com.norvidor.R.styleable#gridPasswordView_passwordLength
         */
        public static final int passwordLength=0x7f010018;
        /**  密码 显示和隐藏 
                          @attr ref com.norvidor.R.styleable#gridPasswordView_passwordTransformation
         */
        public static final int passwordTransformation=0x7f010019;
        /**  密码的类别 
                          @attr ref com.norvidor.R.styleable#gridPasswordView_passwordType
         */
        public static final int passwordType=0x7f01001a;
        /**  <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_color_no_finger_inner_circle
         */
        public static final int color_no_finger_inner_circle=0x7f01001b;
        /**  未激活的状态 
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_color_no_finger_outer_circle
         */
        public static final int color_no_finger_outer_circle=0x7f01001c;
        /**  用户已激活的状态<p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_color_finger_on
         */
        public static final int color_finger_on=0x7f01001d;
        /**  手脱离屏幕 
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_color_finger_up
         */
        public static final int color_finger_up=0x7f01001e;
        /**  个数 
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_count
         */
        public static final int count=0x7f01001f;
        /**  尝试错误的次数 
                          @attr ref com.norvidor.R.styleable#GestureLockViewGroup_tryTimes
         */
        public static final int tryTimes=0x7f010020;
        /**  外半圆颜色 
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_roundColor
         */
        public static final int roundColor=0x7f010021;
        /**  内圆或扇形颜色 
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_roundProgressColor
         */
        public static final int roundProgressColor=0x7f010022;
        /**  圆环宽度 
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_roundWidth
         */
        public static final int roundWidth=0x7f010023;
        /**  未完成进度文字颜色 
                          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                          "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_rColor
         */
        public static final int rColor=0x7f010024;
        /**  提示文字内容大小 
                          <p>Must be a dimension value, which is a floating point number appended with a
                          unit such as "<code>14.5sp</code>".
                          Available units are: px (pixels), dp (density-independent pixels),
                          sp (scaled pixels based on preferred font size), in (inches), 
                          and mm (millimeters).
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_rSize
         */
        public static final int rSize=0x7f010025;
        /**  进度最大值 
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_max
         */
        public static final int max=0x7f010026;
        /**  
                          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_textIsDisplayable
         */
        public static final int textIsDisplayable=0x7f010027;
        /**  风格 < 0 描边 ，1 实心<p>Must be a reference to another resource, in the form "<code>@[+][package:]type:name</code>" 
        or to a theme attribute in the form "<code>?[package:][type:]name</code>".
                          @attr ref com.norvidor.R.styleable#RoundProgressBar_style
         */
        public static final int style=0x7f010028;
        public static final int bg_color=0x7f010029;
        public static final int bg_color_pressed=0x7f01002a;
    }
    public static final class color {
        public static final int abc_search_url_text_normal=0x7f090000;
        public static final int abc_search_url_text_pressed=0x7f090002;
        public static final int abc_search_url_text_selected=0x7f090001;
        public static final int account_account_action_normal=0x7f090098;
        public static final int account_account_action_selected=0x7f090099;
        public static final int account_account_bind=0x7f090092;
        public static final int account_account_bind_night=0x7f090093;
        public static final int account_account_bind_shadow=0x7f090094;
        public static final int account_account_bind_shadow_night=0x7f090095;
        public static final int account_account_logout=0x7f09009a;
        public static final int account_account_logout_night=0x7f09009b;
        public static final int account_account_name=0x7f090096;
        public static final int account_account_name_night=0x7f090097;
        public static final int account_item_name=0x7f09008c;
        public static final int account_item_name_night=0x7f09008d;
        public static final int account_user_desc=0x7f090090;
        public static final int account_user_desc_night=0x7f090091;
        public static final int account_user_name=0x7f09008e;
        public static final int account_user_name_night=0x7f09008f;
        public static final int action_comment_bg=0x7f0901c4;
        public static final int action_comment_bg_night=0x7f0901c5;
        public static final int action_comment_text=0x7f0901c2;
        public static final int action_comment_text_night=0x7f0901c3;
        public static final int activity_bg_color=0x7f0900b9;
        public static final int activity_bg_color_night=0x7f0900ba;
        public static final int alert_image_dlg_btn_normal=0x7f0900ae;
        public static final int alert_image_dlg_btn_pressed=0x7f0900af;
        public static final int alert_notify_dialog_btn_bg_normal=0x7f090053;
        public static final int alert_notify_dialog_btn_bg_pressed=0x7f090052;
        public static final int all_bg=0x7f090234;
        public static final int all_line=0x7f090235;
        public static final int all_main_color=0x7f090236;
        public static final int all_main_color2=0x7f090237;
        public static final int all_main_color3=0x7f090238;
        public static final int anim_increase_text=0x7f090082;
        public static final int anim_increase_text_night=0x7f090083;
        public static final int arc_progress_background=0x7f090018;
        public static final int arc_progress_sweeping_color=0x7f090019;
        public static final int avatar_stroke=0x7f0901f9;
        public static final int avatar_stroke_night=0x7f0901fa;
        public static final int bankcard_bg_color=0x7f09024b;
        public static final int bg_full_image=0x7f090038;
        public static final int bg_login_page=0x7f090037;
        public static final int bg_row_border=0x7f09002f;
        public static final int bg_row_border_night=0x7f090036;
        public static final int bg_row_normal=0x7f09002b;
        public static final int bg_row_normal_center=0x7f09002d;
        public static final int bg_row_normal_center_night=0x7f090034;
        public static final int bg_row_normal_end=0x7f09002e;
        public static final int bg_row_normal_end_night=0x7f090035;
        public static final int bg_row_normal_night=0x7f0900d7;
        public static final int bg_row_normal_start=0x7f09002c;
        public static final int bg_row_normal_start_night=0x7f090033;
        public static final int bg_row_pressed_center=0x7f090029;
        public static final int bg_row_pressed_center_night=0x7f090031;
        public static final int bg_row_pressed_end=0x7f09002a;
        public static final int bg_row_pressed_end_night=0x7f090032;
        public static final int bg_row_pressed_start=0x7f090028;
        public static final int bg_row_pressed_start_night=0x7f090030;
        public static final int black=0x7f09000d;
        public static final int blue=0x7f0900b5;
        public static final int browser_fragment_bg=0x7f09004c;
        public static final int browser_fragment_bg_night=0x7f09004d;
        public static final int browser_fragment_tool_bar_bg=0x7f09004e;
        public static final int browser_fragment_tool_bar_border=0x7f09004f;
        public static final int category_background=0x7f0900d6;
        public static final int category_item_other=0x7f090137;
        public static final int category_item_other_night=0x7f090138;
        public static final int category_list_header=0x7f0901eb;
        public static final int category_list_header_night=0x7f0901ec;
        public static final int category_subscribe_text=0x7f090139;
        public static final int category_subscribe_text_night=0x7f09013a;
        public static final int center_text_color=0x7f09023a;
        public static final int comm_btn=0x7f09023e;
        public static final int comment_diggup_anim=0x7f09011d;
        public static final int comment_dlg_bg=0x7f0900ac;
        public static final int comment_dlg_bg_night=0x7f0900ad;
        public static final int comment_dlg_bottom_hint=0x7f0900a6;
        public static final int comment_dlg_bottom_hint_night=0x7f0900aa;
        public static final int comment_dlg_repost_label=0x7f0900a7;
        public static final int comment_dlg_repost_label_night=0x7f0900ab;
        public static final int comment_dlg_text=0x7f0900a4;
        public static final int comment_dlg_text_hint=0x7f0900a5;
        public static final int comment_dlg_text_hint_night=0x7f0900a9;
        public static final int comment_dlg_text_night=0x7f0900a8;
        public static final int comment_line=0x7f0900e6;
        public static final int comment_line_night=0x7f0900e7;
        public static final int common_bg_color=0x7f090263;
        public static final int common_btn_btn_color=0x7f09025a;
        public static final int common_btn_color=0x7f090252;
        public static final int common_btn_color2=0x7f090254;
        public static final int common_btn_color3=0x7f090253;
        public static final int common_btn_text_color=0x7f090259;
        public static final int common_head_text_color=0x7f09024f;
        public static final int common_line_color=0x7f09024c;
        public static final int common_n_btn_color=0x7f090255;
        public static final int common_select_btn_color=0x7f090256;
        public static final int common_select_btn_color2=0x7f090257;
        public static final int common_select_btn_color3=0x7f090258;
        public static final int common_text_color=0x7f09024d;
        public static final int common_text_color2=0x7f09024e;
        public static final int common_text_hint_color=0x7f09025b;
        public static final int common_title_color=0x7f090250;
        public static final int common_title_color2=0x7f090251;
        public static final int darkgray=0x7f090008;
        public static final int default_desc=0x7f0900b1;
        public static final int default_desc_night=0x7f0900b2;
        public static final int default_text=0x7f0900b0;
        public static final int default_text_color=0x7f090291;
        public static final int default_text_night=0x7f090056;
        public static final int default_window_bg=0x7f090023;
        public static final int default_window_bg_night=0x7f090024;
        public static final int detail_action=0x7f0901e9;
        public static final int detail_action_night=0x7f0901ea;
        public static final int detail_activity_bg_color=0x7f0900bb;
        public static final int detail_activity_bg_color_night=0x7f0900bc;
        public static final int detail_ad_banner_desc=0x7f090215;
        public static final int detail_ad_banner_desc_night=0x7f090216;
        public static final int detail_ad_banner_title=0x7f090213;
        public static final int detail_ad_banner_title_night=0x7f090214;
        public static final int detail_ad_label_bg=0x7f090217;
        public static final int detail_ad_label_bg_night=0x7f090218;
        public static final int detail_ad_label_text=0x7f090219;
        public static final int detail_ad_label_text_night=0x7f09021a;
        public static final int detail_digg_hint=0x7f0900e2;
        public static final int detail_digg_hint_night=0x7f0900e3;
        public static final int detail_divider_day=0x7f0901ce;
        public static final int detail_divider_night=0x7f0901cf;
        public static final int detail_more_bg=0x7f090184;
        public static final int detail_more_bg_night=0x7f09018c;
        public static final int detail_more_bg_shadow=0x7f09018d;
        public static final int detail_more_cancel_btn_bg_normal=0x7f090180;
        public static final int detail_more_cancel_btn_bg_normal_night=0x7f090188;
        public static final int detail_more_cancel_btn_bg_pressed=0x7f090181;
        public static final int detail_more_cancel_btn_bg_pressed_night=0x7f090189;
        public static final int detail_more_cancel_btn_stroke=0x7f090182;
        public static final int detail_more_cancel_btn_stroke_night=0x7f09018a;
        public static final int detail_more_cancel_btn_text=0x7f090183;
        public static final int detail_more_cancel_btn_text_night=0x7f09018b;
        public static final int detail_more_item_text=0x7f09017d;
        public static final int detail_more_item_text_night=0x7f090185;
        public static final int detail_more_menu_bg=0x7f09018e;
        public static final int detail_more_menu_item_text_normal=0x7f09018f;
        public static final int detail_more_menu_item_text_normal_night=0x7f090191;
        public static final int detail_more_menu_item_text_selected=0x7f090190;
        public static final int detail_more_menu_item_text_selected_night=0x7f090192;
        public static final int detail_more_page_position_normal=0x7f09017f;
        public static final int detail_more_page_position_normal_night=0x7f090187;
        public static final int detail_more_page_position_selected=0x7f09017e;
        public static final int detail_more_page_position_selected_night=0x7f090186;
        public static final int detail_tag=0x7f0900e4;
        public static final int detail_tag_night=0x7f0900e5;
        public static final int detail_title_bar_url=0x7f0901b0;
        public static final int detail_title_bar_url_night=0x7f0901b1;
        public static final int detail_title_text_color=0x7f0900b7;
        public static final int detail_title_text_color_night=0x7f0900b8;
        public static final int dimgray=0x7f09000b;
        public static final int dislike_bg_normal=0x7f090177;
        public static final int dislike_bg_normal_night=0x7f090179;
        public static final int dislike_bg_pressed=0x7f090178;
        public static final int dislike_bg_pressed_night=0x7f09017a;
        public static final int dislike_line_color=0x7f09017b;
        public static final int dislike_line_color_night=0x7f09017c;
        public static final int divider_day=0x7f0901cc;
        public static final int divider_left_bg=0x7f0901c8;
        public static final int divider_left_bg_night=0x7f0901c9;
        public static final int divider_night=0x7f0901cd;
        public static final int divider_right_bg=0x7f0901ca;
        public static final int divider_right_bg_night=0x7f0901cb;
        public static final int dot_bg=0x7f090014;
        public static final int dot_select_color=0x7f090016;
        public static final int dot_unselect_color=0x7f090015;
        public static final int drawer_article_title_bg=0x7f0901d9;
        public static final int drawer_article_title_bg_day=0x7f0901da;
        public static final int drawer_article_title_bg_night=0x7f0901db;
        public static final int drawer_description_text=0x7f0901d6;
        public static final int drawer_digg_text=0x7f0901e7;
        public static final int drawer_digg_text_highlight=0x7f0901e6;
        public static final int drawer_digg_text_night=0x7f0901e8;
        public static final int drawer_divider=0x7f0901d3;
        public static final int drawer_divider_left=0x7f0901d4;
        public static final int drawer_divider_right=0x7f0901d5;
        public static final int drawer_item_bg=0x7f090171;
        public static final int drawer_line_color=0x7f09016f;
        public static final int drawer_right_bg=0x7f0901d2;
        public static final int drawer_right_logout_bg=0x7f0901f3;
        public static final int drawer_right_logout_bg_night=0x7f0901f4;
        public static final int drawer_right_logout_hint_text_bg=0x7f0901f5;
        public static final int drawer_right_logout_hint_text_night=0x7f0901f6;
        public static final int drawer_right_logout_op_layout_bg=0x7f0901f1;
        public static final int drawer_right_logout_op_layout_bg_night=0x7f0901f2;
        public static final int drawer_right_update_text_link=0x7f090203;
        public static final int drawer_text=0x7f0901d7;
        public static final int drawer_text_little=0x7f0901d8;
        public static final int drawer_title_bg_night=0x7f090170;
        public static final int empty_comment_hint=0x7f0900e0;
        public static final int empty_comment_hint_night=0x7f0900e1;
        public static final int error_tip_btn_night=0x7f090039;
        public static final int essay_image_list_btn_disable=0x7f090122;
        public static final int essay_image_list_btn_normal=0x7f09011e;
        public static final int essay_image_list_btn_pressed=0x7f09011f;
        public static final int essay_image_list_btn_selected=0x7f090120;
        public static final int essay_image_list_btn_selected_night=0x7f090121;
        public static final int favor_user_description=0x7f0900ee;
        public static final int favor_user_description_night=0x7f0900ef;
        public static final int favor_user_name=0x7f0900ec;
        public static final int favor_user_name_night=0x7f0900ed;
        public static final int favorite_gallery_des_text=0x7f090123;
        public static final int favorite_gallery_des_text_night=0x7f090124;
        public static final int feed_hint_normal=0x7f09020e;
        public static final int feed_hint_normal_night=0x7f09020f;
        public static final int feed_hint_pressed=0x7f090210;
        public static final int feed_hint_pressed_night=0x7f090211;
        public static final int feed_user_desc=0x7f09020c;
        public static final int feed_user_desc_night=0x7f09020d;
        public static final int feed_user_hint_text=0x7f090208;
        public static final int feed_user_hint_text_night=0x7f090209;
        public static final int feed_user_more_bg=0x7f090206;
        public static final int feed_user_more_bg_night=0x7f090207;
        public static final int feed_user_more_text=0x7f090204;
        public static final int feed_user_more_text_night=0x7f090205;
        public static final int feed_user_name=0x7f09020a;
        public static final int feed_user_name_night=0x7f09020b;
        public static final int feedback_contact_tip=0x7f090047;
        public static final int feedback_contact_tip_night=0x7f090048;
        public static final int feedback_content_text=0x7f09003f;
        public static final int feedback_content_text_night=0x7f090040;
        public static final int feedback_fragment_bg=0x7f090049;
        public static final int feedback_fragment_bg_night=0x7f09004a;
        public static final int feedback_input_text=0x7f090043;
        public static final int feedback_input_text_hint=0x7f090045;
        public static final int feedback_input_text_hint_night=0x7f090046;
        public static final int feedback_input_text_night=0x7f090044;
        public static final int feedback_pubdate_text=0x7f090041;
        public static final int feedback_pubdate_text_night=0x7f090042;
        public static final int feedback_tab_title_normal=0x7f09003b;
        public static final int feedback_tab_title_normal_night=0x7f09003d;
        public static final int feedback_tab_title_selected=0x7f09003c;
        public static final int feedback_tab_title_selected_night=0x7f09003e;
        public static final int folder_text_color=0x7f090292;
        public static final int foot_text_01=0x7f090232;
        public static final int foot_text_02=0x7f090233;
        public static final int gallery_alpha=0x7f090004;
        public static final int gallery_background=0x7f090003;
        public static final int gray=0x7f090007;
        public static final int green=0x7f0900b6;
        public static final int guide_download_btn_text=0x7f090055;
        public static final int guide_start_btn_text=0x7f090054;
        public static final int guide_view_bg=0x7f09001f;
        public static final int head_bg_color=0x7f09024a;
        public static final int homepage_line_color=0x7f09025c;
        public static final int homepage_line_color2=0x7f09025d;
        public static final int homepage_name_text=0x7f0901dc;
        public static final int homepage_signature_text=0x7f0901dd;
        public static final int homepage_text_color=0x7f09025e;
        public static final int homepage_text_color2=0x7f09025f;
        public static final int homepage_text_title_color=0x7f090260;
        public static final int homepage_text_title_color2=0x7f090262;
        public static final int homepage_text_title_colorx2=0x7f090261;
        public static final int hotword_text=0x7f09013f;
        public static final int hotword_text_night=0x7f090140;
        public static final int image_loading_bg=0x7f09013b;
        public static final int image_loading_bg_night=0x7f09013c;
        public static final int integration_content_color=0x7f090051;
        public static final int integration_title_color=0x7f090050;
        public static final int item_abstract_disabled=0x7f0900c4;
        public static final int item_abstract_night=0x7f0900c5;
        public static final int item_abstract_normal=0x7f0900c3;
        public static final int item_ad_download_bg_normal=0x7f0900bd;
        public static final int item_ad_download_bg_normal_night=0x7f0900c0;
        public static final int item_ad_download_bg_pressed=0x7f0900be;
        public static final int item_ad_download_bg_pressed_night=0x7f0900c1;
        public static final int item_ad_download_text=0x7f0900bf;
        public static final int item_ad_download_text_night=0x7f0900c2;
        public static final int item_detail_color=0x7f09023f;
        public static final int item_detail_color2=0x7f090240;
        public static final int item_detail_content_color=0x7f090241;
        public static final int item_detail_content_color2=0x7f090242;
        public static final int item_info_color=0x7f090246;
        public static final int item_local=0x7f0900c6;
        public static final int item_local_night=0x7f0900c7;
        public static final int item_rate_color=0x7f090244;
        public static final int item_rate_info_color=0x7f090245;
        public static final int item_read_shadow_color=0x7f0900cc;
        public static final int item_read_shadow_color_night=0x7f0900cd;
        public static final int item_secondary_text=0x7f0901e2;
        public static final int item_secondary_text_night=0x7f0901e3;
        public static final int item_title_disabled=0x7f0900c9;
        public static final int item_title_disabled_night=0x7f0900cb;
        public static final int item_title_normal=0x7f0900c8;
        public static final int item_title_normal_night=0x7f0900ca;
        public static final int item_type_00=0x7f09022e;
        public static final int item_type_01=0x7f09022f;
        public static final int item_type_02=0x7f090230;
        public static final int item_type_03=0x7f090231;
        public static final int left_drawer_item_bg_normal=0x7f0901a6;
        public static final int left_drawer_item_bg_pressed=0x7f0901a7;
        public static final int left_drawer_item_line=0x7f0901a8;
        public static final int left_drawer_item_text_normal=0x7f0901a3;
        public static final int left_drawer_item_text_pressed=0x7f0901a4;
        public static final int left_drawer_item_text_tip=0x7f0901a5;
        public static final int left_drawer_night_mode_text=0x7f0901ab;
        public static final int left_drawer_no_login_tip_text=0x7f0901a1;
        public static final int left_drawer_offline_hint=0x7f0901aa;
        public static final int left_drawer_offline_line=0x7f0901a9;
        public static final int left_drawer_user_name=0x7f0901a2;
        public static final int left_title_text_color=0x7f090249;
        public static final int lighter_gray=0x7f090006;
        public static final int lightgray=0x7f090009;
        public static final int lightgrey=0x7f09023b;
        public static final int list_city_category_hint_text=0x7f09012d;
        public static final int list_city_category_hint_text_night=0x7f09012e;
        public static final int list_city_category_tip_bg=0x7f090129;
        public static final int list_city_category_tip_bg_night=0x7f09012a;
        public static final int list_city_category_tip_text=0x7f09012b;
        public static final int list_city_category_tip_text_night=0x7f09012c;
        public static final int list_city_item_bg=0x7f090135;
        public static final int list_city_item_bg_night=0x7f090136;
        public static final int list_city_item_divider_down=0x7f090132;
        public static final int list_city_item_divider_down_night=0x7f090134;
        public static final int list_city_item_divider_up=0x7f090131;
        public static final int list_city_item_divider_up_night=0x7f090133;
        public static final int list_city_item_text=0x7f09012f;
        public static final int list_city_item_text_night=0x7f090130;
        public static final int list_foot_loading=0x7f09013d;
        public static final int list_foot_loading_night=0x7f09013e;
        public static final int list_footer_btn=0x7f09009f;
        public static final int list_footer_btn_night=0x7f0900a2;
        public static final int list_footer_more_text=0x7f0900a0;
        public static final int list_footer_more_text_night=0x7f0900a3;
        public static final int list_footer_text=0x7f09009e;
        public static final int list_footer_text_night=0x7f0900a1;
        public static final int list_item_essay_content=0x7f090127;
        public static final int list_item_essay_content_night=0x7f090128;
        public static final int list_notify_text=0x7f0900f0;
        public static final int list_notify_text_night=0x7f0900f1;
        public static final int list_section_text_color=0x7f090125;
        public static final int list_section_text_color_night=0x7f090126;
        public static final int login_btn=0x7f09023c;
        public static final int login_tip_bg=0x7f090224;
        public static final int login_tip_bg_night=0x7f090225;
        public static final int login_tip_btn_color=0x7f090228;
        public static final int login_tip_btn_color_night=0x7f090229;
        public static final int login_tip_text_color=0x7f090226;
        public static final int login_tip_text_color_night=0x7f090227;
        public static final int logout_btn_bg_color=0x7f090248;
        public static final int logout_btn_color=0x7f090247;
        public static final int main_foot_text_color=0x7f090239;
        public static final int media_btn_finish_normal=0x7f0900f2;
        public static final int media_btn_finish_pressed=0x7f0900f3;
        public static final int menu_item_highlight=0x7f090027;
        public static final int menu_item_text_highlight=0x7f090026;
        public static final int menu_item_text_normal=0x7f090025;
        public static final int night_mode_icon=0x7f0900b3;
        public static final int night_mode_icon_dark=0x7f0900b4;
        public static final int night_mode_overlay=0x7f09003a;
        public static final int notify_count_text=0x7f0901fd;
        public static final int notify_count_text_night=0x7f0901fe;
        public static final int notify_view_divider=0x7f0901fb;
        public static final int notify_view_divider_night=0x7f0901fc;
        public static final int offline_text=0x7f090212;
        public static final int pgc_empty_text=0x7f0901ef;
        public static final int pgc_empty_text_night=0x7f0901f0;
        public static final int pgc_text_name=0x7f0901be;
        public static final int pgc_text_name_night=0x7f0901bf;
        public static final int pgc_text_normal=0x7f0901bc;
        public static final int pgc_text_normal_night=0x7f0901bd;
        public static final int pgc_text_verified=0x7f0901c0;
        public static final int pgc_text_verified_night=0x7f0901c1;
        public static final int pinyin_bg=0x7f0901ed;
        public static final int pinyin_bg_night=0x7f0901ee;
        public static final int player_controller_bg=0x7f090172;
        public static final int player_controller_bg_night=0x7f090173;
        public static final int player_controller_text=0x7f090174;
        public static final int player_controller_text_night=0x7f090175;
        public static final int popup_window_pressed_bg=0x7f090020;
        public static final int profile_drawer_btn_friend_normal=0x7f0900f4;
        public static final int profile_drawer_btn_friend_pressed=0x7f0900f5;
        public static final int profile_drawer_btn_friend_selected=0x7f0900f6;
        public static final int profile_drawer_btn_friend_selected_pressed=0x7f0900f7;
        public static final int profile_drawer_error_btn_normal=0x7f0900f8;
        public static final int profile_drawer_error_btn_pressed=0x7f0900f9;
        public static final int profile_friend_adapter_name=0x7f090106;
        public static final int profile_friend_adapter_name_night=0x7f090107;
        public static final int profile_friend_adapter_section_text=0x7f09010a;
        public static final int profile_friend_adapter_section_text_night=0x7f09010b;
        public static final int profile_friend_adapter_update=0x7f090108;
        public static final int profile_friend_adapter_update_night=0x7f090109;
        public static final int profile_friend_btn_add_normal=0x7f090102;
        public static final int profile_friend_btn_add_pressed=0x7f090103;
        public static final int profile_friend_btn_friend_normal=0x7f0900fa;
        public static final int profile_friend_btn_friend_pressed=0x7f0900fb;
        public static final int profile_friend_btn_friend_selected=0x7f0900fc;
        public static final int profile_friend_btn_friend_selected_pressed=0x7f0900fd;
        public static final int profile_friend_btn_number_normal=0x7f0900fe;
        public static final int profile_friend_btn_number_pressed=0x7f0900ff;
        public static final int profile_friend_btn_number_selected=0x7f090100;
        public static final int profile_friend_btn_number_selected_pressed=0x7f090101;
        public static final int profile_friend_invite_name=0x7f09010c;
        public static final int profile_friend_invite_name_night=0x7f09010d;
        public static final int profile_friend_item_remove_text=0x7f090113;
        public static final int profile_friend_item_subscribe_bg_normal=0x7f090114;
        public static final int profile_friend_item_subscribe_bg_normal_night=0x7f090116;
        public static final int profile_friend_item_subscribe_bg_pressed=0x7f090115;
        public static final int profile_friend_item_subscribe_bg_pressed_night=0x7f090117;
        public static final int profile_friend_item_subscribe_text=0x7f090111;
        public static final int profile_friend_item_subscribe_text_night=0x7f090112;
        public static final int profile_message_new_text=0x7f090104;
        public static final int profile_message_new_text_night=0x7f090105;
        public static final int profile_titlebar_text=0x7f090118;
        public static final int profile_titlebar_text_night=0x7f090119;
        public static final int progress_color=0x7f090264;
        public static final int progressbar_app=0x7f090017;
        public static final int pull_list_head_text=0x7f09009c;
        public static final int pull_list_head_text_night=0x7f09009d;
        public static final int pull_to_refresh_label_color=0x7f090013;
        public static final int query_title_color=0x7f090265;
        public static final int red=0x7f09000e;
        public static final int reg_valid_btn=0x7f09023d;
        public static final int related_news_title_disabled=0x7f0900e9;
        public static final int related_news_title_disabled_night=0x7f0900eb;
        public static final int related_news_title_normal=0x7f0900e8;
        public static final int related_news_title_normal_night=0x7f0900ea;
        public static final int report_activity_bg=0x7f090193;
        public static final int report_activity_bg_night=0x7f09019b;
        public static final int report_btn_bg_normal=0x7f090198;
        public static final int report_btn_bg_pressed=0x7f090199;
        public static final int report_btn_stroke=0x7f09019a;
        public static final int report_btn_stroke_night=0x7f0901a0;
        public static final int report_btn_text=0x7f090197;
        public static final int report_btn_text_night=0x7f09019f;
        public static final int report_edit_hint_color=0x7f090195;
        public static final int report_edit_hint_color_night=0x7f09019d;
        public static final int report_edit_text_color=0x7f090196;
        public static final int report_edit_text_color_night=0x7f09019e;
        public static final int report_item_text_color=0x7f090194;
        public static final int report_item_text_color_night=0x7f09019c;
        public static final int sandybrown=0x7f09000a;
        public static final int search_keyword_highlight=0x7f090145;
        public static final int search_keyword_highlight_night=0x7f090146;
        public static final int search_text=0x7f090141;
        public static final int search_text_hint=0x7f090142;
        public static final int search_text_hint_night=0x7f090144;
        public static final int search_text_night=0x7f090143;
        public static final int setting_alt_text_normal=0x7f0900ce;
        public static final int setting_alt_text_selected=0x7f0900cf;
        public static final int setting_copyright=0x7f090147;
        public static final int setting_copyright_night=0x7f090148;
        public static final int setting_item_text=0x7f0900d4;
        public static final int setting_item_text_night=0x7f0900d5;
        public static final int silver=0x7f09000c;
        public static final int simple_333333=0x7f09000f;
        public static final int simple_cccccc=0x7f090012;
        public static final int simple_eeeeee=0x7f090011;
        public static final int social_action_more_text=0x7f0901ff;
        public static final int social_action_more_text_night=0x7f090200;
        public static final int social_adapter_name=0x7f090222;
        public static final int social_adapter_name_night=0x7f090223;
        public static final int social_friend_tab_normal_normal=0x7f09021b;
        public static final int social_friend_tab_normal_pressed=0x7f09021c;
        public static final int social_friend_tab_selected_normal=0x7f09021d;
        public static final int social_friend_tab_selected_pressed=0x7f09021e;
        public static final int social_message_tip_shadow=0x7f090220;
        public static final int social_message_tip_text=0x7f09021f;
        public static final int social_new_hint_text=0x7f090201;
        public static final int social_new_hint_text_night=0x7f090202;
        public static final int social_profile_article_title=0x7f0901e0;
        public static final int social_profile_article_title_night=0x7f0901e1;
        public static final int social_profile_head_num_text=0x7f0901df;
        public static final int social_profile_head_text=0x7f0901de;
        public static final int social_profile_item_bg_normal=0x7f09022a;
        public static final int social_profile_item_bg_pressed=0x7f09022b;
        public static final int social_update_names_color_night=0x7f09010e;
        public static final int social_user_adapter_line=0x7f090221;
        public static final int sofa_view_hint=0x7f0901f7;
        public static final int sofa_view_hint_night=0x7f0901f8;
        public static final int splash_info_text=0x7f090176;
        public static final int ss_action_bg=0x7f09006c;
        public static final int ss_action_text_highlight=0x7f090061;
        public static final int ss_action_text_highlight_night=0x7f090067;
        public static final int ss_action_text_normal=0x7f090060;
        public static final int ss_action_text_normal_night=0x7f090066;
        public static final int ss_bury_text_highlight=0x7f090065;
        public static final int ss_bury_text_highlight_night=0x7f09006b;
        public static final int ss_bury_text_normal=0x7f090064;
        public static final int ss_bury_text_normal_night=0x7f09006a;
        public static final int ss_comment_content=0x7f090074;
        public static final int ss_comment_content_night=0x7f090075;
        public static final int ss_comment_digg_text_highlight=0x7f09007d;
        public static final int ss_comment_digg_text_highlight_night=0x7f09007f;
        public static final int ss_comment_digg_text_normal=0x7f09007c;
        public static final int ss_comment_digg_text_normal_night=0x7f09007e;
        public static final int ss_comment_dlg_bg=0x7f090087;
        public static final int ss_comment_from=0x7f090076;
        public static final int ss_comment_from_night=0x7f090077;
        public static final int ss_comment_nickname=0x7f090072;
        public static final int ss_comment_nickname_night=0x7f090073;
        public static final int ss_comment_section=0x7f09007a;
        public static final int ss_comment_section_footer_bg_normal=0x7f0900da;
        public static final int ss_comment_section_footer_bg_normal_night=0x7f0900dc;
        public static final int ss_comment_section_footer_bg_pressed=0x7f0900db;
        public static final int ss_comment_section_footer_bg_pressed_night=0x7f0900dd;
        public static final int ss_comment_section_night=0x7f09007b;
        public static final int ss_comment_time=0x7f090078;
        public static final int ss_comment_time_night=0x7f090079;
        public static final int ss_comment_triple_section_bg=0x7f0900de;
        public static final int ss_comment_triple_section_bg_night=0x7f0900df;
        public static final int ss_comment_triple_section_text=0x7f0900d8;
        public static final int ss_comment_triple_section_text_night=0x7f0900d9;
        public static final int ss_comment_window_bg=0x7f090070;
        public static final int ss_comment_window_bg_night=0x7f090071;
        public static final int ss_digg_text_highlight=0x7f090063;
        public static final int ss_digg_text_highlight_night=0x7f090069;
        public static final int ss_digg_text_normal=0x7f090062;
        public static final int ss_digg_text_normal_night=0x7f090068;
        public static final int ss_dot_color=0x7f090059;
        public static final int ss_dot_current_color=0x7f090058;
        public static final int ss_dot_image_color=0x7f090057;
        public static final int ss_embedded_comment_content=0x7f090089;
        public static final int ss_embedded_comment_from=0x7f09008a;
        public static final int ss_embedded_comment_nickname=0x7f090088;
        public static final int ss_embedded_comment_time=0x7f09008b;
        public static final int ss_list_selector_highlight=0x7f09005a;
        public static final int ss_list_selector_normal=0x7f09005b;
        public static final int ss_menu_text=0x7f09006f;
        public static final int ss_panel_bg=0x7f09006e;
        public static final int ss_progressbar_color=0x7f090086;
        public static final int ss_quick_button_text_disable=0x7f09005d;
        public static final int ss_quick_button_text_disable_night=0x7f09005f;
        public static final int ss_quick_button_text_normal=0x7f09005c;
        public static final int ss_quick_button_text_normal_night=0x7f09005e;
        public static final int ss_spipe_view_bg=0x7f09006d;
        public static final int ss_top_progressbar_end=0x7f09022d;
        public static final int ss_top_progressbar_start=0x7f09022c;
        public static final int submit_feedback_fragment_bg=0x7f09004b;
        public static final int subscribe_activity_bg=0x7f090150;
        public static final int subscribe_activity_bg_night=0x7f090151;
        public static final int subscribe_bg=0x7f09014b;
        public static final int subscribe_bg_night=0x7f09014c;
        public static final int subscribe_icon_day=0x7f09014d;
        public static final int subscribe_item_disabled_bg=0x7f09015f;
        public static final int subscribe_item_disabled_bg_night=0x7f090169;
        public static final int subscribe_item_disabled_stroke=0x7f090160;
        public static final int subscribe_item_disabled_stroke_night=0x7f09016a;
        public static final int subscribe_item_drag_bg=0x7f09015a;
        public static final int subscribe_item_drag_bg_night=0x7f09015c;
        public static final int subscribe_item_drag_stroke=0x7f090159;
        public static final int subscribe_item_drag_stroke_night=0x7f09015b;
        public static final int subscribe_item_focused_bg_night=0x7f090165;
        public static final int subscribe_item_focused_stroke=0x7f090158;
        public static final int subscribe_item_focused_stroke_night=0x7f090166;
        public static final int subscribe_item_normal_bg=0x7f090163;
        public static final int subscribe_item_normal_bg_night=0x7f09016d;
        public static final int subscribe_item_normal_stroke=0x7f090164;
        public static final int subscribe_item_normal_stroke_night=0x7f09016e;
        public static final int subscribe_item_pressed_bg=0x7f090161;
        public static final int subscribe_item_pressed_bg_night=0x7f09016b;
        public static final int subscribe_item_pressed_stroke=0x7f090162;
        public static final int subscribe_item_pressed_stroke_night=0x7f09016c;
        public static final int subscribe_item_selected_bg=0x7f09015d;
        public static final int subscribe_item_selected_bg_night=0x7f090167;
        public static final int subscribe_item_selected_stroke=0x7f09015e;
        public static final int subscribe_item_selected_stroke_night=0x7f090168;
        public static final int subscribe_item_text_color_normal=0x7f090154;
        public static final int subscribe_item_text_color_normal_night=0x7f090156;
        public static final int subscribe_item_text_color_pressed=0x7f090155;
        public static final int subscribe_item_text_color_pressed_night=0x7f090157;
        public static final int subscribe_line_color=0x7f090149;
        public static final int subscribe_line_color_night=0x7f09014a;
        public static final int subscribe_seperate_line=0x7f090152;
        public static final int subscribe_seperate_line_night=0x7f090153;
        public static final int subscribe_tip_text=0x7f09014e;
        public static final int subscribe_tip_text_night=0x7f09014f;
        public static final int system_message_name=0x7f0901d0;
        public static final int system_message_name_night=0x7f0901d1;
        public static final int tabDark=0x7f09001d;
        public static final int tabMedium=0x7f09001c;
        public static final int tabTransparent=0x7f09001e;
        public static final int tab_text_highlight=0x7f09001b;
        public static final int tab_text_normal=0x7f09001a;
        public static final int title_text_color=0x7f090021;
        public static final int title_text_color_night=0x7f090022;
        public static final int toolbar_bg=0x7f0901c6;
        public static final int toolbar_bg_night=0x7f0901c7;
        public static final int top_category_bar_background_day=0x7f0901b3;
        public static final int top_category_bar_background_night=0x7f0901b2;
        public static final int top_category_scroll_view_background_selected_day=0x7f0901b8;
        public static final int top_category_scroll_view_background_selected_night=0x7f0901b9;
        public static final int top_category_scroll_view_shadow_day=0x7f0901ba;
        public static final int top_category_scroll_view_shadow_night=0x7f0901bb;
        public static final int top_category_scroll_view_text_normal_day=0x7f0901b4;
        public static final int top_category_scroll_view_text_normal_night=0x7f0901b6;
        public static final int top_category_scroll_view_text_selected_day=0x7f0901b5;
        public static final int top_category_scroll_view_text_selected_night=0x7f0901b7;
        public static final int transparent=0x7f090010;
        public static final int update_action_btn_text=0x7f0900d2;
        public static final int update_action_btn_text_night=0x7f0900d3;
        public static final int update_article_layout_bg_normal_night=0x7f09011b;
        public static final int update_article_layout_bg_pressed_night=0x7f09011c;
        public static final int update_comment_dialog_text_normal=0x7f0901ac;
        public static final int update_comment_dialog_text_normal_night=0x7f0901ae;
        public static final int update_comment_dialog_text_pressed=0x7f0901ad;
        public static final int update_comment_dialog_text_pressed_night=0x7f0901af;
        public static final int update_comment_digg_text_highlight=0x7f0900d1;
        public static final int update_comment_digg_text_normal=0x7f0900d0;
        public static final int update_comment_text=0x7f0901e4;
        public static final int update_comment_text_night=0x7f0901e5;
        public static final int update_description=0x7f09010f;
        public static final int update_description_night=0x7f090110;
        public static final int update_item_layout_bg_night=0x7f09011a;
        public static final int usercenter_itemtext_color=0x7f090243;
        public static final int vp_bank_info_bg_color=0x7f090273;
        public static final int vp_black=0x7f09026e;
        public static final int vp_btn_blue_normal=0x7f090286;
        public static final int vp_btn_blue_pressed=0x7f090287;
        public static final int vp_btn_disable=0x7f090285;
        public static final int vp_common_bg_color=0x7f090270;
        public static final int vp_dark_gray=0x7f09027c;
        public static final int vp_disable_color=0x7f090266;
        public static final int vp_editor_hint_color=0x7f090277;
        public static final int vp_footer_tips=0x7f090278;
        public static final int vp_gray3=0x7f09027d;
        public static final int vp_gray4=0x7f09027e;
        public static final int vp_gray5=0x7f09027f;
        public static final int vp_gray6=0x7f090280;
        public static final int vp_gray7=0x7f090281;
        public static final int vp_info_text_color=0x7f09026b;
        public static final int vp_key_btn_normal=0x7f09028f;
        public static final int vp_key_btn_pressed=0x7f090290;
        public static final int vp_keyboard_bg_color=0x7f09026f;
        public static final int vp_keyboard_head_normal=0x7f09028a;
        public static final int vp_keyboard_head_pressed=0x7f09028b;
        public static final int vp_light_background_color=0x7f090289;
        public static final int vp_light_text_color=0x7f090288;
        public static final int vp_link_blue=0x7f090282;
        public static final int vp_listview_divider=0x7f090276;
        public static final int vp_listview_normal=0x7f090275;
        public static final int vp_listview_pressed=0x7f090274;
        public static final int vp_money=0x7f09028c;
        public static final int vp_orange_color=0x7f090279;
        public static final int vp_order_info_bg_color=0x7f090272;
        public static final int vp_red_invest=0x7f090283;
        public static final int vp_red_pressed=0x7f090284;
        public static final int vp_right_btn_disable_color=0x7f09026d;
        public static final int vp_search_edit_color=0x7f090268;
        public static final int vp_text_color=0x7f09026a;
        public static final int vp_tip_text_color=0x7f090269;
        public static final int vp_title_bg=0x7f090271;
        public static final int vp_title_right_btn_text_color=0x7f090293;
        public static final int vp_title_text_color=0x7f090294;
        public static final int vp_transparent=0x7f090267;
        public static final int vp_transparent_color=0x7f09028d;
        public static final int vp_transparent_color2=0x7f09028e;
        public static final int vp_ucf_dialog_bg_color=0x7f09027a;
        public static final int vp_ucf_dialog_btn_text_color=0x7f090295;
        public static final int vp_white=0x7f09026c;
        public static final int vp_yellow_color=0x7f09027b;
        public static final int white=0x7f090005;
        public static final int why_indicator_selected=0x7f090084;
        public static final int why_indicator_unselected=0x7f090085;
        public static final int write_comment_hint_text=0x7f090080;
        public static final int write_comment_hint_text_night=0x7f090081;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050009;
        public static final int folder_cover_size=0x7f050007;
        public static final int header_footer_left_right_padding=0x7f050003;
        public static final int header_footer_top_bottom_padding=0x7f050004;
        public static final int image_size=0x7f050005;
        public static final int indicator_corner_radius=0x7f050001;
        public static final int indicator_internal_padding=0x7f050002;
        public static final int indicator_right_padding=0x7f050000;
        public static final int space_size=0x7f050006;
        public static final int title_bar_height=0x7f050008;
        public static final int vp_bottom_margin=0x7f050013;
        public static final int vp_btn_blue_radis=0x7f05001a;
        public static final int vp_btn_radis=0x7f050019;
        public static final int vp_common_btn_height=0x7f05000b;
        public static final int vp_editor_height=0x7f05000e;
        public static final int vp_keyboard_top_margin=0x7f05000d;
        public static final int vp_large_font=0x7f050018;
        public static final int vp_left_margin=0x7f05000f;
        public static final int vp_left_padding=0x7f050010;
        public static final int vp_left_padding_small=0x7f050011;
        public static final int vp_right_margin=0x7f050012;
        public static final int vp_row_gap=0x7f050015;
        public static final int vp_sidebar_width=0x7f05000c;
        public static final int vp_small_left_margin=0x7f050016;
        public static final int vp_small_right_margin=0x7f050017;
        public static final int vp_title_height=0x7f05000a;
        public static final int vp_top_margin=0x7f050014;
    }
    public static final class drawable {
        public static final int action_btn=0x7f020000;
        public static final int acv=0x7f020001;
        public static final int arrow_channel=0x7f020002;
        public static final int arrow_drawer=0x7f020003;
        public static final int arrow_listpage=0x7f020004;
        public static final int asv=0x7f020005;
        public static final int asy=0x7f020006;
        public static final int auth=0x7f020007;
        public static final int back_btn=0x7f020008;
        public static final int back_normal=0x7f020009;
        public static final int back_pressed=0x7f02000a;
        public static final int badge_titlebar=0x7f02000b;
        public static final int banner=0x7f02000c;
        public static final int bg_edittext=0x7f02000d;
        public static final int bg_edittext_focused=0x7f02000e;
        public static final int bg_edittext_normal=0x7f02000f;
        public static final int bg_head=0x7f020010;
        public static final int bg_head_normal=0x7f020011;
        public static final int bg_head_pressed=0x7f020012;
        public static final int bg_slide_hint=0x7f020013;
        public static final int bg_titlebar=0x7f020014;
        public static final int borrow_info=0x7f020015;
        public static final int btn_back=0x7f020016;
        public static final int btn_back2=0x7f020017;
        public static final int btn_back_detail=0x7f020018;
        public static final int btn_back_detail_normal=0x7f020019;
        public static final int btn_back_detail_pressed=0x7f02001a;
        public static final int btn_back_normal=0x7f02001b;
        public static final int btn_back_pressed=0x7f02001c;
        public static final int btn_bg=0x7f02001d;
        public static final int btn_category=0x7f02001e;
        public static final int btn_max_bg=0x7f02001f;
        public static final int btn_n_select_bg=0x7f020020;
        public static final int btn_nomal_max_bg=0x7f020021;
        public static final int btn_select_bg=0x7f020022;
        public static final int btn_select_max_bg=0x7f020023;
        public static final int btn_selected=0x7f020024;
        public static final int btn_unselected=0x7f020025;
        public static final int btn_vcode_bg=0x7f020026;
        public static final int closebtn=0x7f020027;
        public static final int commentbg_listpage=0x7f020028;
        public static final int common_fill_btn=0x7f020029;
        public static final int common_match_btn=0x7f02002a;
        public static final int common_n_fill_btn=0x7f02002b;
        public static final int common_n_match_btn=0x7f02002c;
        public static final int corners_bg=0x7f02002d;
        public static final int corners_bg2=0x7f02002e;
        public static final int corners_bg3=0x7f02002f;
        public static final int corners_img=0x7f020030;
        public static final int corners_list_bg=0x7f020031;
        public static final int corners_list_n_bg=0x7f020032;
        public static final int default_check=0x7f020033;
        public static final int default_check_s=0x7f020034;
        public static final int default_error=0x7f020035;
        public static final int default_ptr_flip=0x7f020036;
        public static final int default_ptr_rotate=0x7f020037;
        public static final int default_round_head=0x7f020038;
        public static final int divider_horizontal_line=0x7f020039;
        public static final int dynamic_refresh_normal=0x7f02003a;
        public static final int dynamic_refresh_pressed=0x7f02003b;
        public static final int edittext_boder=0x7f02003c;
        public static final int edittext_boder_focused=0x7f02003d;
        public static final int edittext_boder_normal=0x7f02003e;
        public static final int experience_btn=0x7f02003f;
        public static final int guide1=0x7f020040;
        public static final int guide2=0x7f020041;
        public static final int guide3=0x7f020042;
        public static final int guide4=0x7f020043;
        public static final int ic_action_investment=0x7f020044;
        public static final int ic_action_investment_normal=0x7f020045;
        public static final int ic_action_investment_pressed=0x7f020046;
        public static final int ic_action_item=0x7f020047;
        public static final int ic_action_item_normal=0x7f020048;
        public static final int ic_action_item_pressed=0x7f020049;
        public static final int ic_action_main=0x7f02004a;
        public static final int ic_action_main_normal=0x7f02004b;
        public static final int ic_action_main_on_pressed=0x7f02004c;
        public static final int ic_launcher=0x7f02004d;
        public static final int ic_menu_back=0x7f02004e;
        public static final int icon_account=0x7f02004f;
        public static final int icon_clean=0x7f020050;
        public static final int icon_password=0x7f020051;
        public static final int id_card_upload_bg=0x7f020052;
        public static final int indicator_arrow=0x7f020053;
        public static final int indicator_bg_bottom=0x7f020054;
        public static final int indicator_bg_top=0x7f020055;
        public static final int item_detail_bg=0x7f020056;
        public static final int left_drawer_download=0x7f020057;
        public static final int listpage_more_close_normal=0x7f020058;
        public static final int listpage_more_close_pressed=0x7f020059;
        public static final int login_bg=0x7f02005a;
        public static final int newsbg_listpage=0x7f02005b;
        public static final int point=0x7f02005c;
        public static final int point_normal=0x7f02005d;
        public static final int point_select=0x7f02005e;
        public static final int profile_cell_down_shadow=0x7f02005f;
        public static final int progress_large_holo=0x7f020060;
        public static final int progress_loading_image_01=0x7f020061;
        public static final int progress_loading_image_02=0x7f020062;
        public static final int progressbar_color=0x7f020063;
        public static final int progressbar_n_color=0x7f020064;
        public static final int rectangle_list_bg=0x7f020065;
        public static final int refreshicon_titlebar=0x7f020066;
        public static final int right_drawer=0x7f020067;
        public static final int right_drawer_normal=0x7f020068;
        public static final int right_drawer_pressed=0x7f020069;
        public static final int round_avatar_bg=0x7f02006a;
        public static final int select_tab=0x7f02006b;
        public static final int select_tab_bg=0x7f02006c;
        public static final int select_tab_btn=0x7f02006d;
        public static final int selected_tab_btn=0x7f02006e;
        public static final int selector_indicator=0x7f02006f;
        public static final int shadow=0x7f020070;
        public static final int shadowright=0x7f020071;
        public static final int shape_type_a=0x7f020072;
        public static final int shape_type_b=0x7f020073;
        public static final int shape_type_c=0x7f020074;
        public static final int shape_type_d=0x7f020075;
        public static final int shape_type_e=0x7f020076;
        public static final int share_icon_more=0x7f020077;
        public static final int share_icon_qq=0x7f020078;
        public static final int share_icon_sinawb=0x7f020079;
        public static final int share_icon_wx=0x7f02007a;
        public static final int share_icon_wxq=0x7f02007b;
        public static final int sina_logo=0x7f02007c;
        public static final int spinner_76_inner_holo=0x7f02007d;
        public static final int spinner_76_outer_holo=0x7f02007e;
        public static final int splash=0x7f02007f;
        public static final int text_bg=0x7f020080;
        public static final int text_indicator=0x7f020081;
        public static final int up_delete_btn_bg_pressed=0x7f020082;
        public static final int user_auth_email=0x7f020083;
        public static final int user_auth_email_nomal=0x7f020084;
        public static final int user_auth_idcard=0x7f020085;
        public static final int user_auth_idcard_normal=0x7f020086;
        public static final int user_auth_tel=0x7f020087;
        public static final int user_auth_tel_nomal=0x7f020088;
        public static final int user_img=0x7f020089;
        public static final int usercent_login_btn_bg=0x7f02008a;
        public static final int version_log=0x7f02008b;
        public static final int vp_abc=0x7f02008c;
        public static final int vp_bank_bg=0x7f02008d;
        public static final int vp_bank_branch_icon=0x7f02008e;
        public static final int vp_bank_card_icon=0x7f02008f;
        public static final int vp_bccb=0x7f020090;
        public static final int vp_bg_nopress=0x7f020091;
        public static final int vp_bg_unpressed=0x7f020092;
        public static final int vp_blue_coner_bg=0x7f020093;
        public static final int vp_boc=0x7f020094;
        public static final int vp_bocom=0x7f020095;
        public static final int vp_bohc=0x7f020096;
        public static final int vp_bos=0x7f020097;
        public static final int vp_bsbc=0x7f020098;
        public static final int vp_btn_blue_disable=0x7f020099;
        public static final int vp_btn_blue_normal=0x7f02009a;
        public static final int vp_btn_blue_pressed=0x7f02009b;
        public static final int vp_btn_corner_blue_disable=0x7f02009c;
        public static final int vp_btn_corner_blue_normal=0x7f02009d;
        public static final int vp_btn_corner_blue_pressed=0x7f02009e;
        public static final int vp_btn_disable=0x7f02009f;
        public static final int vp_btn_gray_disable=0x7f0200a0;
        public static final int vp_btn_gray_normal=0x7f0200a1;
        public static final int vp_btn_gray_pressed=0x7f0200a2;
        public static final int vp_btn_red=0x7f0200a3;
        public static final int vp_btn_red_pressed=0x7f0200a4;
        public static final int vp_button_disabled=0x7f0200a5;
        public static final int vp_button_normal=0x7f0200a6;
        public static final int vp_button_pressed=0x7f0200a7;
        public static final int vp_button_style=0x7f0200a8;
        public static final int vp_ccb=0x7f0200a9;
        public static final int vp_ceb=0x7f0200aa;
        public static final int vp_checkbox_checked=0x7f0200ab;
        public static final int vp_checkbox_selector=0x7f0200ac;
        public static final int vp_checkbox_unchecked=0x7f0200ad;
        public static final int vp_cib=0x7f0200ae;
        public static final int vp_closed=0x7f0200af;
        public static final int vp_cmb=0x7f0200b0;
        public static final int vp_cmbc=0x7f0200b1;
        public static final int vp_cncb=0x7f0200b2;
        public static final int vp_common_btn_blue=0x7f0200b3;
        public static final int vp_common_btn_gray=0x7f0200b4;
        public static final int vp_common_btn_orange=0x7f0200b5;
        public static final int vp_common_coner_btn_blue=0x7f0200b6;
        public static final int vp_del=0x7f0200b7;
        public static final int vp_delete_btn_bg=0x7f0200b8;
        public static final int vp_delete_btn_bg_pressed=0x7f0200b9;
        public static final int vp_delete_btn_selector=0x7f0200ba;
        public static final int vp_dialog_left_button_bg=0x7f0200bb;
        public static final int vp_dialog_right_button_bg=0x7f0200bc;
        public static final int vp_erdsbc=0x7f0200bd;
        public static final int vp_failure=0x7f0200be;
        public static final int vp_fssdbc=0x7f0200bf;
        public static final int vp_gdb=0x7f0200c0;
        public static final int vp_glbc=0x7f0200c1;
        public static final int vp_gray_coner_bg=0x7f0200c2;
        public static final int vp_gzbc=0x7f0200c3;
        public static final int vp_hkb_=0x7f0200c4;
        public static final int vp_hrbbc=0x7f0200c5;
        public static final int vp_hxb=0x7f0200c6;
        public static final int vp_icbc=0x7f0200c7;
        public static final int vp_id_icon=0x7f0200c8;
        public static final int vp_input_editor_bg=0x7f0200c9;
        public static final int vp_key_btn=0x7f0200ca;
        public static final int vp_key_btn_bottom=0x7f0200cb;
        public static final int vp_keyboard_head_arow=0x7f0200cc;
        public static final int vp_keyboard_head_selector=0x7f0200cd;
        public static final int vp_keyclose=0x7f0200ce;
        public static final int vp_keyitem_bottom=0x7f0200cf;
        public static final int vp_keyitem_bottom_high=0x7f0200d0;
        public static final int vp_left_back=0x7f0200d1;
        public static final int vp_left_back_selector=0x7f0200d2;
        public static final int vp_loading_bg=0x7f0200d3;
        public static final int vp_loading_color_bg=0x7f0200d4;
        public static final int vp_loading_line=0x7f0200d5;
        public static final int vp_loading_normal_1=0x7f0200d6;
        public static final int vp_loading_normal_10=0x7f0200d7;
        public static final int vp_loading_normal_11=0x7f0200d8;
        public static final int vp_loading_normal_12=0x7f0200d9;
        public static final int vp_loading_normal_2=0x7f0200da;
        public static final int vp_loading_normal_3=0x7f0200db;
        public static final int vp_loading_normal_4=0x7f0200dc;
        public static final int vp_loading_normal_5=0x7f0200dd;
        public static final int vp_loading_normal_6=0x7f0200de;
        public static final int vp_loading_normal_7=0x7f0200df;
        public static final int vp_loading_normal_8=0x7f0200e0;
        public static final int vp_loading_normal_9=0x7f0200e1;
        public static final int vp_loading_progress_normal=0x7f0200e2;
        public static final int vp_njbc=0x7f0200e3;
        public static final int vp_pab=0x7f0200e4;
        public static final int vp_phone_icon=0x7f0200e5;
        public static final int vp_process=0x7f0200e6;
        public static final int vp_psbc=0x7f0200e7;
        public static final int vp_right_arrow=0x7f0200e8;
        public static final int vp_saftyicon=0x7f0200e9;
        public static final int vp_sdb=0x7f0200ea;
        public static final int vp_search_delete=0x7f0200eb;
        public static final int vp_selector_dialog_bg=0x7f0200ec;
        public static final int vp_shape_corner=0x7f0200ed;
        public static final int vp_spdb=0x7f0200ee;
        public static final int vp_srcb=0x7f0200ef;
        public static final int vp_succes_dialog=0x7f0200f0;
        public static final int vp_success=0x7f0200f1;
        public static final int vp_textview_bg=0x7f0200f2;
        public static final int vp_textview_selector=0x7f0200f3;
        public static final int vp_tip_info=0x7f0200f4;
        public static final int vp_tips_dialog_background=0x7f0200f5;
        public static final int vp_tips_popup_win_bg=0x7f0200f6;
        public static final int vp_title_right_btn_selector=0x7f0200f7;
        public static final int vp_toast_white_bg=0x7f0200f8;
        public static final int vp_ucf_dialog_background=0x7f0200f9;
        public static final int vp_ucfpay_keybg=0x7f0200fa;
        public static final int vp_ynnx=0x7f0200fb;
        public static final int wheel_bank_bg=0x7f0200fc;
        public static final int wheel_bg=0x7f0200fd;
        public static final int wheel_val=0x7f0200fe;
        public static final int win_rectangle=0x7f0200ff;
        public static final int wx_btn=0x7f020100;
        public static final int wx_btn_nselect=0x7f020101;
        public static final int wx_btn_select=0x7f020102;
        public static final int wx_text=0x7f020103;
    }
    public static final class id {
        public static final int FILL=0x7f060011;
        public static final int STROKE=0x7f060012;
        public static final int about_manager=0x7f06010e;
        public static final int account=0x7f06009f;
        public static final int actionDel=0x7f060160;
        public static final int add_bankcard_btn=0x7f060035;
        public static final int add_bankcard_btn_step_0=0x7f060021;
        public static final int add_bankcard_btn_step_1=0x7f060029;
        public static final int add_bankcard_lay_step_0=0x7f06001e;
        public static final int add_bankcard_lay_step_1=0x7f060022;
        public static final int address_btn=0x7f06002d;
        public static final int address_title=0x7f06002a;
        public static final int agree_action=0x7f0600ee;
        public static final int agree_info=0x7f0600ef;
        public static final int agree_info_1=0x7f06003d;
        public static final int agree_info_2=0x7f060042;
        public static final int agree_pro_1=0x7f06003c;
        public static final int agree_pro_2=0x7f060041;
        public static final int agreement=0x7f060130;
        public static final int agreementWebView=0x7f06002e;
        public static final int all_asset=0x7f0600bb;
        public static final int all_income=0x7f0600bd;
        public static final int allmoney_text=0x7f060086;
        public static final int amount=0x7f060134;
        public static final int animation_view=0x7f060150;
        public static final int app_des_btn=0x7f060015;
        public static final int app_version=0x7f060014;
        public static final int app_version_check_btn=0x7f06001a;
        public static final int arrow=0x7f060175;
        public static final int balance_money=0x7f060072;
        public static final int balance_money_text=0x7f060071;
        public static final int bankCard=0x7f060138;
        public static final int bankLogo=0x7f060136;
        public static final int bankName=0x7f060137;
        public static final int bank_address=0x7f060028;
        public static final int bank_btn=0x7f060038;
        public static final int bank_cardname=0x7f060030;
        public static final int bank_cardno=0x7f060024;
        public static final int bank_default=0x7f060031;
        public static final int bank_default_btn=0x7f060032;
        public static final int bank_del_btn=0x7f060033;
        public static final int bank_name=0x7f060026;
        public static final int bank_recyclerview=0x7f060034;
        public static final int bank_title=0x7f060036;
        public static final int bank_truename=0x7f060023;
        public static final int bankcard=0x7f060020;
        public static final int bankcard_manager=0x7f060109;
        public static final int banner_viewpager=0x7f0600b9;
        public static final int begin_time=0x7f060057;
        public static final int borrow_btn_next=0x7f06003e;
        public static final int borrow_btn_submit=0x7f060043;
        public static final int borrow_page_1=0x7f06003b;
        public static final int borrow_page_2=0x7f06003f;
        public static final int borrow_purpose=0x7f060040;
        public static final int borrow_tab_1=0x7f060039;
        public static final int borrow_tab_2=0x7f06003a;
        public static final int both=0x7f060004;
        public static final int btn_back=0x7f060044;
        public static final int btn_login_regist=0x7f0600a2;
        public static final int btn_loginpwd_find=0x7f0600a3;
        public static final int button=0x7f06006e;
        public static final int button_divider=0x7f060179;
        public static final int button_get=0x7f06012e;
        public static final int buy_money=0x7f060074;
        public static final int callnullbtn=0x7f06002f;
        public static final int callnullbtn2=0x7f060128;
        public static final int cancel=0x7f060178;
        public static final int cancel_add_btn=0x7f060078;
        public static final int cancel_btn=0x7f0600c3;
        public static final int candrawmoney=0x7f060047;
        public static final int card_number_edittext=0x7f060144;
        public static final int category_btn=0x7f060050;
        public static final int checkbox=0x7f06012f;
        public static final int checkmark=0x7f06009e;
        public static final int choice_mode=0x7f060067;
        public static final int circle=0x7f060151;
        public static final int clearFingerPwd=0x7f060062;
        public static final int commit=0x7f060045;
        public static final int company_log=0x7f060013;
        public static final int confirm=0x7f060174;
        public static final int content=0x7f06016f;
        public static final int content_img=0x7f060170;
        public static final int content_text=0x7f060171;
        public static final int continue_reg_btn=0x7f0600f2;
        public static final int copy_link_btn=0x7f0600f5;
        public static final int cover=0x7f060098;
        public static final int current_phone=0x7f06011f;
        public static final int data_reset_load=0x7f0600c2;
        public static final int ddd=0x7f06008a;
        public static final int descWebview=0x7f06004c;
        public static final int detail_title=0x7f060081;
        public static final int disabled=0x7f060005;
        public static final int drawmoney=0x7f060048;
        public static final int drawmoney_btn=0x7f06004b;
        public static final int drawmoney_manager=0x7f06010b;
        public static final int edit_code=0x7f06012d;
        public static final int end_time=0x7f060058;
        public static final int exchange_code=0x7f0600ec;
        public static final int exec_buy_btn=0x7f060077;
        public static final int exec_invest_btn=0x7f06008e;
        public static final int expect_money=0x7f060076;
        public static final int findFingerPwd=0x7f060061;
        public static final int find_pwd_btn_step_1=0x7f0600d1;
        public static final int find_pwd_btn_step_2=0x7f0600d8;
        public static final int find_pwd_lay_step_1=0x7f0600cd;
        public static final int find_pwd_lay_step_2=0x7f0600d2;
        public static final int findpwd_jiaoyi_btn=0x7f0600df;
        public static final int findpwd_login_btn=0x7f0600dd;
        public static final int fingerPwdInfo=0x7f06005c;
        public static final int finish_button=0x7f060149;
        public static final int finish_reg_btn=0x7f0600f1;
        public static final int firstPay=0x7f0600e9;
        public static final int fl_inner=0x7f0600c8;
        public static final int flip=0x7f06000b;
        public static final int foot_01=0x7f0600a9;
        public static final int foot_01_btn=0x7f0600aa;
        public static final int foot_02=0x7f0600ab;
        public static final int foot_02_btn=0x7f0600ac;
        public static final int foot_04=0x7f0600ad;
        public static final int foot_04_btn=0x7f0600ae;
        public static final int footer=0x7f06004f;
        public static final int fund_item=0x7f060052;
        public static final int fund_item_02=0x7f060053;
        public static final int fund_item_03=0x7f060054;
        public static final int fund_item_04=0x7f060055;
        public static final int fund_item_05=0x7f060056;
        public static final int fund_recyclerview=0x7f06005a;
        public static final int gestureLockViewGroup=0x7f060060;
        public static final int grid=0x7f06004d;
        public static final int gridview=0x7f060000;
        public static final int guideViewPager=0x7f060064;
        public static final int has_card_layout=0x7f06013c;
        public static final int has_card_tv_bank_icon=0x7f06013d;
        public static final int has_card_tv_bank_name=0x7f06013e;
        public static final int head_back=0x7f0600b0;
        public static final int head_title=0x7f0600b7;
        public static final int head_userimg=0x7f0600b3;
        public static final int icon=0x7f06017a;
        public static final int id_bank=0x7f060037;
        public static final int id_city=0x7f06002c;
        public static final int id_province=0x7f06002b;
        public static final int idcard=0x7f0600da;
        public static final int im_bank_icon=0x7f06014a;
        public static final int image=0x7f06009c;
        public static final int imageView=0x7f0600f6;
        public static final int image_grid=0x7f06001d;
        public static final int incomeinfo=0x7f060085;
        public static final int indicator=0x7f060099;
        public static final int info_manager=0x7f060107;
        public static final int inputView=0x7f060063;
        public static final int invest_getmoney=0x7f06007a;
        public static final int invest_money=0x7f06007c;
        public static final int invest_time=0x7f060080;
        public static final int investment_recyclerview=0x7f060079;
        public static final int itemDetailWebview=0x7f06008f;
        public static final int item_btn=0x7f0600c1;
        public static final int item_layout=0x7f060091;
        public static final int item_name=0x7f06007b;
        public static final int item_pro=0x7f060094;
        public static final int item_pro_text=0x7f060095;
        public static final int item_rate=0x7f060092;
        public static final int item_recyclerview=0x7f060090;
        public static final int item_summoney=0x7f06007f;
        public static final int item_text=0x7f0600c0;
        public static final int item_timelong=0x7f06007d;
        public static final int item_title=0x7f0600bf;
        public static final int item_type_recyclerview=0x7f0600be;
        public static final int item_way=0x7f06007e;
        public static final int keyboard_head=0x7f06014f;
        public static final int keyboard_head_layout=0x7f06014e;
        public static final int l_num=0x7f06014d;
        public static final int lay_address=0x7f060027;
        public static final int lay_bankname=0x7f060025;
        public static final int layout_bank=0x7f060135;
        public static final int limit_max_text=0x7f06008c;
        public static final int limit_min_text=0x7f06008b;
        public static final int line_02=0x7f060173;
        public static final int link_txt=0x7f060172;
        public static final int linkdes=0x7f060097;
        public static final int linktel=0x7f060096;
        public static final int linktel_manager=0x7f060019;
        public static final int listview=0x7f06014c;
        public static final int ll=0x7f060065;
        public static final int loadingIv=0x7f0600c5;
        public static final int loadingTv=0x7f0600c7;
        public static final int loading_progress=0x7f060152;
        public static final int loading_text=0x7f060154;
        public static final int loginBtn=0x7f0600a1;
        public static final int login_n=0x7f060105;
        public static final int login_y=0x7f0600ff;
        public static final int logout_btn=0x7f06010f;
        public static final int ly_select_bank=0x7f060141;
        public static final int mViewPager=0x7f0600a6;
        public static final int main_foot=0x7f0600a5;
        public static final int main_foot_line=0x7f0600a7;
        public static final int main_head=0x7f0600a4;
        public static final int main_head_layout=0x7f06017e;
        public static final int manualOnly=0x7f060006;
        public static final int mask=0x7f06009d;
        public static final int max_btn=0x7f060049;
        public static final int message=0x7f060147;
        public static final int mid_line_01=0x7f060084;
        public static final int mid_line_02=0x7f060089;
        public static final int money_query_btn=0x7f0600b1;
        public static final int month_income=0x7f0600bc;
        public static final int msg_tip=0x7f06005f;
        public static final int multi=0x7f060068;
        public static final int mycode=0x7f0600f3;
        public static final int myprobarB=0x7f0600c6;
        public static final int n_char_X=0x7f06015e;
        public static final int n_num_0=0x7f060155;
        public static final int n_num_1=0x7f060156;
        public static final int n_num_2=0x7f060157;
        public static final int n_num_3=0x7f060158;
        public static final int n_num_4=0x7f060159;
        public static final int n_num_5=0x7f06015a;
        public static final int n_num_6=0x7f06015b;
        public static final int n_num_7=0x7f06015c;
        public static final int n_num_8=0x7f06015d;
        public static final int n_num_9=0x7f06015f;
        public static final int name=0x7f06009a;
        public static final int need_money=0x7f060070;
        public static final int new_email=0x7f060118;
        public static final int new_email_code=0x7f060119;
        public static final int new_version_no=0x7f060126;
        public static final int newpwd_title=0x7f0600d3;
        public static final int next=0x7f060146;
        public static final int next_button=0x7f060139;
        public static final int next_step=0x7f060131;
        public static final int no_card_layout=0x7f060140;
        public static final int no_show=0x7f06006d;
        public static final int not_find_data=0x7f06005b;
        public static final int numberPassword=0x7f06000d;
        public static final int old_email=0x7f060115;
        public static final int openActivityBtn=0x7f0600a8;
        public static final int outOrderid=0x7f060133;
        public static final int password=0x7f0600a0;
        public static final int pay_pwd=0x7f060075;
        public static final int pay_way_lay=0x7f0600e7;
        public static final int phone_num=0x7f0600ce;
        public static final int phone_number=0x7f06012c;
        public static final int phone_number_edittext=0x7f060145;
        public static final int phone_valid_code=0x7f0600cf;
        public static final int phonenum=0x7f060122;
        public static final int point=0x7f0600ba;
        public static final int post_code_info=0x7f060132;
        public static final int preview=0x7f060051;
        public static final int progress=0x7f060153;
        public static final int pullDownFromTop=0x7f060007;
        public static final int pullFromEnd=0x7f060008;
        public static final int pullFromStart=0x7f060009;
        public static final int pullUpFromBottom=0x7f06000a;
        public static final int pull_to_refresh_image=0x7f0600c9;
        public static final int pull_to_refresh_progress=0x7f0600ca;
        public static final int pull_to_refresh_sub_text=0x7f0600cc;
        public static final int pull_to_refresh_text=0x7f0600cb;
        public static final int pwd_jiaoyi_input=0x7f0600d5;
        public static final int pwd_login_input=0x7f0600d6;
        public static final int pwd_login_input_down=0x7f0600d7;
        public static final int pwd_login_input_up=0x7f0600d4;
        public static final int pwd_manager=0x7f060108;
        public static final int query_btn=0x7f060059;
        public static final int radix_text=0x7f06008d;
        public static final int realname=0x7f06001f;
        public static final int recharge=0x7f06010a;
        public static final int recharge_btn=0x7f060073;
        public static final int recharge_money=0x7f0600e6;
        public static final int recharge_way=0x7f0600e8;
        public static final int recyclerview=0x7f060003;
        public static final int reg_btn=0x7f0600f0;
        public static final int relativeLayout1=0x7f0600fb;
        public static final int repaymentway_text=0x7f060088;
        public static final int request_num=0x7f06006a;
        public static final int result=0x7f06006f;
        public static final int right_button=0x7f060176;
        public static final int rotate=0x7f06000c;
        public static final int roundProgressBar2=0x7f060093;
        public static final int save_link_btn=0x7f0600f4;
        public static final int scroll_layout=0x7f06012b;
        public static final int scroll_view=0x7f06012a;
        public static final int scrollview=0x7f060002;
        public static final int secondPay=0x7f0600ea;
        public static final int send_valid_btn=0x7f0600d0;
        public static final int send_validpwd_tip=0x7f0600e2;
        public static final int server_code=0x7f0600eb;
        public static final int setFingerPwd=0x7f0600e0;
        public static final int share_bg=0x7f0600f8;
        public static final int share_gridView=0x7f0600f9;
        public static final int sharecode=0x7f06010c;
        public static final int sharecode_line=0x7f06010d;
        public static final int show=0x7f06006c;
        public static final int show_camera=0x7f06006b;
        public static final int single=0x7f060069;
        public static final int size=0x7f06009b;
        public static final int splash=0x7f0600fc;
        public static final int startAppBtn=0x7f060066;
        public static final int sub_message=0x7f060148;
        public static final int sumdrawmoney=0x7f060046;
        public static final int sure_btn=0x7f0600c4;
        public static final int textPassword=0x7f06000e;
        public static final int textView=0x7f0600f7;
        public static final int textVisiblePassword=0x7f06000f;
        public static final int textWebPassword=0x7f060010;
        public static final int timeline_area=0x7f06004e;
        public static final int timelong_text=0x7f060087;
        public static final int title=0x7f060129;
        public static final int title_bar=0x7f0600af;
        public static final int title_click_layout=0x7f0600b5;
        public static final int title_icon=0x7f060177;
        public static final int title_layout=0x7f06016d;
        public static final int title_parent=0x7f0600b6;
        public static final int title_text=0x7f06016e;
        public static final int to_login=0x7f060106;
        public static final int toast_icon=0x7f06017b;
        public static final int toast_msg=0x7f06017c;
        public static final int top_left_count=0x7f0600b2;
        public static final int top_progress=0x7f0600b8;
        public static final int top_right_count=0x7f0600b4;
        public static final int tradepwd=0x7f06004a;
        public static final int tv_bank=0x7f06014b;
        public static final int tv_bank_icon=0x7f060142;
        public static final int tv_card_number=0x7f06013f;
        public static final int tv_select_bank=0x7f060143;
        public static final int update_progress=0x7f0600fa;
        public static final int update_pwd_btn_step_0=0x7f0600e3;
        public static final int update_pwd_btn_step_1=0x7f0600e5;
        public static final int update_pwd_lay_step_0=0x7f0600e1;
        public static final int update_pwd_lay_step_1=0x7f0600e4;
        public static final int update_version_btn=0x7f060127;
        public static final int updpwd_jiaoyi_btn=0x7f0600de;
        public static final int updpwd_login_btn=0x7f0600dc;
        public static final int uploadBtn=0x7f0600fe;
        public static final int uploadValidBtn=0x7f06011d;
        public static final int upload_01=0x7f0600fd;
        public static final int upload_02=0x7f06011c;
        public static final int user_account=0x7f06005e;
        public static final int user_auth_email=0x7f060104;
        public static final int user_auth_idcard=0x7f060102;
        public static final int user_auth_tel=0x7f060103;
        public static final int user_email=0x7f060113;
        public static final int user_headimg=0x7f060100;
        public static final int user_id_number=0x7f06013b;
        public static final int user_idcard=0x7f060111;
        public static final int user_name=0x7f06013a;
        public static final int user_phone=0x7f060112;
        public static final int user_realname=0x7f060110;
        public static final int user_username=0x7f060101;
        public static final int userhead_img=0x7f06005d;
        public static final int valid_btn=0x7f06011b;
        public static final int valid_code=0x7f0600ed;
        public static final int valid_email_btn_step_0=0x7f060116;
        public static final int valid_email_btn_step_2=0x7f06011a;
        public static final int valid_email_lay_step_0=0x7f060114;
        public static final int valid_email_lay_step_2=0x7f060117;
        public static final int valid_finderpwd_btn_step_0=0x7f0600db;
        public static final int valid_finderpwd_lay_step_0=0x7f0600d9;
        public static final int valid_phone_btn_step_0=0x7f060120;
        public static final int valid_phone_btn_step_2=0x7f060123;
        public static final int valid_phone_lay_step_0=0x7f06011e;
        public static final int valid_phone_lay_step_2=0x7f060121;
        public static final int valid_realinfo=0x7f060124;
        public static final int valid_realinfo_btn=0x7f060125;
        public static final int version_des=0x7f06001b;
        public static final int vp_keyboard_0=0x7f06016b;
        public static final int vp_keyboard_1=0x7f060161;
        public static final int vp_keyboard_2=0x7f060162;
        public static final int vp_keyboard_3=0x7f060163;
        public static final int vp_keyboard_4=0x7f060164;
        public static final int vp_keyboard_5=0x7f060165;
        public static final int vp_keyboard_6=0x7f060166;
        public static final int vp_keyboard_7=0x7f060167;
        public static final int vp_keyboard_8=0x7f060168;
        public static final int vp_keyboard_9=0x7f060169;
        public static final int vp_keyboard_d=0x7f06016c;
        public static final int vp_keyboard_x=0x7f06016a;
        public static final int webView=0x7f06001c;
        public static final int web_view=0x7f06017d;
        public static final int website_manager=0x7f060017;
        public static final int webview=0x7f060001;
        public static final int welcome=0x7f060016;
        public static final int wx_manager=0x7f060018;
        public static final int yearincome=0x7f060082;
        public static final int yearrate_text=0x7f060083;
    }
    public static final class integer {
        public static final int abc_max_action_buttons=0x7f0a0000;
        public static final int config_slideAnimTime=0x7f0a0001;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int about_des=0x7f030001;
        public static final int activity_default=0x7f030002;
        public static final int add_bank=0x7f030003;
        public static final int address=0x7f030004;
        public static final int agreement=0x7f030005;
        public static final int bank_layout=0x7f030006;
        public static final int bankcard_mg=0x7f030007;
        public static final int banklist=0x7f030008;
        public static final int borrow=0x7f030009;
        public static final int cmp_customer_actionbar=0x7f03000a;
        public static final int divider=0x7f03000b;
        public static final int drawmoney_mg=0x7f03000c;
        public static final int fragment_multi_image=0x7f03000d;
        public static final int fund_item_layout=0x7f03000e;
        public static final int fund_list=0x7f03000f;
        public static final int gesturelock=0x7f030010;
        public static final int gridpasswordview=0x7f030011;
        public static final int guide=0x7f030012;
        public static final int image_selecter=0x7f030013;
        public static final int investment_layout=0x7f030014;
        public static final int investment_list=0x7f030015;
        public static final int investment_list_layout=0x7f030016;
        public static final int item_detail=0x7f030017;
        public static final int item_list=0x7f030018;
        public static final int item_list_layout=0x7f030019;
        public static final int link_kefu=0x7f03001a;
        public static final int list_item_camera=0x7f03001b;
        public static final int list_item_folder=0x7f03001c;
        public static final int list_item_image=0x7f03001d;
        public static final int login_layout=0x7f03001e;
        public static final int main_activity=0x7f03001f;
        public static final int main_foot_layout=0x7f030020;
        public static final int main_head_layout=0x7f030021;
        public static final int main_mid_layout=0x7f030022;
        public static final int main_mid_type_layout=0x7f030023;
        public static final int not_find_data=0x7f030024;
        public static final int open_wx=0x7f030025;
        public static final int progress_dialog=0x7f030026;
        public static final int pull_to_refresh_header_horizontal=0x7f030027;
        public static final int pull_to_refresh_header_vertical=0x7f030028;
        public static final int pwd_find=0x7f030029;
        public static final int pwd_finder=0x7f03002a;
        public static final int pwd_mg=0x7f03002b;
        public static final int pwd_update=0x7f03002c;
        public static final int recharge=0x7f03002d;
        public static final int recharge_way=0x7f03002e;
        public static final int register_layout=0x7f03002f;
        public static final int register_layout_2=0x7f030030;
        public static final int share_code=0x7f030031;
        public static final int share_grid_item=0x7f030032;
        public static final int share_win=0x7f030033;
        public static final int softupdate_progress=0x7f030034;
        public static final int spinner_board=0x7f030035;
        public static final int splash=0x7f030036;
        public static final int textview=0x7f030037;
        public static final int upload_img=0x7f030038;
        public static final int usercenter=0x7f030039;
        public static final int userinfo_mg=0x7f03003a;
        public static final int valid_email=0x7f03003b;
        public static final int valid_idcard=0x7f03003c;
        public static final int valid_idcard_upload=0x7f03003d;
        public static final int valid_phone=0x7f03003e;
        public static final int valid_realinfo=0x7f03003f;
        public static final int version_info=0x7f030040;
        public static final int version_info_layout=0x7f030041;
        public static final int vp_captcha_activity=0x7f030042;
        public static final int vp_certification_againpay_activity=0x7f030043;
        public static final int vp_certification_firstpay_activity=0x7f030044;
        public static final int vp_certification_pay_result_activity=0x7f030045;
        public static final int vp_certification_pay_result_success_dialog=0x7f030046;
        public static final int vp_choose_bank_item_layout=0x7f030047;
        public static final int vp_choose_bank_layout=0x7f030048;
        public static final int vp_footer=0x7f030049;
        public static final int vp_keyboard=0x7f03004a;
        public static final int vp_loading_activity=0x7f03004b;
        public static final int vp_loading_layout_normal=0x7f03004c;
        public static final int vp_num_keyboard=0x7f03004d;
        public static final int vp_number_keyboard=0x7f03004e;
        public static final int vp_tips_dialog=0x7f03004f;
        public static final int vp_title_view=0x7f030050;
        public static final int vp_ucf_dialog=0x7f030051;
        public static final int vp_ucf_notify_dialog=0x7f030052;
        public static final int vp_ucfpay_logo=0x7f030053;
        public static final int vp_ucfpay_toast=0x7f030054;
        public static final int vp_webapp_activity=0x7f030055;
        public static final int webview=0x7f030056;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class string {
        public static final int about_des=0x7f070059;
        public static final int about_guide=0x7f070058;
        public static final int about_version_des=0x7f070056;
        public static final int about_version_upd=0x7f070057;
        public static final int add_bank_btn=0x7f070049;
        public static final int app_name=0x7f070006;
        public static final int bank_address=0x7f070047;
        public static final int bank_cardno=0x7f070044;
        public static final int bank_cardno_input=0x7f070045;
        public static final int bank_name=0x7f070046;
        public static final int folder_all=0x7f070007;
        public static final int foot_text_01=0x7f07000b;
        public static final int foot_text_02=0x7f07000c;
        public static final int foot_text_03=0x7f07000d;
        public static final int foot_text_04=0x7f07000e;
        public static final int head_text_00=0x7f070014;
        public static final int head_text_01=0x7f070015;
        public static final int head_text_02=0x7f070016;
        public static final int head_text_03=0x7f070017;
        public static final int head_text_04=0x7f070018;
        public static final int head_text_05=0x7f070019;
        public static final int head_text_06=0x7f07001a;
        public static final int head_text_07=0x7f07001b;
        public static final int head_text_08=0x7f07001c;
        public static final int head_text_09=0x7f07001d;
        public static final int head_text_10=0x7f07001e;
        public static final int head_text_11=0x7f07001f;
        public static final int head_text_12=0x7f070020;
        public static final int head_text_13=0x7f070021;
        public static final int head_text_14=0x7f070022;
        public static final int head_text_15=0x7f070023;
        public static final int head_text_16=0x7f070024;
        public static final int head_text_17=0x7f070025;
        public static final int head_text_18=0x7f070026;
        public static final int head_text_19=0x7f070027;
        public static final int iknow_btn=0x7f07005d;
        public static final int investment_text_01=0x7f070028;
        public static final int item_text_01=0x7f070012;
        public static final int item_text_02=0x7f070013;
        public static final int main_text_01=0x7f07000f;
        public static final int main_text_02=0x7f070010;
        public static final int main_text_03=0x7f070011;
        public static final int msg_amount_limit=0x7f07000a;
        public static final int msg_no_camera=0x7f070009;
        public static final int next_btn=0x7f07005b;
        public static final int password_mg_01=0x7f07003c;
        public static final int password_mg_02=0x7f07003d;
        public static final int password_mg_03=0x7f07003e;
        public static final int password_mg_04=0x7f07003f;
        public static final int password_mg_05=0x7f070040;
        public static final int preview=0x7f070008;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f070003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f070005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f070004;
        public static final int pull_to_refresh_pull_label=0x7f070000;
        public static final int pull_to_refresh_refreshing_label=0x7f070002;
        public static final int pull_to_refresh_release_label=0x7f070001;
        public static final int recharge_money=0x7f07005f;
        public static final int recharge_way=0x7f070060;
        public static final int send_valid_tip=0x7f070052;
        public static final int set_default_btn=0x7f07005e;
        public static final int share_code_des=0x7f070063;
        public static final int soft_update_cancel=0x7f070051;
        public static final int soft_update_info=0x7f07004c;
        public static final int soft_update_info2=0x7f07004d;
        public static final int soft_update_later=0x7f07004f;
        public static final int soft_update_no=0x7f07004a;
        public static final int soft_update_title=0x7f07004b;
        public static final int soft_update_updatebtn=0x7f07004e;
        public static final int soft_updating=0x7f070050;
        public static final int submit_btn=0x7f07005a;
        public static final int sure_btn=0x7f07005c;
        public static final int update_txt=0x7f070048;
        public static final int usercent_01=0x7f070029;
        public static final int usercent_02=0x7f07002a;
        public static final int usercent_03=0x7f07002b;
        public static final int usercent_04=0x7f07002c;
        public static final int usercent_05=0x7f07002d;
        public static final int usercent_06=0x7f07002e;
        public static final int usercent_07=0x7f07002f;
        public static final int usercent_08=0x7f070030;
        public static final int usercent_09=0x7f070031;
        public static final int usercent_10=0x7f070032;
        public static final int usercent_11=0x7f070033;
        public static final int usercent_12=0x7f070034;
        public static final int usercent_13=0x7f070035;
        public static final int usercent_14=0x7f070036;
        public static final int userinfo_01=0x7f070037;
        public static final int userinfo_02=0x7f070038;
        public static final int userinfo_03=0x7f070039;
        public static final int userinfo_04=0x7f07003a;
        public static final int userinfo_05=0x7f07003b;
        public static final int valid_idcard=0x7f070041;
        public static final int valid_name=0x7f070042;
        public static final int valid_user_idcard=0x7f070043;
        public static final int vesion_des=0x7f070061;
        public static final int vp_again_verify_pay_failed=0x7f070096;
        public static final int vp_again_verify_pay_failed_tip=0x7f070097;
        public static final int vp_amount=0x7f07008c;
        public static final int vp_bank_lines=0x7f07007b;
        public static final int vp_btn_back=0x7f07008d;
        public static final int vp_btn_get_msg_code=0x7f070084;
        public static final int vp_btn_i_know=0x7f07006c;
        public static final int vp_btn_next_step=0x7f070080;
        public static final int vp_btn_second=0x7f070083;
        public static final int vp_callback_error=0x7f070071;
        public static final int vp_callback_recharge_processing=0x7f070074;
        public static final int vp_callback_succeed=0x7f070075;
        public static final int vp_callback_user_giveup_pay=0x7f070070;
        public static final int vp_callback_verify_processing=0x7f070073;
        public static final int vp_callback_verify_result_failure=0x7f070072;
        public static final int vp_cancel_withdrawal=0x7f070078;
        public static final int vp_card_list=0x7f070099;
        public static final int vp_card_user_name=0x7f070086;
        public static final int vp_certificationpay_title=0x7f070077;
        public static final int vp_check_bank_lines=0x7f07007a;
        public static final int vp_connect_error=0x7f070067;
        public static final int vp_connect_timeout=0x7f070068;
        public static final int vp_dialog_cancel=0x7f07006f;
        public static final int vp_dialog_confirm=0x7f07006e;
        public static final int vp_dialog_title=0x7f07006d;
        public static final int vp_first_verify_pay_success=0x7f070090;
        public static final int vp_hide=0x7f07007c;
        public static final int vp_hint_bank_card_number=0x7f070089;
        public static final int vp_hint_bank_phone_number=0x7f070088;
        public static final int vp_id_card_number=0x7f070087;
        public static final int vp_input_phone_num=0x7f070081;
        public static final int vp_loading_tips=0x7f070065;
        public static final int vp_msg_code=0x7f07007f;
        public static final int vp_no_connection=0x7f070066;
        public static final int vp_out_order_id=0x7f07008b;
        public static final int vp_pay=0x7f07007d;
        public static final int vp_received_msg_code=0x7f070082;
        public static final int vp_refresh=0x7f070098;
        public static final int vp_service_busy=0x7f070069;
        public static final int vp_tips_look_banks_list=0x7f07006b;
        public static final int vp_tips_phone_num=0x7f07006a;
        public static final int vp_tips_ucfpay_phone_num=0x7f070093;
        public static final int vp_title_input_vali_info=0x7f07007e;
        public static final int vp_title_user_protocol=0x7f070079;
        public static final int vp_title_verify_result=0x7f07008e;
        public static final int vp_ucfpay_provide=0x7f070076;
        public static final int vp_user_agreement=0x7f070085;
        public static final int vp_validate_valid_phone=0x7f07008a;
        public static final int vp_verify_pay_failed=0x7f070094;
        public static final int vp_verify_pay_failed_tip=0x7f070095;
        public static final int vp_verify_pay_process=0x7f070091;
        public static final int vp_verify_pay_process_tip=0x7f070092;
        public static final int vp_verify_pay_success=0x7f07008f;
        public static final int web_client_cancel=0x7f070055;
        public static final int web_client_makesure=0x7f070054;
        public static final int web_client_tip=0x7f070053;
        public static final int welcome_des=0x7f070062;
        public static final int wx_share_des=0x7f070064;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int BtnText=0x7f08001f;
        public static final int EditValidText=0x7f08000f;
        public static final int Edit_Before_Text=0x7f080010;
        public static final int GridPasswordView=0x7f08001b;
        public static final int GridPasswordView_Divider=0x7f08001e;
        public static final int GridPasswordView_EditText=0x7f08001d;
        public static final int GridPasswordView_TextView=0x7f08001c;
        public static final int InvestBtn=0x7f080015;
        public static final int LoginBtn=0x7f080011;
        public static final int LogoutBtn=0x7f080034;
        public static final int NewEditText=0x7f080038;
        public static final int NewEdit_Boder_Text=0x7f080039;
        public static final int Query_01=0x7f080014;
        public static final int ReginBtn=0x7f080012;
        public static final int ReginValidBtn=0x7f080013;
        public static final int TextInfoText=0x7f08003b;
        public static final int Text_Query_Content=0x7f08003c;
        public static final int Text_Query_Content2=0x7f08003d;
        public static final int Theme_TransparentDialog=0x7f080049;
        public static final int bank_default_btn_text_style=0x7f080019;
        public static final int bank_default_btn_text_style2=0x7f08001a;
        public static final int bank_default_text_style=0x7f080017;
        public static final int bank_default_text_style2=0x7f080018;
        public static final int bank_text_style=0x7f080016;
        public static final int center_text_style=0x7f080006;
        public static final int common_fill_btn=0x7f080020;
        public static final int common_fill_btn2=0x7f080021;
        public static final int common_h_line=0x7f080024;
        public static final int common_h_line2=0x7f080025;
        public static final int common_h_line3=0x7f080026;
        public static final int common_line=0x7f080022;
        public static final int common_match_btn=0x7f080035;
        public static final int common_n_match_btn=0x7f080036;
        public static final int common_text_02=0x7f080027;
        public static final int common_v_line=0x7f080023;
        public static final int common_wrap_btn=0x7f080037;
        public static final int foot_text_style=0x7f080005;
        public static final int home_text_content_style=0x7f08000b;
        public static final int home_text_title2_style=0x7f08000a;
        public static final int home_text_title_style=0x7f080009;
        public static final int item_detail_content=0x7f080007;
        public static final int item_detail_content2=0x7f080008;
        public static final int item_text_info=0x7f08002e;
        public static final int item_text_money=0x7f08002f;
        public static final int item_text_name=0x7f08002d;
        public static final int item_text_rate=0x7f08002a;
        public static final int item_text_rate2=0x7f08002b;
        public static final int item_text_rate_info=0x7f08002c;
        public static final int linearLayout_image_style=0x7f080042;
        public static final int linearLayout_input_style=0x7f080040;
        public static final int linearLayout_input_style2=0x7f080041;
        public static final int linearLayout_input_style3=0x7f080043;
        public static final int linearLayout_text_style=0x7f080044;
        public static final int link_btn_info=0x7f080032;
        public static final int link_tel_text_info=0x7f080031;
        public static final int link_text_info=0x7f080030;
        public static final int mypopwindow_anim_style=0x7f080046;
        public static final int query_bar_style=0x7f080003;
        public static final int select_tab_bg=0x7f080048;
        public static final int share_anim=0x7f080047;
        public static final int title_bar_style=0x7f080002;
        public static final int title_text=0x7f08003a;
        public static final int title_text_content=0x7f08003e;
        public static final int title_text_style=0x7f080004;
        public static final int user_center_item_text=0x7f080028;
        public static final int user_center_item_version_des=0x7f080029;
        public static final int user_center_n_2_text_style=0x7f08000e;
        public static final int user_center_n_text_style=0x7f08000d;
        public static final int user_center_text_style=0x7f08000c;
        public static final int userinfo_text_content=0x7f08003f;
        public static final int version_text_style=0x7f080045;
        public static final int vp_btn_blue_corner_style=0x7f08004e;
        public static final int vp_btn_blue_style=0x7f08004f;
        public static final int vp_btn_common_style=0x7f080052;
        public static final int vp_btn_finish=0x7f080053;
        public static final int vp_btn_gray_style=0x7f08004d;
        public static final int vp_btn_orange_style=0x7f08004c;
        public static final int vp_checkbox_style=0x7f080051;
        public static final int vp_dialog_activity=0x7f080055;
        public static final int vp_editor_style=0x7f080056;
        public static final int vp_input_method_style=0x7f080058;
        public static final int vp_loading_dialog=0x7f08004a;
        public static final int vp_notify_dialog=0x7f08004b;
        public static final int vp_password_edittext_style=0x7f080057;
        public static final int vp_soft_keyboard_style=0x7f080050;
        public static final int vp_tip_text_style=0x7f080054;
        public static final int vp_transparent_dialog=0x7f080059;
        public static final int wx_btn_info=0x7f080033;
    }
    public static final class styleable {
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#bg_color}
        	 	attribute's value can be found in the {@link #FAB} array.

        	 	@attr name com.norvidor:bg_color
        	*/
        public static final int FAB_bg_color = 0;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#bg_color_pressed}
        	 	attribute's value can be found in the {@link #FAB} array.

        	 	@attr name com.norvidor:bg_color_pressed
        	*/
        public static final int FAB_bg_color_pressed = 1;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#color_finger_on}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:color_finger_on
        	*/
        public static final int GestureLockViewGroup_color_finger_on = 2;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#color_finger_up}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:color_finger_up
        	*/
        public static final int GestureLockViewGroup_color_finger_up = 3;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#color_no_finger_inner_circle}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:color_no_finger_inner_circle
        	*/
        public static final int GestureLockViewGroup_color_no_finger_inner_circle = 0;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#color_no_finger_outer_circle}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:color_no_finger_outer_circle
        	*/
        public static final int GestureLockViewGroup_color_no_finger_outer_circle = 1;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#count}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:count
        	*/
        public static final int GestureLockViewGroup_count = 4;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#tryTimes}
        	 	attribute's value can be found in the {@link #GestureLockViewGroup} array.

        	 	@attr name com.norvidor:tryTimes
        	*/
        public static final int GestureLockViewGroup_tryTimes = 5;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrAdapterViewBackground}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrAdapterViewBackground
        	 */
        public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrAnimationStyle}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrAnimationStyle
        	 */
        public static final int PullToRefresh_ptrAnimationStyle = 12;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrDrawable}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawable
        	 */
        public static final int PullToRefresh_ptrDrawable = 6;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrDrawableBottom}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableBottom
        	 */
        public static final int PullToRefresh_ptrDrawableBottom = 18;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrDrawableEnd}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableEnd
        	 */
        public static final int PullToRefresh_ptrDrawableEnd = 8;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrDrawableStart}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableStart
        	 */
        public static final int PullToRefresh_ptrDrawableStart = 7;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrDrawableTop}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrDrawableTop
        	 */
        public static final int PullToRefresh_ptrDrawableTop = 17;
        /**  Used by PullToRefresh 
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrHeaderSubTextColor}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderSubTextColor
        	 */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrHeaderTextAppearance}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderTextAppearance
        	 */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrHeaderTextColor}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrHeaderTextColor
        	 */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrListViewExtrasEnabled}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrListViewExtrasEnabled
        	 */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrMode}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrMode
        	 */
        public static final int PullToRefresh_ptrMode = 4;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrOverScroll}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrOverScroll
        	 */
        public static final int PullToRefresh_ptrOverScroll = 9;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrRefreshableViewBackground}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrRefreshableViewBackground
        	 */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrRotateDrawableWhilePulling}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrRotateDrawableWhilePulling
        	 */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrScrollingWhileRefreshingEnabled}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrScrollingWhileRefreshingEnabled
        	 */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrShowIndicator}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrShowIndicator
        	 */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#ptrSubHeaderTextAppearance}
        	 	attribute's value can be found in the {@link #PullToRefresh} array.
        	 	@attr ref com.norvidor.R.styleable#PullToRefresh_ptrSubHeaderTextAppearance
        	 */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#rColor}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:rColor
        	*/
        public static final int RoundProgressBar_rColor = 3;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#rSize}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:rSize
        	*/
        public static final int RoundProgressBar_rSize = 4;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#max}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:max
        	*/
        public static final int RoundProgressBar_max = 5;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#textIsDisplayable}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:textIsDisplayable
        	*/
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#style}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:style
        	*/
        public static final int RoundProgressBar_style = 7;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#roundColor}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:roundColor
        	*/
        public static final int RoundProgressBar_roundColor = 0;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#roundProgressColor}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:roundProgressColor
        	*/
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#roundWidth}
        	 	attribute's value can be found in the {@link #RoundProgressBar} array.

        	 	@attr name com.norvidor:roundWidth
        	*/
        public static final int RoundProgressBar_roundWidth = 2;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#gridColor}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:gridColor
        	*/
        public static final int gridPasswordView_gridColor = 3;
        /**  横线颜色 ,与中间小格子框线颜色 
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#lineColor}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:lineColor
        	*/
        public static final int gridPasswordView_lineColor = 2;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#lineWidth}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:lineWidth
        	*/
        public static final int gridPasswordView_lineWidth = 4;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#passwordLength}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:passwordLength
        	*/
        public static final int gridPasswordView_passwordLength = 5;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#passwordTransformation}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:passwordTransformation
        	*/
        public static final int gridPasswordView_passwordTransformation = 6;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#passwordType}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:passwordType
        	*/
        public static final int gridPasswordView_passwordType = 7;
        /**  
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#textColor}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:textColor
        	*/
        public static final int gridPasswordView_textColor = 0;
        /**  自定义属性 
        	 	<p>This symbol is the offset where the {@link com.norvidor.R.attr#textSize}
        	 	attribute's value can be found in the {@link #gridPasswordView} array.

        	 	@attr name com.norvidor:textSize
        	*/
        public static final int gridPasswordView_textSize = 1;
        public static final int[] FAB = {
            0x7f010029, 0x7f01002a
        };
        public static final int[] GestureLockViewGroup = {
            0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f, 0x7f010020
        };
        /**  Attributes that can be used with a PullToRefresh
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRefreshableViewBackground com.norvidor:ptrRefreshableViewBackground}</code></td><td> The drawable for the refreshable view 
        	 	ref com.norvidor.R.attr#ptrRefreshableViewBackground</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderBackground com.norvidor:ptrHeaderBackground}</code></td><td> The drawable for the header/footer background 
        	 	ref com.norvidor.R.attr#ptrHeaderBackground</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextColor com.norvidor:ptrHeaderTextColor}</code></td><td> The color of any text used in the header/footer 
        	 	ref com.norvidor.R.attr#ptrHeaderTextColor</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderSubTextColor com.norvidor:ptrHeaderSubTextColor}</code></td><td> The color of the Sub Header Text 
        	 	ref com.norvidor.R.attr#ptrHeaderSubTextColor</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrMode com.norvidor:ptrMode}</code></td><td> The mode of Pull-to-Refresh that should be used 
        	 	ref com.norvidor.R.attr#ptrMode</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrShowIndicator com.norvidor:ptrShowIndicator}</code></td><td> Whether the Indicator overlay(s) should be used 
        	 	ref com.norvidor.R.attr#ptrShowIndicator</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawable com.norvidor:ptrDrawable}</code></td><td> Allows you to set a custom drawable to used as the drawable 
        	 	ref com.norvidor.R.attr#ptrDrawable</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableStart com.norvidor:ptrDrawableStart}</code></td><td> Allows you to set a custom drawable to be used at the start of the Drawable 
        	 	ref com.norvidor.R.attr#ptrDrawableStart</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableEnd com.norvidor:ptrDrawableEnd}</code></td><td> Allows you to set a custom drawable to be used at the end of the Drawable 
        	 	ref com.norvidor.R.attr#ptrDrawableEnd</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrOverScroll com.norvidor:ptrOverScroll}</code></td><td> Allows you to set whether the user can 'over scroll' the view 
        	 	ref com.norvidor.R.attr#ptrOverScroll</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrHeaderTextAppearance com.norvidor:ptrHeaderTextAppearance}</code></td><td> Allows you to style the header title text 
        	 	ref com.norvidor.R.attr#ptrHeaderTextAppearance</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrSubHeaderTextAppearance com.norvidor:ptrSubHeaderTextAppearance}</code></td><td> Allows you to style the header sub title text 
        	 	ref com.norvidor.R.attr#ptrSubHeaderTextAppearance</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAnimationStyle com.norvidor:ptrAnimationStyle}</code></td><td> Allows you to set the style of the animation used in the Loading Layout when being pulled/released 
        	 	ref com.norvidor.R.attr#ptrAnimationStyle</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrScrollingWhileRefreshingEnabled com.norvidor:ptrScrollingWhileRefreshingEnabled}</code></td><td> Allows you to set whether the user is not allowed to scroll whilst refreshing is taking place 
        	 	ref com.norvidor.R.attr#ptrScrollingWhileRefreshingEnabled</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrListViewExtrasEnabled com.norvidor:ptrListViewExtrasEnabled}</code></td><td> Allows you to set whether any ListView, or subclass, should have it's Extras Enabled. 		This allows
        		 the user to be able to scroll while refreshing, and behaves better. 		If this is not enabled, the
        		 user can only scroll when the Header is fully scrolled-in. 
        	 	ref com.norvidor.R.attr#ptrListViewExtrasEnabled</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrRotateDrawableWhilePulling com.norvidor:ptrRotateDrawableWhilePulling}</code></td><td> Allows you to set whether the Drawable should be rotated as it's pulled 
        	 	ref com.norvidor.R.attr#ptrRotateDrawableWhilePulling</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrAdapterViewBackground com.norvidor:ptrAdapterViewBackground}</code></td><td> Allows you to set the Drawable to use for AdapterViews that don't fill their background 
        	 	ref com.norvidor.R.attr#ptrAdapterViewBackground</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableTop com.norvidor:ptrDrawableTop}</code></td><td>
        	 	ref com.norvidor.R.attr#ptrDrawableTop</td></tr>
           <tr><td><code>{@link #PullToRefresh_ptrDrawableBottom com.norvidor:ptrDrawableBottom}</code></td><td>
        	 	ref com.norvidor.R.attr#ptrDrawableBottom</td></tr>
           </table>
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableBottom
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrListViewExtrasEnabled
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrRotateDrawableWhilePulling
           @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012
        };
        /**  Attributes that can be used with a RoundProgressBar
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #RoundProgressBar_roundColor com.norvidor:roundColor}</code></td><td> 外圆颜色 
        	 	ref com.norvidor.R.attr#roundColor</td></tr>
           <tr><td><code>{@link #RoundProgressBar_roundProgressColor com.norvidor:roundProgressColor}</code></td><td> 内圆或扇形颜色 
        	 	ref com.norvidor.R.attr#roundProgressColor</td></tr>
           <tr><td><code>{@link #RoundProgressBar_roundWidth com.norvidor:roundWidth}</code></td><td> 圆环宽度 
        	 	ref com.norvidor.R.attr#roundWidth</td></tr>
           <tr><td><code>{@link #RoundProgressBar_rColor com.norvidor:rColor}</code></td><td> 未完成进度文字颜色 
        	 	ref com.norvidor.R.attr#rColor</td></tr>
           <tr><td><code>{@link #RoundProgressBar_rSize com.norvidor:rSize}</code></td><td> 提示文字内容大小 
        	 	ref com.norvidor.R.attr#rSize</td></tr>
           <tr><td><code>{@link #RoundProgressBar_max com.norvidor:max}</code></td><td> 进度最大值 
        	 	ref com.norvidor.R.attr#max</td></tr>
           <tr><td><code>{@link #RoundProgressBar_textIsDisplayable com.norvidor:textIsDisplayable}</code></td><td>
        	 	ref com.norvidor.R.attr#textIsDisplayable</td></tr>
           <tr><td><code>{@link #RoundProgressBar_style com.norvidor:style}</code></td><td> 风格 < 0 描边 ，1 实心 
        	 	ref com.norvidor.R.attr#style</td></tr>
           </table>
           @see #RoundProgressBar_max
           @see #RoundProgressBar_rColor
           @see #RoundProgressBar_rSize
           @see #RoundProgressBar_roundColor
           @see #RoundProgressBar_roundProgressColor
           @see #RoundProgressBar_roundWidth
           @see #RoundProgressBar_style
           @see #RoundProgressBar_textIsDisplayable
         */
        public static final int[] RoundProgressBar = {
            0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
            0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028
        };
        /**  Attributes that can be used with a gridPasswordView
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #gridPasswordView_textColor com.norvidor:textColor}</code></td><td>
        	 	ref com.norvidor.R.attr#textColor</td></tr>
           <tr><td><code>{@link #gridPasswordView_textSize com.norvidor:textSize}</code></td><td> 自定义属性 
        	 	ref com.norvidor.R.attr#textSize</td></tr>
           <tr><td><code>{@link #gridPasswordView_lineColor com.norvidor:lineColor}</code></td><td> 横线颜色 ,与中间小格子框线颜色 
        	 	ref com.norvidor.R.attr#lineColor</td></tr>
           <tr><td><code>{@link #gridPasswordView_gridColor com.norvidor:gridColor}</code></td><td>
        	 	ref com.norvidor.R.attr#gridColor</td></tr>
           <tr><td><code>{@link #gridPasswordView_lineWidth com.norvidor:lineWidth}</code></td><td> 框线宽度 
        	 	ref com.norvidor.R.attr#lineWidth</td></tr>
           <tr><td><code>{@link #gridPasswordView_passwordLength com.norvidor:passwordLength}</code></td><td> 密码位数长度 
        	 	ref com.norvidor.R.attr#passwordLength</td></tr>
           <tr><td><code>{@link #gridPasswordView_passwordTransformation com.norvidor:passwordTransformation}</code></td><td> 密码显示隐藏 
        	 	ref com.norvidor.R.attr#passwordTransformation</td></tr>
           <tr><td><code>{@link #gridPasswordView_passwordType com.norvidor:passwordType}</code></td><td> 密码类别 
        	 	ref com.norvidor.R.attr#passwordType</td></tr>
           </table>
           @see #gridPasswordView_gridColor
           @see #gridPasswordView_lineColor
           @see #gridPasswordView_lineWidth
           @see #gridPasswordView_passwordLength
           @see #gridPasswordView_passwordTransformation
           @see #gridPasswordView_passwordType
           @see #gridPasswordView_textColor
           @see #gridPasswordView_textSize
         */
        public static final int[] gridPasswordView = {
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a
        };
    }
}
