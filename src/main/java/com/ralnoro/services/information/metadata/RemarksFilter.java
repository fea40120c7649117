package com.ralnoro.services.information.metadata;

import com.ralnoro.codepolicy.BinaryCompatibilityOnly;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

/**
 * RemarksFilter is a KeywordFilter with built in methods for building queries
 * for keywords on objects.
 *
 * <PRE>
 *    e.g.
 *       try
 *       {
 *         MetadataFactory mdFactory = new MetadataFactory();
 *         RepositoryInterface f = (RepositoryInterface)(mdFactory.getRepository("Foundation"));
 *         RemarksFilter rf = new RemarksFilter();
 *         rf.setName("MySearch");
 *         Collection list = rf.search(f, null);
 *         Iterator i = list.iterator();
 *         while ( i.hasNext() )
 *         {
 *            RemarksInterface r = (RemarksInterface) i.next();
 *            System.out.println( "Remark :" + r.getName() );
 *         }
 *     }
 *     catch (Exception e)
 *     {
 *        e.printStackTrace();
 *     }
 * </PRE>
 *
 * @see com.ralnoro.services.information.FilterOperator
 */
@SASScope("ALL")
@BinaryCompatibilityOnly
public class RemarksFilter extends KeywordFilter
{
   private static final long serialVersionUID = 4951317807052144606L;
   private static final int SELECT_BUFFER_INIT = 128;
   private String _name;
   private String _threadId;

   /**
    * Constructor
    */
   public RemarksFilter()
   {
      super();
      setType("Remarks");
      // Name and thread id start unset, so no query adds a condition for them until their setters
      // are called.
      _name = null;
      _threadId = null;
   }

   /**
    * Constructor, sets the filter
    *
    * @param name
    * @param relation
    * @param value
 *
 * @see com.ralnoro.services.information.FilterOperator
    */
   public RemarksFilter(String name, int relation, String value)
   {
      super(name, relation, value);
      setType("Remarks");
      _name = null;
      _threadId = null;
   }

   /**
    * Returns the object type constant
    *
    * @return OMR type constant
 * @see com.ralnoro.iom.SASIOMDefs.OMRType
    */
   @Override
   public String getOMRType()
   {
      return "";
   }

   /**
    * Returns a string equivalent of the object type
    *
    * @return Object type
 * @see com.ralnoro.iom.SASIOMDefs.DavType
    *
    */
   @Override
   public String getDAVType()
   {
      return "remarks";
   }

   /**
    * Returns the name to search on
    *
    * @return name
    */
   @Override
   public String getName()
   {
      return _name;
   }

   /**
    * sets the name to search on
    *
    * @param  nm   name
    */
   @Override
   public void setName(String nm)
   {
      // The name is kept in this class, not the superclass, so getName and the query builders see
      // only this value.
      _name = nm;
   }

   /**
    * Returns the threadId
    *
    * @return threadId
    */
   public String getThreadId()
   {
      return _threadId;
   }

   /**
    * sets the threadId to search on
    *
    * @param  threadIdIn  threadId
    */
   public void setThreadId( String threadIdIn )
   {
      _threadId = threadIdIn;
   }

   /**
    * @return the query string to perform an XML Query query
    */
   @Override
   public String getXMLSelectString()
   {
      StringBuffer ret = new StringBuffer(SELECT_BUFFER_INIT);

      // With neither a name nor any keyword, no XMLSelect element is written and an empty string
      // is returned.
      if (_name != null || _keywords.size() > 0)
      {
         ret.append("<XMLSelect Search=\"*");

         if (_name != null)
         {
            ret.append("[@Name='" + _name + "']");
         }

         if (_keywords.size() > 0)
         {
            ret.append("[Keywords/*[");
            Iterator i = _keywords.iterator();
            boolean first = true;

            while (i.hasNext())
            {
               if (!first)
               {
                  ret.append(" OR ");
               }

               ret.append("@Name=\'" + (String) i.next() + '\'');
               first = false;
            }

            ret.append(" ]]");
         }

         ret.append("\" />\n");
      }

      return ret.toString();
   }

   /**
    * @return the query XML to perform a DAV Basic Search
    */
   @Override
   public String getDAVBasicSearchString()
   {
      // The caller's filter component is saved here and put back after the superclass builds the
      // query. This leaves the filter as it was, so repeated calls do not nest one wrapper inside
      // another.
      FilterComponent compy = _component;
      FilterComponent nameComp = new FilterComponent();
      FilterComponent keys = null;
      FilterComponent threadId = null;
      // The name becomes the filter of the top component itself, while the thread id, keywords and
      // existing component are attached as its children.
      if (_name != null)
	  {
	  	nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", EQUAL, _name);
	  }
	  if(_threadId != null)
	  {
	  	threadId = new FilterComponent("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid", EQUAL, _threadId);
		nameComp.addComponent(threadId);
		nameComp.setAggregation(AND);
	  }
      // All keywords go into one component with its own aggregation. That component is then nested
      // under the name component rather than each keyword being added to it directly.
      if (_keywords.size() > 0)
      {
         keys = new FilterComponent();

         Iterator itr = _keywords.iterator();

         while (itr.hasNext())
         {
            String k = (String) (itr.next());
            keys.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", EQUAL, k));
         }

         keys.setAggregation(OR);
      }
      if ( keys != null )
      {
        nameComp.addComponent( keys );
        nameComp.setAggregation( AND );
      }


      if (compy != null)
      {
         nameComp.addComponent(compy);
         nameComp.setAggregation(AND);
      }

      // The superclass builds its query from the current filter component, so the combined
      // component must be installed before that call.
      setFilterComponent(nameComp);

      String ret = super.getDAVBasicSearchString();

      setFilterComponent(compy);

      return ret;
   }


  /**
   * @return the query XML to perform an SQL search string
   *
  */
  @Override
  public String getDAVSQLString()
  {
     // This follows the same save, wrap and restore sequence as getDAVBasicSearchString.
     FilterComponent compy = _component;
     FilterComponent nameComp = new FilterComponent();
     FilterComponent keys = null;
     FilterComponent threadId = null;
     if (_name != null)
	 {
		nameComp.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", EQUAL, _name);
	 }
	 if(_threadId != null)
	 {
	  	threadId = new FilterComponent("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid", EQUAL, _threadId);
		nameComp.addComponent(threadId);
		nameComp.setAggregation(AND);
	 }

     if (_keywords.size() > 0)
     {
        keys = new FilterComponent();

        Iterator itr = _keywords.iterator();
        while(itr.hasNext() )
        {
           String k = (String)(itr.next());
           keys.addComponent( new FilterComponent( "{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", EQUAL, k ) );
        }

        keys.setAggregation(OR);
     }
     if ( keys != null )
     {
        nameComp.addComponent( keys );
        nameComp.setAggregation( AND );
     }


     if ( compy != null )
     {
       nameComp.addComponent( compy );
       nameComp.setAggregation( AND );
     }

     setFilterComponent( nameComp );

     String ret = super.getDAVSQLString();

     setFilterComponent( compy );

     return( ret );
  }
}
