/*
 * Sorted map on an AVL tree whose nodes are also chained into a circular doubly linked list
 * through the sentinel header. find walks down from root and, when asked, adds a leaf.
 * removeInternal unlinks a node. Both leave heights and balance to rebalance, which climbs parent
 * links and calls rotateLeft or rotateRight; these relink nodes through replaceInParent. get,
 * containsKey and remove look up without creating and treat a ClassCastException as an absent key,
 * while put creates the node. size and modCount change together on each insert and removal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Set;

public final class AvlTreeMap extends AbstractMap implements Serializable {
    /**
     * find compares the comparator field with this instance by reference, and on a match casts
     * keys to Comparable and calls compareTo directly.
     */
    public static final IntComparator NATURAL_ORDER = new IntComparator(14);
    public AvlNode root;
    public AvlMapView keySetView;
    public AvlMapView entrySetView;
    public int size = 0;
    public int modCount = 0;
    /**
     * Sentinel of the circular node list; an empty list has header.pred and header.succ pointing
     * back at header, as clear sets them.
     */
    public final AvlNode header = new AvlNode();
    public final Comparator comparator;

    public AvlTreeMap() {
        // This is the only constructor, so the comparator is always NATURAL_ORDER and keys go
        // through the Comparable path in find.
        this.comparator = NATURAL_ORDER;
    }

    // Returns the node for key; when create is set, a missing node is inserted and linked in.
    public final AvlNode find(Object key, boolean create) {
        // nearest ends as the last node visited and comparison as its last result, so a miss can
        // attach the new node under nearest on the side that comparison picked.
        AvlNode nearest = root;
        Comparable comparableKey = null;
        int comparison = 0;
        Comparator comparator = this.comparator;
        if (nearest != null) {
            if (comparator == NATURAL_ORDER) {
                // Throws ClassCastException for a non-Comparable key; get, containsKey and remove
                // catch it and report the key absent.
                comparableKey = (Comparable) key;
            }
            while (true) {
                Object nodeKey = nearest.key;
                comparison = comparableKey != null ? comparableKey.compareTo(nodeKey) : comparator.compare(key, nodeKey);
                if (comparison == 0) {
                    return nearest;
                }
                AvlNode child = comparison < 0 ? nearest.left : nearest.right;
                if (child == null) {
                    break;
                }
                nearest = child;
            }
        }
        if (!create) {
            return null;
        }
        AvlNode header = this.header;
        if (nearest == null) {
            // In an empty tree nothing has been compared yet, so a non-Comparable key would
            // otherwise slip through; this check rejects it before it becomes root.
            if (comparator == NATURAL_ORDER && !(key instanceof Comparable)) {
                throw new ClassCastException(key.getClass().getName() + " is not Comparable");
            }
            // nearest is null here, so the new node has no parent and becomes the root; a single
            // node needs no rebalancing.
            AvlNode created = new AvlNode(nearest, key, header, header.succ);
            root = created;
            nearest = created;
        } else {
            AvlNode created = new AvlNode(nearest, key, header, header.succ);
            // comparison is never 0 here because an equal key returned early; a key below
            // nearest's key gives a negative result and goes left.
            if (comparison < 0) {
                nearest.left = created;
            } else {
                nearest.right = created;
            }
            // Rebalancing starts at the new node's parent in insert mode, which stops after the
            // first rotation or at the first node whose height did not grow.
            rebalance(nearest, true);
            nearest = created;
        }
        size++;
        modCount++;
        return nearest;
    }

    // Unlinks node from the tree; a node with two children is replaced by its in-order neighbour
    // taken from the taller subtree.
    public final void removeInternal(AvlNode node, boolean removeFromLinkedList) {
        // The recursive call for a two-child removal passes false, because the replacement node
        // stays in the map and must keep its list links.
        if (removeFromLinkedList) {
            AvlNode p = node.succ;
            AvlNode n = node.pred;
            p.pred = n;
            n.succ = p;
        }
        AvlNode left = node.left;
        AvlNode right = node.right;
        AvlNode originalParent = node.parent;
        // With two children, node is replaced by the rightmost node of its left subtree when that
        // subtree is taller, otherwise by the leftmost node of its right subtree; on equal heights
        // the right side is used.
        if (left != null && right != null) {
            AvlNode child;
            if (left.height > right.height) {
                AvlNode next = left.right;
                while (true) {
                    child = left;
                    left = next;
                    if (left == null) break;
                    next = left.right;
                }
            } else {
                AvlNode next = right.left;
                while (true) {
                    child = right;
                    right = next;
                    if (right == null) break;
                    next = right.left;
                }
            }
            // Detaching the replacement first rebalances from its old position and makes this
            // removal's single size and modCount update, since the replacement itself is
            // reattached below.
            removeInternal(child, false);
            int maxHeight = 0;
            // node.left and node.right are read again because the recursive removal may have
            // rotated the nodes under node.
            AvlNode nodeLeft = node.left;
            if (nodeLeft != null) {
                maxHeight = nodeLeft.height;
                child.left = nodeLeft;
                nodeLeft.parent = child;
                node.left = null;
            }
            int rightHeight = 0;
            AvlNode nodeRight = node.right;
            if (nodeRight != null) {
                rightHeight = nodeRight.height;
                child.right = nodeRight;
                nodeRight.parent = child;
                node.right = null;
            }
            child.height = Math.max(maxHeight, rightHeight) + 1;
            replaceInParent(node, child);
            // Returning here skips the rebalance and counter updates below, which the recursive
            // call already made.
            return;
        }
        // With at most one child, that child (or null) takes node's place directly.
        if (left != null) {
            replaceInParent(node, left);
            node.left = null;
        } else if (right != null) {
            replaceInParent(node, right);
            node.right = null;
        } else {
            replaceInParent(node, null);
        }
        // Starts at the removed node's old parent; removal mode keeps climbing while subtree
        // heights keep shrinking.
        rebalance(originalParent, false);
        size--;
        modCount++;
    }

    // Walks up from node restoring heights and the AVL balance after an insert or a removal.
    public final void rebalance(AvlNode node, boolean insert) {
        // Each pass recomputes one node from its children's stored heights, counting a missing
        // child as 0, then moves to the parent.
        while (node != null) {
            AvlNode left = node.left;
            AvlNode right = node.right;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            if (delta == -2) {
                AvlNode rightLeft = right.left;
                AvlNode rightRight = right.right;
                int rightRightHeight = rightRight != null ? rightRight.height : 0;
                int rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
                int rightDelta = rightLeftHeight - rightRightHeight;
                // A single left rotation fits when the right child leans right, or is level during
                // a removal. A right child leaning left needs the double rotation so its inner
                // child becomes the new subtree root.
                if ((rightDelta == -1 || (rightDelta == 0 && !insert))) {
                    rotateLeft(node);
                } else {
                    rotateRight(right);
                    rotateLeft(node);
                }
                // After an insert, one rotation brings the subtree back to its pre-insert height,
                // so no ancestor changes and the walk stops.
                if (insert) {
                    return;
                }
            } else if (delta == 2) {
                AvlNode leftLeft = left.left;
                AvlNode leftRight = left.right;
                int leftRightHeight = leftRight != null ? leftRight.height : 0;
                int leftLeftHeight = leftLeft != null ? leftLeft.height : 0;
                int leftDelta = leftLeftHeight - leftRightHeight;
                if (leftDelta == 1 || (leftDelta == 0 && !insert)) {
                    rotateRight(node);
                } else {
                    rotateLeft(left);
                    rotateRight(node);
                }
                if (insert) {
                    return;
                }
            } else if (delta == 0) {
                node.height = leftHeight + 1;
                if (insert) {
                    return;
                }
            } else {
                node.height = Math.max(leftHeight, rightHeight) + 1;
                if (!insert) {
                    return;
                }
            }
            node = node.parent;
        }
    }

    /**
     * Puts replacement in whichever child slot of parent's parent pointed at parent, or makes it
     * root, and clears parent's own parent link.
     */
    public final void replaceInParent(AvlNode parent, AvlNode replacement) {
        AvlNode p = parent.parent;
        parent.parent = null;
        if (replacement != null) {
            replacement.parent = p;
        }
        if (p != null) {
            if (p.left == parent) {
                p.left = replacement;
            } else {
                p.right = replacement;
            }
        } else {
            root = replacement;
        }
    }

    /**
     * The right child pivot takes root's place. root becomes pivot's left child and takes pivot's
     * old left subtree as its right. root's height is recomputed before pivot's because pivot's
     * depends on it.
     */
    public final void rotateLeft(AvlNode root) {
        AvlNode left = root.left;
        AvlNode pivot = root.right;
        AvlNode pivotLeft = pivot.left;
        AvlNode pivotRight = pivot.right;
        root.right = pivotLeft;
        if (pivotLeft != null) {
            pivotLeft.parent = root;
        }
        // Runs before root.parent is reassigned, because replaceInParent reads root's current
        // parent and then clears it.
        replaceInParent(root, pivot);
        pivot.left = root;
        root.parent = pivot;
        int leftHeight = left != null ? left.height : 0;
        int pivotLeftHeight = pivotLeft != null ? pivotLeft.height : 0;
        root.height = Math.max(leftHeight, pivotLeftHeight) + 1;
        int pivotRightHeight = pivotRight != null ? pivotRight.height : 0;
        pivot.height = Math.max(root.height, pivotRightHeight) + 1;
    }

    private Object writeReplace() throws ObjectStreamException {
        // Serialization writes a LinkedHashMap copy in entrySet iteration order, so reading the
        // stream back yields a LinkedHashMap rather than this class.
        return new LinkedHashMap(this);
    }

    /**
     * Mirror of rotateLeft: the left child pivot moves up and root takes pivot's old right subtree
     * as its left.
     */
    public final void rotateRight(AvlNode root) {
        AvlNode pivot = root.left;
        AvlNode right = root.right;
        AvlNode pivotLeft = pivot.left;
        AvlNode pivotRight = pivot.right;
        root.left = pivotRight;
        if (pivotRight != null) {
            pivotRight.parent = root;
        }
        replaceInParent(root, pivot);
        pivot.right = root;
        root.parent = pivot;
        int rightHeight = right != null ? right.height : 0;
        int pivotRightHeight = pivotRight != null ? pivotRight.height : 0;
        root.height = Math.max(rightHeight, pivotRightHeight) + 1;
        int pivotLeftHeight = pivotLeft != null ? pivotLeft.height : 0;
        pivot.height = Math.max(root.height, pivotLeftHeight) + 1;
    }

    @Override
    public final void clear() {
        // Drops the whole tree at once and closes the list back onto header without unlinking
        // nodes one by one.
        this.root = null;
        this.size = 0;
        this.modCount++;
        AvlNode header = this.header;
        header.pred = header;
        header.succ = header;
    }

    @Override
    public final boolean containsKey(Object key) {
        AvlNode found = null;
        // A null key is reported absent without comparing, and so is a key whose comparison throws
        // ClassCastException.
        if (key != null) {
            try {
                found = find(key, false);
            } catch (ClassCastException e) {
                found = null;
            }
        }
        return found != null;
    }

    @Override
    public final Set entrySet() {
        // Created on first call and cached; entrySet passes 0 and keySet passes 1 to choose the
        // view.
        AvlMapView r = this.entrySetView;
        if (r != null) {
            return r;
        }
        AvlMapView r2 = new AvlMapView(this, 0);
        this.entrySetView = r2;
        return r2;
    }

    @Override
    public final Object get(Object key) {
        AvlNode node = null;
        if (key != null) {
            try {
                node = find(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        }
        return node != null ? node.value : null;
    }

    @Override
    public final Set keySet() {
        AvlMapView r = this.keySetView;
        if (r != null) {
            return r;
        }
        AvlMapView r2 = new AvlMapView(this, 1);
        this.keySetView = r2;
        return r2;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Null keys are rejected here, so find never creates a node for null.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        AvlNode node = find(key, true);
        Object oldValue = node.value;
        node.value = value;
        return oldValue;
    }

    @Override
    public final Object remove(Object key) {
        AvlNode node = null;
        if (key != null) {
            try {
                node = find(key, false);
            } catch (ClassCastException e) {
                node = null;
            }
        }
        if (node != null) {
            removeInternal(node, true);
        }
        // The unlinked node still holds its value, so it can be returned after removal.
        return node != null ? node.value : null;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
