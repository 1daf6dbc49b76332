package de.welraren.it.verdiredesign;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f050021;
        public static int company_red = 0x7f05003b;
        public static int purple_200 = 0x7f05005c;
        public static int purple_500 = 0x7f05005d;
        public static int purple_700 = 0x7f05005e;
        public static int teal_200 = 0x7f05006b;
        public static int teal_700 = 0x7f05006c;
        public static int white = 0x7f050071;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_datenschutz = 0x7f070072;
        public static int ic_external_link = 0x7f070073;
        public static int ic_facebook = 0x7f070074;
        public static int ic_impressum = 0x7f070075;
        public static int ic_instagram = 0x7f070076;
        public static int ic_launcher_background = 0x7f070077;
        public static int ic_launcher_foreground = 0x7f070078;
        public static int ic_meine_verdi = 0x7f070079;
        public static int ic_member = 0x7f07007a;
        public static int ic_notification = 0x7f07007b;
        public static int ic_technical_realisation = 0x7f07007c;
        public static int ic_twitter = 0x7f07007d;
        public static int ic_twitter_new = 0x7f07007e;
        public static int illu_access_denied = 0x7f07007f;
        public static int onboarding1 = 0x7f07008d;
        public static int onboarding2 = 0x7f07008e;
        public static int onboarding3 = 0x7f07008f;
        public static int verdi = 0x7f070093;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0c0000;
        public static int ic_launcher_round = 0x7f0c0001;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f0e001c;
        public static int bottom_nav_item_contact = 0x7f0e001d;
        public static int bottom_nav_item_more = 0x7f0e001e;
        public static int bottom_nav_item_news = 0x7f0e001f;
        public static int contact_form_hint_first_option = 0x7f0e0040;
        public static int contact_form_hint_second_option = 0x7f0e0041;
        public static int contact_form_hint_title = 0x7f0e0042;
        public static int contact_form_placeholder_betreff = 0x7f0e0043;
        public static int contact_form_placeholder_mail = 0x7f0e0044;
        public static int contact_form_placeholder_mail_error = 0x7f0e0045;
        public static int contact_form_placeholder_my_location = 0x7f0e0046;
        public static int contact_form_placeholder_my_operation = 0x7f0e0047;
        public static int contact_form_placeholder_name = 0x7f0e0048;
        public static int contact_form_placeholder_senden = 0x7f0e0049;
        public static int contact_form_placeholder_text = 0x7f0e004a;
        public static int contact_form_start_button_title = 0x7f0e004b;
        public static int contact_form_website_button_title = 0x7f0e004c;
        public static int content_description_back_button = 0x7f0e004d;
        public static int content_description_facebook_logo = 0x7f0e004e;
        public static int content_description_instagram_logo = 0x7f0e004f;
        public static int content_description_netwerk_problem = 0x7f0e0050;
        public static int content_description_open_external_link = 0x7f0e0051;
        public static int content_description_twitter_logo = 0x7f0e0052;
        public static int content_description_verdi_logo = 0x7f0e0053;
        public static int default_web_client_id = 0x7f0e0076;
        public static int facebook_package_name = 0x7f0e007a;
        public static int facebook_playstore_url = 0x7f0e007b;
        public static int facebook_url = 0x7f0e007c;
        public static int firebase_database_url = 0x7f0e0081;
        public static int gcm_defaultSenderId = 0x7f0e0082;
        public static int google_api_key = 0x7f0e0083;
        public static int google_app_id = 0x7f0e0084;
        public static int google_crash_reporting_api_key = 0x7f0e0085;
        public static int google_storage_bucket = 0x7f0e0086;
        public static int instagram_package_name = 0x7f0e0089;
        public static int instagram_playstore_url = 0x7f0e008a;
        public static int instagram_url = 0x7f0e008b;
        public static int more_screen_card_title_generally = 0x7f0e008d;
        public static int more_screen_card_title_legally = 0x7f0e008e;
        public static int more_screen_item_become_member = 0x7f0e008f;
        public static int more_screen_item_data_protection = 0x7f0e0090;
        public static int more_screen_item_imprint = 0x7f0e0091;
        public static int more_screen_item_my_verdi = 0x7f0e0092;
        public static int more_screen_item_technical_implementation = 0x7f0e0093;
        public static int more_screen_item_verdi_homepage_name = 0x7f0e0094;
        public static int msg_subscribe_failed = 0x7f0e0095;
        public static int msg_subscribed = 0x7f0e0096;
        public static int news_loading_error = 0x7f0e0098;
        public static int news_loading_error_subtitle = 0x7f0e0099;
        public static int news_loading_error_title = 0x7f0e009a;
        public static int onboarding_button_text_first_screen = 0x7f0e009e;
        public static int onboarding_button_text_last_screen = 0x7f0e009f;
        public static int onboarding_first_screen_body = 0x7f0e00a0;
        public static int onboarding_first_screen_title = 0x7f0e00a1;
        public static int onboarding_second_screen_body = 0x7f0e00a2;
        public static int onboarding_second_screen_title = 0x7f0e00a3;
        public static int onboarding_third_screen_body = 0x7f0e00a4;
        public static int onboarding_third_screen_title = 0x7f0e00a5;
        public static int project_id = 0x7f0e00a6;
        public static int screen_title_contact = 0x7f0e00a9;
        public static int screen_title_more = 0x7f0e00aa;
        public static int screen_title_news = 0x7f0e00ab;
        public static int screen_title_technical = 0x7f0e00ac;
        public static int send_contact_form_dialog_button_text = 0x7f0e00b0;
        public static int send_contact_form_dialog_subtitle = 0x7f0e00b1;
        public static int send_contact_form_dialog_title = 0x7f0e00b2;
        public static int send_contact_form_mail = 0x7f0e00b3;
        public static int send_contact_form_subject = 0x7f0e00b4;
        public static int technical_screen_card_title = 0x7f0e00ba;
        public static int twitter_package_name = 0x7f0e00ca;
        public static int twitter_playstore_url = 0x7f0e00cb;
        public static int twitter_url = 0x7f0e00cc;
        public static int url_become_member = 0x7f0e00cd;
        public static int url_data_protection = 0x7f0e00ce;
        public static int url_imprint = 0x7f0e00cf;
        public static int url_my_verdi = 0x7f0e00d0;
        public static int url_verdi = 0x7f0e00d1;
        public static int url_yit = 0x7f0e00d2;
        public static int yit_company_name = 0x7f0e00d3;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_VerdiRedesign = 0x7f10010d;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;
    }
}
