package net.renlatra.easycreate.theme;

import it.unimi.dsi.fastutil.ints.IntArrayList;

// Enter values wait here for their restore calls; hooked methods nest, so each thread has a stack.
public final class HookScopes {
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
