// Stand-in for the host's Axis.
package com.mojang.math;

public class Axis {
}
