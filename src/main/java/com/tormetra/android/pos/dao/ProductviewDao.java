/*
 * Loads a product view with its groups and their items from SQLite. It also offers single-row
 * lookups for groups, templates and products, plus a query for the manual-tare packing units used
 * in a view. resolveDependencies fills the view in place: it selects the view's groups ordered by
 * sequence, copies display attributes from each group's tile, and attaches each group's items,
 * also ordered by sequence. getProductviewById chooses between that filled form and the bare row.
 */
package com.tormetra.android.pos.dao;

import com.tormetra.android.sqlite.WiSQLiteOpenHelper;
import com.tormetra.base.pojo.Packingunit;
import com.tormetra.base.pojo.Product;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;
import com.tormetra.base.pojo.Productviewgrouptemplate;
import com.tormetra.base.pojo.Productviewtile;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProductviewDao extends BaseDao<Productview> {

    @Inject
    public ProductviewDao(WiSQLiteOpenHelper sqlHelper){
        super(sqlHelper);
    }

    @Override
    protected Class<Productview> getBaseType() {
        return Productview.class;
    }

    public Productview getProductviewById(long productviewId, boolean withoutDependencies){
        // With withoutDependencies set, only the productview row is read and this method attaches
        // no groups; otherwise the lookup goes through the inherited getObjectById.
        if (withoutDependencies){
            return sqlHelper.select(Productview.class, productviewId);
        } else {
            return getObjectById(productviewId);
        }
    }

    @Override
    protected Productview resolveDependencies(Productview productview) {
        // A null view is returned as is, without running any of the group queries.
        if (productview != null){
            List<Productviewgroup> productviewgroups = sqlHelper.select(Productviewgroup.class, "productview_id = ?", new String[]{"" + productview.getId()}, "sequence");
            for (Productviewgroup productviewgroup : productviewgroups){
                if (productviewgroup.getProductviewtile_id() != null){
                    Productviewtile productviewtile = sqlHelper.select(Productviewtile.class, productviewgroup.getProductviewtile_id());
                    if (productviewtile != null){
                        productviewgroup.setActivefrom(productviewtile.getActivefrom());
                        productviewgroup.setActivetill(productviewtile.getActivetill());
                        productviewgroup.setLabel(productviewtile.getLabel());
                        // Colors are copied only when the tile sets them, so a group keeps its own
                        // color where the tile's is null. Sequence and grid position are not taken
                        // from the tile here.
                        if (productviewtile.getSecondarycolor() != null){
                            productviewgroup.setPackingcolor((long)productviewtile.getSecondarycolor());
                        }
                        if (productviewtile.getPrimarycolor() != null){
                            productviewgroup.setFruitcolor((long)productviewtile.getPrimarycolor());
                        }
                        if(productviewtile.getFontcolor() != null){
                            productviewgroup.setFontcolor((long) productviewtile.getFontcolor());
                        }
                    }
                }
                // Items are loaded for every group, whether or not it has a tile, which costs one
                // query per group.
                List<Productviewgroupitem> productviewgroupitems = sqlHelper.select(Productviewgroupitem.class, "productviewgroup_id = ?", new String[]{"" + productviewgroup.getId()}, "sequence");
                productviewgroup.setProductviewgroupitemList(productviewgroupitems);
            }
            productview.setProductgroupList(productviewgroups);
        }
        return productview;
    }

    public List<Packingunit> getManualTareItemsInProductview(long productviewId){

        // DISTINCT keeps a packing unit once even when several group items in the view point to
        // it; only units with manualtare equal to 1 are returned.
        String selectManualTare = "Select distinct pu.* from packingunit pu " +
                                  "inner join productviewgroupitem pvgi on pu.id = pvgi.packingunit_id " +
                                  "inner join productviewgroup pvg on pvg.id = pvgi.productviewgroup_id " +
                                  "inner join productview pv on pv.id = pvg.productview_id " +
                                  "where pv.id = ? and pu.manualtare = 1;";

        String[] args = new String[]{"" + productviewId};
        List<Packingunit> result = sqlHelper.rawSelect(Packingunit.class, selectManualTare, args);


        return result;
    }

    public Productviewgroup getProductviewGroup(long productviewgroupId){
        Productviewgroup result = sqlHelper.select(Productviewgroup.class, productviewgroupId);
        return  result;
    }

    public Productviewgrouptemplate getTemplateById(long templateId){
        return sqlHelper.select(Productviewgrouptemplate.class, templateId);
    }

    public Product getProductById(long productId){
        return sqlHelper.select(Product.class, productId);
    }
}
