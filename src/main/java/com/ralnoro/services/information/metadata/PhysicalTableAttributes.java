package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;

import java.io.Serializable;

/**
 * An object that contains metadata attributes of a physical table.
 */

@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public class PhysicalTableAttributes
        implements Serializable {

  /**
	 * Default serialiser ID
	 */
	private static final long serialVersionUID = 7558175309393255446L;
  /**
   * The fields are stored exactly as passed in, with no validation or defaults, so the string
   * fields may be null.
   */
  private boolean isCompressed;
  private boolean isEncrypted;
  private boolean isDBMSView;
  private String dbmsType;
  private String sasTableName;
  private String memberType;


  /**
   * Constructs a PhysicalTable attributes object
   *
   * @param isCompressed a boolean flag indiccating if the table is compressed
   * @param isEncrypted  a boolean flag indiccating if the table is encrypted
   * @param isDBMSView   a boolean flag indiccating if the table is dbms view
   * @param dbmsType     dbms type of the table
   * @param sasTableName sas table name
   * @param memberType   member type of the table
   */
  public PhysicalTableAttributes(boolean isCompressed,
                                 boolean isEncrypted,
                                 boolean isDBMSView,
                                 String dbmsType,
                                 String sasTableName,
                                 String memberType) {
    // The first three booleans mean compressed, encrypted and DBMS view, in that order, and the
    // three strings follow the same pattern. Swapping two arguments of the same type still
    // compiles, so callers must keep the order.
    this.isCompressed = isCompressed;
    this.isEncrypted = isEncrypted;
    this.isDBMSView = isDBMSView;
    this.dbmsType = dbmsType;
    this.sasTableName = sasTableName;
    this.memberType = memberType;
  }

  /**
   * Get dbms type of the table
   *
   * @return physical table dbms type.
   */
  public final String getDbmsType() {
    return dbmsType;
  }

  /**
   * Set dbms type of the table
   *
   * @param dbmsType physical table dbms type.
   */
  public final void setDbmsType(String dbmsType) {
    this.dbmsType = dbmsType;
  }

  /**
   * Get boolean flag to determine if the table is compressed
   *
   * @return boolean flag to determine if the table is compressed.
   */
  public final boolean isCompressed() {
    return isCompressed;
  }

  /**
   * Set boolean flag to determine if the table is compressed
   *
   * @param isCompressed boolean flag to determine if the table is compressed.
   */
  public final void setCompressed(boolean isCompressed) {
    // The setters are final, so subclasses cannot intercept or validate changes. The object stays
    // mutable after construction and after deserialization.
    this.isCompressed = isCompressed;
  }

  /**
   * Get boolean flag to determine if the table is DBMS view
   *
   * @return boolean flag to determine if the table is DBMS view.
   */
  public final boolean isDBMSView() {
    return isDBMSView;
  }

  /**
   * Set boolean flag to determine if the table is DBMS view
   *
   * @param isDMBSView boolean flag to determine if the table is DBMS view.
   */
  public final void setDBMSView(boolean isDMBSView) {
    // The parameter spelled isDMBSView writes the isDBMSView field read by isDBMSView().
    this.isDBMSView = isDMBSView;
  }

  /**
   * Get boolean flag to determine if the table is encrypted
   *
   * @return boolean flag to determine if the table is encrypted.
   */
  public final boolean isEncrypted() {
    return isEncrypted;
  }

  /**
   * Set boolean flag to determine if the table is encrypted
   *
   * @param isEncrypted boolean flag to determine if the table is encrypted.
   */
  public final void setEncrypted(boolean isEncrypted) {
    this.isEncrypted = isEncrypted;
  }

  /**
   * Get physical table member type
   *
   * @return physical table member type.
   */
  public final String getMemberType() {
    return memberType;
  }

  /**
   * Set physical table member type
   *
   * @param memberType physical table member type.
   */
  public final void setMemberType(String memberType) {
    this.memberType = memberType;
  }

  /**
   * Get physical table SAS table name
   *
   * @return physical table SAS table name.
   */
  public final String getSasTableName() {
    return sasTableName;
  }

  /**
   * Set physical table SAS table name
   *
   * @param sasTableName physical table SAS table name.
   */
  public final void setSasTableName(String sasTableName) {
    this.sasTableName = sasTableName;
  }

}
