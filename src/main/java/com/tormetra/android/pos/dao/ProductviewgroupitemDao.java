/*
 * Reads product view group items (and, for a whole view, its groups) from SQLite through sqlHelper
 * and overlays the values of any linked tile onto each item or group before callers see it. Every
 * read path runs the tile overlay first and only then filters by activity window or sorts, so the
 * tile's dates, sequence and grid position decide both. getProductsFromProductView loads items and
 * tiles in batch queries and walks the groups in their final order, while the other reads resolve
 * each tile with its own query.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Productviewtile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Item reads where a linked tile, when present, supplies dates, colours, sequence, grid position
 * and label.
 */
public class ProductviewgroupitemDao extends BaseDao<Productviewgroupitem> {

    /**
     * This join uses the pvg alias, so it must come after JOIN_PRODUCTVIEWGROUP in a query;
     * together the two joins tie an item to its group and the group to its view.
     */
    private static final String JOIN_PRODUCTVIEW = "join productview pv on pvg.productview_id = pv.id";
    private static final String JOIN_PRODUCTVIEWGROUP = "join productviewgroup pvg on pvgi.productviewgroup_id = pvg.id ";
    public ProductviewgroupitemDao(WiSQLiteOpenHelper sqlHelper) {
        super(sqlHelper);
    }

    @Override
    protected Class<Productviewgroupitem> getBaseType() {
        return Productviewgroupitem.class;
    }

    @Override
    public Productviewgroupitem getObjectById(Long objectId) {
        Productviewgroupitem productviewgroup = sqlHelper.select(Productviewgroupitem.class, objectId);
        // Passing null as the tile makes the overlay query the tile by the item's tile id.
        if (productviewgroup != null && productviewgroup.getProductviewtile_id() != null){
            overrideAttributesFromTile(productviewgroup, null);
        }
        return productviewgroup;
    }

    /**
     * When a packing unit sits in several groups of the view, the item in the group with the
     * lowest sequence wins.
     */
    public Productviewgroupitem getProductviewItem(long productviewId, long packingUnitId){

        String selectProductviewItem = "Select pvgi.* from productviewgroupitem pvgi "
                + JOIN_PRODUCTVIEWGROUP + " "
                + JOIN_PRODUCTVIEW +
                " where pv.id = ? and pvgi.packingunit_id = ? Order by pvg.sequence";

        // Ids are sent as string arguments, so a productviewId of 12 becomes "12".
        String[] args = new String[]{"" + productviewId, "" + packingUnitId};
        List<Productviewgroupitem> results = sqlHelper.rawSelect(Productviewgroupitem.class, selectProductviewItem, args);

        if (results != null && !results.isEmpty()){
            // The SQL orders only by group sequence, so among several items in the same group the
            // row that comes first is not fixed by the query.
            Productviewgroupitem productviewItem = results.get(0);
            // The overlay runs after the item has been chosen, so the choice follows the group's
            // sequence and not a tile's sequence.
            overrideAttributesFromTile(productviewItem, null);
            return productviewItem;
        } else{
            return null;
        }
    }

    /**
     * Returns null, not an empty list, when the group has no items; callers must check for it.
     */
    public List<Productviewgroupitem> getActiveProductviewgroupitems(long productviewgroupId, long currentmillis) {
        List<Productviewgroupitem> productviewgroupitems = sqlHelper.select(Productviewgroupitem.class, "productviewgroup_id = ? ", new String[]{"" + productviewgroupId});
        if (productviewgroupitems != null && !productviewgroupitems.isEmpty()){
            // The tile overlay has to run before filtering and sorting, because the tile replaces
            // the dates and the sequence that both of them read.
            return overrideAttributesFilterActiveAndSortBySequence(productviewgroupitems, currentmillis);
        }
        return null;
    }

    private List<Productviewgroupitem> overrideAttributesFilterActiveAndSortBySequence(List<Productviewgroupitem> productviewgroupitems, long currentmillis) {
        // Sorting needs every element, so the overlay in peek has run for all kept items before
        // any comparison; each item with a tile id costs one tile query here.
        return productviewgroupitems.stream()
                .peek(productviewgroupitem -> overrideAttributesFromTile(productviewgroupitem, null))
                .filter(productviewgroupitem -> isActive(productviewgroupitem, currentmillis))
                .sorted(Comparator.comparing(productviewgroupitem -> productviewgroupitem.getSequence()))
                .collect(Collectors.toList());
    }

