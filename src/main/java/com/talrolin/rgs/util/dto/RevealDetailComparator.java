/*
 * Orders lists of RevealDetailDTO by a key that fromString picks from a request string, falling
 * back to Name for empty or unknown keys.
 */
package com.talrolin.rgs.util.dto;

import com.mitatia.framework.util.StringUtils;

import java.util.Comparator;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * Sort orders for reveal details.
 */
public enum RevealDetailComparator implements Comparator<RevealDetailDTO> {

    ReleaseDate("releaseDate") {
        @Override
        public int compare(RevealDetailDTO o1, RevealDetailDTO o2) {
            // The arguments are swapped for the date so larger releaseDate values come first, and
            // equal dates then sort by name ascending.
            return new CompareToBuilder().append(o2.getReleaseDate(), o1.getReleaseDate()).append(o1.getName(), o2.getName())
                    .toComparison();
        }
    },

    Name("name") {
        @Override
        public int compare(RevealDetailDTO o1, RevealDetailDTO o2) {
            // Both names must be non-null, or String.compareTo throws.
            return o1.getName().compareTo(o2.getName());
        }
    };

    private String sortBy;

    private RevealDetailComparator(String sortBy) {
        this.sortBy = sortBy;
    }

    public static RevealDetailComparator fromString(String sortBy) {
        if (StringUtils.isNullOrEmpty(sortBy)) {
            return Name;
        }
        for (RevealDetailComparator e : values()) {
            // The key match ignores case, so "RELEASEDATE" picks ReleaseDate while "price" falls
            // through to Name.
            if (sortBy.equalsIgnoreCase(e.sortBy)) {
                return e;
            }
        }
        return Name;
    }
}
