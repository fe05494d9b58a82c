// Stand-in for Compose's LazyListScope under a renamed name: keeps the items a list builder adds.
package common;

import java.util.ArrayList;

import app.functions.Invoker3;

public final class LazyListScope {
    public final ArrayList<Invoker3> items = new ArrayList<>();

    public final void item(Invoker3 content) {
        this.items.add(content);
    }
}
