/*
 * Creates, loads and saves cash desk counting protocols for the point of sale, drawing metadata
 * from the current cashbook (its id comes from preferences), its cash desk and that desk's number
 * state. New protocols are saved and then tied to the current cashbook through a separate link
 * record, which needs the protocol id, so the link is always built after the save. Loaded
 * protocols have their counting items reordered so coins sit at even indexes and notes at odd
 * ones. Saving with the update flag false first hashes the protocol and stores the hash; releasing
 * for sync re-saves the protocol that way, then re-saves its cashbook links with the flag false.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.common.util.DatetimeUtils;
import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.CashbookDao;
import com.tormetra.android.pos.dao.CashconfigDao;
import com.tormetra.android.pos.dao.CashdeskCountingProtocolDao;
import com.tormetra.android.pos.dao.CashdeskDao;
import com.tormetra.android.pos.dao.CashdesknumberstateDao;
import com.tormetra.android.pos.dao.HashDao;
import com.tormetra.android.pos.dao.SafebagprotocolDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.base.AndroidHashHelper;
import com.tormetra.base.pojo.Cashbook;
import com.tormetra.base.pojo.CashbookCashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashconfig;
import com.tormetra.base.pojo.Cashconfigitem;
import com.tormetra.base.pojo.Cashdesk;
import com.tormetra.base.pojo.Cashdeskcountingprotocol;
import com.tormetra.base.pojo.Cashdeskcountingprotocolitem;
import com.tormetra.base.pojo.Cashdesknumberstate;
import com.tormetra.base.pojo.Currencyitemtype;
import com.tormetra.base.pojo.Safebagprotocol;
import com.tormetra.base.pojo.Safebagprotocolstatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance; all DAO and repository fields are final and set only in the
 * constructor.
 */
@Singleton
public class CashdeskCountingProtocolRepository {

    private final CashdeskCountingProtocolDao cdcpDAO;
    private final CashdeskDao cashdeskDao;
    private final CashdesknumberstateDao cashdesknumberstateDao;
    private final SettingsDao settingsDao;
    private final CashbookDao cashbookDao;
    private final WicashPreferencesRepository preferencesRepository;
    private final CashconfigDao cashconfigDao;
    private final SafebagprotocolDao safebagprotocolDao;
    private final HashDao hashDao;

    @Inject
    public CashdeskCountingProtocolRepository(CashdeskCountingProtocolDao cdcpDao,
                                              CashdeskDao cashdeskDao,
                                              CashdesknumberstateDao cashdesknumberstateDao,
                                              SettingsDao settingsDao,
                                              CashbookDao cashbookDao,
                                              WicashPreferencesRepository preferencesRepository,
                                              CashconfigDao cashconfigDao,
                                              SafebagprotocolDao safebagprotocolDao,
                                              HashDao hashDao) {

        this.cdcpDAO = cdcpDao;
        this.cashdeskDao = cashdeskDao;
        this.cashdesknumberstateDao = cashdesknumberstateDao;
        this.settingsDao = settingsDao;
        this.cashbookDao = cashbookDao;
        this.preferencesRepository = preferencesRepository;
        this.cashconfigDao = cashconfigDao;
        this.safebagprotocolDao = safebagprotocolDao;
        this.hashDao = hashDao;
    }

    /**
     * With setUpdateStateToUpdated false, the protocol is hashed and the hash row is saved first,
     * so its id exists and can be copied into hash_id before the protocol itself is saved. With
     * true, no hash is computed and any existing hash_id stays as it was. A null protocol does
     * nothing.
     */
    public void saveProtocol(Cashdeskcountingprotocol protocol, boolean setUpdateStateToUpdated) {
        if(protocol != null) {
            if(!setUpdateStateToUpdated) {
                new AndroidHashHelper().hashObject(protocol);
                // If hashing leaves no hash object, the protocol is still saved, just without a
                // new hash_id.
                if(protocol.getHash() != null) {
                    hashDao.save(protocol.getHash());
                    protocol.setHash_id(protocol.getHash().getId());
                };
            }
            cdcpDAO.syncSave(protocol, setUpdateStateToUpdated);
        }
    }