    /**
     * Items without activefrom are never active; activetill null or 0 means open-ended, and both
     * bounds are inclusive.
     */
    private boolean isActive(Productviewgroupitem productviewgroupitem, long currentMillis) {
        Long activefrom = productviewgroupitem.getActivefrom();
        Long activetill = productviewgroupitem.getActivetill();
        // Example: with activefrom 1000 and activetill 0, time 5000 is active; with activetill
        // 4000 it is not; time 1000 itself counts as active.
        return activefrom != null && activefrom <= currentMillis && (activetill == null || activetill == 0 || currentMillis <= activetill);
    }

    /**
     * Unlike the method above, an empty group gives an empty list. Sorting by tile uses row then
     * column, and items without a tile position throw while sorting.
     */
    public List<Productviewgroupitem> getProductviewgroupitemsByProductviewgroupId(long productviewgroupId, boolean filterActive, long currentmillis, boolean sortByTilecolumn) {
        List<Productviewgroupitem> productviewgroupitems = sqlHelper.select(Productviewgroupitem.class, "productviewgroup_id = ?", new String[]{"" + productviewgroupId});
        if (productviewgroupitems != null && !productviewgroupitems.isEmpty()) {
            Stream<Productviewgroupitem> stream = productviewgroupitems.stream()
                    .peek(productviewgroupitem -> overrideAttributesFromTile(productviewgroupitem, null));
            if (filterActive){
                stream = stream.filter(productviewgroupitem -> isActive(productviewgroupitem, currentmillis));
            }
            // Row is compared first and column only breaks ties, so (row 1, col 2), (row 1, col 1)
            // and (row 0, col 5) come out as (0,5), (1,1), (1,2).
            stream = sortByTilecolumn ? stream.sorted(Comparator.comparing((Productviewgroupitem productviewgroupitem) -> productviewgroupitem.getPosrow())
                    .thenComparingLong((productviewgroupitem -> productviewgroupitem.getPoscolumn())))
                    : stream.sorted(Comparator.comparing(productviewgroupitem -> productviewgroupitem.getSequence()));
            return stream.collect(Collectors.toList());
        } else {
            // Collections.EMPTY_LIST is an immutable shared list, so callers must not add to the
            // result.
            return Collections.EMPTY_LIST;
        }
    }

    /**
     * This group version always queries the tile by id, one query per group, and copies the same
     * fields as the item version below.
     */
    private void overrideAttributesFromTile(Productviewgroup productviewgroup){
        if (productviewgroup.getProductviewtile_id() != null){
            Productviewtile productviewtile = sqlHelper.select(Productviewtile.class, productviewgroup.getProductviewtile_id());
            if (productviewtile != null){
                productviewgroup.setActivefrom(productviewtile.getActivefrom());
                productviewgroup.setActivetill(productviewtile.getActivetill());
                // A null tile colour clears the group's own colour instead of keeping it; the null
                // check is needed because the cast to long unboxes and would throw on null.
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
                productviewgroup.setSequence(productviewtile.getSequence());
                productviewgroup.setPoscolumn(productviewtile.getPoscolumn());
                productviewgroup.setPosrow(productviewtile.getPosrow());
                productviewgroup.setLabel(productviewtile.getLabel());
            }
        }
    }

