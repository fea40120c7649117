package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;
import java.util.List;

/**
 * The class containing information about the effective permission a given
 * group or user has on an object.
 * </p>
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public class PermissionInfo
        implements PermissionInfoInterface, PermissionExplainedInfoInterface, Serializable {
  /**
   * Serial UID
   */
  private static final long serialVersionUID = -3733158764801417925L;

  /**
   * The type of permission to the object
   */
  private PermissionType permType;
  /**
   * The permission to the object
   */
  private String permission = "";
  /**
   * The permission condition to the object
   */
  private String permissionCondition = "";
  /**
   * The source permission on the object
   */
  private PermissionSource permSource;

  /**
   * The chain of indirect permissions that make up this single permission entry.
   */
  private List<IndirectPermissionInfoInterface> indirectPermList = null;

  /**
   * Construct an empty Permission Info object
   */
  public PermissionInfo() {
  }

  /**
   * Construct a Permission Info object with the specified permission type and permission
   *
   * @param permType   the specified permission type
   * @param permission the specified permission
   */
  public PermissionInfo(PermissionType permType, String permission) {
    this();

    this.permType = permType;
    // A null permission is stored as given; the empty-string default only holds for the
    // no-argument constructor.
    this.permission = permission;
  }

  /**
   * String representation of the class to debug properly
   *
   * @return A {@code String} representation of the object
   */
  public String toString() {

    // A null or empty condition prints as one space, so the output keeps four space-separated
    // fields. With type A, permission B, no source and no condition it gives "A B null  ", because
    // string concatenation prints a null source as "null".
    String permCond = ((permissionCondition == null) || (permissionCondition.length() == 0)) ? " "
            : permissionCondition;
    return ((permType + " " + permission + " " + permSource + " " + permCond));
  }

  /**
   * @see PermissionInfoInterface#getPermissionType()
   */
  public PermissionType getPermissionType() {
    return permType;
  }

  /**
   * @see PermissionInfoInterface#setPermissionType(PermissionType)
   */
  public void setPermissionType(PermissionType permType) {
    this.permType = permType;
  }

  /**
   * Sets the source of the permission.
   *
   * @param permSource the permission source
   */
  protected void setPermissionSource(PermissionSource permSource) {
    // Only subclasses and this package can set the source; it stays null until they do.
    this.permSource = permSource;
  }

  /**
   * @see PermissionInfoInterface#getPermission()
   */
  public String getPermission() {
    return permission;
  }

  /**
   * @see PermissionInfoInterface#setPermission(String)
   */
  public void setPermission(String perm) {
    permission = perm;
  }

  /**
   * @see PermissionInfoInterface#getPermissionCondition()
   */
  public String getPermissionCondition() {
    return permissionCondition;
  }

  /**
   * @see PermissionInfoInterface#setPermissionCondition(String)
   */
  public void setPermissionCondition(String condition) {
    permissionCondition = condition;
  }


  /**
   * @see PermissionInfoInterface#getPermissionSource()
   */
  public PermissionSource getPermissionSource() {
    return permSource;
  }

  /**
   * @see PermissionExplainedInfoInterface#getIndirectPermissionInfo()
   */
  public List<IndirectPermissionInfoInterface> getIndirectPermissionInfo() {
    // Returns the stored list itself, not a copy, and null unless the package setter was called.
    return indirectPermList;
  }

  /**
   * Sets the indirect permission list. This is package-protected.
   *
   * @param indirectPermList The list of indirect permissions.
   */
  void setIndirectPermissionInfo(List<IndirectPermissionInfoInterface> indirectPermList) {
    // Keeps the caller's list reference, so later changes to that list show through
    // getIndirectPermissionInfo.
    this.indirectPermList = indirectPermList;
  }
}
