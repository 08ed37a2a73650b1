/*
 * Declares a tree node with a label, an object id, and links to its parent and children; adding a
 * child and setting a parent are separate methods.
 */
package com.tormetra.android.pos.cashdesk;

import java.util.List;

/**
 * A node of the hierarchical product grid: a product view group with its child groups, shown as a
 * tile and as a breadcrumb.
 */
public interface TreeNode {

    String getLabel();

    long getObjectId();

    List<? extends TreeNode> getChildNodes();

    void addChildNode(TreeNode childNode);

    boolean isLeaf();

    TreeNode getParent();

    TreeNode setParent(TreeNode parent);
}
