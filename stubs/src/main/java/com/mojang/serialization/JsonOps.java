// Stand-in for the host's JsonOps.
package com.mojang.serialization;

public class JsonOps {
}
