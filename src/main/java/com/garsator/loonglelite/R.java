package com.garsator.loonglelite;

public final class R {
	public static final class attr {
	}

	public static final class dimen {

		public static final int actionbar_height = 2131165184;
		public static final int actionbar_item_height = 2131165185;
		public static final int actionbar_item_width = 2131165186;
	}

	public static final class drawable {

		public static final int addnew = 2130837504;
		public static final int ahab_back_indicator = 2130837505;
		public static final int ahab_background = 2130837506;
		public static final int ahab_background_dropdown = 2130837507;
		public static final int ahab_btn = 2130837508;
		public static final int ahab_btn_normal = 2130837509;
		public static final int ahab_btn_pressed = 2130837510;
		public static final int ahab_list_indicator = 2130837511;
		public static final int ahab_list_item_background = 2130837512;
		public static final int ahab_tab_focus = 2130837513;
		public static final int ahab_tab_indicator = 2130837514;
		public static final int ahab_tab_press = 2130837515;
		public static final int ahab_tab_selected = 2130837516;
		public static final int ahab_tab_unselected = 2130837517;
		public static final int ahab_tab_unselected_press = 2130837518;
		public static final int ahpm_action_item_btn = 2130837519;
		public static final int ahpm_menu_separator = 2130837520;
		public static final int ahpm_popup = 2130837521;
		public static final int ahqa3d_arrow_down = 2130837522;
		public static final int ahqa3d_arrow_up = 2130837523;
		public static final int ahqa3d_popup = 2130837524;
		public static final int ahqa_action_item_btn = 2130837525;
		public static final int ahqa_action_item_selected = 2130837526;
		public static final int ahqa_arrow_down = 2130837527;
		public static final int ahqa_arrow_up = 2130837528;
		public static final int ahqa_background = 2130837529;
		public static final int ahqa_bottom_frame = 2130837530;
		public static final int ahqa_quickcontact_drop_shadow = 2130837531;
		public static final int ahqa_slider_background = 2130837532;
		public static final int ahqa_slider_btn = 2130837533;
		public static final int ahqa_slider_btn_normal = 2130837534;
		public static final int ahqa_slider_btn_on = 2130837535;
		public static final int ahqa_slider_btn_pressed = 2130837536;
		public static final int ahqa_slider_btn_selected = 2130837537;
		public static final int ahqa_slider_grip_left = 2130837538;
		public static final int ahqa_slider_grip_right = 2130837539;
		public static final int ahqa_textfield_default = 2130837540;
		public static final int ahqa_top_frame = 2130837541;
		public static final int arrowdown = 2130837542;
		public static final int arrowup = 2130837543;
		public static final int calendar = 2130837544;
		public static final int cancel = 2130837545;
		public static final int category_beige = 2130837546;
		public static final int category_black = 2130837547;
		public static final int category_white = 2130837548;
		public static final int check = 2130837549;
		public static final int close = 2130837550;
		public static final int date_beige = 2130837551;
		public static final int date_black = 2130837552;
		public static final int date_white = 2130837553;
		public static final int discard = 2130837554;
		public static final int edit = 2130837555;
		public static final int evaneracom_black = 2130837556;
		public static final int filter = 2130837557;
		public static final int filter_big = 2130837558;
		public static final int filteroff = 2130837559;
		public static final int getonplay = 2130837560;
		public static final int help = 2130837561;
		public static final int icon = 2130837562;
		public static final int ics_action_item_btn = 2130837563;
		public static final int ics_action_item_selected = 2130837564;
		public static final int ics_menu_separator = 2130837565;
		public static final int ics_popup = 2130837566;
		public static final int loongle_white_menuicon = 2130837567;
		public static final int loongle_white_notify = 2130837568;
		public static final int loongle_widget_ori_portrait = 2130837569;
		public static final int menu = 2130837570;
		public static final int menu_rate = 2130837571;
		public static final int note_beige = 2130837572;
		public static final int note_black = 2130837573;
		public static final int note_white = 2130837574;
		public static final int notify_beige = 2130837575;
		public static final int notify_black = 2130837576;
		public static final int notify_white = 2130837577;
		public static final int question = 2130837578;
		public static final int rate = 2130837579;
		public static final int repeat_beige = 2130837580;
		public static final int repeat_black = 2130837581;
		public static final int repeat_white = 2130837582;
		public static final int reset = 2130837583;
		public static final int save = 2130837584;
		public static final int search = 2130837585;
		public static final int search_big = 2130837586;
		public static final int searchoff = 2130837587;
		public static final int settings = 2130837588;
		public static final int switchall = 2130837589;
		public static final int switchcurrent = 2130837590;
		public static final int tapeline_marker = 2130837591;
		public static final int tapelineshadow = 2130837592;
		public static final int warning = 2130837593;
		public static final int wid_tab1 = 2130837594;
		public static final int wid_tab2 = 2130837595;
		public static final int wid_tab3 = 2130837596;
	}

	public static final class id {

