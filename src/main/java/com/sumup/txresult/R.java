package com.sumup.txresult;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int sumup_ic_tx_error = 2131231958;
        public static final int sumup_ic_tx_error_frame_1 = 2131231959;
        public static final int sumup_ic_tx_error_frame_2 = 2131231960;
        public static final int sumup_ic_tx_error_frame_3 = 2131231961;
        public static final int sumup_ic_tx_error_frame_4 = 2131231962;
        public static final int sumup_ic_tx_error_frame_5 = 2131231963;
        public static final int sumup_ic_tx_error_frame_6 = 2131231964;
        public static final int sumup_ic_tx_error_frame_7 = 2131231965;
        public static final int sumup_ic_tx_success = 2131231966;
        public static final int sumup_ic_tx_success_frame_1 = 2131231967;
        public static final int sumup_ic_tx_success_frame_2 = 2131231968;
        public static final int sumup_ic_tx_success_frame_3 = 2131231969;
        public static final int sumup_ic_tx_success_frame_4 = 2131231970;
        public static final int sumup_ic_tx_success_frame_5 = 2131231971;
        public static final int sumup_ic_tx_success_frame_6 = 2131231972;
        public static final int sumup_ic_tx_success_frame_7 = 2131231973;
        public static final int sumup_ic_tx_warn = 2131231974;
        public static final int sumup_ic_tx_warn_frame_1 = 2131231975;
        public static final int sumup_ic_tx_warn_frame_2 = 2131231976;
        public static final int sumup_ic_tx_warn_frame_3 = 2131231977;
        public static final int sumup_ic_tx_warn_frame_4 = 2131231978;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_done = 2131427611;
        public static final int btn_primary = 2131427622;
        public static final int btn_print = 2131427623;
        public static final int btn_secondary = 2131427624;
        public static final int btn_send_receipt = 2131427625;
        public static final int btn_show_qr_code = 2131427626;
        public static final int iv_icon = 2131428143;
        public static final int iv_success = 2131428160;
        public static final int notification_and_buttons = 2131428370;
        public static final int progress_bar = 2131428619;
        public static final int toast_notification = 2131428974;
        public static final int tv_amount = 2131429032;
        public static final int tv_description = 2131429041;
        public static final int tv_details = 2131429042;
        public static final int tv_title = 2131429081;
        public static final int tv_transaction_successful = 2131429082;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_transaction_failed = 2131624058;
        public static final int fragment_transaction_success = 2131624059;
        public static final int layout_toast_and_buttons_success = 2131624068;

        private layout() {}
    }

    public static final class string {
        public static final int sumup_btn_done = 2132018574;
        public static final int sumup_l10n_printing = 2132018686;
        public static final int sumup_mobile_payments_qr_scan = 2132018716;
        public static final int sumup_receipt_alert_title_print = 2132018800;
        public static final int sumup_receipt_btn_send = 2132018801;
        public static final int sumup_receipt_field_qr_code_cta = 2132018808;
        public static final int sumup_successful_transaction = 2132018841;
        public static final int sumup_tx_successful_next_payment = 2132018879;
        public static final int sumup_txresult_cash_result_info = 2132018881;
        public static final int sumup_txresult_dismiss = 2132018882;
        public static final int sumup_txresult_print_missing_transaction_data_message = 2132018883;
        public static final int sumup_txresult_print_receipt = 2132018884;
        public static final int sumup_txresult_print_receipt_download_failed_message = 2132018885;
        public static final int sumup_txresult_print_timed_out_message = 2132018886;
        public static final int sumup_txresult_tip_result_info = 2132018887;

        private string() {}
    }
}
