package com.sumup.reader.sdk;

public final class R {
  private R() {}

  public static final class bool {
    private bool() {}

    public static final int production_grpc_connection_secure = 2131034122;
  }

  public static final class string {
    private string() {}

    public static final int sumup_url_production_api_gateway = 2132018893;

    public static final int sumup_url_production_auto_receipts = 2132018895;

    public static final int sumup_url_production_billing_subscriptions_api = 2132018896;

    public static final int sumup_url_production_card = 2132018897;

    public static final int sumup_url_production_customer_directory_api = 2132018898;

    public static final int sumup_url_production_fleet = 2132018901;

    public static final int sumup_url_production_fleet_base_url = 2132018902;

    public static final int sumup_url_production_hi = 2132018904;

    public static final int sumup_url_production_image_search = 2132018905;

    public static final int sumup_url_production_marketplace = 2132018906;

    public static final int sumup_url_production_messaging_url = 2132018907;

    public static final int sumup_url_production_metamorphosis_url = 2132018908;

    public static final int sumup_url_production_online_store_admin = 2132018909;

    public static final int sumup_url_production_otel_collector = 2132018910;

    public static final int sumup_url_production_payments_registry = 2132018911;

    public static final int sumup_url_production_payout_reports = 2132018912;

    public static final int sumup_url_production_payout_settings = 2132018913;

    public static final int sumup_url_production_payout_settings_edge = 2132018914;

    public static final int sumup_url_production_paypal = 2132018915;

    public static final int sumup_url_production_permissions_admin_internal_url = 2132018916;

    public static final int sumup_url_production_referrals = 2132018918;

    public static final int sumup_url_production_salesforce_gateway = 2132018919;

    public static final int sumup_url_production_shop = 2132018920;

    public static final int sumup_url_production_solo_edge = 2132018921;

    public static final int sumup_url_production_support_api = 2132018922;

    public static final int sumup_url_production_website_backend = 2132018923;

    public static final int sumup_url_production_z_reports_bff = 2132018924;
  }

  public static final class style {
    private style() {}

    public static final int SumUpTheme = 2132083337;
  }
}