		public static final int actionbar_actions = 2131230727;
		public static final int actionbar_background = 2131230721;
		public static final int actionbar_custom = 2131230733;
		public static final int actionbar_dropdown_list_item = 2131230737;
		public static final int actionbar_home = 2131230722;
		public static final int actionbar_home_btn = 2131230726;
		public static final int actionbar_home_is_back = 2131230725;
		public static final int actionbar_home_logo = 2131230723;
		public static final int actionbar_home_view = 2131230724;
		public static final int actionbar_item = 2131230735;
		public static final int actionbar_item_home = 2131230720;
		public static final int actionbar_list = 2131230731;
		public static final int actionbar_list_dropdown = 2131230736;
		public static final int actionbar_list_indicator = 2131230732;
		public static final int actionbar_progress = 2131230728;
		public static final int actionbar_subtitle = 2131230730;
		public static final int actionbar_tab_custom = 2131230740;
		public static final int actionbar_tab_icon = 2131230738;
		public static final int actionbar_tab_text = 2131230739;
		public static final int actionbar_tabs = 2131230734;
		public static final int actionbar_title = 2131230729;
		public static final int arrow_down = 2131230747;
		public static final int arrow_up = 2131230746;
		public static final int footer = 2131230750;
		public static final int header2 = 2131230748;
		public static final int iv_icon = 2131230741;
		public static final int iv_separator = 2131230745;
		public static final int relLayout1 = 2131230751;
		public static final int scroll = 2131230749;
		public static final int scroller = 2131230743;
		public static final int tracks = 2131230744;
		public static final int tv_title = 2131230742;
		public static final int widgetsvc_imageviewbckgr = 2131230753;
		public static final int widgetsvc_imageviewicon = 2131230754;
		public static final int widgetsvc_labelrunapp = 2131230759;
		public static final int widgetsvc_labelsubject = 2131230755;
		public static final int widgetsvc_labeltab1 = 2131230756;
		public static final int widgetsvc_labeltab2 = 2131230757;
		public static final int widgetsvc_labeltab3 = 2131230758;
		public static final int widgetsvc_panelwidget = 2131230752;
	}

	public static final class layout {

		public static final int ahab_actionbar = 2130903040;
		public static final int ahab_item = 2130903041;
		public static final int ahab_item_home = 2130903042;
		public static final int ahab_list_dropdown = 2130903043;
		public static final int ahab_list_dropdown_item = 2130903044;
		public static final int ahab_tab = 2130903045;
		public static final int ahab_title = 2130903046;
		public static final int ahpm_action_item_vertical = 2130903047;
		public static final int ahpm_popup_vertical = 2130903048;
		public static final int ahpm_vert_separator = 2130903049;
		public static final int ahqa_action_item = 2130903050;
		public static final int ahqa_action_item_horizontal = 2130903051;
		public static final int ahqa_action_item_vertical = 2130903052;
		public static final int ahqa_horiz_separator = 2130903053;
		public static final int ahqa_popup_horizontal = 2130903054;
		public static final int ahqa_popup_vertical = 2130903055;
		public static final int ahqa_quickaction = 2130903056;
		public static final int ics_action_item_vertical = 2130903057;
		public static final int ics_popup_vertical = 2130903058;
		public static final int ics_vert_separator = 2130903059;
		public static final int widgetsvc_layout = 2130903060;
	}

	public static final class xml {

		public static final int widgetsvc_info = 2131034112;
	}

	public static final class anim {
		public static final int ahqa_disappear = 2130968576;
		public static final int ahqa_grow_from_bottom = 2130968577;
		public static final int ahqa_grow_from_bottomleft_to_topright = 2130968578;
		public static final int ahqa_grow_from_bottomright_to_topleft = 2130968579;
		public static final int ahqa_grow_from_top = 2130968580;
		public static final int ahqa_grow_from_topleft_to_bottomright = 2130968581;
		public static final int ahqa_grow_from_topright_to_bottomleft = 2130968582;
		public static final int ahqa_pump_bottom = 2130968583;
		public static final int ahqa_pump_top = 2130968584;
		public static final int ahqa_rail = 2130968585;
		public static final int ahqa_shrink_from_bottom = 2130968586;
		public static final int ahqa_shrink_from_bottomleft_to_topright = 2130968587;
		public static final int ahqa_shrink_from_bottomright_to_topleft = 2130968588;
		public static final int ahqa_shrink_from_top = 2130968589;
		public static final int ahqa_shrink_from_topleft_to_bottomright = 2130968590;
		public static final int ahqa_shrink_from_topright_to_bottomleft = 2130968591;
	}

	public static final class color {

		public static final int actionbar_background_dropdown_end = 2131099654;
		public static final int actionbar_background_dropdown_start = 2131099653;
		public static final int actionbar_background_end = 2131099652;
		public static final int actionbar_background_item_pressed_end = 2131099656;
		public static final int actionbar_background_item_pressed_start = 2131099655;
		public static final int actionbar_background_start = 2131099651;
		public static final int actionbar_divider = 2131099648;
		public static final int actionbar_subtitle = 2131099650;
		public static final int actionbar_tab_bar_background = 2131099657;
		public static final int actionbar_title = 2131099649;
	}

	public static final class style {

		public static final int Animations = 2131296256;
		public static final int Animations_PopDownMenu = 2131296257;
		public static final int Animations_PopDownMenu_Center = 2131296260;
		public static final int Animations_PopDownMenu_Left = 2131296258;
		public static final int Animations_PopDownMenu_Reflect = 2131296261;
		public static final int Animations_PopDownMenu_Right = 2131296259;
		public static final int Animations_PopUpMenu = 2131296262;
		public static final int Animations_PopUpMenu_Center = 2131296265;
		public static final int Animations_PopUpMenu_Left = 2131296263;
		public static final int Animations_PopUpMenu_Reflect = 2131296266;
		public static final int Animations_PopUpMenu_Right = 2131296264;
	}
}
