package com.ys7.enterprise.linking.ui.widget.tree;

import java.util.ArrayList;
import java.util.List;

public class TreeNodeHelper {

    /**
     * Every node of the tree the node belongs to, from its root down, each parent before its
     * children.
     */
    public static List<TreeNode> getAllNodes(TreeNode node) {
        TreeNode root = node;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        List<TreeNode> nodes = new ArrayList<>();
        collect(root, nodes);
        return nodes;
    }

    private static void collect(TreeNode node, List<TreeNode> nodes) {
        nodes.add(node);
        if (node.getChildren() != null) {
            for (TreeNode child : node.getChildren()) {
                collect(child, nodes);
            }
        }
    }
}
