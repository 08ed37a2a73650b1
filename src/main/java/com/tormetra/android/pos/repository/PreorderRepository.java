/*
 * Reads and writes preorders and their items through PreorderDao. List queries are scoped to the
 * location id held by WicashPreferencesRepository, and day windows are built from
 * WicashDatetimeUtils. The due-today query shifts both bounds through substractUTCOffset, while
 * the created-today query uses them unshifted. The due-today list can also drop every preorder
 * that already has a delivered item.
 */
package com.tormetra.android.pos.repository;

import com.tormetra.android.pos.dao.PreorderDao;
import com.tormetra.android.pos.util.WicashDatetimeUtils;
import com.tormetra.base.pojo.Preorder;
import com.tormetra.base.pojo.Preorderitem;
import com.tormetra.base.pojo.Productorderitem;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreorderRepository {

    private final PreorderDao preorderDao;
    private final WicashPreferencesRepository preferencesRepository;

    @Inject
    public PreorderRepository(PreorderDao preorderDao, WicashPreferencesRepository preferencesRepository) {
        this.preorderDao = preorderDao;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * The window runs from the first to the last millisecond of today, and each bound is shifted
     * by substractUTCOffset before the DAO query. With isShowSold true, the DAO list is returned
     * as it came.
     */
    public List<Preorder> getPreOrdersForToday(boolean isShowSold) {
        long fromMs = WicashDatetimeUtils.substractUTCOffset(WicashDatetimeUtils.firstMsOfToday());
        long toMs = WicashDatetimeUtils.substractUTCOffset(WicashDatetimeUtils.lastMsOfToday());

        List<Preorder> preorders = preorderDao.getPreordersDueBetween(preferencesRepository.getLocationId(), fromMs, toMs);
        if(isShowSold) {
            return preorders;
        }
        else {
            return filterSoldOrders(preorders);
        }
    }

    /**
     * Keeps a preorder only when none of its items is delivered, so one delivered item out of
     * three removes the whole preorder. A preorder with an empty item list is kept, and list order
     * is preserved.
     */
    private List<Preorder> filterSoldOrders(List<Preorder> preorders) {
        return preorders.stream().filter(preorder -> {
            for(Preorderitem preorderitem: preorder.getOrderItems()) {
                if(preorderitem.isDelivered()) {
                    return false;
                }
            }
            return true;
        }).collect(Collectors.toList());
    }

    /**
     * Passes the start of today, without the substractUTCOffset shift used in
     * getPreOrdersForToday, together with the location id.
     */
    public List<Preorder> getPreOrders() {
        return preorderDao.getPreorders(preferencesRepository.getLocationId(), WicashDatetimeUtils.firstMsOfToday());
    }

    public List<Preorder> getTodayCreatedPreorders() {
        long fromMs = WicashDatetimeUtils.firstMsOfToday();
        long toMs = WicashDatetimeUtils.lastMsOfToday();
		long locationId = preferencesRepository.getLocationId();
		return preorderDao.getTodayCreatedPreOrders(locationId, fromMs, toMs);
	}

	/**
	 * False both when the DAO gives null and when it gives an empty list.
	 */
	public boolean hasOrderitemReferece(long preorderitemId) {
		List<Productorderitem> orderitems = preorderDao.getOrderitemRefereces(preorderitemId);
		return orderitems!=null&&!orderitems.isEmpty();
	}

	public Preorder getPreorder(long preorderId) {
		return preorderDao.getPreorderById(preorderId);
	}

	public Preorderitem getPreorderitemById(long preorderitemId) {
		return preorderDao.getPreorderitemById(preorderitemId);
	}

	public void updatePreorderitem(Preorderitem preorderitem) {
		preorderDao.updateItem(preorderitem);
	}

	public void createPreorder(Preorder preorder) {
		preorderDao.create(preorder);
	}

	public void updatePreorder(Preorder preorder) {
		preorderDao.update(preorder);
	}

    public Preorder getPreorderById(long preorderId) {
		return preorderDao.getPreorderById(preorderId);
    }

    public void updateItem(Preorderitem preorderitem) {
		preorderDao.updateItem(preorderitem);
    }
}
