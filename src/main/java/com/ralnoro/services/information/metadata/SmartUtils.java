package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.text.Message;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A Utility class with object-oriented business logic that works with metadata objects as inputs.
*/
@SASScope
class SmartUtils {

   /**
    * Prefix for generated index names. generateIndexName appends a counter to it, giving "Index1",
    * "Index2" and so on.
    */
   public static final String PREFIX_INDEX = "Index";

    /** This method validates that no duplicate metadata objects are in the passed in metadata list.
    * If duplicate objects are found, an Exception is thrown.
    * <p>
    *
    * @param listMetadata  A list of MetadataInterface Objects
    * @exception com.ralnoro.services.ServiceException
    *              Thrown to indicate that there is a duplicate metadata objects in listMetadata
    * </p>
    */
   static void validateDuplicates(List listMetadata) throws java.rmi.RemoteException,
                                                           com.ralnoro.services.ServiceException {
      try {
         if ((listMetadata == null) || (listMetadata.size() == 0)) {
            throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.emptyColumn.txt"));
         }
         // Names go into a set so that a duplicate shows up as a set smaller than the list. For
         // example, columns named A, B and A give a set of two against a list of three.
         Set<String> mdNames = new HashSet<String>(listMetadata.size());
         for (Object mi : listMetadata) {
            mdNames.add(((MetadataInterface) mi).getName());
         }
         // Only column lists are rejected for duplicate names. Lists of other types pass even when
         // names repeat. Names are compared exactly here, with case, since a HashSet is used.
         if ((listMetadata.size() > mdNames.size()) && (listMetadata.get(0) instanceof ColumnInterface)) {
            throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.column.txt"));
         }
      } catch (MdException mdex) {
         // The MdException is rewrapped so callers only ever see a ServiceException. The resource
         // message is kept as its text.
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

    /** This method validates that an Object name is not already used in metadata objects <i>listMetadata</i>.
    * If an object with the same name exists, an Exception is thrown.
    * <p>
    *
    * @param name  The new Object name to be checked for uniqueness
    * @param listMetadata  A list of MetadataInterface Objects
    * @exception com.ralnoro.services.ServiceException
    *              Thrown to indicate that there is a metadata object with the same name as <i>name</i> in <i>listMetadata</i>
    * </p>
    */
   static void validateDuplicates(String name, List listMetadata) throws java.rmi.RemoteException,
                                                                         com.ralnoro.services.ServiceException {

      // The lookup is exact and case-sensitive because it uses HashSet.contains, unlike the index
      // name checks further down, which ignore case.
      Set<String> mdNames = new HashSet<String>(listMetadata.size());
      try {
         for (Object mi : listMetadata) {
            mdNames.add(((MetadataInterface) mi).getName());
         }
         // The type of the first element picks the message, so the list is taken to hold one kind
         // of object. The list is only read here after a match, so it is not empty at this point.
         if (mdNames.contains(name)) {
            if (listMetadata.get(0) instanceof ColumnInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.addColumn.txt"));
            } else if (listMetadata.get(0) instanceof KeyAssociationInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.addKeyAssoc.txt"));
            } else if (listMetadata.get(0) instanceof IndexInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.createIndex.txt"));
            } else {
               throw new MdException(RB.getStringResource("SmartUtils.validateDuplicates.createObject.txt"));
            }
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

   /** This method validates that removing a metadata Object from the list <i>listMetadata</i> would not leave the list empty.
    * If the list after removing the object is empty, an Exception is thrown.
    * <p>
    *
    * @param listMetadata  A list of MetadataInterface Objects
    * @exception com.ralnoro.services.ServiceException
    *               Thrown to indicate that removing an object would leave the <i>listMetadata</i> empty
    *
    * </p>
    */
   static void validateRemoveObject(List listMetadata) throws java.rmi.RemoteException,
                                                              com.ralnoro.services.ServiceException {
      try {
         // A list holding a single object would be left empty by the removal. Only column and key
         // association lists are refused; other types pass.
         if (listMetadata.size() == 1) {
            if (listMetadata.get(0) instanceof ColumnInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateRemoveObject.column.txt"));
            } else if (listMetadata.get(0) instanceof KeyAssociationInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateRemoveObject.keyAssoc.txt"));
            }
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

   /** This method validates that a column list <i>listDeleteMetadata</i> can be deleted from <i>listMetadata</i>.
    * If the listDeleteMetadata contains all the colums in the <i>listMetadata</i>, an Exception is thrown.
    * <p>
    * @association listMetadata *-- listDeleteMetadata
    *
    * @param listMetadata  A list of MetadataInterface Objects
    * @param listDeleteMetadata A list of MetadataInterface objects to be deleted from listMetadata
    * @exception com.ralnoro.services.ServiceException
    *   Thrown to indicate that the delete would remove all the colums
    *
    * </p>
    */
   static void validateRemoveObject(List listMetadata, List listDeleteMetadata) throws java.rmi.RemoteException,
                                                                                       com.ralnoro.services.ServiceException {

      try {
         // Only counts are compared, not contents. Deleting 3 of 3 columns, or 4 from a list of 3,
         // is refused for column lists.
         if (listDeleteMetadata.size() >= listMetadata.size() && !listMetadata.isEmpty()) {
            if (listMetadata.get(0) instanceof ColumnInterface) {
               throw new MdException(RB.getStringResource("SmartUtils.validateRemoveObject.listColumn.txt"));
            }
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

   /** This method validates that none of the columns in <i>listColumns</i> is nullable.
    * If a column is nullable, an Exception is thrown.
    * <p>
    *
    * @param listColumns  A list of columns to be validated as primary key columns
    * @exception com.ralnoro.services.ServiceException
    *               Thrown to indicate that at least one column is nullable
    * </p>
    */
   static void validatePrimaryKeyColumns(List<ColumnInterface> listColumns) throws java.rmi.RemoteException,
                                                                                   com.ralnoro.services.ServiceException {
      try {
         for (ColumnInterface ci : listColumns) {
            // A single nullable column fails the whole list. An empty list passes.
            if (ci.getColumnAttributes().isNullable()) {
               throw new MdException(RB.getStringResource("SmartUtils.validatePrimaryKeyColumns.txt"));
            }
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

    /** This method validates primary key exist in relationalTable.
    * If primary key exists, an Exception is thrown.
    * <p>
    *
    * @param relationalTable
    * @exception com.ralnoro.services.ServiceException
    *               Thrown to indicate that a key exist in relationalTable
    * </p>
    */
   static void validatePrimaryKeyExist(RelationalTableInterface relationalTable) throws java.rmi.RemoteException,
                                                                                        com.ralnoro.services.ServiceException {
      try {
         // Any existing primary key fails, whatever its columns are.
         if (null != relationalTable.getPrimaryKey()) {
            throw new MdException(RB.getStringResource("SmartUtils.validatePrimaryKeyExist.txt"));
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

    /** This method validates that primary key <i>listColumns</i> does not exist in relationalTable.
    * If primary key exists, an Exception is thrown.
    * <p>
    *
    * @param relationalTable
    * @param listColumns  A list of columns to be validated as a primary key
    * @exception com.ralnoro.services.ServiceException
    *               Thrown to indicate that a key exist in relationalTable
    * </p>
    */
   static void validateMatchingPrimaryKeyExist(RelationalTableInterface relationalTable,
                                               List<ColumnInterface> listColumns) throws java.rmi.RemoteException,
                                                                                         com.ralnoro.services.ServiceException {
      try {
         RelationalKeyInterface primaryKey = relationalTable.getPrimaryKey();
         if (null != primaryKey) {
            List<ColumnInterface> listPKColumns = primaryKey.getColumns();

            // Keys match only with the same column count and the same identifiers in the same
            // order, compared without case. A list (B, A) does not match a key on (A, B).
            if (listPKColumns.size() == listColumns.size()) {
               boolean matchingPKExist = true;
               for (int i = 0; i < listPKColumns.size(); i++) {

                  if (!listPKColumns.get(i).getIdentifier().equalsIgnoreCase(listColumns.get(i).getIdentifier())) {
                     matchingPKExist = false;
                     break;
                  }
               }
               if (matchingPKExist) {
                  throw new MdException(RB.getStringResource("SmartUtils.validateMatchingPrimaryKeyExist.txt"));
               }
            }
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

    /** This method validates that unique key <i>listColumns</i> does not exist in relationalTable.
    * If unique key exists, an Exception is thrown.
    * <p>
    *
    * @param relationalTable
    * @param listColumns  A list of columns to be validated as a unique key
    * @exception com.ralnoro.services.ServiceException
    *               Thrown to indicate a matching key exist in relationalTable
    * </p>
    */
   static void validateMatchingUniqueKeyExist(RelationalTableInterface relationalTable,
                                              List<ColumnInterface> listColumns) throws java.rmi.RemoteException,
                                                                                        com.ralnoro.services.ServiceException {
      try {
         List<RelationalKeyInterface> listUniqueKeys = relationalTable.getUniqueKeys();

         // Every unique key is checked and the first match throws. A table with no unique keys
         // passes.
         for (RelationalKeyInterface uniqueKey : listUniqueKeys) {
            List<ColumnInterface> listUKColumns = uniqueKey.getColumns();

            if (listUKColumns.size() == listColumns.size()) {
               boolean matchingUKExist = true;
               for (int i = 0; i < listUKColumns.size(); i++) {

                  if (!listUKColumns.get(i).getIdentifier().equalsIgnoreCase(listColumns.get(i).getIdentifier())) {
                     matchingUKExist = false;
                     break;
                  }
               }

               if (matchingUKExist) {
                  throw new MdException(RB.getStringResource("SmartUtils.validateMatchingUniqueKeyExist.txt"));
               }
            }
         }

      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

   /**
    * An index with exactly one column is treated as simple and may not take another column. The
    * index name is formatted into the message.
    */
   static void validateAddColumnToSimpleIndex(IndexInterface index) throws java.rmi.RemoteException,
                                                                           com.ralnoro.services.ServiceException {
      try {
         if (index.getColumns().size() == 1) {
            throw new MdException(Message.format(RB.getStringResource("SmartUtils.validateAddColumnToSimpleIndex.txt"),index.getName()));
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }


   static void validateRemoveColumnsFromIndex(IndexInterface index, int noOfColumnToDelete) throws java.rmi.RemoteException,
                                                                                                   com.ralnoro.services.ServiceException {
      try {
         int noOfIndexColumns = index.getColumns().size();
         // The remaining column count decides. With 3 columns, deleting 2 leaves 1 and is refused
         // as making the index simple. Deleting 3 or more leaves none and is refused as emptying
         // it. Two or more remaining passes.
         if ((noOfIndexColumns - noOfColumnToDelete) == 1) {
            throw new MdException(Message.format(RB.getStringResource("SmartUtils.validateRemoveColumnsFromIndex.simpleIndex.txt"), index.getName()));
         } else if ((noOfIndexColumns - noOfColumnToDelete) <= 0) {
           throw new MdException(Message.format(RB.getStringResource("SmartUtils.validateRemoveColumnsFromIndex.emptyIndex.txt"), index.getName()));
         }
      } catch (MdException mdex) {
         throw new com.ralnoro.services.ServiceException(mdex, mdex.getMessage());
      }
   }

   /**
    * Returns the first index whose columns equal the given ones in order, with identifiers
    * compared without case, or null when none matches.
    */
   static IndexInterface searchIndex(PhysicalTableInterface table,List<ColumnInterface> columns) throws java.rmi.RemoteException,
                                                                                                    com.ralnoro.services.ServiceException {
      List<IndexInterface> listIndexes = table.getIndexes();

      List<ColumnInterface> listIndexColumns = null;
      boolean indexExist = false;
      for(IndexInterface index : listIndexes) {
         listIndexColumns = index.getColumns();
         if (listIndexColumns.size() == columns.size()) {

            indexExist = true;
            for (int i = 0; i < listIndexColumns.size(); i++) {
               if (!listIndexColumns.get(i).getIdentifier().equalsIgnoreCase(columns.get(i).getIdentifier())) {
                  indexExist = false;
                  break;
               }
            }

            if (indexExist) {
               return index;
            }
         }
      }
      return null;
   }

   /**
    * Picks the lowest free name among Index1, Index2 and so on, compared without case against
    * existing index names. With existing indexes index1 and Index2 the result is Index3.
    */
   static String generateIndexName(PhysicalTableInterface table) throws java.rmi.RemoteException,
                                                                        com.ralnoro.services.ServiceException {
      List<IndexInterface> listIndex = table.getIndexes();
      Set<String> names = new HashSet<String>(listIndex.size());
      for (IndexInterface i : listIndex) {
         names.add(i.getName());
      }

      int cnt = 1;
      while (isNameExist(names, PREFIX_INDEX + cnt)) {
         cnt++;
      }

      return PREFIX_INDEX + cnt;
   }

   /**
    * The names are scanned one by one because the HashSet compares exactly, while index names must
    * match regardless of case.
    */
   static boolean isNameExist(Set<String> names, String indexName) {
      for (String name : names) {
         if (name.equalsIgnoreCase(indexName)) {
            return true;
         }
      }

      return false;
   }
}
