/*
 * A framework Fragment that joins Glide's tree of request-manager fragments. On attach it
 * registers as a child of the root fragment for its activity, and on detach or destroy it
 * unregisters. The root is recognised by its parent pointer referring to itself. Start, stop and
 * destroy events are passed to its FragmentLifecycle, and getDescendantRequestManagerFragments
 * walks the root's children to find those nested under this fragment's parent.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;
import android.app.Fragment;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class RequestManagerFragment extends Fragment {
    public RequestManagerFragment parentRequestManagerFragment;
    public android.app.Fragment parentFragmentHint;
    public final FragmentLifecycle lifecycle = new FragmentLifecycle();
    /**
     * Only the root gains members here: other fragments add themselves in attachToActivity and
     * remove themselves on detach or destroy.
     */
    public final HashSet childRequestManagerFragments = new HashSet();
    public final ResultHandler treeNode = new ResultHandler(this, 2);
    public RequestManager requestManager;

    public final Set getDescendantRequestManagerFragments() {
        // The root's parent field points at itself, so this branch is the root reporting all its
        // registered children, as a read-only view.
        if (equals(this.parentRequestManagerFragment)) {
            return Collections.unmodifiableSet(this.childRequestManagerFragments);
        }
        if (this.parentRequestManagerFragment != null) {
            HashSet hashSet = new HashSet();
            Iterator it = this.parentRequestManagerFragment.getDescendantRequestManagerFragments().iterator();
            while (it.hasNext()) {
                RequestManagerFragment requestManagerFragment = (RequestManagerFragment) it.next();
                android.app.Fragment parentFragment = requestManagerFragment.getParentFragment();
                android.app.Fragment parentFragment2 = getParentFragment();
                // Climbs upward from the child's parent fragment and keeps the child if any
                // ancestor above it equals this fragment's parent. The child's immediate parent
                // itself is not compared.
                while (true) {
                    android.app.Fragment parentFragment3 = parentFragment.getParentFragment();
                    if (parentFragment3 == null) {
                        break;
                    }
                    if (parentFragment3.equals(parentFragment2)) {
                        hashSet.add(requestManagerFragment);
                        break;
                    }
                    parentFragment = parentFragment.getParentFragment();
                }
            }
            return Collections.unmodifiableSet(hashSet);
        }
        // A fragment not yet attached to a root reports no descendants.
        return Collections.EMPTY_SET;
    }

    public final void attachToActivity(Activity activity) {
        // Leaving any previous parent first keeps a fragment in at most one children set, even if
        // onAttach runs again.
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
        RequestManagerFragment rootFragment = Glide.get(activity).getRequestManagerRetriever().getRequestManagerFragment(activity.getFragmentManager(), null);
        this.parentRequestManagerFragment = rootFragment;
        // When this fragment is the root, it keeps itself as its own parent but is not added to
        // its own children.
        if (equals(rootFragment)) {
            return;
        }
        this.parentRequestManagerFragment.childRequestManagerFragments.add(this);
    }

    @Override // android.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            attachToActivity(activity);
        } catch (IllegalStateException unused) {
            // Only the log level is queried; nothing is written.
            Log.isLoggable("RMFragment", 5);
        }
    }

    @Override // android.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // The lifecycle is notified first, and then the fragment leaves the tree, in the same way
        // as in onDetach.
        this.lifecycle.onDestroy();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override // android.app.Fragment
    public final void onDetach() {
        super.onDetach();
        RequestManagerFragment requestManagerFragment = this.parentRequestManagerFragment;
        if (requestManagerFragment != null) {
            requestManagerFragment.childRequestManagerFragments.remove(this);
            this.parentRequestManagerFragment = null;
        }
    }

    @Override // android.app.Fragment
    public final void onStart() {
        super.onStart();
        this.lifecycle.onStart();
    }

    @Override // android.app.Fragment
    public final void onStop() {
        super.onStop();
        this.lifecycle.onStop();
    }

    @Override
    public final String toString() {
        android.app.Fragment parentFragment = getParentFragment();
        return super.toString() + "{parent=" + (parentFragment != null ? parentFragment : this.parentFragmentHint) + "}";
    }
}