    /**
     * A null result from the DAO is passed through, because rearrangeItems skips null protocols.
     */
    public Cashdeskcountingprotocol getCountingProtocolById(long id) {
        Cashdeskcountingprotocol countingProtocol = cdcpDAO.getObjectById(id);
        rearrangeItems(countingProtocol);
        return countingProtocol;
    }

    /**
     * A null protocolId builds a new protocol for the current cashbook's cash desk, with one
     * zero-count item per configured currency item; a non-null id only loads the protocol, and no
     * match yields null. Returns null without saving anything when getCashconfig yields null, for
     * example when no cash counting config id is set.
     */
    public Cashdeskcountingprotocol getOrCreateCountingProtocol(Long protocolId, long personId, long shiftId) {
        if(protocolId == null) {

            Cashdeskcountingprotocol protocol = new Cashdeskcountingprotocol();
            Cashbook cashbook = cashbookDao.getCashbook(preferencesRepository.getCurrentCashbookId());
            Cashdesk cashdesk = cashdeskDao.getObjectById(cashbook.getCashdesk_id());
            Cashdesknumberstate state = cashdesknumberstateDao.getCashdesknumberstate(cashdesk.getCashdesknumberstate_id());
            protocol.setPerson_id(personId);
            protocol.setCashdesk_id(cashbook.getCashdesk_id());
            protocol.setLocation_id(cashbook.getLocation_id());
            protocol.setShift_id(shiftId);
            protocol.setLastreceiptnumber(state.getLastreceiptnumber());
            protocol.setCreated(DatetimeUtils.getNowFormatted("yyyy-MM-dd HH:mm:ss"));
            protocol.setSubset(settingsDao.getSellerCountsCash() != 1L); //subset is false if the seller counts cash
            protocol.setNamespace_id(15L);

            Cashconfig cashconfig = getCashconfig();
            if(cashconfig != null) {
                createCountitemsFromConfig(cashconfig, protocol);
                // Saved with the flag true, so no hash is computed yet; the link below reads
                // protocol.getId() after this save, so the order matters.
                saveProtocol(protocol, true);

                CashbookCashdeskcountingprotocol cashbookCashdeskcountingprotocol = createCashbookCashdeskcountingprotocol(preferencesRepository.getCurrentCashbookId(), protocol.getId());
                cdcpDAO.saveCashbookCashdeskcountingprotocol(cashbookCashdeskcountingprotocol, true);

                return protocol;
            } else {
                return null;
            }

        } else {
            return getCountingProtocolById(protocolId);
        }
    }

    /**
     * Loads the protocol when protocolId is given and found; otherwise, for example with id 42 and
     * no such row, a new protocol is built with an empty item list. In both cases the receipt
     * number, subset flag, total sum and bag number are overwritten. Returns null and saves
     * nothing when cashbook is null.
     */
    public Cashdeskcountingprotocol createOrUpdateSimpleCashdeskCountingProtocol(Long protocolId, Double totalsum, String bagnumber, Cashbook cashbook, long personId, long shiftId) {

        Cashdeskcountingprotocol protocol = null;

        if(cashbook != null) {

            Cashdesk cashdesk = cashdeskDao.getObjectById(cashbook.getCashdesk_id());
            Cashdesknumberstate state = cashdesknumberstateDao.getCashdesknumberstate(cashdesk.getCashdesknumberstate_id());

            if(protocolId != null) {
                protocol = getCountingProtocolById(protocolId);
            }

            if(protocol == null) {
                protocol = new Cashdeskcountingprotocol();
                protocol.setCreated(DatetimeUtils.getNowFormatted("yyyy-MM-dd HH:mm:ss"));
                protocol.setPerson_id(personId);
                protocol.setCashdesk_id(cashbook.getCashdesk_id());
                protocol.setLocation_id(cashbook.getLocation_id());
                protocol.setNamespace_id(15L);
                protocol.setShift_id(shiftId);
                protocol.setCountingItems(new ArrayList<Cashdeskcountingprotocolitem>()); //cannot be null!
            }

            // These values are refreshed on every call, so an updated protocol always carries the
            // desk's current last receipt number and the current seller-counts-cash setting.
            protocol.setLastreceiptnumber(state.getLastreceiptnumber());
            protocol.setSubset(settingsDao.getSellerCountsCash() != 1L); //subset is false if the seller counts cash
            protocol.setTotalsum(totalsum);
            protocol.setBagnumber(bagnumber);

            // Each call with a non-null bagnumber builds a new safebag protocol in CREATED status
            // and points the counting protocol at it. A null bagnumber leaves any earlier
            // safebagprotocol_id untouched, even though bagnumber itself is set to null.
            if(bagnumber != null) {
                Safebagprotocol safebagprotocol = new Safebagprotocol();
                safebagprotocol.setBagnumber(bagnumber);
                safebagprotocol.setLocation_id(protocol.getLocation_id());
                safebagprotocol.setPerson_id(personId);
                safebagprotocol.setScantime(DatetimeUtils.getNowFormatted("yyyy-MM-dd HH:mm:ss"));
                safebagprotocol.setSafebagprotocolstatus_id(Safebagprotocolstatus.CREATED.id);

                safebagprotocolDao.upsert(safebagprotocol, false);
                protocol.setSafebagprotocol_id(safebagprotocol.getId());
            }

            // Saved directly through the DAO rather than saveProtocol, so no hash is computed on
            // this path.
            cdcpDAO.syncSave(protocol, false);

            // The link uses the cashbook id from preferences, not the cashbook argument, so the
            // two can differ.
            CashbookCashdeskcountingprotocol cashbookCashdeskcountingprotocol = createCashbookCashdeskcountingprotocol(preferencesRepository.getCurrentCashbookId(), protocol.getId());
            cdcpDAO.saveCashbookCashdeskcountingprotocol(cashbookCashdeskcountingprotocol, false);
        } else {
            WiLog.d(CashdeskCountingProtocolRepository.class.getCanonicalName(), "createCashdeskCoutingProtocol: Cashbook null");
        }

        return protocol;
    }

