/*
 * Immutable snapshot of everything needed for one redraw of the product grid: item list, item
 * column count, group list, group column count, breadcrumb trail and which item card style to use.
 * The lists are stored as given.
 */
package com.tormetra.android.pos.cashdesk;

import java.util.List;

public class ProductGridUpdate {
    /**
     * Null means keep the item grid's current span count.
     */
    private final Integer itemColCnt;
    private final List<CashpointGridItemViewDataModel> items;
    /**
     * Null means keep the breadcrumb trail already shown.
     */
    private final List<TreeNode> breadcrumbs;
    private final List<LabeledTreeNode> groups;
    /**
     * A value of 1 selects the full grid card adapter, and any other value selects the simple one.
     */
    private final int itemType;
    private final int groupsColCount;

    public ProductGridUpdate(Integer itemColCnt, List<CashpointGridItemViewDataModel> items, List<TreeNode> breadcrumbs, List<LabeledTreeNode> groups, int itemType, int groupsColCount) {
        this.itemColCnt = itemColCnt;
        this.items = items;
        this.breadcrumbs = breadcrumbs;
        this.groups = groups;
        this.itemType = itemType;
        this.groupsColCount = groupsColCount;
    }

    public Integer getItemColCnt() {
        return itemColCnt;
    }

    public List<CashpointGridItemViewDataModel> getItems() {
        return items;
    }

    public List<TreeNode> getBreadcrumbs() {
        return breadcrumbs;
    }

    public List<LabeledTreeNode> getGroups() {
        return groups;
    }

    public int getItemType() {
        return itemType;
    }

    public int getGroupsColCount() {
        return groupsColCount;
    }
}
