// Stand-in for the host's AllItems.
package com.simibubi.create;

public class AllItems {
}
