// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), which no registry here serves: a row
// whose main view slides aside to reveal the view behind it. Own small implementation.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps each row's open state by id across view recycling; optionally only one row open at a time. */
public class ViewBinderHelper {
    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<String>());
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) { this.openOnlyOne = openOnlyOne; }

    public void bind(final SwipeRevealLayout layout, final String id) {
        // The recycled layout may still be mapped under another id.
        for (Map.Entry<String, SwipeRevealLayout> e : new HashMap<>(layouts).entrySet()) {
            if (e.getValue() == layout && !e.getKey().equals(id)) layouts.remove(e.getKey());
        }
        layouts.put(id, layout);
        layout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(boolean opened) {
                if (opened) {
                    openIds.add(id);
                    if (openOnlyOne) closeOthers(id);
                } else {
                    openIds.remove(id);
                }
            }
        });
        if (openIds.contains(id)) layout.open(false); else layout.close(false);
        layout.setLockDrag(lockedIds.contains(id));
    }

    public void openLayout(String id) {
        openIds.add(id);
        if (openOnlyOne) closeOthers(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.open(true);
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    public void lockSwipe(String... ids) {
        for (String id : ids) {
            lockedIds.add(id);
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) layout.setLockDrag(true);
        }
    }

    private void closeOthers(String keep) {
        for (String other : new HashSet<>(openIds)) {
            if (!other.equals(keep)) closeLayout(other);
        }
    }
}
