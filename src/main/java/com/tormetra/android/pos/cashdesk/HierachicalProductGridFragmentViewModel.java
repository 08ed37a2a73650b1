/*
 * Builds a tree of product groups from the current product view and drives a drill-down product
 * grid over it. initTree links each group to its parent by id, caches the mapped items of every
 * group that has any, and returns the root. init pushes that root onto breadcrumbStack and shows
 * it. Group clicks push a child onto the stack, the back button pops it, and breadcrumb clicks cut
 * the stack back to a chosen entry. Each of these ends in updateTreeUI, which makes the node
 * active and posts one ProductGridUpdate with its columns, items, breadcrumbs and child groups.
 */
package com.tormetra.android.pos.cashdesk;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.tormetra.android.pos.view.adapter.CashpointGridItemViewDataModelMapper;
import com.tormetra.base.pojo.Productview;
import com.tormetra.base.pojo.Productviewgroup;
import com.tormetra.base.pojo.Productviewgroupitem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class HierachicalProductGridFragmentViewModel extends ProductGridViewModel {
    /**
     * Root of the group tree as returned by initTree; findNode searches from here.
     */
    private TreeNode tree;
    private final MutableLiveData<ProductGridUpdate> productGridUpdate = new MutableLiveData<>();
    private final MutableLiveData<CashpointGridItemViewDataModel> showProductInfoDialog = new MutableLiveData<>();

    private final MutableLiveData<List<TreeNode>> breadcrumbs = new MutableLiveData<>();

    /**
     * Path from the root to the shown node: the root sits at the bottom and the active node on
     * top, so group clicks push, back pops and breadcrumb clicks truncate it.
     */
    private final Stack<TreeNode> breadcrumbStack = new Stack<>();

    /**
     * Stays null until init finds a root, so onGroupItemClicked and onBackBtnClicked need init to
     * have run first.
     */
    private TreeNode activeTreeNode = null;

    /**
     * Passed on in every ProductGridUpdate; 6 unless the product view sets
     * hierarchicalgroupscount.
     */
    private int visibleGroupCnt = 6;

    private final CashpointGridItemViewDataModelMapper mapper = new CashpointGridItemViewDataModelMapper();


    @Inject
    public HierachicalProductGridFragmentViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ProductGridUpdate> getProductGridUpdate() {
        return productGridUpdate;
    }

    /**
     * When the product view has no group without a parent, the stack stays empty and nothing is
     * posted.
     */
    public void init() {
        tree = initTree();
        if (tree == null) {
            return;
        }
        breadcrumbStack.push(tree);

        updateTreeUI(tree);
    }

    /**
     * With a null parentId, returns the label of the first group without a parent; otherwise
     * returns the label of the group whose id matches, falling back to the text Not Found.
     */
    private String getNameFromParent(List<Productviewgroup> nodes, Long parentId) {
        if (parentId == null) {
            Productviewgroup productviewgroup = nodes.stream().filter(node -> node.getParent_id() == null).findFirst().orElse(null);
            if (productviewgroup != null) {
                return productviewgroup.getLabel();
            }
        }
        Productviewgroup productviewgroup = nodes.stream().filter(node -> node.getId() == parentId).findFirst().orElse(null);
        if (productviewgroup != null) {
            return productviewgroup.getLabel();
        }
        return "Not Found";
    }

    /**
     * Walks the groups once in list order, so a child may come before its parent; such a parent is
     * first built from the child's row. A parent_id of null or 0 marks a group without a parent.
     */
    private TreeNode initTree() {
        Long currentProductviewId = productviewRepository.getCurrentProductviewId(false);
        Productview productview = productviewRepository.getProductviewById(currentProductviewId, false);

        // A null count keeps the current value, 6 on first use.
        if (productview.getHierarchicalgroupscount() != null) {
            this.visibleGroupCnt = productview.getHierarchicalgroupscount();
        }

        List<Productviewgroup> nodes = productview.getProductgroupList();

        Map<Long, TreeNode> treeNodeMap = new HashMap<>();

        nodes.forEach(node -> {
            TreeNode currentObject = treeNodeMap.getOrDefault(node.getId(), createTreeNode(node, null));

            if (node.getParent_id() != null && node.getParent_id() != 0) {
                // The parent node is created on demand and reused once the parent group itself is processed
                TreeNode parentObject = treeNodeMap.getOrDefault(node.getParent_id(), createTreeNode(node, nodes));
                parentObject.addChildNode(currentObject);
                currentObject.setParent(parentObject);
                // Later siblings look the parent up under this id and join the same node instead
                // of getting a separate one.
                treeNodeMap.put(node.getParent_id(), parentObject);
            }

            List<Productviewgroupitem> items = getItems(node.getId());

            // Groups without items get no cache entry, so updateTreeUI later passes null items for
            // them.
            if (items != null && !items.isEmpty()) {
                itemCache.put(node.getId(), items.stream()
                        .map(productviewgroupitem ->
                                mapper.fromProductviewgroupitem(productviewgroupitem, false, this.getApplication(), true)
                        )
                        .collect(Collectors.toList()));
            }

            treeNodeMap.put(node.getId(), currentObject);
        });

        // The root is a node without a parent; with several, HashMap order decides which one, and
        // an empty group list gives null.
        return treeNodeMap.values().stream().filter(treeNode -> treeNode.getParent() == null).findFirst().orElse(null);
    }

    /**
     * With the group list, builds the parent of the given group: id and label come from parent_id,
     * while colors and pictogram are the child's. Without the list, builds the group's own node
     * from its label and id.
     */
    private LabeledTreeNode createTreeNode(Productviewgroup productviewgroup, List<Productviewgroup> productviewgroups) {
        if (productviewgroups != null) {
            return new LabeledTreeNode(getNameFromParent(productviewgroups, productviewgroup.getParent_id()), productviewgroup.getParent_id(), new ArrayList<>(), null, getPrimaryColor(productviewgroup), getFontColor(productviewgroup), getPictogram(productviewgroup));
        }

        return new LabeledTreeNode(productviewgroup.getLabel(), productviewgroup.getId(), new ArrayList<>(), null, getPrimaryColor(productviewgroup), getFontColor(productviewgroup), getPictogram(productviewgroup));
    }

    /**
     * Result is null when the group has no image bytes.
     */
    private Bitmap getPictogram(Productviewgroup productviewgroup) {
        if (productviewgroup != null && productviewgroup.getPictogram() != null) {
            return BitmapFactory.decodeByteArray(productviewgroup.getPictogram(), 0, productviewgroup.getPictogram().length);
        }
        return null;
    }

    private Integer getFontColor(Productviewgroup productviewgroup) {
        // Falls back to opaque black when no font color is set.
        return (productviewgroup.getFontcolor() != null) ? getHexColor(productviewgroup.getFontcolor()) : Color.parseColor("#000000");
    }

    private Integer getPrimaryColor(Productviewgroup productviewgroup) {
        // Falls back to 0, a fully transparent color int, when fruitcolor is unset.
        return (productviewgroup.getFruitcolor() != null) ? getHexColor(productviewgroup.getFruitcolor()) : 0;
    }

    /**
     * Keeps only the low 24 RGB bits and reparses them as #RRGGBB, so the result is always opaque:
     * 0x12FF8040 becomes #FF8040, i.e. 0xFFFF8040, and -1 becomes #FFFFFF.
     */
    private int getHexColor(int color) {
        String hexColor = "#";

        color = color & 0xFFFFFF;

        hexColor += String.format("%06X", color);

        return Color.parseColor(hexColor);
    }

    /**
     * Looks the clicked group up among the active node's children by objectId, so only a direct
     * child can be opened and anything else is ignored.
     */
    public void onGroupItemClicked(TreeNode treeNode) {
        TreeNode foundTreeNode = activeTreeNode.getChildNodes().stream().filter(node -> node.getObjectId() == treeNode.getObjectId()).findFirst().orElse(null);

        if (foundTreeNode != null) {

            // Pushed before updateTreeUI so the posted breadcrumb list already ends with the new
            // node.
            breadcrumbStack.push(foundTreeNode);
            updateTreeUI(foundTreeNode);
        }
    }

    /**
     * Breadcrumbs are copied from the stack, so later pushes and pops leave the posted list
     * unchanged. postValue hands the value to the main thread, so of several quick posts only the
     * last may be delivered.
     */
    private void updateTreeUI(TreeNode treeNode) {
        this.activeTreeNode = treeNode;
        Productviewgroup productviewgroup = productviewRepository.getProductviewgroup(treeNode.getObjectId());

        // maxColumns is null and the tile type 0 when the repository has no group with this id.
        Integer maxColumns = (productviewgroup != null) ? (int) productviewgroup.getTemplate().getMaxcolumns() : null;

        // Math.toIntExact throws ArithmeticException when the tile type id does not fit in an int.
        getProductGridUpdate().postValue(new ProductGridUpdate(
                maxColumns,
                this.itemCache.get(treeNode.getObjectId()),
                new ArrayList<>(breadcrumbStack),
                (List) activeTreeNode.getChildNodes(),
                (productviewgroup != null) ? Math.toIntExact(productviewgroup.getProductviewgrouptiletype_id()) : 0,
                visibleGroupCnt
        ));
    }

    /**
     * Finds the node by label from the root rather than using the given object, and leaves
     * breadcrumbStack untouched; nothing is shown when no label matches.
     */
    private void navigateToNode(TreeNode clickedNode) {
        TreeNode foundNode = findNode(clickedNode.getLabel(), tree);
        if (foundNode != null) {
            updateTreeUI(foundNode);
        }
    }

    /**
     * Depth-first, pre-order search for the first node with the label. Children whose isLeaf() is
     * true are neither matched nor descended into, and with duplicate labels the one reached first
     * wins.
     */
    private TreeNode findNode(String label, TreeNode node) {
        if (node.getLabel().equals(label)) {
            return node;
        } else {
            for (TreeNode child : node.getChildNodes()) {
                if (child.isLeaf())
                    continue;
                TreeNode result = findNode(label, child);
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    /**
     * At the root the parent is null and nothing happens; otherwise dropping the top leaves the
     * parent on top again.
     */
    public void onBackBtnClicked() {
        TreeNode parent = activeTreeNode.getParent();
        if (parent != null) {
            breadcrumbStack.pop();
            updateTreeUI(parent);
        }
    }

    private void updateBreadcrumbs() {
        breadcrumbs.postValue(new ArrayList<>(breadcrumbStack));
    }

    /**
     * Cuts the stack back so the clicked entry is on top, then shows it; a click on the top entry
     * does nothing. For a node not on the stack, index -1 still passes the size check, so
     * navigation happens with the stack left whole.
     */
    public void onBreadcrumbItemClicked(TreeNode treeNode) {
        int index = breadcrumbStack.indexOf(treeNode);

        if (index + 1 < breadcrumbStack.size()) {
            if (index != -1) {
                // With stack [root, A, B] and A clicked, index is 1 and subList(2, 3) is cleared,
                // leaving [root, A]; clearing the sublist removes those entries from the stack
                // itself.
                breadcrumbStack.subList(index + 1, breadcrumbStack.size()).clear();
            }
            navigateToNode(treeNode);
        } else {
            return;
        }
        updateBreadcrumbs();
    }

    public MutableLiveData<CashpointGridItemViewDataModel> getShowProductInfoDialog() {
        return showProductInfoDialog;
    }

    /**
     * Reloads the item by the model's objectId and maps it with a new mapper before posting it for
     * the dialog.
     */
    public void showProductInfo(CashpointGridItemViewDataModel model) {
        Productviewgroupitem productviewgroupitemById = productviewRepository.getProductviewgroupitemById(model.getObjectId());
        this.showProductInfoDialog.postValue(new CashpointGridItemViewDataModelMapper().fromProductviewgroupitem(productviewgroupitemById, false, this.getApplication(), true));
    }

}
