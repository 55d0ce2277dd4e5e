// Stand-in for the host's DynamicOps: one data format (JSON, NBT) that codecs read and write; codecs work on a JSON tree and the ops convert.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface DynamicOps<T> {
    JsonElement toJson(T value);

    T fromJson(JsonElement json);
}
