/*
 * Finds payment service providers and their implementations, and reads and stores payment service
 * transactions. The current provider comes from two stored preferences, the booth id and the
 * provider type id, combined with the principal found for that booth. DAO queries for current and
 * available providers also pass the present UTC time in milliseconds.
 * PaymentServiceProviderFactory turns a provider record into an IPaymentServiceProvider, and the
 * Bluetooth check runs on that implementation.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.pos.dao.PaymentServiceProviderDao;
import com.tormetra.android.pos.dao.PaymentservicetransactionDao;
import com.tormetra.android.pos.payment.IPaymentServiceProvider;
import com.tormetra.android.pos.payment.PaymentServiceProviderFactory;
import com.tormetra.base.pojo.Paymentserviceprovider;
import com.tormetra.base.pojo.Paymentservicetransaction;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PaymentServiceProviderRepository {

    private final PaymentServiceProviderDao pspDao;

    private final PaymentservicetransactionDao pstDao;

    private final WicashPreferencesRepository preferencesRepository;

    private final PrincipalRepository principalRepository;

    private PaymentServiceProviderFactory factory;

    @Inject
    public PaymentServiceProviderRepository(PaymentServiceProviderDao pspDao, PaymentservicetransactionDao pstDao, WicashPreferencesRepository preferencesRepository, PrincipalRepository principalRepository, PaymentServiceProviderFactory factory) {
        this.pspDao = pspDao;
        this.pstDao = pstDao;
        this.preferencesRepository = preferencesRepository;
        this.principalRepository = principalRepository;
        this.factory = factory;
    }

    /**
     * Returns null when no principal exists for the stored booth id, and the principal lookup runs
     * twice, once for the check and once for the id. The stored provider preference must parse as
     * a long, or Long.parseLong throws NumberFormatException.
     */
    public Paymentserviceprovider getCurrentPaymentserviceprovider() {
        if(principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId()) != null) {
            return getCurrentPSPByTypeId(Long.parseLong(preferencesRepository.getPaymentServiceProvider()),
                    principalRepository.getPrincipalByBoothId(preferencesRepository.getBoothId()).getId());
        }
        return null;
    }

    public List<Paymentserviceprovider> getAvailablePaymentServiceProvider(long boothId) {
        return pspDao.getAvailablePaymentServiceProvider(boothId, DatetimeUtils.currentTimeMillisUTC());
    }

    public Paymentserviceprovider getCurrentPSPByTypeId(long typeId, long principalId) {
        return pspDao.getCurrentPaymentServiceProviderByServiceProviderTypeId(typeId, principalId, DatetimeUtils.currentTimeMillisUTC());
    }

    /**
     * Passes the current provider to the factory even when it is null; what the factory returns in
     * that case is decided there.
     */
    public IPaymentServiceProvider getCurrentPaymentserviceproviderImpl() {
        return getPaymentserviceproviderImpl(getCurrentPaymentserviceprovider());
    }

    public IPaymentServiceProvider getPaymentserviceproviderImpl(Paymentserviceprovider psp) {
        return factory.getPaymentServiceProvider(psp);
    }

    /**
     * The parameter is used as a provider record id. When no record exists, null is returned
     * without calling the factory.
     */
    public IPaymentServiceProvider getImplByPspId(long compTerminalId) {
        Paymentserviceprovider psp = pspDao.getObjectById(compTerminalId);
        if (psp != null) {
            return factory.getPaymentServiceProvider(psp);
        }
        return null;
    }

    public Paymentserviceprovider getPaymentServiceProviderById(Long id) {
        return pspDao.getObjectById(id);
    }

    /**
     * False when there is no current implementation; otherwise whatever the implementation
     * reports.
     */
    public boolean isPaymentServiceProviderConnectedViaWiConnectAppBluetooth() {
        boolean requiresBluetoothConnection = false;
        IPaymentServiceProvider iPsp = getCurrentPaymentserviceproviderImpl();
        if(iPsp != null) {
            requiresBluetoothConnection = iPsp.isConnectedViaWiConnectAppBluetooth();
        }
        return requiresBluetoothConnection;
    }

    public Paymentservicetransaction getTransactionByCodeinternal(String codeinternal) {
        return pstDao.getByCodeinternal(codeinternal);
    }

    public void saveTransaction(Paymentservicetransaction pst) {
        pstDao.save(pst);
    }

}
