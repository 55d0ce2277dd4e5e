// Stand-in for the host's ICondition: a load condition written into generated JSON as "neoforge:conditions".
package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonObject;

public interface ICondition {
    JsonObject toJson();
}
