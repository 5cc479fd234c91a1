package com.talrolin.rgs.gle.params;

import com.talrolin.rgs.gle.util.exception.GLEException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Class containing information about software versions.
 */
public class SoftwareId implements Serializable {

    private static final long serialVersionUID = -8102944936091133815L;

    private String softwareId;
    private String productId;
    private String familyId;
    private String gameTitle;
    private String paymodelVariant;

    /**
     * Constructor
     * 
     * @param softwareId - game softwareID
     * @throws GLEException if the software id is blank or invalid
     */
    public SoftwareId(final String softwareId) throws GLEException {
        // Blank covers null, empty and whitespace-only input; it shares error code 1009 with the
        // no-match case below.
        if (StringUtils.isBlank(softwareId)) {
            throw new GLEException(ExceptionModuleEnum.GE,
                    1009, "SoftwareId is null.");
        }
        String regEx = "[2-4]00-[0-9]{4}-[0-9]{3}";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(softwareId);
        // find() takes the first match anywhere, so surrounding text is dropped: "x200-1234-001y"
        // is stored as "200-1234-001", giving product "200", family "1234" and variant "001".
        if (matcher.find()) {
            this.softwareId = matcher.group();
            this.productId = this.softwareId.substring(0, 3);
            this.familyId = this.softwareId.substring(4, 8);
            this.gameTitle = this.softwareId.substring(4, 10);
            this.paymodelVariant = this.softwareId.substring(9);
        } else {
            throw new GLEException(ExceptionModuleEnum.GE,
                    1009, "Invalid software id (" + softwareId  + ").");
        }

    }

    /**
     * Evaluates two objects for equality
     * 
     * @param obj - object to compare
     * @return true or false - if objects are equal
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof SoftwareId)) {
            return false;
        }

        // Equality compares only the matched id, so objects built from "x200-1234-001" and
        // "200-1234-001" are equal.
        String paramToString = ((SoftwareId) obj).toString();
        return StringUtils.equals(paramToString, softwareId);
    }

    /**
     * Returns a hash code consistent with equals
     * 
     * @return hash code of the softwareId
     */
    @Override
    public int hashCode() {
        return softwareId.hashCode();
    }

    /**
     * Returns the softwareId field
     * 
     * @return a string of the softwareId
     */
    @Override
    public String toString() {
        return this.softwareId;
    }

    /**
     * Returns the product id
     * 
     * @return productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Returns the family id
     * 
     * @return familyId
     */
    public String getFamilyId() {
        return familyId;
    }

    /**
     * Returns the game title
     * 
     * @return gameTitle
     */
    public String getGameTitle() {
        return gameTitle;
    }

    /**
     * Returns the pay model variant
     * 
     * @return paymodelVariant
     */
    public String getPaymodelVariant() {
        return paymodelVariant;
    }

    public boolean isGleGame() {
        return isGleGame(familyId);
    }

    /*
     * Checks if the family id belongs to a GLE game: family ids above 999
     * are GLE games.
     */
    public static boolean isGleGame(final String familyId) {
        // The constructor always stores four digits here, but the static form throws
        // NumberFormatException on non-numeric text. Leading zeros are ignored, so "0999" is 999
        // and gives false.
        return Integer.parseInt(familyId) > 999 ? true : false;
    }
}
