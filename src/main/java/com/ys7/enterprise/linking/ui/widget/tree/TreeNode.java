/*
 * Wraps one OrganizationBean as a tree node with links to its parent and children, plus an
 * expanded flag used for display.
 */
package com.ys7.enterprise.linking.ui.widget.tree;

import com.ys7.enterprise.core.http.response.app.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An organization in the tree, with its parent and the children loaded so far.
 */
public class TreeNode {

    private OrganizationBean organization;
    private TreeNode parent;
    /**
     * Stays null until addChild or setChildren is called, so callers must handle null as well as
     * an empty list.
     */
    private List<TreeNode> children;
    private boolean expanded;

    public TreeNode() {
    }

    public TreeNode(OrganizationBean organization) {
        this.organization = organization;
    }

    public OrganizationBean getOrganization() {
        return organization;
    }

    public void setOrganization(OrganizationBean organization) {
        this.organization = organization;
    }

    public TreeNode getParent() {
        return parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    /**
     * Unlike addChild, this does not set the children's parent links, so walks up from those
     * children stop at them.
     */
    public void setChildren(List<TreeNode> children) {
        this.children = children;
    }

    public void addChild(TreeNode child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        // Setting the parent here lets upward walks, such as finding the root, reach this node.
        child.parent = this;
        children.add(child);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
