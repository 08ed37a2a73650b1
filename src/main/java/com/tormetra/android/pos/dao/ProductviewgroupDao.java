/*
 * Reads product view groups and overlays each one with attributes from its linked tile. It does
 * this either for a single group by id or for all groups of a view that are active at a given
 * time. Both paths share overrideAttributesFromTile, which changes the loaded group in place
 * before it is returned, so callers see tile values rather than the stored group values.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewtile;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ProductviewgroupDao extends BaseDao<Productviewgroup> {

    public ProductviewgroupDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Productviewgroup> getBaseType() {
        return Productviewgroup.class;
    }

    /**
     * Setzt die Attribute aus Productviewtile.
     * @param objectId
     * @return
     */
    @Override
    public Productviewgroup getObjectById(Long objectId) {
        // This override reads the row directly and applies the tile overlay, rather than going
        // through inherited dependency resolution; a missing row gives null.
        Productviewgroup productviewgroup = sqlHelper.select(Productviewgroup.class, objectId);
        if (productviewgroup != null){
            overrideAttributesFromTile(productviewgroup);
        }
        return productviewgroup;
    }

    private void overrideAttributesFromTile(Productviewgroup productviewgroup){
        if (productviewgroup.getProductviewtile_id() != null){
            Productviewtile productviewtile = sqlHelper.select(Productviewtile.class, productviewgroup.getProductviewtile_id());
            if (productviewtile != null){
                productviewgroup.setActivefrom(productviewtile.getActivefrom());
                productviewgroup.setActivetill(productviewtile.getActivetill());
                // Unlike the overlay in ProductviewDao, a tile without a color clears the group's
                // color to null instead of keeping the group's own value.
                if (productviewtile.getPrimarycolor() != null){
                    productviewgroup.setFruitcolor((long)productviewtile.getPrimarycolor());
                } else {
                    productviewgroup.setFruitcolor(null);
                }
                if (productviewtile.getSecondarycolor() != null){
                    productviewgroup.setPackingcolor((long)productviewtile.getSecondarycolor());
                } else {
                    productviewgroup.setPackingcolor(null);
                }
                // Sequence and grid position are also taken from the tile, and the active-group
                // list sorts on that sequence.
                productviewgroup.setSequence(productviewtile.getSequence());
                productviewgroup.setPoscolumn((long)productviewtile.getPoscolumn());
                productviewgroup.setPosrow((long)productviewtile.getPosrow());
                productviewgroup.setLabel(productviewtile.getLabel());
            }
        }
    }

    /**
     * Liefert die zum Zeitpunkt currentmillis aktiven Productviewgroups des Productviews,
     * mit den Attributen aus den Productviewtiles und nach Sequenz sortiert.
     * @param productviewId
     * @param currentmillis
     * @return
     */
    public List<Productviewgroup> getActiveProductviewgroupByProductviewId(long productviewId, long currentmillis) {
        List<Productviewgroup> productviewgroups = sqlHelper.select(Productviewgroup.class, "productview_id = ?", new String[]{"" + productviewId});
        // The overlay runs before filtering and sorting, so activity is checked and order set on
        // tile values. For example, groups whose tiles have sequences 3, 1 and 2 come back in the
        // order 1, 2, 3.
        return productviewgroups.stream()
                .peek(productviewgroup -> overrideAttributesFromTile(productviewgroup))
                .filter(productviewgroup -> productviewgroup.isActive(currentmillis))
                .sorted(Comparator.comparing(productviewgroup -> productviewgroup.getSequence()))
                .collect(Collectors.toList());
    }

}
