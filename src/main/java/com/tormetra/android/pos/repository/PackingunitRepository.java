/*
 * Loads packing units through PackingunitDao and sets their stay-in-stock and taster flags before
 * returning them. When a booth config has a custom packing unit config id, the flags are read from
 * SettingsDao for that packing unit and config id. Without one, both flags are forced to false.
 * Most lookups by id also attach the Unit from UnitDao. The other methods pass product, product
 * group, GTIN and barcode queries straight to the DAO. isExcludedFromStock builds on the id lookup
 * that reads the current booth config from BoothconfigRepository.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.log.WiLog;
import com.tormetra.android.pos.dao.PackingunitDao;
import com.tormetra.android.pos.dao.SettingsDao;
import com.tormetra.android.pos.dao.UnitDao;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productgroup;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PackingunitRepository {

    /**
     * Used as the log tag for the warning about several GTIN matches in getPackingunitByGtin.
     */
    private final static String LOGTAG = PackingunitRepository.class.getCanonicalName();

    private final PackingunitDao packingunitDao;
    private final SettingsDao settingsDao;

    private final BoothconfigRepository boothconfigRepository;

    private final UnitDao unitDao;

	@Inject
	public PackingunitRepository(PackingunitDao packingunitDao, SettingsDao settingsDao, BoothconfigRepository boothconfigRepository, UnitDao unitDao) {
		this.packingunitDao = packingunitDao;
		this.settingsDao = settingsDao;
		this.boothconfigRepository = boothconfigRepository;
        this.unitDao = unitDao;
	}

    /**
     * Uses the booth config the caller passes in rather than the current one, and lets the caller
     * choose which flags come from settings. When the DAO returns null, no override or unit lookup
     * is done and null is returned.
     */
    public Packingunit getPackingunitById(Boothconfig boothConfig, long id, boolean shouldOverrideStayInStock, boolean shouldOverrideTaster) {
        Packingunit packingunit = packingunitDao.getPackingunitById(id);
        if (packingunit != null) {
            // Both the config and its custom config id must be present; the id is unboxed to a
            // long when passed on.
            if (boothConfig != null && boothConfig.getCustompackingunitconfig_id() != null) {
                overrideAttributesFromBoothconfig(packingunit,
                        boothConfig.getCustompackingunitconfig_id(),
                        shouldOverrideStayInStock, shouldOverrideTaster);
            } else {
                // Without a custom config, both flags are reset to false, whatever the stored row
                // held.
                overrideStayInStockAndTaster(packingunit, false, false);
            }
            // The unit is attached after the flags, so every non-null result of this method
            // carries its Unit.
            packingunit.setUnit(unitDao.getObjectById(packingunit.getUnit_id()));
        }
        return packingunit;
    }

	/**
	 * Reads the current booth config itself. Unlike the flag-taking overload, it always applies
	 * both flags from settings when a custom config id exists.
	 */
	public Packingunit getPackingunitById(long id) {
        Packingunit packingunit = packingunitDao.getPackingunitById(id);
        // The booth config is fetched before the null check, so this call happens even when no
        // packing unit is found.
        Boothconfig boothconfig = boothconfigRepository.getCurrentBoothConfig(false);
        if (packingunit != null) {
            if(boothconfig == null || boothconfig.getCustompackingunitconfig_id() == null) {
                overrideStayInStockAndTaster(packingunit, false, false);
            }
            else{
                overrideAttributesFromBoothconfig(packingunit, boothconfig.getCustompackingunitconfig_id());
            }
            packingunit.setUnit(unitDao.getObjectById(packingunit.getUnit_id()));
        }
        return packingunit;
    }

    /**
     * Sets both flags in one step; callers pass the values to write, which may be the false/false
     * reset.
     */
    private void overrideStayInStockAndTaster(Packingunit packingunit, boolean stayInStock, boolean isTaster){
        packingunit.setStayinstock(stayInStock);
        packingunit.setTaster(isTaster);
    }

    /**
     * A flag that is not selected for override is written as false, not kept. Example:
     * stay-in-stock true and taster false gives stayInStock from settings and isTaster false. When
     * both are false, nothing is written and the packing unit keeps the values the DAO loaded.
     */
    private void overrideAttributesFromBoothconfig(Packingunit packingunit,
                                                long custompackingunitconfig_id,
                                                boolean shouldOverrideStayInStock,
                                                boolean shouldOverrideTaster) {

        boolean stayInStock = shouldOverrideStayInStock ? settingsDao.getStayInStock(packingunit.getId(), custompackingunitconfig_id) : false;
        boolean isTaster = shouldOverrideTaster?settingsDao.getIsTaster(packingunit.getId(), custompackingunitconfig_id) : false;
        // The ternaries above skip a settings query whenever its flag is false, so this early
        // return costs no extra read.
        if(!shouldOverrideStayInStock && !shouldOverrideTaster){
            return;
        }

        overrideStayInStockAndTaster(packingunit, stayInStock, isTaster);
    }

    /**
     * Reads both flags from settings for this packing unit and config, with no option to skip
     * either one.
     */
    private void overrideAttributesFromBoothconfig(Packingunit packingunit, long custompackingunitconfig_id) {

        boolean stayInStock = settingsDao.getStayInStock(packingunit.getId(), custompackingunitconfig_id);
        boolean isTaster = settingsDao.getIsTaster(packingunit.getId(), custompackingunitconfig_id);

        overrideStayInStockAndTaster(packingunit, stayInStock, isTaster);
    }

    /**
     * Returns the first item whose packing unit id equals the given id. It returns null when
     * nothing matches or the list is empty; later items with the same id are ignored.
     */
    public Custompackingunitconfigitem filterItem(List<Custompackingunitconfigitem> customPackingunitConfigItems, long packingunitId){
        return customPackingunitConfigItems.stream()
                .filter(item -> item.getPackingunit_id() == packingunitId)
                .findFirst().orElse(null);
    }

    /**
     * Takes the flags from the matching item in the supplied list rather than from a booth config.
     * When no item matches, null is passed to SettingsDao, and how that is handled depends on
     * SettingsDao. This overload does not attach the unit.
     */
    public Packingunit getPackingunitById(List<Custompackingunitconfigitem> customPackingunitConfigItems, long id) {
        Packingunit packingunit = packingunitDao.getPackingunitById(id);

        Custompackingunitconfigitem customPackingunitConfig = filterItem(customPackingunitConfigItems, id);

        boolean stayInStock = settingsDao.getStayInStock(customPackingunitConfig);
        boolean isTaster =  settingsDao.getIsTaster(customPackingunitConfig);
        overrideStayInStockAndTaster(packingunit, stayInStock, isTaster);
        return packingunit;
    }

    /**
     * Returns the stored tare default without any flag overrides, or null when no packing unit has
     * this id.
     */
    public Double getTareValueByPackingunitId(long id) {
        Packingunit packingunit = packingunitDao.getPackingunitById(id);
        if (packingunit != null) {
            return packingunit.getTaredefault();
        }
        return null;
    }
	
	/**
	 * This and the next three methods pass straight through to PackingunitDao, with no flag
	 * overrides and no unit lookup.
	 */
	public List<Packingunit> getLoadunitsByProductId(long id) {
		return packingunitDao.getLoadunitsByProductId(id);
	}
	
	public Product getProductById(long id) {
		return packingunitDao.getProductById(id);
	}
	
	public Product getProductByPackingunitId(long packingunitid) {
		return packingunitDao.getProductByPackingunitId(packingunitid);
	}

    public Productgroup getProductgroupByPackingunitId(Long packingunitId){
        return packingunitDao.getProductgroupByPackingunitId(packingunitId);
    }

	/**
	 * Goes through getPackingunitById(long), so the current booth config is read during this call.
	 * A missing packing unit counts as excluded, as does one whose record-stock-in-cash-desk flag
	 * is false.
	 */
	public boolean isExcludedFromStock(long packingunitId) {
		Packingunit packingunit = getPackingunitById(packingunitId);
        return packingunit == null || !packingunit.isRecordstockincashdesk();
	}

    /**
     * Returns a packing unit only when exactly one row matches the GTIN. No match and several
     * matches both give null.
     */
    public Packingunit getPackingunitByGtin(String gtin) {
        Packingunit packingunit = null;
        List<Packingunit> packingunits = packingunitDao.getPackingunitByGtin(gtin);
        if(packingunits != null && !packingunits.isEmpty()) {
            if (packingunits.size() == 1) {
                packingunit = packingunits.get(0);
            } else {
                // Several matches are treated as ambiguous, and a warning lists their ids; for
                // example, ids 4 and 9 give "4,9". Any exception thrown while building or writing
                // the warning is swallowed, so the method still returns null.
                try {
                    String packingunitIds = packingunits.stream()
                            .map(p -> String.valueOf(p.getId()))
                            .collect(Collectors.joining(","));
                    WiLog.w(LOGTAG, "Multiple Packingunits (" + packingunitIds + ") found for gtin (" + gtin + ")");
                } catch (Exception e) { }
            }
        }
        return packingunit;
    }

	/**
	 * The GTIN query runs only when the barcode query gives null or an empty list. Its result,
	 * which may itself be null or empty, is returned as is.
	 */
	public List<Packingunit> getPackingunitsByGtinOrBarcode(String barcodeOrGtin) {
		List<Packingunit> packingunits = packingunitDao.getPackingunitByBarcode(barcodeOrGtin);
		if(packingunits == null || packingunits.isEmpty()){ // no barcode match, fall back to gtin
			packingunits = packingunitDao.getPackingunitByGtin(barcodeOrGtin);
		}
		return packingunits;
	}

	/**
	 * Batch form of the booth-config overload: the config check is repeated for each packing unit,
	 * and each item gets its own unit lookup. A null list from the DAO is returned unchanged.
	 */
	public List<Packingunit> getPackingunitsByIds(Boothconfig boothConfig, List<String> ids, boolean shouldOverrideStayInStock, boolean shouldOverrideTaster) {
        List<Packingunit> packingunits = packingunitDao.getPackingunitsById(ids);
        if(packingunits != null){
            for(Packingunit packingunit : packingunits){
                if (boothConfig != null && boothConfig.getCustompackingunitconfig_id() != null) {
                    overrideAttributesFromBoothconfig(packingunit,
                            boothConfig.getCustompackingunitconfig_id(),
                            shouldOverrideStayInStock, shouldOverrideTaster);
                } else {
                    overrideStayInStockAndTaster(packingunit, false, false);
                }
                packingunit.setUnit(unitDao.getObjectById(packingunit.getUnit_id()));
            }
        }
        return packingunits;
    }


}
