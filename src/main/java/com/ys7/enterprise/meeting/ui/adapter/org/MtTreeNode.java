/*
 * Builds an org tree in memory: each node holds one MtCorporationOrg, its parent, a child list,
 * its depth and expanded and visible flags. addChild links parent and child and sets the child's
 * depth one deeper than the parent's. flatten walks a subtree into a list in depth-first
 * pre-order, with each parent ahead of its children.
 */
package com.ys7.enterprise.meeting.ui.adapter.org;

import com.ys7.enterprise.meeting.http.response.bean.MtCorporationOrg;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形结构实体类
 *
 */

public class MtTreeNode {
    private MtCorporationOrg org;
    private List<MtTreeNode> children;
    private int depth;
    /**
     * New nodes start collapsed and visible; only the setters change these flags.
     */
    private boolean expanded = false, visible = true;
    private MtTreeNode parent;

    public MtTreeNode() {
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public MtTreeNode getParent() {
        return parent;
    }

    public MtCorporationOrg getOrg() {
        return org;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Lazily creates an empty list, so this never returns null.
     */
    public List<MtTreeNode> getChildren() {
        if (children == null)
            children = new ArrayList<>();
        return children;
    }

    public int getDepth() {
        return depth;
    }

    //将Node装换为List集合
    public static List<MtTreeNode> flatten(MtTreeNode root) {
        // For example, root A with children B (which has child C) and D gives [A, B, C, D].
        List<MtTreeNode> nodes = new ArrayList<>();
        collectInto(nodes, root);
        return nodes;
    }

    private static List<MtTreeNode> collectInto(List<MtTreeNode> nodes, MtTreeNode current) {
        nodes.add(current);
        if (current.getChildren() != null)
            for (MtTreeNode node : current.getChildren())
                collectInto(nodes, node);
        return nodes;
    }

    public MtTreeNode(MtCorporationOrg org) {
        this.org = org;
    }

    //增加树形节点下的子节点
    public void addChild(MtTreeNode child) {
        // The child's depth comes from this node's depth at the time of the call, so build the
        // tree top-down; adding this node to a parent later leaves its children's depths stale.
        if (children == null)
            children = new ArrayList<>();
        child.setParent(this);
        child.setDepth(getDepth() + 1);
        children.add(child);
    }

    public void setParent(MtTreeNode parent) {
        this.parent = parent;
    }

    //设置树形子节点
    public void setChildren(List<MtTreeNode> children) {
        // Unlike addChild, this sets neither the parent nor the depth of the given children.
        this.children = children;
    }

    public void setOrg(MtCorporationOrg org) {
        this.org = org;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }


}
