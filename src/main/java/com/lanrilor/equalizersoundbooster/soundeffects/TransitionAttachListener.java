/*
 * Starts a pending scene transition on the next pre-draw pass of its scene root, or tears it down
 * if the root is detached first. Both callbacks unregister this listener from the root, so it acts
 * once. It shares the static sceneRootsInProgress set and the per-thread
 * root-to-running-transitions map with SceneTransitions, and on start it registers the transition
 * in that map before capturing values and playing it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields must be set before this listener is registered, because each callback reads them
     * straight away.
     */
    public ViewGroup sceneRoot;
    public Transition2 transition;

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View rootView = this.sceneRoot;
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        rootView.removeOnAttachStateChangeListener(this);
        // Drops the root from the in-progress set, so a later pre-draw for it would not start this
        // transition.
        SceneTransitions.sceneRootsInProgress.remove(this.sceneRoot);
        ArrayList runningTransitions = (ArrayList) SceneTransitions.getThreadTransitions().get(this.sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            Iterator it = runningTransitions.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(this.sceneRoot);
            }
        }
        // Clears the values the transition captured, because it will never run on the detached
        // root.
        this.transition.clearValues(true);
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.sceneRoot;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        // If the root is no longer marked in progress, the transition is not started; returning
        // true still lets the frame draw.
        if (!SceneTransitions.sceneRootsInProgress.remove(this.sceneRoot)) {
            return true;
        }
        TransitionRunState threadTransitions = SceneTransitions.getThreadTransitions();
        ArrayList runningTransitions = (ArrayList) threadTransitions.get(this.sceneRoot);
        ArrayList previousTransitions = null;
        // The first transition on a root creates and stores its list; otherwise the current list
        // is snapshotted before this transition is added, so only the earlier transitions get
        // resumed below.
        if (runningTransitions == null) {
            runningTransitions = new ArrayList();
            threadTransitions.put(this.sceneRoot, runningTransitions);
        } else if (runningTransitions.size() > 0) {
            previousTransitions = new ArrayList(runningTransitions);
        }
        Transition2 transition2 = this.transition;
        ViewGroup viewGroup = this.sceneRoot;
        runningTransitions.add(transition2);
        // The cleanup listener gets the same per-thread map so it can remove this transition from
        // the root's list when it finishes.
        transition2.addListener(new TransitionCleanupListener(this, threadTransitions));
        transition2.captureValues(viewGroup, false);
        // Earlier transitions on this root are resumed only after the new one has captured its
        // values.
        if (previousTransitions != null) {
            Iterator it = previousTransitions.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(viewGroup);
            }
        }
        // Plays only after registration and value capture; returning true lets the current frame
        // draw.
        transition2.playTransition(viewGroup);
        return true;
    }
}
