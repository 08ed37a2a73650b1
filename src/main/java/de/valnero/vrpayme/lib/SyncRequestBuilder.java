package de.valnero.vrpayme.lib;

import payment.RequestOptions;

import android.content.Intent;
import android.net.Uri;

public final class SyncRequestBuilder extends DeepLinkLauncher {
  /**
   * Defaults to an empty string, so both the Intent extra and the query parameter get a value even
   * when id(String) is never called.
   */
  public String id = "";

  /**
   * Constructs a {@link SyncRequestBuilder} with the given {@link RequestOptions}.
   *
   * @param requestOptions options directly related to this sync request
   */
  public SyncRequestBuilder(RequestOptions requestOptions) {
    super(requestOptions);
  }

  @Deprecated
  @Override
  public int getRequestCode() {
    return 36296;
  }

  @Deprecated
  @Override
  public String getPackageAction(DeepLinkType deepLinkType) {
    switch (deepLinkType) {
      case COMPONENT:
        return "de.valnero.action.SYNC";
      case APP_SCHEME:
        return Intent.ACTION_VIEW;
      default:
        throw new IncompatibleClassChangeError();
    }
  }

  public SyncRequestBuilder id(String id) {
    this.id = id;
    return this;
  }

  @Deprecated
  @Override
  public void populateIntent(Intent intent) {
    intent.putExtra("ID", id);
  }

  @Override
  public Uri buildCallbackUri(String apiKey, String callbackScheme) {
    // The id parameter is always appended, even when empty.
    return new Uri.Builder()
        .scheme("vrpayme")
        .authority("2.5.0")
        .appendPath(OperationType.SYNC.getType())
        .appendQueryParameter("apiKey", apiKey)
        .appendQueryParameter("callbackScheme", callbackScheme)
        .appendQueryParameter("id", id)
        .build();
  }
}
