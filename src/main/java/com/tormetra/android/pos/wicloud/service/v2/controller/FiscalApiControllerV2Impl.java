/*
 * Implements the fiscal API on the V2 client: it fetches SCU and TSE configurations and service
 * credentials and adds TSE usage, completing the CompletableFuture passed in. Client responses are
 * mapped into the app's own SCUConfig, TSEConfig and ServiceAuth models, and every ServiceAuth
 * built here carries a fixed provider name and the BEARER type, with endpoint and tokens copied
 * from the response. Service credentials are requested with the cash desk serial number and wiuuid
 * from the preferences repository, while the two config calls take them as parameters. Exceptions
 * are passed to the future unwrapped, unlike in the device-auth controller.
 */
package com.tormetra.android.pos.wicloud.service.v2.controller;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.android.pos.wicloud.model.AuthType;
import com.tormetra.android.pos.wicloud.model.SCUConfig;
import com.tormetra.android.pos.wicloud.model.ServiceAuth;
import com.tormetra.android.pos.wicloud.model.TSEConfig;
import com.tormetra.android.pos.wicloud.service.FiscalApi;

import de.tormetra.mobile.wicloud.client.v2.api.WicloudClientV2;
import de.tormetra.mobile.wicloud.client.v2.models.AddTSEUsingResponse;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalSubmissionClientInput;
import de.tormetra.mobile.wicloud.client.v2.models.ExternalTSSInput;
import de.tormetra.mobile.wicloud.client.v2.models.ServiceAuthResult;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.FiskalySCU;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.FiskalyTSE;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.SCUResponse;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth1External;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuthExternal;
import de.tormetra.mobile.wicloud.client.v2.models.fiscal.TSEResponse;

import java.util.UUID;

import java9.util.concurrent.CompletableFuture;

public class FiscalApiControllerV2Impl implements FiscalApi {

    private final WicloudClientV2 client;
    private final WicashPreferencesRepository preferencesRepository;

