/*
 * Picks the concrete payment provider for a stored provider record by its type id. Type ids 2, 3
 * and 4 each get their own provider class, and each one is built from the record's parsed
 * settings. Only the SumUp provider also receives the licence and preferences repositories held by
 * this factory. A null record or any other type id falls back to the default provider. Type 3 can
 * yield null, so callers must check the result.
 */
package com.tormetra.android.pos.payment;

import com.tormetra.android.pos.payment.spay.SPaymentServiceProvider;
import com.tormetra.android.pos.payment.sumup.SumUpPaymentServiceProvider;
import com.tormetra.android.pos.payment.vrpay.VRPayPaymentServiceProvider;
import com.tormetra.android.pos.repository.LicenceRepository;
import com.tormetra.android.pos.repository.WicashPreferencesRepository;
import com.tormetra.base.pojo.Paymentserviceprovider;

public class PaymentServiceProviderFactory {

    private final LicenceRepository licenceRepository;
    private final WicashPreferencesRepository preferencesRepository;

    public PaymentServiceProviderFactory(LicenceRepository licenceRepository, WicashPreferencesRepository preferencesRepository){
        this.licenceRepository = licenceRepository;
        this.preferencesRepository = preferencesRepository;
    }

    public IPaymentServiceProvider getPaymentServiceProvider(Paymentserviceprovider paymentserviceprovider){
        // A missing record still yields a usable provider, built with null settings instead of
        // parsed ones.
        if (paymentserviceprovider == null){
            return new DefaultPaymentServiceProvider(null);
        }
        long paymentserviceprovidertype_id = paymentserviceprovider.getPaymentserviceprovidertype_id();
        // provider type ids: 2 = SumUp, 3 = VR Pay, 4 = S-Payment
        if(2L == paymentserviceprovidertype_id){
            return new SumUpPaymentServiceProvider(paymentserviceprovider.getParsedSettings(), licenceRepository, preferencesRepository);
        }else if(3L == paymentserviceprovidertype_id){
            // The settings JSON is checked before parsing; when it is invalid, the result is null
            // rather than a fallback provider.
            return paymentserviceprovider.isSettingJsonValid()
                    ? new VRPayPaymentServiceProvider(paymentserviceprovider.getParsedSettings())
                    : null;
        }else if(4L == paymentserviceprovidertype_id){
            return new SPaymentServiceProvider(paymentserviceprovider.getParsedSettings());
        }
        // Any unrecognised type id, such as 1 or 5, lands here with the record's parsed settings.
        return new DefaultPaymentServiceProvider(paymentserviceprovider.getParsedSettings());
    }
}
