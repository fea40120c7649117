package com.ralnoro.services.information.metadata;

import java.io.Serializable;
import java.util.List;

/**
 * The IndirectPermissionInfo interface provides a way to encapsulate all the
 * useful information about an indirect permission.
 */
public class IndirectPermissionInfo implements IndirectPermissionInfoInterface,
        Serializable {

    /**
     * Fixed so serialized instances stay readable across builds; change it only when the
     * serialized form is meant to break compatibility.
     */
    private static final long serialVersionUID = -1521630603970070205L;

    /**
     * The object on which these permissions are set.
     */
    private MetadataInterface indirectObject = null;

    /**
     * Collection of metadata conditions causing this Indirect Object's
     * permission settings.
     */
    private String indirectPermissionCondition = "";

    /**
     * Whether the permission is negative (deny type) or positive (grant type).
     * 
     * @see IndirectPermissionInfoInterface.IndirectPermissionType
     */
    private IndirectPermissionType indirectPermType;

    /**
     * The permission source of this indirect permission.
     */
    private IndirectPermissionSource indirectPermSource;

    /**
     * The {@link IndirectPermissionInfoInterface} of this indirect object.
     */
    private List<IndirectPermissionInfoInterface> indirectPermInfoList = null;

    /**
     * Returns a string representation of this
     * <code>IndirectPermissionInfo</code> object.
     */
    public String toString() {
        // A null object prints as an empty string instead of "null".
        String ndirObjStr = (indirectObject == null) ? "" : indirectObject
                .toString();
        // A null or empty condition prints as a single space, so the field still takes a slot
        // between the separators.
        String ndirPermCond = (indirectPermissionCondition == null || indirectPermissionCondition
                .length() == 0) ? " " : indirectPermissionCondition;
        // A null list prints as an empty string; otherwise each element's own toString is used.
        String ndirPermInfoListStr = (indirectPermInfoList == null) ? "" : indirectPermInfoList
                .toString();

        // Type and source are concatenated directly, so either one still unset prints as "null".
        return (ndirObjStr + " " + indirectPermType + " " + indirectPermSource
                + " " + ndirPermCond + " " + ndirPermInfoListStr);
    }

    /**
     * Returns the object on which these permissions are set.
     * 
     * @return the object upon which these permissions are set.
     */
    public MetadataInterface getIndirectObject() {
        return indirectObject;
    }

    /**
     * Returns whether the permission of this indirect object is negative (deny
     * type) or positive (grant type).
     * 
     * @return indirect permission type of this indirect object
     * @see IndirectPermissionInfoInterface.IndirectPermissionType
     */
    public IndirectPermissionType getIndirectPermissionType() {
        return indirectPermType;
    }

    /**
     * Returns the permission source of this indirect permission.
     * 
     * @return permission source of this indirect permissions
     */
    public IndirectPermissionSource getIndirectPermissionSource() {
        return indirectPermSource;
    }

    /**
     * Collection of metadata conditions causing this Indirect Object's
     * permission settings.
     * 
     * @return value of the conditions
     */
    public String getIndirectPermissionCondition() {
        return indirectPermissionCondition;
    }

    /**
     * Returns the List of {@link IndirectPermissionInfoInterface} of this
     * indirect object.
     * 
     * @return the indirectPermInfoList
     */
    public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this object.
        return indirectPermInfoList;
    }

    /**
     * Sets the object on which these permissions are set.
     * 
     * @param indirectObject
     *            the object upon which these permissions are set
     */
    public void setIndirectObject(MetadataInterface indirectObject) {
        this.indirectObject = indirectObject;
    }

    /**
     * Sets whether the permission of this indirect object is negative (deny
     * type) or positive (grant type).
     * 
     * @param indirectPermType
     *            a positive or negative permission type
     */
    public void setIndirectPermissionType(
            IndirectPermissionType indirectPermType) {
        this.indirectPermType = indirectPermType;
    }

    /**
     * Sets the permission source of this indirect permission.
     * 
     * @param indirectPermSource
     *            permission source of this indirect permission
     */
    public void setIndirectPermissionSource(
            IndirectPermissionSource indirectPermSource) {
        this.indirectPermSource = indirectPermSource;
    }

    /**
     * Sets the collection of metadata conditions causing this Indirect Object's
     * permission settings.
     * 
     * @param indirectPermissionCondition
     *            collection of metadata conditions
     */
    public void setIndirectPermissionCondition(
            String indirectPermissionCondition) {
        // Null is accepted even though the field starts as an empty string; toString treats null
        // and empty the same.
        this.indirectPermissionCondition = indirectPermissionCondition;
    }

    /**
     * Sets the List of {@link IndirectPermissionInfoInterface} of this indirect
     * object.
     * 
     * @param indirectPermInfoList
     *            the indirect permission info list to set
     */
    public void setIndirectPermissionInfo(
            List<IndirectPermissionInfoInterface> indirectPermInfoList) {
        // Keeps the caller's list by reference, so later changes to that list also change this
        // object.
        this.indirectPermInfoList = indirectPermInfoList;
    }
}
