/*
 * Measures a Compose layout by rebuilding a constraint tree on every pass. It turns the incoming
 * constraints into root width and height dimensions, clears caches and old entries, and lets the
 * LayoutCallback refill the tree. It then links each child Measurable to its node by layout id,
 * wires helper widgets to the widgets they reference, solves the WidgetContainer and reports its
 * size. One map of measure results is shared by the ObserverTarget and the ReadScope returned for
 * placement.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class MeasurePolicyImpl implements MeasureFactory {
    public final LayoutCallback layoutCallback;
    public final ObservableValue stateHolder;
    public final ObserverTarget measureState;

    public MeasurePolicyImpl(ObservableValue stateHolder, ObserverTarget observerTarget, LayoutCallback layoutCallback) {
        this.stateHolder = stateHolder;
        this.measureState = observerTarget;
        this.layoutCallback = layoutCallback;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        long layoutSize;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Read only for its side effect; the value itself is not needed.
        this.stateHolder.getValue();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        ObserverTarget observerTarget = this.measureState;
        // The same fresh map is handed to ReadScope at the end, so the results stored under it
        // during this pass are the ones placement sees.
        observerTarget.measureResults = linkedHashMap;
        if (list.isEmpty()) {
            // With no children, the layout takes the minimum width and height the constraints
            // allow.
            layoutSize = SizeUtils.pack(SpecUtils.getMinWidth(constraints), SpecUtils.getMinHeight(constraints));
        } else {
            Dimension widthDimension;
            // A fixed width pins the root to the maximum width; otherwise the root wraps its
            // content, floored at a non-negative minimum.
            if (SpecUtils.hasFixedWidth(constraints)) {
                widthDimension = Dimension.fixed(SpecUtils.getMaxWidth(constraints));
            } else {
                widthDimension = new Dimension(Dimension.WRAP);
                int minWidth = SpecUtils.getMinWidth(constraints);
                if (minWidth >= 0) {
                    widthDimension.min = minWidth;
                }
            }
            Tree root = observerTarget.state;
            root.rootNode.widthDimension = widthDimension;
            Dimension heightDimension;
            if (SpecUtils.hasFixedHeight(constraints)) {
                heightDimension = Dimension.fixed(SpecUtils.getMaxHeight(constraints));
            } else {
                heightDimension = new Dimension(Dimension.WRAP);
                int minHeight = SpecUtils.getMinHeight(constraints);
                if (minHeight >= 0) {
                    heightDimension.min = minHeight;
                }
            }
            Node node = root.rootNode;
            node.heightDimension = heightDimension;
            WidgetContainer cs = observerTarget.container;
            // Index 0 applies the width dimension to the container and index 1 the height
            // dimension.
            node.widthDimension.applyTo(cs, 0);
            node.heightDimension.applyTo(cs, 1);
            root.lastConstraints = constraints;
            root.isLtr = !(layoutDirection == LayoutDirection.Rtl);
            // Every cache and previous entry is cleared, and each old widget is reset, so nothing
            // from the last pass leaks into the new tree; the root is then re-registered under key
            // 0.
            observerTarget.measureResults.clear();
            observerTarget.layoutCache.clear();
            observerTarget.measureCache.clear();
            LayoutCallback layoutCallback = this.layoutCallback;
            HashMap layouts = root.entries;
            for (Object key : layouts.keySet()) {
                ((Entry) layouts.get(key)).getWidget().reset();
            }
            layouts.clear();
            layouts.put(0, node);
            HashMap baseStates = root.baseStates;
            baseStates.clear();
            root.tags.clear();
            root.lookUp.clear();
            root.dirty = true;
            // The callback runs only after the reset because it repopulates the emptied entries,
            // baseStates, tags and lookUp.
            layoutCallback.apply(root);
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Measurable measurable = (Measurable) list.get(i);
                // A child without a layout id is keyed by a FallbackId; a reference found for the
                // id gets the Measurable as its view and as its widget's companion.
                Object layoutId = androidx.compose.ui.layout.OooO00o.OooO00o(measurable);
                if (layoutId == null) {
                    measurable.getParentData();
                    layoutId = new FallbackId(7);
                }
                Node reference = root.obtainReference(layoutId.toString());
                if (reference != null) {
                    reference.view = measurable;
                    NodeBase widget = reference.widget;
                    if (widget != null) {
                        widget.companion = measurable;
                    }
                }
                measurable.getParentData();
            }
            // Children are dropped and the root dimensions applied again, so the container is
            // rebuilt only from the entries gathered below.
            cs.children.clear();
            node.widthDimension.applyTo(cs, 0);
            node.heightDimension.applyTo(cs, 1);
            // Helper widgets are attached to their entries before any widget is added to the
            // container, so cs.add below receives the helper.
            for (Object key : baseStates.keySet()) {
                Solver helperWidget = ((BaseLayoutState) baseStates.get(key)).getHelperWidget();
                if (helperWidget != null) {
                    Entry entry = (Entry) layouts.get(key);
                    if (entry == null) {
                        entry = root.obtainReference(key);
                    }
                    entry.setWidget(helperWidget);
                }
            }
            for (Object key : layouts.keySet()) {
                Entry entry = (Entry) layouts.get(key);
                if ((entry != node) && (entry.getFacade() instanceof BaseLayoutState)) {
                    Solver helperWidget = ((BaseLayoutState) entry.getFacade()).getHelperWidget();
                    if (helperWidget != null) {
                        Entry target = (Entry) layouts.get(key);
                        if (target == null) {
                            target = root.obtainReference(key);
                        }
                        target.setWidget(helperWidget);
                    }
                }
            }
            for (Object key : layouts.keySet()) {
                Entry entry = (Entry) layouts.get(key);
                // Each non-root widget is named after its key and added to the container, with
                // EagerFacade entries applied first; the root entry takes the container itself as
                // its widget.
                if ((entry != node)) {
                    NodeBase baseTypeNode = entry.getWidget();
                    baseTypeNode.name = entry.getKey().toString();
                    baseTypeNode.reference = null;
                    if ((entry.getFacade() instanceof EagerFacade)) {
                        entry.apply();
                    }
                    cs.add(baseTypeNode);
                } else {
                    entry.setWidget(cs);
                }
            }
            // Each helper collects the widgets of the keys it references before it is applied; a
            // state without a helper is applied directly.
            for (Object key : baseStates.keySet()) {
                BaseLayoutState baseLayoutState = (BaseLayoutState) baseStates.get(key);
                if (baseLayoutState.getHelperWidget() != null) {
                    ArrayList references = baseLayoutState.references;
                    int referenceCount = references.size();
                    for (int index = 0; index < referenceCount; index++) {
                        Entry entry = (Entry) layouts.get(references.get(index));
                        baseLayoutState.getHelperWidget().add(entry.getWidget());
                    }
                    baseLayoutState.apply();
                } else {
                    baseLayoutState.apply();
                }
            }
            for (Object key : layouts.keySet()) {
                Entry entry = (Entry) layouts.get(key);
                if ((entry != node) && (entry.getFacade() instanceof BaseLayoutState)) {
                    BaseLayoutState baseLayoutState = (BaseLayoutState) entry.getFacade();
                    Solver helperWidget = baseLayoutState.getHelperWidget();
                    if (helperWidget != null) {
                        ArrayList references = baseLayoutState.references;
                        int referenceCount = references.size();
                        for (int index = 0; index < referenceCount; index++) {
                            Object referenceKey = references.get(index);
                            Entry referenced = (Entry) layouts.get(referenceKey);
                            if (referenced != null) {
                                helperWidget.add(referenced.getWidget());
                            } else if (referenceKey instanceof Entry) {
                                helperWidget.add(((Entry) referenceKey).getWidget());
                            } else {
                                PrintStream printStream = System.out;
                                StringBuilder sb = new StringBuilder("couldn't find reference for ");
                                sb.append(referenceKey);
                                printStream.println(sb.toString());
                            }
                        }
                        entry.apply();
                    }
                }
            }
            // A final apply runs on every entry, the root included, and each widget's debugName
            // takes its key's text.
            for (Object key : layouts.keySet()) {
                Entry entry = (Entry) layouts.get(key);
                entry.apply();
                NodeBase widget = entry.getWidget();
                if ((widget != null && key != null)) {
                    widget.debugName = key.toString();
                }
            }
            // The container is sized to the maximum constraints before solving, and the size
            // reported afterwards is read back from the container.
            cs.setWidth(SpecUtils.getMaxWidth(constraints));
            cs.setHeight(SpecUtils.getMaxHeight(constraints));
            observerTarget.cachedFactor = Float.NaN;
            cs.graph.update(cs);
            cs.optimizationLevel = 257;
            SolverConfig.dependencyOrdering = cs.optimizeFor(512);
            cs.measure(cs.optimizationLevel, 0, 0, 0, 0, 0, 0);
            layoutSize = SizeUtils.pack(cs.getWidth(), cs.getHeight());
        }
        // The width comes from the upper 32 bits and the height from the lower 32, so a packed
        // (100L << 32) | 50 yields a 100 by 50 layout.
        return LayoutFactory.layout(measureScope, (int) (layoutSize >> 32), (int) (layoutSize & 4294967295L), new ReadScope(observerTarget, list, linkedHashMap, 7));
    }
}