    public FiscalApiControllerV2Impl(WicloudClientV2 client, WicashPreferencesRepository preferencesRepository) {
        this.client = client;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * A response flagged as error fails the future with a generic "Error" throwable; exceptions
     * from the client or from mapping are logged and handed to the future as they are.
     */
    @Override
    public void getSCUConfig(CompletableFuture<SCUConfig> future, String wiuuid, String cashdeskNo, String description) {
        try {
            SCUResponse scuResponse = client.getSCUConfigJava(description, wiuuid, cashdeskNo, false);
            if (scuResponse.getHasError()) {
                future.completeExceptionally(new Throwable("Error"));
            } else {
                future.complete(mapToScuConfig(scuResponse.getScuConfig()));
            }
        } catch (Exception e) {
            WiLog.e(e);
            future.completeExceptionally(e);
        }
    }

    /**
     * UUID.fromString throws IllegalArgumentException when the cash register id is not in UUID
     * form; inside getSCUConfig that lands in the catch and fails the future.
     */
    private SCUConfig mapToScuConfig(FiskalySCU fiskalySCU) {
        return new SCUConfig(mapToServiceAuth(fiskalySCU.getServiceAuth()), UUID.fromString(fiskalySCU.getCashRegister().getId()));
    }

    /**
     * Fixed provider name and BEARER type; endpoint and both tokens are copied unchanged from the
     * external auth object.
     */
    private ServiceAuth mapToServiceAuth(ServiceAuthExternal serviceAuthExternal) {
        String name = "Fiskaly";
        String serviceEndpoint = serviceAuthExternal.getServiceEndpoint();
        AuthType authType = AuthType.BEARER;
        String accessToken = serviceAuthExternal.getServiceAuth().getAccessToken();
        String refreshToken = serviceAuthExternal.getServiceAuth().getRefreshToken();
        return new ServiceAuth(name, serviceEndpoint, authType, accessToken, refreshToken);
    }

    @Override
    public void getTSEConfig(CompletableFuture<TSEConfig> future, String wiuuid, String cashdeskNo, String description) {
        WiLog.w("Mira Test", "FiscalApiControllerV2Impl.getTSEConfig");
        try {
            // Error detection differs from getSCUConfig: any non-null error object counts, and its
            // message becomes the failure message, so the caller sees the server's text rather
            // than "Error".
            TSEResponse tseResponse = client.getTSEConfigJava(description, wiuuid, cashdeskNo, false);
            if (tseResponse.getError() != null) {
                Exception exception = new Exception(tseResponse.getError().getErrMsg());
                WiLog.e(exception);
                future.completeExceptionally(exception);
            } else {
                future.complete(mapToTSEConfig(tseResponse));
            }
        } catch (Exception e) {
            WiLog.e(e);
            future.completeExceptionally(e);
        }
    }

    /**
     * Copies endpoint and tokens into a new ServiceAuthExternal and reads them straight back, so
     * the result equals what mapToServiceAuth gives for the same values; a missing serviceAuth in
     * the response raises NullPointerException, which getTSEConfig catches.
     */
    private static ServiceAuth getServiceAuth(TSEResponse tseResponse) {
        ServiceAuthExternal serviceAuth = new ServiceAuthExternal(tseResponse.getServiceAuth().getServiceEndpoint(), new ServiceAuth1External(tseResponse.getServiceAuth().getServiceAuth().getAccessToken(), tseResponse.getServiceAuth().getServiceAuth().getRefreshToken()));
        final String name = "Fiskaly";
        final String serviceEndpoint = serviceAuth.getServiceEndpoint();
        final AuthType authType = AuthType.BEARER;
        final String accessToken = serviceAuth.getServiceAuth().getAccessToken();
        final String refreshToken = serviceAuth.getServiceAuth().getRefreshToken();
        return new ServiceAuth(name, serviceEndpoint, authType, accessToken, refreshToken);
    }

    /**
     * The eight TSE fields are copied one by one into the app's model class of the same simple
     * name, which is why that class is written fully qualified.
     */
    private TSEConfig mapToTSEConfig(TSEResponse tseResponse) {

        FiskalyTSE fiskalyTSE = tseResponse.getTseConfig();
        com.tormetra.android.pos.wicloud.model.FiskalyTSE tse_temp = new com.tormetra.android.pos.wicloud.model.FiskalyTSE(fiskalyTSE.getManufacturer(),
                fiskalyTSE.getCertificate(),
                fiskalyTSE.getSerialNumber(),
                fiskalyTSE.getSigAlgo(),
                fiskalyTSE.getSigTimestampAlgo(),
                fiskalyTSE.getPublicKey(),
                fiskalyTSE.getTssId(),
                fiskalyTSE.getClientId());

        ServiceAuth serviceAuth = getServiceAuth(tseResponse);

        return new TSEConfig(tse_temp, serviceAuth);
    }

    /**
     * Preferences are read on every call. The result is expected to be Success or Failure, and
     * Failure's reason becomes the failure message; any other subtype would throw
     * ClassCastException at the cast, which the catch turns into a failed future.
     */
    @Override
    public void getServiceAuth(CompletableFuture<ServiceAuth> future) {
        try {
            ServiceAuthResult serviceAuthResult = client.getServiceAuthJava(preferencesRepository.getCashdeskSerialnumber(), preferencesRepository.getWiuuid());
            if (serviceAuthResult instanceof ServiceAuthResult.Success) {
                de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth serviceAuth = ((ServiceAuthResult.Success)serviceAuthResult).getServiceAuth();
                future.complete(mapToServiceAuth(serviceAuth));
            } else {
                future.completeExceptionally(new Throwable(((ServiceAuthResult.Failure)serviceAuthResult).getReason()));
            }
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
    }

    /**
     * Overload for the client's own ServiceAuth type, giving the same fixed name and BEARER type
     * as the other two mapping paths.
     */
    private ServiceAuth mapToServiceAuth(de.tormetra.mobile.wicloud.client.v2.models.fiscal.ServiceAuth serviceAuth) {

        String name = "Fiskaly";
        String serviceEndpoint = serviceAuth.getServiceEndpoint();
        AuthType authType = AuthType.BEARER;
        String accessToken = serviceAuth.getServiceAuth().getAccessToken();
        String refreshToken = serviceAuth.getServiceAuth().getRefreshToken();
        return new ServiceAuth(name, serviceEndpoint, authType, accessToken, refreshToken);
    }

    /**
     * The client's response goes to the future as returned, and an exception from the client
     * propagates to the caller without completing the future.
     */
    @Override
    public void addTSEUsing(CompletableFuture<AddTSEUsingResponse> future, ExternalTSSInput externalTSSInput, ExternalSubmissionClientInput externalSubmissionClientInput) {
        future.complete(this.client.addTSEUsingJava(externalTSSInput, externalSubmissionClientInput));
    }
}
