// Stand-in for the mPaaS (Alipay mobile platform) H5 container: the set of bridge actions a plugin answers.
package com.alipay.mobile.h5container.api;

import java.util.ArrayList;
import java.util.List;

public class H5EventFilter {

    private final List<String> actions = new ArrayList<>();

    public void addAction(String action) {
        if (action != null && !actions.contains(action)) {
            actions.add(action);
        }
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    public List<String> getActions() {
        return new ArrayList<>(actions);
    }
}
