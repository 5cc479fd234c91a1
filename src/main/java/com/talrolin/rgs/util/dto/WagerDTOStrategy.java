package com.talrolin.rgs.util.dto;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * This strategy deals with the serialization of fields in the WagerDTO as we will make various versions of data available.
 */
public class WagerDTOStrategy implements ExclusionStrategy {

    /**
     * Returns a boolean indicating whether or not each field of the member class should be skipped based on logic specific to this project
     * and the presence of the annotation defined by this project.
     */
    @Override
    public boolean shouldSkipField(FieldAttributes f) {

        // check if there is a ReconInclude annotation on the field; if it is missing, exclude it
        // if not, include it.
        if (f.getAnnotation(ReconInclude.class) == null) {
            // Opt-in rule. Unmarked fields are skipped, so any new WagerDTO field stays out of
            // recon output until it is annotated.
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never skipped. Filtering is per field only, so nested objects need
        // annotated fields too.
        return false;
    }

}