    /**
     * Liefert alle Elemente des Productviews derren label und Position aus den Productiewtiles kommen.
     * Wenn filterActive = true angegeben wird werden nur Elemente mit gültiegen zeitwerten geliefert
     * @param productviewId
     * @param filterActive
     * @param currentMillis
     * @return
     */
    public List<Productviewgroupitem> getProductsFromProductView(long productviewId, boolean filterActive, Long currentMillis) {

        // Groups are requested ordered by sequence but sorted again after the overlay, because a
        // tile can replace a group's sequence.
        List<Productviewgroup> groups = sqlHelper.select(Productviewgroup.class, "productview_id = ?", new String[]{"" + productviewId}, "sequence")
                .stream()
                .peek(this::overrideAttributesFromTile)
                .sorted(Comparator.comparing(productviewgroup -> productviewgroup.getSequence()))
                .collect(Collectors.toList());


        // Result order is the groups in their sequence order, each contributing its items sorted
        // by their own sequence.
        List<Productviewgroupitem> productviewgroupitems = new ArrayList<>();

        // selectIn takes string values, so the group ids are converted before the batch read of
        // their items.
        List<String> productviewgroup_ids = groups
                .stream()
                .map(group -> String.valueOf(group.getId()))
                .collect(Collectors.toList());
        // Items and tiles are each read in one batch query, so the per-item tile lookup is only
        // needed for tiles missing from the batch.
        List<Productviewgroupitem> all_items = sqlHelper.selectIn(Productviewgroupitem.class, "productviewgroup_id", productviewgroup_ids);
        // Indexes the batch by group id so each group below finds its items without another query.
        Map<Long, List<Productviewgroupitem>> groupitems = all_items
                .stream()
                .collect(Collectors.groupingBy(productviewgroupitem -> productviewgroupitem.getProductviewgroup_id()));

        // Only items that link a tile contribute an id; several items may share one tile id.
        List<String> productviewtile_ids = all_items
                .stream()
                .filter(productviewgroupitem -> productviewgroupitem.getProductviewtile_id() != null)
                .map(productviewgroupitem -> String.valueOf(productviewgroupitem.getProductviewtile_id()))
                .collect(Collectors.toList());
        // toMap throws on duplicate keys, so tile ids are expected to be unique as the primary
        // key.
        Map<Long, Productviewtile> productviewtiles = sqlHelper.selectIn(Productviewtile.class, "id", productviewtile_ids)
                .stream()
                .collect(Collectors.toMap(productviewtile -> productviewtile.getId(), Function.identity()));

        // Groups with no items get null from the map and add nothing.
        groups.forEach(group -> {
            List<Productviewgroupitem> items = groupitems.get(group.getId());
            if (items != null){
                List<Productviewgroupitem> it = items
                        .stream()
                        .peek(item -> overrideAttributesFromTile(item, productviewtiles.get(item.getProductviewtile_id())))
                        .sorted(Comparator.comparing((Productviewgroupitem productviewgroupitem) -> productviewgroupitem.getSequence()))
                        .collect(Collectors.toList());
                productviewgroupitems.addAll(it);
            }
        });

        // With filterActive set, currentMillis must be non-null, since isActive unboxes it.
        if (filterActive){
            // Filtering after collection keeps the group and item order built above.
            return productviewgroupitems
                    .stream()
                    .filter(productviewgroupitem -> isActive(productviewgroupitem, currentMillis))
                    .collect(Collectors.toList());
        } else {
            // Without filtering the caller gets the mutable list built here, which is empty when
            // no group has items.
            return productviewgroupitems;
        }
    }

    private void overrideAttributesFromTile(Productviewgroupitem productviewgroupitem, Productviewtile productviewtile){
        // Items without a tile id keep all their own values.
        if (productviewgroupitem.getProductviewtile_id() != null){
            // A tile the caller already has avoids a query; with null, the tile is read by its id.
            Productviewtile _productviewtile = productviewtile != null ? productviewtile : sqlHelper.select(Productviewtile.class, productviewgroupitem.getProductviewtile_id());
            // If the tile id is set but no tile row is found, the item also keeps its own values.
            if (_productviewtile != null){
                productviewgroupitem.setActivefrom(_productviewtile.getActivefrom());
                productviewgroupitem.setActivetill(_productviewtile.getActivetill());
                // As in the group version, a null tile colour clears the item's colour, and the
                // check avoids unboxing null in the cast.
                if (_productviewtile.getPrimarycolor() != null){
                    productviewgroupitem.setFruitcolor((long)_productviewtile.getPrimarycolor());
                } else {
                    productviewgroupitem.setFruitcolor(null);
                }
                if (_productviewtile.getSecondarycolor() != null){
                    productviewgroupitem.setPackingcolor((long)_productviewtile.getSecondarycolor());
                } else {
                    productviewgroupitem.setPackingcolor(null);
                }
                // Overwriting sequence and grid position here is what lets the callers' sorts
                // follow the tile layout.
                productviewgroupitem.setSequence(_productviewtile.getSequence());
                productviewgroupitem.setPoscolumn(_productviewtile.getPoscolumn());
                productviewgroupitem.setPosrow(_productviewtile.getPosrow());
                productviewgroupitem.setLabel(_productviewtile.getLabel());
            }
        }
    }
}
