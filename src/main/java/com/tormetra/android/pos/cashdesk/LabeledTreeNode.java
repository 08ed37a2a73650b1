/*
 * Group node of the product tree, holding a label, an object id, display colours, an icon and a
 * mutable parent link; every other field is fixed at construction. It always reports itself as a
 * non-leaf. Child nodes go into the list supplied by the caller, so that list must be mutable.
 */
package com.tormetra.android.pos.cashdesk;

import android.graphics.Bitmap;

import java.util.List;

public class LabeledTreeNode implements TreeNode {

    private final String label;
    private final long objectId;
    /**
     * May be null, and addChildNode then silently drops new children. Otherwise this is the
     * caller's list, so added children are visible through it as well.
     */
    private final List<TreeNode> childNodes;
    private TreeNode parent;
    private final Integer backgroundColor;
    private final Integer fontColor;
    private final Bitmap icon;

    public LabeledTreeNode(String label, long objectId, List<TreeNode> childNodes, TreeNode parent, Integer backgroundColor, Integer fontColor, Bitmap icon) {
        this.label = label;
        this.objectId = objectId;
        this.childNodes = childNodes;
        this.parent = parent;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.icon = icon;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getObjectId() {
        return objectId;
    }

    @Override
    public List<? extends TreeNode> getChildNodes() {
        return childNodes;
    }

    @Override
    public void addChildNode(TreeNode childNode) {
        if(this.childNodes != null) {
            this.childNodes.add(childNode);
        }
    }

    @Override
    public boolean isLeaf() {
        // Returns false even when the node has no children, so every labeled node counts as a
        // group.
        return false;
    }

    @Override
    public TreeNode getParent() {
        return parent;
    }

    @Override
    public TreeNode setParent(TreeNode parent) {
        this.parent = parent;
        return parent;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getFontColor() {
        return fontColor;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
