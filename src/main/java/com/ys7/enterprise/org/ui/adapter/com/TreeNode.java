package com.ys7.enterprise.org.ui.adapter.com;

import com.ys7.enterprise.core.http.response.org.OrgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One department of a company's org tree with the count of members under it (its own and its
 * sub-departments'). The root node of a company may hold no department (data null).
 */
public class TreeNode {
    private final OrgBean data;
    private TreeNode parent;
    private final List<TreeNode> children = new ArrayList<>();
    private int memberCount;

    public TreeNode(OrgBean data) {
        this.data = data;
    }

    public OrgBean getData() {
        return data;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * The sub-departments, kept by reference (clear it before adding them again).
     */
    public List<TreeNode> getChildren() {
        return children;
    }

    public void addChild(TreeNode child) {
        child.parent = this;
        children.add(child);
    }

    /**
     * A member joined the node: the node and every department above it count one more.
     */
    public static void increaseMemberCount(TreeNode node) {
        for (TreeNode n = node; n != null; n = n.parent) {
            n.memberCount++;
        }
    }

    /**
     * A member left the node: the node and every department above it count one less (never below 0).
     */
    public static void decreaseMemberCount(TreeNode node) {
        for (TreeNode n = node; n != null; n = n.parent) {
            n.memberCount = Math.max(0, n.memberCount - 1);
        }
    }

    /**
     * The node and all nodes below it, parents before children; empty for null.
     */
    public static List<TreeNode> getAllNodes(TreeNode root) {
        List<TreeNode> nodes = new ArrayList<>();
        if (root != null) {
            nodes.add(root);
            for (TreeNode child : root.children) {
                nodes.addAll(getAllNodes(child));
            }
        }
        return nodes;
    }
}
