package com.talrolin.rgs.util.dto;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * This strategy deals with the serialization of fields in the RevealDetailDTO as we will make various versions of data available.
 */
public class WinningOddsOnlyStrategy implements ExclusionStrategy {

    /**
     * Returns a boolean indicating whether or not each field of the member class should be skipped based on logic specific to this project
     * and the presence of the annotation defined by this project.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes f) {

        // check if there is a WinningOddsOnlyExclude annotation on the field; if it is there, exclude it
        // if not, include it.
        if (f.getAnnotation(WinningOddsOnlyExclude.class) != null) {
            // Opt-out rule. Fields are written unless marked, so any new RevealDetailDTO field
            // appears in winning-odds-only output by default.
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Filtering is per field only. Nested DTOs such as PrizeDetailsDTO keep all their unmarked
        // fields.
        return false;
    }

}
