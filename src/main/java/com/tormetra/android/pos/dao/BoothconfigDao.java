/*
 * Loads boothconfig rows through the inherited id lookup, which attaches nothing extra here, and
 * lists the custom packing unit items of one config.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Boothconfig;
import com.tormetra.base.pojo.Custompackingunitconfigitem;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class BoothconfigDao extends BaseDao<Boothconfig> {

    public BoothconfigDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

	@Override
	protected Class<Boothconfig> getBaseType() {
		return Boothconfig.class;
	}

    /**
     * Ordered by packingunit_id ascending, then by sequence descending within each packing unit.
     */
    public List<Custompackingunitconfigitem> getCustompackingunitconfigitems(long custompackingunitconfig_id) {
        return sqlHelper.select(Custompackingunitconfigitem.class,
                "custompackingunitconfig_id = ? ",
                new String[]{""+custompackingunitconfig_id},
                 "packingunit_id, sequence DESC");
    }

}
