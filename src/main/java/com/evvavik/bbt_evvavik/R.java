package com.evvavik.bbt_evvavik;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int language_name = 0x7f030000;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int evvavik_green = 0x7f060245;
        public static final int purple_200 = 0x7f06024e;
        public static final int purple_500 = 0x7f06024f;
        public static final int purple_700 = 0x7f060250;
        public static final int teal_200 = 0x7f06025e;
        public static final int teal_700 = 0x7f06025f;
        public static final int white = 0x7f060267;

        private color() {
        }
    }

    public static final class drawable {
        public static final int background_entrance = 0x7f080058;
        public static final int background_kd2481_flexible = 0x7f080059;
        public static final int background_kd302x = 0x7f08005a;
        public static final int background_kd3140 = 0x7f08005b;
        public static final int background_port = 0x7f08005c;
        public static final int basal_guide_china_1 = 0x7f08005d;
        public static final int basal_guide_china_2 = 0x7f08005e;
        public static final int basal_guide_china_3 = 0x7f08005f;
        public static final int basal_guide_china_4 = 0x7f080060;
        public static final int btn_back = 0x7f080061;
        public static final int btn_back2 = 0x7f080062;
        public static final int btn_info = 0x7f080067;
        public static final int btn_info2 = 0x7f080068;
        public static final int button_empty = 0x7f08006d;
        public static final int button_net = 0x7f08006e;
        public static final int button_quickguide = 0x7f08006f;
        public static final int checkbox_disable = 0x7f080070;
        public static final int checkbox_off = 0x7f080071;
        public static final int checkbox_on = 0x7f080072;
        public static final int chineseslogan3 = 0x7f080073;
        public static final int delete = 0x7f080087;
        public static final int download = 0x7f08008d;
        public static final int exit = 0x7f08008e;
        public static final int function_delete = 0x7f08008f;
        public static final int function_history = 0x7f080090;
        public static final int function_init = 0x7f080091;
        public static final int function_next = 0x7f080092;
        public static final int function_save = 0x7f080093;
        public static final int history_bg1 = 0x7f080096;
        public static final int history_bg2 = 0x7f080097;
        public static final int ic_hourglass_a = 0x7f08009a;
        public static final int ic_hourglass_a1 = 0x7f08009b;
        public static final int ic_hourglass_a2 = 0x7f08009c;
        public static final int ic_hourglass_a3 = 0x7f08009d;
        public static final int ic_hourglass_a4 = 0x7f08009e;
        public static final int ic_hourglass_a5 = 0x7f08009f;
        public static final int ic_hourglass_a6 = 0x7f0800a0;
        public static final int ic_hourglass_a7 = 0x7f0800a1;
        public static final int ic_launcher_background = 0x7f0800a3;
        public static final int ic_launcher_foreground = 0x7f0800a4;
        public static final int ic_user = 0x7f0800ac;
        public static final int leave = 0x7f0800ad;
        public static final int liquid_guide_1 = 0x7f0800ae;
        public static final int liquid_guide_2 = 0x7f0800af;
        public static final int liquid_guide_3 = 0x7f0800b0;
        public static final int liquid_guide_4 = 0x7f0800b1;
        public static final int liquid_guide_5 = 0x7f0800b2;
        public static final int liquid_guide_china_1 = 0x7f0800b3;
        public static final int liquid_guide_china_2 = 0x7f0800b4;
        public static final int liquid_guide_china_3 = 0x7f0800b5;
        public static final int liquid_guide_china_4 = 0x7f0800b6;
        public static final int liquid_guide_china_5 = 0x7f0800b7;
        public static final int main_kd = 0x7f0800c0;
        public static final int momisure_chineselogo = 0x7f0800cb;
        public static final int momisure_ic_camera = 0x7f0800cc;
        public static final int ok = 0x7f0800e4;
        public static final int open_nfc = 0x7f0800e5;
        public static final int pacifier_guide_1 = 0x7f0800e6;
        public static final int pacifier_guide_2 = 0x7f0800e7;
        public static final int pacifier_guide_3 = 0x7f0800e8;
        public static final int pacifier_guide_4 = 0x7f0800e9;
        public static final int pacifier_guide_china_1 = 0x7f0800ea;
        public static final int pacifier_guide_china_2 = 0x7f0800eb;
        public static final int pacifier_guide_china_3 = 0x7f0800ec;
        public static final int pacifier_guide_china_4 = 0x7f0800ed;
        public static final int product_kd2481 = 0x7f0800ee;
        public static final int product_kd302x = 0x7f0800ef;
        public static final int product_kd303x = 0x7f0800f0;
        public static final int product_kd3110 = 0x7f0800f1;
        public static final int product_kd3120 = 0x7f0800f2;
        public static final int product_kd3140 = 0x7f0800f3;
        public static final int product_ks4320 = 0x7f0800f4;
        public static final int simplifiedchineseslogan1 = 0x7f0800f5;
        public static final int splash_screen = 0x7f0800f6;
        public static final int view_data = 0x7f0800fb;
        public static final int view_data_set = 0x7f0800fc;
        public static final int view_history = 0x7f0800fd;
        public static final int view_liquid = 0x7f0800fe;
        public static final int view_list_alarm = 0x7f0800ff;
        public static final int view_list_blood = 0x7f080100;
        public static final int view_list_blood_empty = 0x7f080101;
        public static final int view_list_clock = 0x7f080102;
        public static final int view_list_date = 0x7f080103;
        public static final int view_list_heart = 0x7f080104;
        public static final int view_list_heart_empty = 0x7f080105;
        public static final int view_list_kd235 = 0x7f080106;
        public static final int view_list_oral_1 = 0x7f080107;
        public static final int view_list_therm = 0x7f080108;
        public static final int view_measure = 0x7f080109;
        public static final int view_measure_gauge = 0x7f08010a;
        public static final int view_measure_hg = 0x7f08010b;
        public static final int view_setting = 0x7f08010c;
        public static final int view_voice_off = 0x7f08010d;
        public static final int view_voice_on = 0x7f08010e;
        public static final int warning = 0x7f08010f;

        private drawable() {
        }
    }

    public static final class font {
        public static final int mydigitalfont = 0x7f090000;

        private font() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int beep = 0x7f100000;
        public static final int beeper_emergency_call = 0x7f100001;
        public static final int beeper_emergency_call_8s = 0x7f100002;
        public static final int chinese_000 = 0x7f100003;
        public static final int chinese_001 = 0x7f100004;
        public static final int chinese_002 = 0x7f100005;
        public static final int chinese_003 = 0x7f100006;
        public static final int chinese_004 = 0x7f100007;
        public static final int chinese_005 = 0x7f100008;
        public static final int chinese_006 = 0x7f100009;
        public static final int chinese_007 = 0x7f10000a;
        public static final int chinese_008 = 0x7f10000b;
        public static final int chinese_009 = 0x7f10000c;
        public static final int chinese_010 = 0x7f10000d;
        public static final int chinese_010a = 0x7f10000e;
        public static final int chinese_011 = 0x7f10000f;
        public static final int chinese_012 = 0x7f100010;
        public static final int chinese_013 = 0x7f100011;
        public static final int chinese_014 = 0x7f100012;
        public static final int chinese_015 = 0x7f100013;
        public static final int chinese_016 = 0x7f100014;
        public static final int chinese_017 = 0x7f100015;
        public static final int chinese_018 = 0x7f100016;
        public static final int chinese_019 = 0x7f100017;
        public static final int chinese_020 = 0x7f100018;
        public static final int chinese_030 = 0x7f100019;
        public static final int chinese_040 = 0x7f10001a;
        public static final int chinese_050 = 0x7f10001b;
        public static final int chinese_060 = 0x7f10001c;
        public static final int chinese_070 = 0x7f10001d;
        public static final int chinese_080 = 0x7f10001e;
        public static final int chinese_090 = 0x7f10001f;
        public static final int chinese_100 = 0x7f100020;
        public static final int chinese_200 = 0x7f100021;
        public static final int chinese_300 = 0x7f100022;
        public static final int chinese_400 = 0x7f100023;
        public static final int chinese_500 = 0x7f100024;
        public static final int chinese_600 = 0x7f100025;
        public static final int chinese_999 = 0x7f100026;
        public static final int chinese_centigrade = 0x7f100027;
        public static final int chinese_diastolic = 0x7f100028;
        public static final int chinese_diastolic_result = 0x7f100029;
        public static final int chinese_du = 0x7f10002a;
        public static final int chinese_fahrenheit = 0x7f10002b;
        public static final int chinese_glucose_is = 0x7f10002c;
        public static final int chinese_glucose_was = 0x7f10002d;
        public static final int chinese_kilograms = 0x7f10002e;
        public static final int chinese_measure_fail = 0x7f10002f;
        public static final int chinese_point = 0x7f100030;
        public static final int chinese_pulse = 0x7f100031;
        public static final int chinese_pulse_result = 0x7f100032;
        public static final int chinese_relax = 0x7f100033;
        public static final int chinese_systolic = 0x7f100034;
        public static final int chinese_systolic_result = 0x7f100035;
        public static final int chinese_your_body_weight_is = 0x7f100036;
        public static final int didadi = 0x7f100037;
        public static final int kd2206_connect_signal = 0x7f100038;
        public static final int kd2206_connect_signal_long = 0x7f100039;
        public static final int kd2206_connect_signal_short = 0x7f10003a;
        public static final int kd2206_connect_signal_short2 = 0x7f10003b;
        public static final int mili_gram = 0x7f10003d;
        public static final int mili_mole = 0x7f10003e;
        public static final int open = 0x7f10003f;
        public static final int per_minute = 0x7f100040;
        public static final int privacy = 0x7f100041;
        public static final int stone = 0x7f100042;
        public static final int warning = 0x7f100043;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int background_kd2481 = 0x7f11001e;
        public static final int background_kd302x = 0x7f11001f;
        public static final int background_kd3140 = 0x7f110020;
        public static final int basal_fever_alarm_title = 0x7f110021;
        public static final int button_back = 0x7f110024;
        public static final int button_camera = 0x7f110025;
        public static final int button_check_box = 0x7f110026;
        public static final int button_download = 0x7f110027;
        public static final int button_function_delete = 0x7f110028;
        public static final int button_function_save = 0x7f110029;
        public static final int button_history = 0x7f11002a;
        public static final int button_history_page = 0x7f11002b;
        public static final int button_info = 0x7f11002c;
        public static final int button_kd235 = 0x7f11002d;
        public static final int button_leave = 0x7f11002e;
        public static final int button_measure = 0x7f11002f;
        public static final int button_net = 0x7f110030;
        public static final int button_next_page = 0x7f110031;
        public static final int button_open_nfc = 0x7f110032;
        public static final int button_pacifier = 0x7f110033;
        public static final int button_part = 0x7f110034;
        public static final int button_quick_guide = 0x7f110035;
        public static final int button_settings_page = 0x7f110036;
        public static final int button_transfer_page = 0x7f110037;
        public static final int button_trend_page = 0x7f110038;
        public static final int date = 0x7f110052;
        public static final int exit = 0x7f110057;
        public static final int guide = 0x7f11005b;
        public static final int guide_pages = 0x7f11005c;
        public static final int language_chinese = 0x7f110063;
        public static final int language_foreign_language = 0x7f110064;
        public static final int language_local_language = 0x7f110065;
        public static final int liquid_guide_pages = 0x7f110066;
        public static final int making_milk_alarm_title = 0x7f110076;
        public static final int momisure_chineselogo = 0x7f11008b;
        public static final int network_error = 0x7f1100b1;
        public static final int nfc_is_enabled = 0x7f1100b2;
        public static final int nfc_is_not_available = 0x7f1100b3;
        public static final int pacifier_fever_alarm_title = 0x7f1100b7;
        public static final int pacifier_guide_pages = 0x7f1100b8;
        public static final int product_kd2481 = 0x7f1100be;
        public static final int product_kd302x = 0x7f1100bf;
        public static final int product_kd303x = 0x7f1100c0;
        public static final int product_kd3110 = 0x7f1100c1;
        public static final int product_kd3120 = 0x7f1100c2;
        public static final int product_kd3140 = 0x7f1100c3;
        public static final int product_ks4320 = 0x7f1100c4;
        public static final int save_date = 0x7f1100c7;
        public static final int save_menses = 0x7f1100c8;
        public static final int save_sex = 0x7f1100c9;
        public static final int save_thermometer = 0x7f1100ca;
        public static final int save_time = 0x7f1100cb;
        public static final int serve_milk_alarm_title = 0x7f1100ce;
        public static final int setting_page_fever_alarm_check_box = 0x7f1100cf;
        public static final int setting_page_fever_alarm_icon = 0x7f1100d0;
        public static final int setting_page_make_milk_alarm_check_box = 0x7f1100d1;
        public static final int setting_page_make_milk_alarm_icon = 0x7f1100d2;
        public static final int setting_page_serve_milk_alarm_check_box = 0x7f1100d3;
        public static final int setting_page_serve_milk_alarm_icon = 0x7f1100d4;
        public static final int splash_screen_background_image = 0x7f1100d5;
        public static final int splash_screen_icon_image = 0x7f1100d6;
        public static final int splash_screen_slogan = 0x7f1100d7;
        public static final int temperature_c_unit = 0x7f1100da;
        public static final int thermometer = 0x7f1100dc;
        public static final int title_name = 0x7f1100dd;
        public static final int user_icon = 0x7f1100de;
        public static final int view_measure_gauge = 0x7f1100df;
        public static final int view_measure_hg = 0x7f1100e0;
        public static final int view_voice_off = 0x7f1100e1;
        public static final int view_voice_on = 0x7f1100e2;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_AnimatedSplashScreen = 0x7f1201f9;
        public static final int Theme_BBT_EvvaVik = 0x7f120210;

        private style() {
        }
    }
}
