package net.renlatra.easycreate.theme;

import it.unimi.dsi.fastutil.ints.IntArrayList;

// Holds what the mixins' enter hook calls return until their restore calls.
public final class HookScopes {
    // Hooked methods nest per thread, recursion included, so one stack unwinds in order.
    private static final ThreadLocal<IntArrayList> STACK = ThreadLocal.withInitial(IntArrayList::new);

    public static void push(int previous) {
        STACK.get().push(previous);
    }

    public static int pop() {
        return STACK.get().popInt();
    }

    private HookScopes() {
    }
}