    /**
     * Builds an unsaved link row; every caller persists it itself with its own update flag.
     */
    private CashbookCashdeskcountingprotocol createCashbookCashdeskcountingprotocol(Long cashbookId, Long cashdeskcountingprotocolId) {
        CashbookCashdeskcountingprotocol cashbookCashdeskcountingprotocol = new CashbookCashdeskcountingprotocol();
        cashbookCashdeskcountingprotocol.setCashbook_id(cashbookId);
        cashbookCashdeskcountingprotocol.setCashdeskcountingprotocol_id(cashdeskcountingprotocolId);
        return cashbookCashdeskcountingprotocol;
    }

    /**
     * The cutoff passed to the DAO is the current moment in UTC, formatted as yyyy-MM-dd HH:mm:ss.
     */
    public Cashdeskcountingprotocol getLastProtocol(long cashdesk_id) {
        Calendar todayUTC = DatetimeUtils.getCalenderUTC();
        return cdcpDAO.getLastProtocol(cashdesk_id, DatetimeUtils.formatUTC(todayUTC.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Returns null when the settings hold no cash counting config id.
     */
    private Cashconfig getCashconfig() {
        Long cashconfig_id = settingsDao.getCashcountingConfigId();
        if(cashconfig_id != null) {
            return cashconfigDao.getObjectById(cashconfig_id);
        } else {
            return null;
        }
    }

    /**
     * Produces one item per config item, in config order, each with a count of 0, then interleaves
     * them by currency item type.
     */
    private void createCountitemsFromConfig(Cashconfig cashconfig, Cashdeskcountingprotocol protocol) {
        List<Cashdeskcountingprotocolitem> countitems = new ArrayList<>();
        for(Cashconfigitem configitem : cashconfig.getCashconfigitems()) {
            Cashdeskcountingprotocolitem item = new Cashdeskcountingprotocolitem();
            item.setCurrencyitem(configitem.getCurrencyitem());
            item.setCurrencyitem_id(configitem.getCurrencyitem_id());
            item.setItemcount(0);
            countitems.add(item);
        }
        protocol.setCountingItems(countitems);
        rearrangeItems(protocol);
    }

    /**
     * Coins take slots 0, 2, 4, … and everything else takes 1, 3, 5, …, each kind keeping its
     * original order. Example: 3 coins and 2 notes give maxCoinItemPos 6 and maxNoteItemPos 5, so
     * the array length is 6, with coins at 0, 2, 4, notes at 1, 3, and index 5 null. With 1 coin
     * and 3 notes, the values are 2 and 7, so indexes 2, 4 and 6 stay null. The stored max values
     * are one slot past the last one used for that kind. An empty item list is left unchanged.
     */
    private void rearrangeItems(Cashdeskcountingprotocol cashdeskcountingprotocol) {

        if(cashdeskcountingprotocol != null && !cashdeskcountingprotocol.getCountingItems().isEmpty()) {

            int maxCoinItemPos = 0;
            int maxNoteItemPos = 1;
            for(Cashdeskcountingprotocolitem item : cashdeskcountingprotocol.getCountingItems()) {
                // Any type id other than COIN is treated as a note.
                if(item.getCurrencyitem().getCurrencyitemtype_id() == Currencyitemtype.Values.COIN.getId()) {
                    maxCoinItemPos += 2;
                } else {
                    maxNoteItemPos += 2;
                }
            }

            // The larger of the two values covers the last slot of whichever kind runs longer;
            // slots of the shorter kind past its end stay null.
            int maxArrayLength = Math.max(maxCoinItemPos, maxNoteItemPos);

            cashdeskcountingprotocol.setMaxCoinItemPos(maxCoinItemPos);
            cashdeskcountingprotocol.setMaxNoteItemPos(maxNoteItemPos);

            Cashdeskcountingprotocolitem[] countItemsArr = new Cashdeskcountingprotocolitem[maxArrayLength];
            int insertCoinPos = 0;  //array order: coin0, note1, coin2, note3, ... coin<maxArrayLength
            int insertNotePos = 1;
            for(Cashdeskcountingprotocolitem item : cashdeskcountingprotocol.getCountingItems()) {
                if(item.getCurrencyitem().getCurrencyitemtype_id() == Currencyitemtype.Values.COIN.getId()) {
                    countItemsArr[insertCoinPos] = item;
                    insertCoinPos+=2;
                } else {
                    countItemsArr[insertNotePos] = item;
                    insertNotePos+=2;
                }
            }
            // Arrays.asList returns a fixed-size list backed by the array, so later code cannot
            // add or remove items, only replace them.
            cashdeskcountingprotocol.setCountingItems(Arrays.asList(countItemsArr));
        }
    }

    /**
     * Returns the protocol id, or null when the id is null or no protocol is found. The safebag
     * protocol is released before the protocol is re-saved with the flag false, which recomputes
     * and stores its hash. Each cashbook link is then saved again with the flag false; a null link
     * list is skipped.
     */
    public Long releaseCashcountingProtocolForSync(Long cashcountingProtocol_id) {

        Cashdeskcountingprotocol protocol = null;

        if(cashcountingProtocol_id != null) {
            protocol = getCountingProtocolById(cashcountingProtocol_id);
            if(protocol != null) {
                if(protocol.getSafebagprotocol_id() != null) {
                    safebagprotocolDao.releaseForSync(protocol.getSafebagprotocol_id());
                }

                saveProtocol(protocol,false);

                List<CashbookCashdeskcountingprotocol> cashbookCashdeskcountingprotocols =
                        cdcpDAO.getCashbookCashdeskcountingprotocolsByCashdeskcountingprotocolId(protocol.getId());
                if(cashbookCashdeskcountingprotocols != null) {
                    for(CashbookCashdeskcountingprotocol cashbookCashdeskcountingprotocol : cashbookCashdeskcountingprotocols) {
                        cdcpDAO.saveCashbookCashdeskcountingprotocol(cashbookCashdeskcountingprotocol, false);
                    }
                }
            }
        }

        return protocol != null? protocol.getId() : null;
    }

    /**
     * Nothing happens for a null id or a missing protocol; otherwise the workflow log id is set
     * and the protocol is saved with a fresh hash.
     */
    public void setWorkflowLogId(Long cashcountingProtocol_id, long workflowlog_id) {
        if(cashcountingProtocol_id != null) {
            Cashdeskcountingprotocol cashdeskcountingprotocol = getCountingProtocolById(cashcountingProtocol_id);
            if(cashdeskcountingprotocol != null) {
                cashdeskcountingprotocol.setWorkflowlog_id(workflowlog_id);
                saveProtocol(cashdeskcountingprotocol, false);
            }
        }
    }

}
