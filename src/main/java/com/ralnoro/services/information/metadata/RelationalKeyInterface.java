package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 *  <p/>
 * The interface for the metadata entity that represents a relational key in a DeployedDataPackage.
 * </p>
 * <p/>
 * The {@link KeyType} enumerated value is PRIMARY, UNIQUE or FOREIGN.
 * </p>
 * For information on creating relational schemas, see above KeyType description
 * and {@link com.ralnoro.services.information.RepositoryInterface#createMetadata} and
 * {@link RelationalIndexInterface}.
 * </p>
 */
@SASScope(value = "ALL")

@BinaryCompatibilityOnly
public interface RelationalKeyInterface
        extends ColumnContainerInterface {
  /**
   * The specialized type of keys.
   */
  @SASScope
  public static enum KeyType {
    /**
     * The key represents the primary index for a table. There can be only one primary key for a
     * given table.  The set of columns need not be unique. A primary key has one or more columns.
     */
    PRIMARY("PrimaryKey"),

    /**
     * The key represents a unique index for a table. There can be multiple unique keys for a table,
     * but they should all have a different set of columns.  A unique key has one or more columns.
     */
    UNIQUE("UniqueKey"),

    /**
     * The key represents an index which references another table's primary key. The columns must be
     * in the same order as the primary key.  A foreign key has one or more columns.
     */
    FOREIGN("ForeignKey");

    /**
     * The value of this key type.
     */
    private String keyType;

    /**
     * The constructor for the key type class.
     *
     * @param keyTypeVal The string value of the key type.
     */
    private KeyType(String keyTypeVal) {
      // The stored string is the repository's name for the key type, such as "PrimaryKey". It
      // differs from the constant name PRIMARY.
      keyType = keyTypeVal;
    }

    /**
     * Converts an enumerated key type to a string.
     *
     * @return A string that represents this enumerated type.
     */
    public String value() {
      // Returns the same string as toString(), for example FOREIGN gives "ForeignKey".
      return keyType;
    }

    /**
     * Convert this enumerated key type to a string.
     * @return The string form of this key type.
     */
    public String toString() {
      // Because toString() returns "PrimaryKey" and not "PRIMARY", the result cannot be passed
      // back to valueOf(String). That call matches constant names only, so mapping back from the
      // string needs a search over values().
      return keyType;
    }
  }

  /**
   * Retrieves the KeyType of the key. The KeyType must be one of either PRIMARY, UNIQUE or FOREIGN
   *
   * @return The key type, which must be one of the {@link KeyType} enumerated types.
   * @throws com.ralnoro.services.ServiceException     On failure to retrieve.
   * @throws java.rmi.RemoteException Indicates communications failure.
   */
  public KeyType getKeyType()
          throws ServiceException, RemoteException;

  /**
   * Sets the KeyType of the key.
   *
   * @param keyType Required key type, which must be one of the {@link KeyType} enumerated types.
   * @throws com.ralnoro.services.ServiceException     On failure to set.
   * @throws java.rmi.RemoteException Indicates communications failure.
   */
  public void setKeyType(KeyType keyType)
          throws ServiceException, RemoteException;

  /**
   * Retrieves the list of {@link ForeignKeyInterface} keys articulated by this relational key.
   * In other words, retrieves the keys which reference this key. This is only used for a primary
   * or unique key.
   *
   * @return The retrieved list of {@link ForeignKeyInterface}s. The list may be empty.
   * @throws com.ralnoro.services.ServiceException     On failure to retrieve.
   * @throws java.rmi.RemoteException Indicates communications failure.
   */
  public List<ForeignKeyInterface> getForeignKeys()
          throws ServiceException, RemoteException;


  /**
   * Retrieves the {@link IndexInterface} associated with this key or null if there is no associated
   * index.
   *
   * @return retrieved index or null if the key has no specified index.
   * @throws com.ralnoro.services.ServiceException     On failure to retrieve.
   * @throws java.rmi.RemoteException Indicates communications failure.
   */
  public IndexInterface getAssociatedIndex()
          throws ServiceException, RemoteException;

  /**
   * Sets an {@link IndexInterface} to be associated with this relational key.
   *
   * @param associatedIndex The IndexInterface to associate with this key or null to remove an existing index
   *                        association
   * @throws com.ralnoro.services.ServiceException     On failure to set.
   * @throws java.rmi.RemoteException Indicates communications failure.
   */
  public void setAssociatedIndex(IndexInterface associatedIndex)
          throws ServiceException, RemoteException;
}
